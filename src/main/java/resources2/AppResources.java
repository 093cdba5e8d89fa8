/*
 * Holds integer constants grouped by resource kind into nested classes, plus int arrays that
 * collect some of those constants alongside other values. None of it runs logic: other code reads
 * the fields. Because the int fields are compile-time constants, Java copies their values into the
 * reading code, so a change here only reaches code that is recompiled. Every field name ends with
 * its own value in hexadecimal, and every value in a nested class shares the same leading four hex
 * digits, e.g. 7F04 for AttrIds and 7F0A for ViewIds.
 */
package resources2;

public final class AppResources
{
/**
 * Most of these values appear again as literals inside the StyleableIds arrays rather than being
 * referenced by name, so changing a value here leaves the arrays unchanged. Worked example:
 * 0x7F040031 is 2130706432 + 262144 + 49 = 2130968625, which is entry 3 of styleable_7F0402D7.
 */
public static final class AttrIds
{
public static final int attr_7F040031=2130968625;
public static final int attr_7F04025A=2130969178;
public static final int attr_7F04025C=2130969180;
public static final int attr_7F04025D=2130969181;
public static final int attr_7F04025E=2130969182;
public static final int attr_7F04025F=2130969183;
public static final int attr_7F040260=2130969184;
public static final int attr_7F040261=2130969185;
public static final int attr_7F040262=2130969186;
public static final int attr_7F040263=2130969187;
public static final int attr_7F040264=2130969188;
public static final int attr_7F040265=2130969189;
public static final int attr_7F0402D7=2130969303;
/**
 * This is the only AttrIds value, 2130969553, that appears in no StyleableIds array.
 */
public static final int attr_7F0403D1=2130969553;
public static final int attr_7F040438=2130969656;
public static final int attr_7F04049B=2130969755;
public static final int attr_7F0405E5=2130970085;
}
/**
 * Name and value must agree in hexadecimal when editing, e.g. 0x7F06001D = 2131099677 and
 * 0x7F060304 = 2131100420.
 */
public static final class BoolIds
{
public static final int bool_7F06001D=2131099677;
public static final int bool_7F06001E=2131099678;
public static final int bool_7F060304=2131100420;
public static final int bool_7F060305=2131100421;
}
/**
 * Two unbroken runs: 0x7F07005A to 0x7F070060 (seven values) and 0x7F07029C to 0x7F0702AA (fifteen
 * values). Example: 0x7F070000 is 2131165184, and adding 0x29C (668) gives 2131165852.
 */
public static final class DimenIds
{
public static final int dimen_7F07005A=2131165274;
public static final int dimen_7F07005B=2131165275;
public static final int dimen_7F07005C=2131165276;
public static final int dimen_7F07005D=2131165277;
public static final int dimen_7F07005E=2131165278;
public static final int dimen_7F07005F=2131165279;
public static final int dimen_7F070060=2131165280;
public static final int dimen_7F07029C=2131165852;
public static final int dimen_7F07029D=2131165853;
public static final int dimen_7F07029E=2131165854;
public static final int dimen_7F07029F=2131165855;
public static final int dimen_7F0702A0=2131165856;
public static final int dimen_7F0702A1=2131165857;
public static final int dimen_7F0702A2=2131165858;
public static final int dimen_7F0702A3=2131165859;
public static final int dimen_7F0702A4=2131165860;
public static final int dimen_7F0702A5=2131165861;
public static final int dimen_7F0702A6=2131165862;
public static final int dimen_7F0702A7=2131165863;
public static final int dimen_7F0702A8=2131165864;
public static final int dimen_7F0702A9=2131165865;
public static final int dimen_7F0702AA=2131165866;
}
/**
 * Twelve consecutive values, from 0x7F0801F8 (2131231224) through 0x7F080203 (2131231235).
 */
public static final class DrawableIds
{
public static final int drawable_7F0801F8=2131231224;
public static final int drawable_7F0801F9=2131231225;
public static final int drawable_7F0801FA=2131231226;
public static final int drawable_7F0801FB=2131231227;
public static final int drawable_7F0801FC=2131231228;
public static final int drawable_7F0801FD=2131231229;
public static final int drawable_7F0801FE=2131231230;
public static final int drawable_7F0801FF=2131231231;
public static final int drawable_7F080200=2131231232;
public static final int drawable_7F080201=2131231233;
public static final int drawable_7F080202=2131231234;
public static final int drawable_7F080203=2131231235;
}
/**
 * The only value here is 0x7F0B0033, which is 2131427379.
 */
public static final class IntegerIds
{
public static final int integer_7F0B0033=2131427379;
}
/**
 * The values skip wherever the suffixes skip, e.g. 0x7F0D0112 (2131558674) is followed by
 * 0x7F0D0119 (2131558681).
 */
public static final class LayoutIds
{
public static final int layout_7F0D0065=2131558501;
public static final int layout_7F0D0111=2131558673;
public static final int layout_7F0D0112=2131558674;
public static final int layout_7F0D0119=2131558681;
public static final int layout_7F0D011A=2131558682;
public static final int layout_7F0D011E=2131558686;
public static final int layout_7F0D011F=2131558687;
}
/**
 * The only value here is 0x7F1102C2, which is 2131821250.
 */
public static final class MenuIds
{
public static final int menu_7F1102C2=2131821250;
}
/**
 * Gaps in the suffixes (01DB, 01DD, 01E0, 01E2) match gaps in the values, e.g. 2131886555 is
 * followed by 2131886557.
 */
public static final class StringIds
{
public static final int string_7F1201DA=2131886554;
public static final int string_7F1201DB=2131886555;
public static final int string_7F1201DD=2131886557;
public static final int string_7F1201E0=2131886560;
public static final int string_7F1201E2=2131886562;
public static final int string_7F120331=2131886897;
public static final int string_7F120332=2131886898;
}
// Each attribute array is named after its last entry; the int fields below it are indices into that array.
public static final class StyleableIds {
 /**
  * Both entries are AttrIds values: index 0 reads 2130969656 (attr_7F040438) and index 1 reads
  * 2130969755 (attr_7F04049B).
  */
 public static final int[] styleable_7F04049B=new int[]{2130969656,2130969755};
  public static final int styleable_7F04049B_0=0;
  public static final int styleable_7F04049B_1=1;
 /**
  * Twelve values, all below 0x7F000000 and none declared in AttrIds, stored in ascending order.
  * Each _N field is just the position N, so inserting an entry would shift every later index and
  * leave these fields pointing one slot off.
  */
 public static final int[] styleable_01010513=new int[]{16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
  public static final int styleable_01010513_0=0;
  public static final int styleable_01010513_1=1;
  public static final int styleable_01010513_2=2;
  public static final int styleable_01010513_3=3;
  public static final int styleable_01010513_4=4;
  public static final int styleable_01010513_5=5;
  public static final int styleable_01010513_6=6;
  public static final int styleable_01010513_7=7;
  public static final int styleable_01010513_8=8;
  public static final int styleable_01010513_9=9;
  public static final int styleable_01010513_10=10;
  public static final int styleable_01010513_11=11;
 /**
  * Three values below 0x7F000000 come first, then two AttrIds values, still in ascending order:
  * index 3 is 2130968625 (attr_7F040031) and index 4 is 2130969303 (attr_7F0402D7). The first
  * entry, 16843173, is also index 0 of styleable_01010514.
  */
 public static final int[] styleable_7F0402D7=new int[]{16843173,16843551,16844359,2130968625,2130969303};
  public static final int styleable_7F0402D7_0=0;
  public static final int styleable_7F0402D7_1=1;
  public static final int styleable_7F0402D7_2=2;
  public static final int styleable_7F0402D7_3=3;
  public static final int styleable_7F0402D7_4=4;
 /**
  * Holds exactly the seven consecutive AttrIds values 0x7F04025C through 0x7F040262. Index i
  * therefore reads 2130969180 + i, e.g. index 6 gives 2130969186.
  */
 public static final int[] styleable_7F040262=new int[]{2130969180,2130969181,2130969182,2130969183,2130969184,2130969185,2130969186};
  public static final int styleable_7F040262_0=0;
  public static final int styleable_7F040262_1=1;
  public static final int styleable_7F040262_2=2;
  public static final int styleable_7F040262_3=3;
  public static final int styleable_7F040262_4=4;
  public static final int styleable_7F040262_5=5;
  public static final int styleable_7F040262_6=6;
 /**
  * Ascending order puts the five values below 0x7F000000 at indices 0 to 4. AttrIds values
  * 7F04025A, 7F040263, 7F040264, 7F040265 and 7F0405E5 follow at indices 5 to 9, e.g. index 5
  * reads 2130969178.
  */
 public static final int[] styleable_7F0405E5=new int[]{16844082,16844083,16844095,16844143,16844144,2130969178,2130969187,2130969188,2130969189,2130970085};
  public static final int styleable_7F0405E5_0=0;
  public static final int styleable_7F0405E5_1=1;
  public static final int styleable_7F0405E5_2=2;
  public static final int styleable_7F0405E5_3=3;
  public static final int styleable_7F0405E5_4=4;
  public static final int styleable_7F0405E5_5=5;
  public static final int styleable_7F0405E5_6=6;
  public static final int styleable_7F0405E5_7=7;
  public static final int styleable_7F0405E5_8=8;
  public static final int styleable_7F0405E5_9=9;
 /**
  * Index 0 reads 16843173 and index 1 reads 16844052; the first value is shared with
  * styleable_7F0402D7.
  */
 public static final int[] styleable_01010514=new int[]{16843173,16844052};
  public static final int styleable_01010514_0=0;
  public static final int styleable_01010514_1=1;
}
/**
 * Values rise in the same order as the names. The first 33 fields form an unbroken run from
 * 0x7F0A0020 (2131361824) to 0x7F0A0040 (2131361856).
 */
public static final class ViewIds
{
public static final int view_7F0A0020=2131361824;
public static final int view_7F0A0021=2131361825;
public static final int view_7F0A0022=2131361826;
public static final int view_7F0A0023=2131361827;
public static final int view_7F0A0024=2131361828;
public static final int view_7F0A0025=2131361829;
public static final int view_7F0A0026=2131361830;
public static final int view_7F0A0027=2131361831;
public static final int view_7F0A0028=2131361832;
public static final int view_7F0A0029=2131361833;
public static final int view_7F0A002A=2131361834;
public static final int view_7F0A002B=2131361835;
public static final int view_7F0A002C=2131361836;
public static final int view_7F0A002D=2131361837;
public static final int view_7F0A002E=2131361838;
public static final int view_7F0A002F=2131361839;
public static final int view_7F0A0030=2131361840;
public static final int view_7F0A0031=2131361841;
public static final int view_7F0A0032=2131361842;
public static final int view_7F0A0033=2131361843;
public static final int view_7F0A0034=2131361844;
public static final int view_7F0A0035=2131361845;
public static final int view_7F0A0036=2131361846;
public static final int view_7F0A0037=2131361847;
public static final int view_7F0A0038=2131361848;
public static final int view_7F0A0039=2131361849;
public static final int view_7F0A003A=2131361850;
public static final int view_7F0A003B=2131361851;
public static final int view_7F0A003C=2131361852;
public static final int view_7F0A003D=2131361853;
public static final int view_7F0A003E=2131361854;
public static final int view_7F0A003F=2131361855;
public static final int view_7F0A0040=2131361856;
/**
 * The first run ends here: 2131361869 is 0x7F0A004D, thirteen above the previous 0x7F0A0040. After
 * this point, adjacent fields only sometimes differ by one.
 */
public static final int view_7F0A004D=2131361869;
public static final int view_7F0A004F=2131361871;
public static final int view_7F0A0051=2131361873;
public static final int view_7F0A0057=2131361879;
public static final int view_7F0A0058=2131361880;
public static final int view_7F0A0079=2131361913;
public static final int view_7F0A0094=2131361940;
public static final int view_7F0A00FB=2131362043;
public static final int view_7F0A0161=2131362145;
public static final int view_7F0A0221=2131362337;
public static final int view_7F0A0257=2131362391;
public static final int view_7F0A0258=2131362392;
public static final int view_7F0A027D=2131362429;
public static final int view_7F0A028D=2131362445;
public static final int view_7F0A02F7=2131362551;
public static final int view_7F0A02F8=2131362552;
public static final int view_7F0A03CA=2131362762;
public static final int view_7F0A03CD=2131362765;
public static final int view_7F0A03CE=2131362766;
public static final int view_7F0A03CF=2131362767;
public static final int view_7F0A0433=2131362867;
public static final int view_7F0A0434=2131362868;
/**
 * A second unbroken run of thirteen starts here, from 0x7F0A051D (2131363101) through 0x7F0A0529
 * (2131363113).
 */
public static final int view_7F0A051D=2131363101;
public static final int view_7F0A051E=2131363102;
public static final int view_7F0A051F=2131363103;
public static final int view_7F0A0520=2131363104;
public static final int view_7F0A0521=2131363105;
public static final int view_7F0A0522=2131363106;
public static final int view_7F0A0523=2131363107;
public static final int view_7F0A0524=2131363108;
public static final int view_7F0A0525=2131363109;
public static final int view_7F0A0526=2131363110;
public static final int view_7F0A0527=2131363111;
public static final int view_7F0A0528=2131363112;
public static final int view_7F0A0529=2131363113;
/**
 * After that run the values skip again, from 2131363113 to 2131363122 (0x7F0A0532).
 */
public static final int view_7F0A0532=2131363122;
public static final int view_7F0A0533=2131363123;
public static final int view_7F0A0548=2131363144;
public static final int view_7F0A054C=2131363148;
}
}
