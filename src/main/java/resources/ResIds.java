/*
 * Holds Android resource ids as int constants, one nested class per resource type, plus styleable
 * attribute arrays with index constants for reading styled attributes. The numbers only resolve to
 * the intended resources while they equal the ids in the app's compiled resource table; a stale
 * value makes getString, findViewById and similar lookups hit another resource or fail. All fields
 * except the int arrays are compile-time constants, so javac copies their values into every class
 * that uses them, and changing one needs those classes recompiled.
 */
package resources;

// Constants are named after their resource id in hex.
public final class ResIds {

    /**
     * Values rise in step with the hex names: ATTR_7F04025C to ATTR_7F04025F are 2130969180 to
     * 2130969183, one apart just as the names are. Several of these ids also appear as elements of
     * the Styleable arrays below.
     */
    public static final class Attr {
        public static final int ATTR_7F040031 = 2130968625;
        public static final int ATTR_7F04025A = 2130969178;
        public static final int ATTR_7F04025C = 2130969180;
        public static final int ATTR_7F04025D = 2130969181;
        public static final int ATTR_7F04025E = 2130969182;
        public static final int ATTR_7F04025F = 2130969183;
        public static final int ATTR_7F040260 = 2130969184;
        public static final int ATTR_7F040261 = 2130969185;
        public static final int ATTR_7F040263 = 2130969187;
        public static final int ATTR_7F040264 = 2130969188;
        public static final int ATTR_7F040265 = 2130969189;
        public static final int ATTR_7F0405E5 = 2130970085;
    }

    /**
     * All four names share the 7F06 prefix; in Android ids the second byte gives the resource
     * type, so each nested class holds one type only.
     */
    public static final class Color2 {
        public static final int COLOR_7F060304 = 2131100420;
        public static final int COLOR_7F060305 = 2131100421;
        public static final int COLOR_7F06034E = 2131100494;
        public static final int COLOR_7F060358 = 2131100504;
    }

    /**
     * Two runs of consecutive ids, 2131165274 to 2131165280 and 2131165852 to 2131165866, matching
     * the jump in names from DIMEN_7F070060 to DIMEN_7F07029C.
     */
    public static final class Dimen {
        public static final int DIMEN_7F07005A = 2131165274;
        public static final int DIMEN_7F07005B = 2131165275;
        public static final int DIMEN_7F07005C = 2131165276;
        public static final int DIMEN_7F07005D = 2131165277;
        public static final int DIMEN_7F07005E = 2131165278;
        public static final int DIMEN_7F07005F = 2131165279;
        public static final int DIMEN_7F070060 = 2131165280;
        public static final int DIMEN_7F07029C = 2131165852;
        public static final int DIMEN_7F07029D = 2131165853;
        public static final int DIMEN_7F07029E = 2131165854;
        public static final int DIMEN_7F07029F = 2131165855;
        public static final int DIMEN_7F0702A0 = 2131165856;
        public static final int DIMEN_7F0702A1 = 2131165857;
        public static final int DIMEN_7F0702A2 = 2131165858;
        public static final int DIMEN_7F0702A3 = 2131165859;
        public static final int DIMEN_7F0702A4 = 2131165860;
        public static final int DIMEN_7F0702A5 = 2131165861;
        public static final int DIMEN_7F0702A6 = 2131165862;
        public static final int DIMEN_7F0702A7 = 2131165863;
        public static final int DIMEN_7F0702A8 = 2131165864;
        public static final int DIMEN_7F0702A9 = 2131165865;
        public static final int DIMEN_7F0702AA = 2131165866;
    }

    /**
     * Twelve consecutive ids, 2131231224 to 2131231235; the names cross from 7F0801FF to 7F080200
     * where the value goes from 2131231231 to 2131231232.
     */
    public static final class Drawable2 {
        public static final int DRAWABLE_7F0801F8 = 2131231224;
        public static final int DRAWABLE_7F0801F9 = 2131231225;
        public static final int DRAWABLE_7F0801FA = 2131231226;
        public static final int DRAWABLE_7F0801FB = 2131231227;
        public static final int DRAWABLE_7F0801FC = 2131231228;
        public static final int DRAWABLE_7F0801FD = 2131231229;
        public static final int DRAWABLE_7F0801FE = 2131231230;
        public static final int DRAWABLE_7F0801FF = 2131231231;
        public static final int DRAWABLE_7F080200 = 2131231232;
        public static final int DRAWABLE_7F080201 = 2131231233;
        public static final int DRAWABLE_7F080202 = 2131231234;
        public static final int DRAWABLE_7F080203 = 2131231235;
    }

    /**
     * View ids for findViewById and similar lookups; unlike Dimen and Drawable2 they are not
     * consecutive, e.g. ID_7F0A0094 is 2131361940 and the next, ID_7F0A00FB, is 2131362043.
     */
    public static final class Id {
        public static final int ID_7F0A004D = 2131361869;
        public static final int ID_7F0A004F = 2131361871;
        public static final int ID_7F0A0051 = 2131361873;
        public static final int ID_7F0A0057 = 2131361879;
        public static final int ID_7F0A0058 = 2131361880;
        public static final int ID_7F0A0079 = 2131361913;
        public static final int ID_7F0A0094 = 2131361940;
        public static final int ID_7F0A00FB = 2131362043;
        public static final int ID_7F0A0221 = 2131362337;
        public static final int ID_7F0A0257 = 2131362391;
        public static final int ID_7F0A0258 = 2131362392;
        public static final int ID_7F0A027D = 2131362429;
        public static final int ID_7F0A028D = 2131362445;
        public static final int ID_7F0A02F7 = 2131362551;
        public static final int ID_7F0A02F8 = 2131362552;
        public static final int ID_7F0A03CA = 2131362762;
        public static final int ID_7F0A03CD = 2131362765;
        public static final int ID_7F0A03CE = 2131362766;
        public static final int ID_7F0A03CF = 2131362767;
        public static final int ID_7F0A0433 = 2131362867;
        public static final int ID_7F0A0434 = 2131362868;
        public static final int ID_7F0A0526 = 2131363110;
        public static final int ID_7F0A0527 = 2131363111;
        public static final int ID_7F0A0528 = 2131363112;
        public static final int ID_7F0A0532 = 2131363122;
        public static final int ID_7F0A0533 = 2131363123;
        public static final int ID_7F0A0548 = 2131363144;
        public static final int ID_7F0A054C = 2131363148;
    }

    public static final class Layout2 {
        public static final int LAYOUT_7F0B0033 = 2131427379;
    }

    /**
     * Ids for getString or setText(int); a value that no longer matches the compiled table makes
     * getString throw Resources.NotFoundException.
     */
    public static final class StringRes {
        public static final int STRING_7F0D0111 = 2131558673;
        public static final int STRING_7F0D0112 = 2131558674;
        public static final int STRING_7F0D0119 = 2131558681;
        public static final int STRING_7F0D011A = 2131558682;
        public static final int STRING_7F0D011E = 2131558686;
        public static final int STRING_7F0D011F = 2131558687;
    }

    /**
     * The only style id kept here; it can be passed wherever a style or theme resource id is
     * expected.
     */
    public static final class Style {
        public static final int STYLE_7F1102C2 = 2131821250;
    }

    /**
     * Inside ResIds the simple name Integer resolves to this nested class, not java.lang.Integer,
     * so code within this file that needs the boxed type or its statics must write
     * java.lang.Integer.
     */
    public static final class Integer {
        public static final int INTEGER_7F1201DA = 2131886554;
        public static final int INTEGER_7F1201DB = 2131886555;
        public static final int INTEGER_7F1201DD = 2131886557;
        public static final int INTEGER_7F1201E0 = 2131886560;
        public static final int INTEGER_7F1201E2 = 2131886562;
        public static final int INTEGER_7F120331 = 2131886897;
        public static final int INTEGER_7F120332 = 2131886898;
    }

    // Attribute sets are named after their last attribute id; each index
    // constant after its set and the attribute at that position.
    public static final class Styleable {
        /**
         * Pass the array to obtainStyledAttributes and read the result with the index constants
         * that follow; a TypedArray index is a position in this array, so reordering, inserting or
         * removing an element shifts every index after it. Elements run in ascending order, the
         * platform attributes with small values first.
         */
        public static final int[] ATTRS_7F0402D7 = {
                16843173,
                16843551,
                16844359,
                2130968625,
                2130969303
        };
        public static final int ATTRS_7F0402D7_010101A5 = 0;
        public static final int ATTRS_7F0402D7_0101031F = 1;
        public static final int ATTRS_7F0402D7_01010647 = 2;
        /**
         * Index 3 points at element 2130968625, the same value as Attr.ATTR_7F040031.
         */
        public static final int ATTRS_7F0402D7_7F040031 = 3;
        public static final int ATTRS_7F0402D7_7F0402D7 = 4;
        /**
         * The last element, 2130969186, lies between Attr.ATTR_7F040261 (2130969185) and
         * Attr.ATTR_7F040263 (2130969187) and has no Attr constant; the other six equal
         * ATTR_7F04025C to ATTR_7F040261.
         */
        public static final int[] ATTRS_7F040262 = {
                2130969180,
                2130969181,
                2130969182,
                2130969183,
                2130969184,
                2130969185,
                2130969186
        };
        public static final int ATTRS_7F040262_7F04025C = 0;
        public static final int ATTRS_7F040262_7F04025D = 1;
        public static final int ATTRS_7F040262_7F04025E = 2;
        public static final int ATTRS_7F040262_7F04025F = 3;
        public static final int ATTRS_7F040262_7F040260 = 4;
        public static final int ATTRS_7F040262_7F040261 = 5;
        public static final int ATTRS_7F040262_7F040262 = 6;
        /**
         * Five platform attributes followed by five app attributes; index 5 reads 2130969178,
         * equal to Attr.ATTR_7F04025A, and index 9 reads the set's own last attribute, 2130970085.
         */
        public static final int[] ATTRS_7F0405E5 = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969178,
                2130969187,
                2130969188,
                2130969189,
                2130970085
        };
        public static final int ATTRS_7F0405E5_01010532 = 0;
        public static final int ATTRS_7F0405E5_01010533 = 1;
        public static final int ATTRS_7F0405E5_0101053F = 2;
        public static final int ATTRS_7F0405E5_0101056F = 3;
        public static final int ATTRS_7F0405E5_01010570 = 4;
        public static final int ATTRS_7F0405E5_7F04025A = 5;
        public static final int ATTRS_7F0405E5_7F040263 = 6;
        public static final int ATTRS_7F0405E5_7F040264 = 7;
        public static final int ATTRS_7F0405E5_7F040265 = 8;
        public static final int ATTRS_7F0405E5_7F0405E5 = 9;
        /**
         * Twelve platform attributes only; the index constants run 0 to 11 in the same order as
         * the elements.
         */
        public static final int[] ATTRS_01010513 = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int ATTRS_01010513_0101019D = 0;
        public static final int ATTRS_01010513_0101019E = 1;
        public static final int ATTRS_01010513_010101A1 = 2;
        public static final int ATTRS_01010513_010101A2 = 3;
        public static final int ATTRS_01010513_010101A3 = 4;
        public static final int ATTRS_01010513_010101A4 = 5;
        public static final int ATTRS_01010513_01010201 = 6;
        public static final int ATTRS_01010513_0101020B = 7;
        public static final int ATTRS_01010513_01010510 = 8;
        public static final int ATTRS_01010513_01010511 = 9;
        public static final int ATTRS_01010513_01010512 = 10;
        public static final int ATTRS_01010513_01010513 = 11;
        /**
         * Shares its first element, 16843173, with ATTRS_7F0402D7, and both sets name that index
         * after 010101A5. It is position 0 in both, but a shared attribute can sit at different
         * positions in different sets, so always use the index constant of the array being read.
         */
        public static final int[] ATTRS_01010514 = {
                16843173,
                16844052
        };
        public static final int ATTRS_01010514_010101A5 = 0;
        public static final int ATTRS_01010514_01010514 = 1;
    }
}
