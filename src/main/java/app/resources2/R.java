package app.resources2;

@SuppressWarnings("all")
public final class R {


	public static final class attr {
		public static final int attr_7f040031=2130968625;
		public static final int attr_7f040235=2130969141;
		public static final int attr_7f040236=2130969142;
		public static final int attr_7f040237=2130969143;
		public static final int attr_7f040238=2130969144;
		public static final int attr_7f040239=2130969145;
		public static final int attr_7f04025a=2130969178;
		public static final int attr_7f04025c=2130969180;
		public static final int attr_7f04025d=2130969181;
		public static final int attr_7f04025e=2130969182;
		public static final int attr_7f04025f=2130969183;
		public static final int attr_7f040260=2130969184;
		public static final int attr_7f040261=2130969185;
		public static final int attr_7f040263=2130969187;
		public static final int attr_7f040264=2130969188;
		public static final int attr_7f040265=2130969189;
		public static final int attr_7f0402e0=2130969312;
		public static final int attr_7f040458;
		public static final int attr_7f04045f=2130969695;
		public static final int attr_7f0404ba=2130969786;
		public static final int attr_7f040502=2130969858;
		public static final int attr_7f0405e5=2130970085;

		static {
			attr_7f040458=2130969688;
		}
	}

	public static final class color {
		public static final int color_7f06001d=2131099677;
		public static final int color_7f06001e=2131099678;
		public static final int color_7f060304=2131100420;
		public static final int color_7f060305=2131100421;
		public static final int color_7f06034e=2131100494;
		public static final int color_7f060358=2131100504;
	}


	public static final class dimen {
		public static final int dimen_7f07005a=2131165274;
		public static final int dimen_7f07005b=2131165275;
		public static final int dimen_7f07005c=2131165276;
		public static final int dimen_7f07005d=2131165277;
		public static final int dimen_7f07005e=2131165278;
		public static final int dimen_7f07005f=2131165279;
		public static final int dimen_7f070060=2131165280;
		public static final int dimen_7f070102;
		public static final int dimen_7f070103;
		public static final int dimen_7f070104;
		public static final int dimen_7f070111;
		public static final int dimen_7f070112;
		public static final int dimen_7f070113;
		public static final int dimen_7f07029c=2131165852;
		public static final int dimen_7f07029d=2131165853;
		public static final int dimen_7f07029e=2131165854;
		public static final int dimen_7f07029f=2131165855;
		public static final int dimen_7f0702a0=2131165856;
		public static final int dimen_7f0702a1=2131165857;
		public static final int dimen_7f0702a2=2131165858;
		public static final int dimen_7f0702a3=2131165859;
		public static final int dimen_7f0702a4=2131165860;
		public static final int dimen_7f0702a5=2131165861;
		public static final int dimen_7f0702a6=2131165862;
		public static final int dimen_7f0702a7=2131165863;
		public static final int dimen_7f0702a8=2131165864;
		public static final int dimen_7f0702a9=2131165865;
		public static final int dimen_7f0702aa=2131165866;

		static {
			dimen_7f070102=2131165442;
			dimen_7f070103=2131165443;
			dimen_7f070104=2131165444;
			dimen_7f070111=2131165457;
			dimen_7f070112=2131165458;
			dimen_7f070113=2131165459;
		}
	}

	public static final class drawable {
		public static final int drawable_7f0801f8=2131231224;
		public static final int drawable_7f0801f9=2131231225;
		public static final int drawable_7f0801fa=2131231226;
		public static final int drawable_7f0801fb=2131231227;
		public static final int drawable_7f0801fc=2131231228;
		public static final int drawable_7f0801fd=2131231229;
		public static final int drawable_7f0801fe=2131231230;
		public static final int drawable_7f0801ff=2131231231;
		public static final int drawable_7f080200=2131231232;
		public static final int drawable_7f080201=2131231233;
		public static final int drawable_7f080202=2131231234;
		public static final int drawable_7f080203=2131231235;
	}



	public static final class id {
		public static final int id_7f0a0020=2131361824;
		public static final int id_7f0a0021=2131361825;
		public static final int id_7f0a0022=2131361826;
		public static final int id_7f0a0023=2131361827;
		public static final int id_7f0a0024=2131361828;
		public static final int id_7f0a0025=2131361829;
		public static final int id_7f0a0026=2131361830;
		public static final int id_7f0a0027=2131361831;
		public static final int id_7f0a0028=2131361832;
		public static final int id_7f0a0029=2131361833;
		public static final int id_7f0a002a=2131361834;
		public static final int id_7f0a002b=2131361835;
		public static final int id_7f0a002c=2131361836;
		public static final int id_7f0a002d=2131361837;
		public static final int id_7f0a002e=2131361838;
		public static final int id_7f0a002f=2131361839;
		public static final int id_7f0a0030=2131361840;
		public static final int id_7f0a0031=2131361841;
		public static final int id_7f0a0032=2131361842;
		public static final int id_7f0a0033=2131361843;
		public static final int id_7f0a0034=2131361844;
		public static final int id_7f0a0035=2131361845;
		public static final int id_7f0a0036=2131361846;
		public static final int id_7f0a0037=2131361847;
		public static final int id_7f0a0038=2131361848;
		public static final int id_7f0a0039=2131361849;
		public static final int id_7f0a003a=2131361850;
		public static final int id_7f0a003b=2131361851;
		public static final int id_7f0a003c=2131361852;
		public static final int id_7f0a003d=2131361853;
		public static final int id_7f0a003e=2131361854;
		public static final int id_7f0a003f=2131361855;
		public static final int id_7f0a0040=2131361856;
		public static final int id_7f0a004d=2131361869;
		public static final int id_7f0a004f=2131361871;
		public static final int id_7f0a0051=2131361873;
		public static final int id_7f0a0057=2131361879;
		public static final int id_7f0a0058=2131361880;
		public static final int id_7f0a0079=2131361913;
		public static final int id_7f0a0094=2131361940;
		public static final int id_7f0a00fb=2131362043;
		public static final int id_7f0a0161=2131362145;
		public static final int id_7f0a0221=2131362337;
		public static final int id_7f0a0257=2131362391;
		public static final int id_7f0a0258=2131362392;
		public static final int id_7f0a027d=2131362429;
		public static final int id_7f0a028d=2131362445;
		public static final int id_7f0a0290;
		public static final int id_7f0a02f7=2131362551;
		public static final int id_7f0a02f8=2131362552;
		public static final int id_7f0a03ca=2131362762;
		public static final int id_7f0a03cd=2131362765;
		public static final int id_7f0a03ce=2131362766;
		public static final int id_7f0a03cf=2131362767;
		public static final int id_7f0a0433=2131362867;
		public static final int id_7f0a0434=2131362868;
		public static final int id_7f0a051d=2131363101;
		public static final int id_7f0a051e=2131363102;
		public static final int id_7f0a051f=2131363103;
		public static final int id_7f0a0520=2131363104;
		public static final int id_7f0a0524=2131363108;
		public static final int id_7f0a0526=2131363110;
		public static final int id_7f0a0527=2131363111;
		public static final int id_7f0a0528=2131363112;
		public static final int id_7f0a0532=2131363122;
		public static final int id_7f0a0533=2131363123;
		public static final int id_7f0a0548=2131363144;
		public static final int id_7f0a054c=2131363148;

		static {
			id_7f0a0290=2131362448;
		}
	}


	public static final class layout {
		public static final int layout_7f0b0033=2131427379;
	}

	public static final class integer {
		public static final int integer_7f0d0065=2131558501;
		public static final int integer_7f0d0111=2131558673;
		public static final int integer_7f0d0112=2131558674;
		public static final int integer_7f0d0119=2131558681;
		public static final int integer_7f0d011a=2131558682;
		public static final int integer_7f0d011e=2131558686;
		public static final int integer_7f0d011f=2131558687;
	}

	public static final class string {
		public static final int string_7f1102c2=2131821250;
	}

	public static final class style {
		public static final int style_7f1201da=2131886554;
		public static final int style_7f1201db=2131886555;
		public static final int style_7f1201dd=2131886557;
		public static final int style_7f1201e0=2131886560;
		public static final int style_7f1201e2=2131886562;
		public static final int style_7f120331=2131886897;
		public static final int style_7f120332=2131886898;
	}


	public static final class styleable {
		public static final int[] styleable_7f0402d7;
		public static final int styleable_7f0402d7_010101a5=0;
		public static final int styleable_7f0402d7_0101031f=1;
		public static final int styleable_7f0402d7_01010647=2;
		public static final int styleable_7f0402d7_7f040031=3;
		public static final int styleable_7f0402d7_7f0402d7=4;

		public static final int[] styleable_7f040262;
		public static final int styleable_7f040262_7f04025c=0;
		public static final int styleable_7f040262_7f04025d=1;
		public static final int styleable_7f040262_7f04025e=2;
		public static final int styleable_7f040262_7f04025f=3;
		public static final int styleable_7f040262_7f040260=4;
		public static final int styleable_7f040262_7f040261=5;
		public static final int styleable_7f040262_7f040262=6;

		public static final int[] styleable_7f0405e5;
		public static final int styleable_7f0405e5_01010532=0;
		public static final int styleable_7f0405e5_01010533=1;
		public static final int styleable_7f0405e5_0101053f=2;
		public static final int styleable_7f0405e5_0101056f=3;
		public static final int styleable_7f0405e5_01010570=4;
		public static final int styleable_7f0405e5_7f04025a=5;
		public static final int styleable_7f0405e5_7f040263=6;
		public static final int styleable_7f0405e5_7f040264=7;
		public static final int styleable_7f0405e5_7f040265=8;
		public static final int styleable_7f0405e5_7f0405e5=9;

		public static final int[] styleable_01010513;
		public static final int styleable_01010513_0101019d=0;
		public static final int styleable_01010513_0101019e=1;
		public static final int styleable_01010513_010101a1=2;
		public static final int styleable_01010513_010101a2=3;
		public static final int styleable_01010513_010101a3=4;
		public static final int styleable_01010513_010101a4=5;
		public static final int styleable_01010513_01010201=6;
		public static final int styleable_01010513_0101020b=7;
		public static final int styleable_01010513_01010510=8;
		public static final int styleable_01010513_01010511=9;
		public static final int styleable_01010513_01010512=10;
		public static final int styleable_01010513_01010513=11;

		public static final int[] styleable_01010514;
		public static final int styleable_01010514_010101a5=0;
		public static final int styleable_01010514_01010514=1;

		public static final int[] styleable_7f040502;
		public static final int styleable_7f040502_010100c4;
		public static final int styleable_7f040502_010100eb;
		public static final int styleable_7f040502_010100f1;
		public static final int styleable_7f040502_7f040235;
		public static final int styleable_7f040502_7f040236;
		public static final int styleable_7f040502_7f040237;
		public static final int styleable_7f040502_7f040238;
		public static final int styleable_7f040502_7f040239;
		public static final int styleable_7f040502_7f0402e0;
		public static final int styleable_7f040502_7f04045f;
		public static final int styleable_7f040502_7f0404ba;
		public static final int styleable_7f040502_7f040502;

		static {
			styleable_7f040502_010100c4=0;
			styleable_7f040502_010100eb=1;
			styleable_7f040502_010100f1=2;
			styleable_7f040502_7f040235=3;
			styleable_7f040502_7f040236=4;
			styleable_7f040502_7f040237=5;
			styleable_7f040502_7f040238=6;
			styleable_7f040502_7f040239=7;
			styleable_7f040502_7f0402e0=8;
			styleable_7f040502_7f04045f=9;
			styleable_7f040502_7f0404ba=10;
			styleable_7f040502_7f040502=11;
			styleable_7f0402d7=new int[]{16843173, 16843551, 16844359, 2130968625, 2130969303};
			styleable_7f040262=new int[]{2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186};
			styleable_7f0405e5=new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969178, 2130969187, 2130969188,
					2130969189, 2130970085};
			styleable_01010513=new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
					16844049, 16844050, 16844051};
			styleable_01010514=new int[]{16843173, 16844052};
			styleable_7f040502=new int[]{16842948, 16842987, 16842993, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
					2130969312, 2130969695, 2130969786, 2130969858};
		}
	}
}
