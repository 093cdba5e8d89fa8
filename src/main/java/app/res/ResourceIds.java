/*
 * Holds int resource ids grouped by resource type, plus styleable index tables that map attribute
 * positions into attribute-id arrays. Each id packs its type and entry into one int. For example,
 * 2130969825 is 0x7F0404E1, whose low 16 bits 0x04E1 give the field name attr_04e1. Every value is
 * a compile-time constant, so code that reads these fields works with fixed ids at build time.
 */
package app.res;

/**
 * Field names carry the low 16 bits of their resource ids.
 */
public final class ResourceIds {
    /**
     * Attribute ids all share the high part 0x7F04. For example, attr_0501 is 2130969857, which is
     * 0x7F040501. Not every entry here appears in the styleable arrays; attr_04c9 is one that does
     * not.
     */
    public static final class AttrIds {
        public static final int attr_04e1 = 2130969825;
        public static final int attr_04e2 = 2130969826;
        public static final int attr_04e3 = 2130969827;
        public static final int attr_04e4 = 2130969828;
        public static final int attr_04e5 = 2130969829;
        public static final int attr_04e6 = 2130969830;
        public static final int attr_04e7 = 2130969831;
        public static final int attr_04e8 = 2130969832;
        public static final int attr_04e9 = 2130969833;
        public static final int attr_04ea = 2130969834;
        public static final int attr_04eb = 2130969835;
        public static final int attr_04ec = 2130969836;
        public static final int attr_04ed = 2130969837;
        public static final int attr_04ee = 2130969838;
        public static final int attr_04ef = 2130969839;
        public static final int attr_04f0 = 2130969840;
        public static final int attr_04f1 = 2130969841;
        public static final int attr_04f2 = 2130969842;
        public static final int attr_04f3 = 2130969843;
        public static final int attr_04f4 = 2130969844;
        public static final int attr_04f5 = 2130969845;
        public static final int attr_04f6 = 2130969846;
        public static final int attr_04f7 = 2130969847;
        public static final int attr_04f8 = 2130969848;
        public static final int attr_04f9 = 2130969849;
        public static final int attr_04fa = 2130969850;
        public static final int attr_0331 = 2130969393;
        public static final int attr_04fb = 2130969851;
        public static final int attr_0332 = 2130969394;
        public static final int attr_04fc = 2130969852;
        public static final int attr_04c8 = 2130969800;
        public static final int attr_04fd = 2130969853;
        public static final int attr_04c9 = 2130969801;
        public static final int attr_04fe = 2130969854;
        public static final int attr_04ca = 2130969802;
        public static final int attr_04ff = 2130969855;
        public static final int attr_04cb = 2130969803;
        public static final int attr_0501 = 2130969857;
        public static final int attr_04cc = 2130969804;
        public static final int attr_04cd = 2130969805;
        public static final int attr_04ce = 2130969806;
        public static final int attr_04cf = 2130969807;
        public static final int attr_04d0 = 2130969808;
        public static final int attr_04d1 = 2130969809;
        public static final int attr_04d2 = 2130969810;
        public static final int attr_04d3 = 2130969811;
        public static final int attr_04d4 = 2130969812;
        public static final int attr_04d5 = 2130969813;
        public static final int attr_04d6 = 2130969814;
        public static final int attr_04d7 = 2130969815;
        public static final int attr_04d8 = 2130969816;
        public static final int attr_04d9 = 2130969817;
        public static final int attr_04da = 2130969818;
        public static final int attr_04dc = 2130969820;
        public static final int attr_04dd = 2130969821;
        public static final int attr_04de = 2130969822;
        public static final int attr_04df = 2130969823;
        public static final int attr_04e0 = 2130969824;
    }
    /**
     * View ids share the high part 0x7F0A. For example, id_0009 is 2131361801, which is
     * 0x7F0A0009.
     */
    public static final class IdIds {
        public static final int id_0009 = 2131361801;
        public static final int id_000a = 2131361802;
        public static final int id_000d = 2131361805;
        public static final int id_0015 = 2131361813;
        public static final int id_001c = 2131361820;
        public static final int id_04fa = 2131363066;
    }
    /**
     * String ids share the high part 0x7F11. For example, string_02b1 is 2131821233, which is
     * 0x7F1102B1.
     */
    public static final class StringIds {
        public static final int string_02b1 = 2131821233;
        public static final int string_02b2 = 2131821234;
    }
    /**
     * The single style id is 2131886494, which is 0x7F12019E, matching the name style_019e.
     */
    public static final class StyleIds {
        public static final int style_019e = 2131886494;
    }
    /**
     * Each index constant gives a position in the primary or secondary array below. The indices
     * are counted separately per array, so primary_android_00ea and secondary_attr_0331 can both
     * be 0.
     */
    public static final class StyleableIds {
        /**
         * primary_attr_04e9 through primary_attr_04f4 take positions 25 to 36, the last twelve
         * entries of primary. These are attributes 2130969833 to 2130969844.
         */
        public static final int primary_attr_04e9 = 25;
        public static final int primary_attr_04ea = 26;
        public static final int primary_attr_04eb = 27;
        public static final int primary_attr_04ec = 28;
        public static final int primary_attr_04ed = 29;
        public static final int primary_attr_04ee = 30;
        public static final int primary_attr_04ef = 31;
        public static final int primary_attr_04f0 = 32;
        public static final int primary_attr_04f1 = 33;
        public static final int primary_attr_04f2 = 34;
        public static final int primary_attr_04f3 = 35;
        public static final int primary_attr_04f4 = 36;
        public static final int secondary_attr_0331 = 0;
        public static final int secondary_attr_0332 = 1;
        /**
         * The first two positions hold framework ids rather than app ids. Index 0 holds 16842986,
         * which is 0x010100EA and matches the name primary_android_00ea.
         */
        public static final int primary_android_00ea = 0;
        public static final int primary_android_00eb = 1;
        public static final int primary_attr_04c8 = 2;
        public static final int primary_attr_04ca = 3;
        public static final int primary_attr_04cb = 4;
        public static final int primary_attr_04cc = 5;
        public static final int primary_attr_04d3 = 6;
        public static final int primary_attr_04d4 = 7;
        public static final int primary_attr_04d5 = 8;
        public static final int primary_attr_04d6 = 9;
        public static final int primary_attr_04d7 = 10;
        public static final int primary_attr_04d8 = 11;
        public static final int primary_attr_04d9 = 12;
        public static final int primary_attr_04dc = 13;
        public static final int primary_attr_04dd = 14;
        public static final int primary_attr_04de = 15;
        public static final int primary_attr_04df = 16;
        public static final int primary_attr_04e0 = 17;
        public static final int primary_attr_04e1 = 18;
        public static final int primary_attr_04e2 = 19;
        public static final int primary_attr_04e3 = 20;
        public static final int primary_attr_04e4 = 21;
        public static final int primary_attr_04e5 = 22;
        public static final int primary_attr_04e7 = 23;
        public static final int primary_attr_04e8 = 24;
        /**
         * Holds 37 ids in ascending order, and each position must match its index constant. Index
         * 23 holds 2130969831, which is attr_04e7. Adding or removing an entry shifts every index
         * after it, so those index constants would have to change too.
         */
        public static final int[] primary = new int[]{16842986, 16842987, 2130969800, 2130969802, 2130969803,
                2130969804, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817,
                2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827,
                2130969828, 2130969829, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836,
                2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844};
        /**
         * Position 0 is attr_0331 (2130969393) and position 1 is attr_0332, matching
         * secondary_attr_0331 and secondary_attr_0332.
         */
        public static final int[] secondary = new int[]{2130969393, 2130969394};
    }
}
