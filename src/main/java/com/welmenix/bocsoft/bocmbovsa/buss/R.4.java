package com.welmenix.bocsoft.bocmbovsa.buss;

public final class R {

	public static final class string {

		public static final int ovs_ds_svrtype_01=0x7f07050d;
		public static final int ovs_ds_svrtype_02=0x7f07050e;
		public static final int ovs_ds_svrtype_03=0x7f07050f;
		public static final int ovs_ds_svrtype_04=0x7f070510;
		public static final int ovs_ds_svrtype_07=0x7f070511;
		public static final int ovs_ds_svrtype_16=0x7f070512;
		public static final int ovs_ds_svrtype_17=0x7f070513;
		public static final int ovs_ds_svrtype_52=0x7f070514;
		public static final int ovs_ds_svrtype_59=0x7f070515;
		public static final int ovs_ds_svrtype_60=0x7f070516;
		public static final int ovs_ds_svrtype_70=0x7f070517;
		public static final int ovs_ds_svrtype_O1=0x7f070518;
		public static final int ovs_ds_svrtype_O2=0x7f070519;
		public static final int ovs_ds_svrtype_O3=0x7f07051a;


		public static final int ovs_ds_xyk_system=0x7f0702a8;

		public static final int ovs_ds_xyk_system001=0x7f0702a9;

		public static final int ovs_ds_xyk_system002=0x7f0702aa;

		public static final int ovs_ds_xyk_system003=0x7f0702ab;

		public static final int ovs_ds_xyk_system004=0x7f0702ac;

		public static final int ovs_ds_xyk_system005=0x7f0702ad;

		public static final int ovs_ds_xyk_system006=0x7f0702ae;

		public static final int ovs_ds_xyk_system007=0x7f0702af;

		public static final int ovs_ds_xyk_system008=0x7f0702b0;

		public static final int ovs_ds_xyk_system009=0x7f0702b1;

		public static final int ovs_ds_xyk_system01=0x7f070297;

		public static final int ovs_ds_xyk_system010=0x7f0702b2;

		public static final int ovs_ds_xyk_system011=0x7f0702b3;

		public static final int ovs_ds_xyk_system012=0x7f0702b4;

		public static final int ovs_ds_xyk_system013=0x7f0702b5;

		public static final int ovs_ds_xyk_system014=0x7f0702b6;

		public static final int ovs_ds_xyk_system015=0x7f0702b7;

		public static final int ovs_ds_xyk_system016=0x7f0702b8;

		public static final int ovs_ds_xyk_system017=0x7f0702b9;

		public static final int ovs_ds_xyk_system018=0x7f0702ba;

		public static final int ovs_ds_xyk_system019=0x7f0702bb;

		public static final int ovs_ds_xyk_system02=0x7f070298;

		public static final int ovs_ds_xyk_system020=0x7f0702bc;

		public static final int ovs_ds_xyk_system021=0x7f0702bd;

		public static final int ovs_ds_xyk_system022=0x7f0702be;

		public static final int ovs_ds_xyk_system03=0x7f070299;

		public static final int ovs_ds_xyk_system04=0x7f07029a;

		public static final int ovs_ds_xyk_system05=0x7f07029b;

		public static final int ovs_ds_xyk_system0501=0x7f0702bf;

		public static final int ovs_ds_xyk_system0520=0x7f0702c0;

		public static final int ovs_ds_xyk_system0530=0x7f0702c1;

		public static final int ovs_ds_xyk_system0531=0x7f0702c2;

		public static final int ovs_ds_xyk_system0532=0x7f0702c3;

		public static final int ovs_ds_xyk_system0540=0x7f0702c4;

		public static final int ovs_ds_xyk_system0541=0x7f0702c5;

		public static final int ovs_ds_xyk_system0542=0x7f0702c6;

		public static final int ovs_ds_xyk_system0543=0x7f0702c7;

		public static final int ovs_ds_xyk_system0544=0x7f0702c8;

		public static final int ovs_ds_xyk_system0545=0x7f0702c9;

		public static final int ovs_ds_xyk_system0546=0x7f0702ca;

		public static final int ovs_ds_xyk_system0547=0x7f0702cb;

		public static final int ovs_ds_xyk_system0548=0x7f0702cc;

		public static final int ovs_ds_xyk_system0549=0x7f0702cd;

		public static final int ovs_ds_xyk_system0550=0x7f0702ce;

		public static final int ovs_ds_xyk_system0551=0x7f0702cf;

		public static final int ovs_ds_xyk_system0552=0x7f0702d0;

		public static final int ovs_ds_xyk_system0553=0x7f0702d1;

		public static final int ovs_ds_xyk_system0554=0x7f0702d2;

		public static final int ovs_ds_xyk_system0555=0x7f0702d3;

		public static final int ovs_ds_xyk_system0557=0x7f0702d4;

		public static final int ovs_ds_xyk_system0558=0x7f0702d5;

		public static final int ovs_ds_xyk_system0559=0x7f0702d6;

		public static final int ovs_ds_xyk_system0561=0x7f0702d7;

		public static final int ovs_ds_xyk_system06=0x7f07029c;

		public static final int ovs_ds_xyk_system07=0x7f07029d;

		public static final int ovs_ds_xyk_system08=0x7f07029e;

		public static final int ovs_ds_xyk_system09=0x7f07029f;

		public static final int ovs_ds_xyk_system13=0x7f0702a5;

		public static final int ovs_ds_xyk_system14=0x7f0702a6;

		public static final int ovs_ds_xyk_system1401=0x7f0702d8;

		public static final int ovs_ds_xyk_system1420=0x7f0702d9;

		public static final int ovs_ds_xyk_system1430=0x7f0702da;

		public static final int ovs_ds_xyk_system1432=0x7f0702db;

		public static final int ovs_ds_xyk_system1440=0x7f0702dc;

		public static final int ovs_ds_xyk_system1441=0x7f0702dd;

		public static final int ovs_ds_xyk_system1442=0x7f0702de;

		public static final int ovs_ds_xyk_system1443=0x7f0702df;

		public static final int ovs_ds_xyk_system1444=0x7f0702e0;

		public static final int ovs_ds_xyk_system1445=0x7f0702e1;

		public static final int ovs_ds_xyk_system1446=0x7f0702e2;

		public static final int ovs_ds_xyk_system1447=0x7f0702e3;

		public static final int ovs_ds_xyk_system1448=0x7f0702e4;

		public static final int ovs_ds_xyk_system1449=0x7f0702e5;

		public static final int ovs_ds_xyk_system1450=0x7f0702e6;

		public static final int ovs_ds_xyk_system1451=0x7f0702e7;

		public static final int ovs_ds_xyk_system1452=0x7f0702e8;

		public static final int ovs_ds_xyk_system1453=0x7f0702e9;

		public static final int ovs_ds_xyk_system1454=0x7f0702ea;

		public static final int ovs_ds_xyk_system1455=0x7f0702eb;

		public static final int ovs_ds_xyk_system1461=0x7f0702ec;

		public static final int ovs_ds_xyk_system16=0x7f0702a7;

		public static final int ovs_ds_xyk_system2000=0x7f0702ed;

		public static final int ovs_ds_xyk_system2010=0x7f0702ee;

		public static final int ovs_ds_xyk_system2012=0x7f0702ef;

		public static final int ovs_ds_xyk_system2013=0x7f0702f0;

		public static final int ovs_ds_xyk_system2014=0x7f0702f1;

		public static final int ovs_ds_xyk_system2050=0x7f0702f2;

		public static final int ovs_ds_xyk_system21=0x7f0702a0;

		public static final int ovs_ds_xyk_system2100=0x7f0702f3;

		public static final int ovs_ds_xyk_system2110=0x7f0702f4;

		public static final int ovs_ds_xyk_system2112=0x7f0702f5;

		public static final int ovs_ds_xyk_system2150=0x7f0702f6;

		public static final int ovs_ds_xyk_system2170=0x7f0702f7;

		public static final int ovs_ds_xyk_system22=0x7f0702a1;

		public static final int ovs_ds_xyk_system2200=0x7f0702f8;

		public static final int ovs_ds_xyk_system2201=0x7f0702f9;

		public static final int ovs_ds_xyk_system2202=0x7f0702fa;

		public static final int ovs_ds_xyk_system2203=0x7f0702fb;

		public static final int ovs_ds_xyk_system2204=0x7f0702fc;

		public static final int ovs_ds_xyk_system2205=0x7f0702fd;

		public static final int ovs_ds_xyk_system2206=0x7f0702fe;

		public static final int ovs_ds_xyk_system2207=0x7f0702ff;

		public static final int ovs_ds_xyk_system2208=0x7f070300;

		public static final int ovs_ds_xyk_system2209=0x7f070301;

		public static final int ovs_ds_xyk_system2210=0x7f070302;

		public static final int ovs_ds_xyk_system2211=0x7f070303;

		public static final int ovs_ds_xyk_system2212=0x7f070304;

		public static final int ovs_ds_xyk_system2213=0x7f070305;

		public static final int ovs_ds_xyk_system2214=0x7f070306;

		public static final int ovs_ds_xyk_system2215=0x7f070307;

		public static final int ovs_ds_xyk_system2216=0x7f070308;

		public static final int ovs_ds_xyk_system2217=0x7f070309;

		public static final int ovs_ds_xyk_system2218=0x7f07030a;

		public static final int ovs_ds_xyk_system2219=0x7f07030b;

		public static final int ovs_ds_xyk_system2220=0x7f07030c;

		public static final int ovs_ds_xyk_system2221=0x7f07030d;

		public static final int ovs_ds_xyk_system2222=0x7f07030e;

		public static final int ovs_ds_xyk_system2223=0x7f07030f;

		public static final int ovs_ds_xyk_system2224=0x7f070310;

		public static final int ovs_ds_xyk_system2225=0x7f070311;

		public static final int ovs_ds_xyk_system2226=0x7f070312;

		public static final int ovs_ds_xyk_system2227=0x7f070313;

		public static final int ovs_ds_xyk_system2228=0x7f070314;

		public static final int ovs_ds_xyk_system2252=0x7f070315;

		public static final int ovs_ds_xyk_system2253=0x7f070316;

		public static final int ovs_ds_xyk_system2254=0x7f070317;

		public static final int ovs_ds_xyk_system2255=0x7f070318;

		public static final int ovs_ds_xyk_system2256=0x7f070319;

		public static final int ovs_ds_xyk_system2257=0x7f07031a;

		public static final int ovs_ds_xyk_system2258=0x7f07031b;

		public static final int ovs_ds_xyk_system2261=0x7f07031c;

		public static final int ovs_ds_xyk_system2262=0x7f07031d;

		public static final int ovs_ds_xyk_system2300=0x7f07031e;

		public static final int ovs_ds_xyk_system2301=0x7f07031f;

		public static final int ovs_ds_xyk_system2302=0x7f070320;

		public static final int ovs_ds_xyk_system2303=0x7f070321;

		public static final int ovs_ds_xyk_system2304=0x7f070322;

		public static final int ovs_ds_xyk_system2305=0x7f070323;

		public static final int ovs_ds_xyk_system2306=0x7f070324;

		public static final int ovs_ds_xyk_system2307=0x7f070325;

		public static final int ovs_ds_xyk_system2308=0x7f070326;

		public static final int ovs_ds_xyk_system2310=0x7f070327;

		public static final int ovs_ds_xyk_system2350=0x7f070328;

		public static final int ovs_ds_xyk_system24=0x7f0702a2;

		public static final int ovs_ds_xyk_system2401=0x7f070329;

		public static final int ovs_ds_xyk_system2402=0x7f07032a;

		public static final int ovs_ds_xyk_system3000=0x7f07032b;

		public static final int ovs_ds_xyk_system3010=0x7f07032c;

		public static final int ovs_ds_xyk_system3012=0x7f07032d;

		public static final int ovs_ds_xyk_system3100=0x7f07032e;

		public static final int ovs_ds_xyk_system3110=0x7f07032f;

		public static final int ovs_ds_xyk_system3112=0x7f070330;

		public static final int ovs_ds_xyk_system3113=0x7f070331;

		public static final int ovs_ds_xyk_system3200=0x7f070332;

		public static final int ovs_ds_xyk_system3201=0x7f070333;

		public static final int ovs_ds_xyk_system3202=0x7f070334;

		public static final int ovs_ds_xyk_system3203=0x7f070335;

		public static final int ovs_ds_xyk_system3204=0x7f070336;

		public static final int ovs_ds_xyk_system3205=0x7f070337;

		public static final int ovs_ds_xyk_system3210=0x7f070338;

		public static final int ovs_ds_xyk_system3250=0x7f070339;

		public static final int ovs_ds_xyk_system3300=0x7f07033a;

		public static final int ovs_ds_xyk_system3301=0x7f07033b;

		public static final int ovs_ds_xyk_system3302=0x7f07033c;

		public static final int ovs_ds_xyk_system3303=0x7f07033d;

		public static final int ovs_ds_xyk_system3304=0x7f07033e;

		public static final int ovs_ds_xyk_system3305=0x7f07033f;

		public static final int ovs_ds_xyk_system3306=0x7f070340;

		public static final int ovs_ds_xyk_system3307=0x7f070341;

		public static final int ovs_ds_xyk_system3308=0x7f070342;

		public static final int ovs_ds_xyk_system3309=0x7f070343;

		public static final int ovs_ds_xyk_system3310=0x7f070344;

		public static final int ovs_ds_xyk_system3311=0x7f070345;

		public static final int ovs_ds_xyk_system3312=0x7f070346;

		public static final int ovs_ds_xyk_system3313=0x7f070347;

		public static final int ovs_ds_xyk_system3314=0x7f070348;

		public static final int ovs_ds_xyk_system3315=0x7f070349;

		public static final int ovs_ds_xyk_system3316=0x7f07034a;


		public static final int ovs_ds_xf_bank101=0x7f0701f1;

		public static final int ovs_ds_xf_bank103=0x7f0701f2;

		public static final int ovs_ds_xf_bank11=0x7f0701f3;

		public static final int ovs_ds_xf_bank12=0x7f0701f4;

		public static final int ovs_ds_xf_bank13=0x7f0701f5;

		public static final int ovs_ds_xf_bank14=0x7f0701f6;

		public static final int ovs_ds_xf_bank24=0x7f0701f7;

		public static final int ovs_ds_xf_bank25=0x7f0701f8;

		public static final int ovs_ds_xf_bank45=0x7f0701f9;

		public static final int ovs_ds_xf_bank46=0x7f0701fa;

		public static final int ovs_ds_xf_bank47=0x7f0701fb;

		public static final int ovs_ds_xf_bank50=0x7f0701fc;

		public static final int ovs_ds_xf_bank51=0x7f0701fd;

		public static final int ovs_ds_xf_bank52=0x7f0701ed;

		public static final int ovs_ds_xf_bank54=0x7f0701fe;

		public static final int ovs_ds_xf_bank55=0x7f0701ff;

		public static final int ovs_ds_xf_bank56=0x7f070200;

		public static final int ovs_ds_xf_bank63=0x7f0701ee;

		public static final int ovs_ds_xf_bank64=0x7f070201;

		public static final int ovs_ds_xf_bank68=0x7f070202;

		public static final int ovs_ds_xf_bank69=0x7f070203;

		public static final int ovs_ds_xf_bank7=0x7f070204;

		public static final int ovs_ds_xf_bank71=0x7f070205;

		public static final int ovs_ds_xf_bank74=0x7f070206;

		public static final int ovs_ds_xf_bank76=0x7f070207;

		public static final int ovs_ds_xf_bank77=0x7f070208;

		public static final int ovs_ds_xf_bank8=0x7f070209;

		public static final int ovs_ds_xf_bank80=0x7f07020a;

		public static final int ovs_ds_xf_bank82=0x7f07020b;

		public static final int ovs_ds_xf_bank84=0x7f07020c;

		public static final int ovs_ds_xf_bank87=0x7f07020d;

		public static final int ovs_ds_xf_bank9=0x7f07020e;

		public static final int ovs_ds_xf_bank91=0x7f0701ef;

		public static final int ovs_ds_xf_bank93=0x7f0701f0;

		public static final int ovs_ds_xf_bank94=0x7f07020f;

		public static final int ovs_ds_xf_bank97=0x7f070210;

		public static final int ovs_ds_xf_bank99=0x7f070211;





		public static final int ovs_ds_xe_number1=0x7f07051b;
		public static final int ovs_ds_xe_number10=0x7f07051c;

		public static final int ovs_ds_xe_number101=0x7f07051d;

		public static final int ovs_ds_xe_number102=0x7f07051e;

		public static final int ovs_ds_xe_number103=0x7f07051f;

		public static final int ovs_ds_xe_number104=0x7f070520;

		public static final int ovs_ds_xe_number105=0x7f070521;

		public static final int ovs_ds_xe_number106=0x7f070522;

		public static final int ovs_ds_xe_number107=0x7f070523;

		public static final int ovs_ds_xe_number108=0x7f070524;

		public static final int ovs_ds_xe_number109=0x7f070525;


		public static final int ovs_ds_xe_number11=0x7f070526;

		public static final int ovs_ds_xe_number110=0x7f070527;
		public static final int ovs_ds_xe_number111=0x7f070528;

		public static final int ovs_ds_xe_number112=0x7f070529;
		public static final int ovs_ds_xe_number12=0x7f07052a;

		public static final int ovs_ds_xe_number2=0x7f07052b;

		public static final int ovs_ds_xe_number3=0x7f07052c;

		public static final int ovs_ds_xe_number4=0x7f07052d;

		public static final int ovs_ds_xe_number5=0x7f07052e;

		public static final int ovs_ds_xe_number6=0x7f07052f;

		public static final int ovs_ds_xe_number7=0x7f070530;

		public static final int ovs_ds_xe_number8=0x7f070531;

		public static final int ovs_ds_xe_number9=0x7f070532;
	   
		
		public static final int ovs_ds_jzttransstatus_4=0x7f070391;
		public static final int ovs_ds_jzttransstatus_5=0x7f070389;
		public static final int ovs_ds_jzttransstatus_6=0x7f070392;
		public static final int ovs_ds_jzttransstatus_7=0x7f070393;
		public static final int ovs_ds_jzttransstatus_8=0x7f07038b;
		public static final int ovs_ds_jzttransstatus_9=0x7f070394;
		public static final int ovs_ds_jzttransstatus_A=0x7f07038a;
		public static final int ovs_ds_jzttransstatus_B=0x7f07038c;
		public static final int ovs_ds_jzttransstatus_D=0x7f070398;
		public static final int ovs_ds_jzttransstatus_G=0x7f07038d;
		
		public static final int ovs_ds_jzttransstatus_J=0x7f070399;
		public static final int ovs_ds_jzttransstatus_K=0x7f07039a;
		public static final int ovs_ds_jzttransstatus_all=0x7f07039b;
	
		public static final int ovs_ds_myt_malaysia11100=0x7f070269;

		public static final int ovs_ds_myt_malaysia11200=0x7f07026a;

		public static final int ovs_ds_myt_malaysia11999=0x7f07026b;

		public static final int ovs_ds_myt_malaysia12300=0x7f07026c;

		public static final int ovs_ds_myt_malaysia13299=0x7f07026d;

		public static final int ovs_ds_myt_malaysia13300=0x7f07026e;

		public static final int ovs_ds_myt_malaysia13400=0x7f07026f;

		public static final int ovs_ds_myt_malaysia13500=0x7f070270;

		public static final int ovs_ds_myt_malaysia14100=0x7f070271;

		public static final int ovs_ds_myt_malaysia14229=0x7f070272;

		public static final int ovs_ds_myt_malaysia14259=0x7f070273;

		public static final int ovs_ds_myt_malaysia14300=0x7f070274;

		public static final int ovs_ds_myt_malaysia15100=0x7f070275;

		public static final int ovs_ds_myt_malaysia16100=0x7f070276;

		public static final int ovs_ds_myt_malaysia16200=0x7f070277;

		public static final int ovs_ds_myt_malaysia16300=0x7f070278;

		public static final int ovs_ds_myt_malaysia16400=0x7f070279;

		public static final int ovs_ds_myt_malaysia16500=0x7f07027a;

		public static final int ovs_ds_myt_malaysia16600=0x7f07027b;

		public static final int ovs_ds_myt_malaysia16710=0x7f07027c;

		public static final int ovs_ds_myt_malaysia16720=0x7f07027d;

		public static final int ovs_ds_myt_malaysia16730=0x7f07027e;

		public static final int ovs_ds_myt_malaysia16740=0x7f07027f;

		public static final int ovs_ds_myt_malaysia16750=0x7f070280;

		public static final int ovs_ds_myt_malaysia16760=0x7f070281;

		public static final int ovs_ds_myt_malaysia16771=0x7f070282;

		public static final int ovs_ds_myt_malaysia16772=0x7f070283;

		public static final int ovs_ds_myt_malaysia16773=0x7f070284;

		public static final int ovs_ds_myt_malaysia16780=0x7f070285;

		public static final int ovs_ds_myt_malaysia16800=0x7f070286;

		public static final int ovs_ds_myt_malaysia16999=0x7f070287;

		public static final int ovs_ds_myt_malaysia17010=0x7f070288;

		public static final int ovs_ds_myt_malaysia17020=0x7f070289;

		public static final int ovs_ds_myt_malaysia17070=0x7f07028a;

		public static final int ovs_ds_myt_malaysia21000=0x7f07028b;

		public static final int ovs_ds_myt_malaysia21199=0x7f07028c;

		public static final int ovs_ds_myt_malaysia21220=0x7f07028d;

		public static final int ovs_ds_myt_malaysia21299=0x7f07028e;

		public static final int ovs_ds_myt_malaysia31991=0x7f07028f;

		public static final int ovs_ds_myt_malaysia31992=0x7f070290;

		public static final int ovs_ds_myt_malaysia35100=0x7f070291;

		public static final int ovs_ds_myt_malaysia35200=0x7f070292;

		public static final int ovs_ds_myt_malaysia36000=0x7f070293;

		public static final int ovs_ds_myt_malaysia39100=0x7f070294;

		public static final int ovs_ds_myt_malaysia39200=0x7f070295;

		public static final int ovs_ds_myt_malaysia39999=0x7f070296;

		public static final int ovs_ds_myt_malaysia9001=0x7f070268;
	}
}
