package com.welmenix.bocsoft.bocmbovsa.buss;

// Resource identifier constants.
public final class R {

    public static final class anim {

        public static final int anim_tv_marquee_in = 0x7f040000;

        public static final int anim_tv_marquee_out = 0x7f040001;

        public static final int dialog_enter_bottom = 0x7f040002;

        public static final int dialog_enter_center = 0x7f040003;

        public static final int dialog_exit_bottom = 0x7f040004;

        public static final int dialog_exit_center = 0x7f040005;

        public static final int fadein = 0x7f040006;

        public static final int fadeout = 0x7f040007;

        public static final int infromleft = 0x7f040008;

        public static final int infromright = 0x7f040009;

        public static final int infromtop = 0x7f04000a;

        public static final int outalpha = 0x7f04000b;

        public static final int outtoleft = 0x7f04000c;

        public static final int outtoright = 0x7f04000d;

        public static final int outtotop = 0x7f04000e;

    }

    public static final class attr {

        public static final int allowSingleTap = 0x7f01000d;

        public static final int animateOnClick = 0x7f01000e;

        public static final int bottomOffset = 0x7f01000b;

        public static final int content = 0x7f01000a;

        public static final int direction = 0x7f010008;

        public static final int gridColor = 0x7f010003;

        public static final int handle = 0x7f010009;

        public static final int lineColor = 0x7f010002;

        public static final int lineWidth = 0x7f010004;

        public static final int passwordLength = 0x7f010005;

        public static final int passwordTransformation = 0x7f010006;

        public static final int passwordType = 0x7f010007;

        public static final int textColor = 0x7f010000;

        public static final int textSize = 0x7f010001;

        public static final int topOffset = 0x7f01000c;

    }

    public static final class color {

        public static final int accent = 0x7f0a0004;

        public static final int btn_orange_red_color = 0x7f0a001f;

        public static final int btn_switch_triangle_color = 0x7f0a0020;

        public static final int btn_white_bg_text_color = 0x7f0a0023;

        public static final int divider = 0x7f0a0008;

        public static final int divider_primary = 0x7f0a0009;

        public static final int icons = 0x7f0a0007;

        public static final int menu_selector = 0x7f0a0000;

        public static final int primary = 0x7f0a0001;

        public static final int primary_dark = 0x7f0a0002;

        public static final int primary_light = 0x7f0a0003;

        public static final int primary_text = 0x7f0a0005;

        public static final int secondary_text = 0x7f0a0006;

        public static final int public_common_cell_color = 0x7f0a000f;

        public static final int public_currency_bg_color = 0x7f0a0010;

        public static final int public_divider_line_d3d5dc = 0x7f0a0013;

        public static final int public_item_bg_f5f5f6 = 0x7f0a0012;

        public static final int public_main_bg_color = 0x7f0a000b;

        public static final int public_main_btn_bg_color = 0x7f0a000e;

        public static final int public_main_button_color = 0x7f0a000d;

        public static final int public_navigation_bar_color = 0x7f0a000c;

        public static final int public_separator_line_color = 0x7f0a0011;

        public static final int red_boc = 0x7f0a000a;

        public static final int text_color_common_gray = 0x7f0a0015;

        public static final int text_color_common_white = 0x7f0a0014;

        public static final int text_color_dark_blue = 0x7f0a0019;

        public static final int text_color_dark_gray = 0x7f0a0016;

        public static final int text_color_gray_555555 = 0x7f0a001e;

        public static final int text_color_gray_99999a = 0x7f0a001d;

        public static final int text_color_green = 0x7f0a001c;

        public static final int text_color_light_blue = 0x7f0a0018;

        public static final int text_color_light_gray = 0x7f0a0017;

        public static final int text_color_red = 0x7f0a001b;

        public static final int text_color_tip_gray = 0x7f0a001a;

        public static final int title_bar_red = 0x7f0a0021;

        public static final int title_bar_red_dvider = 0x7f0a0022;

        public static final int white_bg_color = 0x7f0a0024;

    }

    public static final class dimen {

        public static final int activity_horizontal_margin = 0x7f060000;

        public static final int activity_vertical_margin = 0x7f060001;

        public static final int pull_to_refresh_img_size = 0x7f060002;

        public static final int pull_to_refresh_header_pading = 0x7f060003;

        public static final int pull_refresh_icon_width = 0x7f060004;

        public static final int header_footer_left_right_padding = 0x7f060005;

        public static final int header_footer_top_bottom_padding = 0x7f060006;

        public static final int indicator_right_padding = 0x7f060007;

        public static final int indicator_corner_radius = 0x7f060008;

        public static final int indicator_internal_padding = 0x7f060009;

        public static final int text_size_very_super_small = 0x7f06000a;

        public static final int text_size_super_small = 0x7f06000b;

        public static final int text_size_little_small = 0x7f06000c;

        public static final int text_size_small = 0x7f06000d;

        public static final int text_size_common = 0x7f06000e;

        public static final int text_size_big = 0x7f06000f;

        public static final int text_size_supper_big = 0x7f060010;

        public static final int widget_text_size_30_dot = 0x7f060011;

        public static final int widget_text_size_26_px = 0x7f060012;

        public static final int left_border_between_10 = 0x7f060013;

        public static final int left_border_between_20 = 0x7f060014;

        public static final int left_border_between_22 = 0x7f060015;

        public static final int left_border_between_25 = 0x7f060016;

        public static final int left_border_between_28 = 0x7f060017;

        public static final int left_border_between_30 = 0x7f060018;

        public static final int left_border_between_34 = 0x7f060019;

        public static final int left_border_between_36 = 0x7f06001a;

        public static final int left_border_between_40 = 0x7f06001b;

        public static final int left_border_between_45 = 0x7f06001c;

        public static final int left_border_between_100 = 0x7f06001d;

        public static final int left_border_between_130 = 0x7f06001e;

        public static final int left_border_between_30_new = 0x7f06001f;

        public static final int right_border_between_10 = 0x7f060020;

        public static final int right_border_between_12 = 0x7f060021;

        public static final int right_border_between_20 = 0x7f060022;

        public static final int right_border_between_25 = 0x7f060023;

        public static final int right_border_between_28 = 0x7f060024;

        public static final int right_border_between_30_new = 0x7f060029;

        public static final int right_border_between_34 = 0x7f060025;

        public static final int right_border_between_36 = 0x7f060026;

        public static final int right_border_between_40 = 0x7f060027;

        public static final int right_border_between_45 = 0x7f060028;

        public static final int row_between_row_10 = 0x7f06002b;

        public static final int row_between_row_14 = 0x7f06002c;

        public static final int row_between_row_15 = 0x7f06002d;

        public static final int row_between_row_20 = 0x7f06002e;

        public static final int row_between_row_25 = 0x7f06002f;

        public static final int row_between_row_30 = 0x7f060030;

        public static final int row_between_row_36 = 0x7f060031;

        public static final int row_between_row_40 = 0x7f060032;

        public static final int row_between_row_45 = 0x7f060033;

        public static final int row_between_row_48 = 0x7f060034;

        public static final int row_between_row_60 = 0x7f060035;

        public static final int row_between_row_70 = 0x7f060036;

        public static final int row_between_row_8 = 0x7f06002a;

        public static final int row_between_row_80 = 0x7f060037;

        public static final int row_between_row_84 = 0x7f060038;

        public static final int row_between_row_90 = 0x7f060039;

        public static final int row_between_row_114 = 0x7f06003a;

        public static final int row_between_row_120 = 0x7f06003b;

        public static final int row_between_row_160 = 0x7f06003c;

        public static final int space_between_10 = 0x7f06003d;

        public static final int space_between_14 = 0x7f06003e;

        public static final int space_between_20 = 0x7f06003f;

        public static final int space_between_30 = 0x7f060040;

        public static final int space_between_60 = 0x7f060041;

        public static final int space_between_200 = 0x7f060042;

        public static final int btn_height_70 = 0x7f060043;

        public static final int row_height_70 = 0x7f060044;

        public static final int row_height_76 = 0x7f060045;

        public static final int row_height_90 = 0x7f060046;

        public static final int row_height_106 = 0x7f060047;

        public static final int row_height_110 = 0x7f060048;

        public static final int row_height_142 = 0x7f060049;

        public static final int bottom_row_height_100 = 0x7f06004a;

        public static final int divider_height_1 = 0x7f06004b;

        public static final int row_height_176 = 0x7f06004c;

        public static final int row_height_88 = 0x7f06004d;

        public static final int row_height_54 = 0x7f06004e;

        public static final int account_width_type = 0x7f06004f;

        public static final int account_width_name = 0x7f060050;

        public static final int main_title_height = 0x7f060051;

        public static final int corner_radius_2px = 0x7f060052;

        public static final int dialoge_common_text_size_30dot = 0x7f060053;

        public static final int select_round_width = 0x7f060054;

        public static final int select_round_hight = 0x7f060055;

        public static final int keyboard_item_height = 0x7f060056;

        public static final int inputcontrol_width = 0x7f060057;

        public static final int inputcontrol_height1 = 0x7f060058;

        public static final int inputcontrol_height2 = 0x7f060059;

        public static final int inputcontrol_height3 = 0x7f06005a;

        public static final int inputcontrol_width322 = 0x7f06005b;

        public static final int inputcontrol_width436 = 0x7f06005c;

        public static final int title_bar_height = 0x7f06005d;

        public static final int introduce_text_height = 0x7f06005e;

        public static final int introduce_btn_height = 0x7f06005f;

    }

    public static final class drawable {

        public static final int account_type_bg = 0x7f020000;

        public static final int add_galery = 0x7f020001;

        public static final int arrow_right = 0x7f020002;

        public static final int australia = 0x7f020003;

        public static final int banner2 = 0x7f020004;

        public static final int bg_lele = 0x7f020005;

        public static final int bg_white_round = 0x7f020006;

        public static final int black_dot = 0x7f020007;

        public static final int blue_circle = 0x7f020008;

        public static final int boc_icon_text = 0x7f020009;

        public static final int bottom_button_bg = 0x7f02000a;

        public static final int bottom_dialog_exit = 0x7f02000b;

        public static final int bp_dian = 0x7f02000c;

        public static final int btn_blue_bg = 0x7f02000d;

        public static final int btn_blue_selector = 0x7f02000e;

        public static final int btn_red_bg = 0x7f02000f;

        public static final int btn_red_selector = 0x7f020010;

        public static final int bule_bg = 0x7f020011;

        public static final int color_cursor = 0x7f020012;

        public static final int color_cursor_cfca = 0x7f020013;

        public static final int cred_card_empty_view = 0x7f020014;

        public static final int creditcard_nodata = 0x7f020015;

        public static final int currency_arrow = 0x7f020016;

        public static final int custom_radiobutton = 0x7f020017;

        public static final int custom_rb_checked = 0x7f020018;

        public static final int custom_rb_uncheck = 0x7f020019;

        public static final int dark_blue_bolde_aroundr = 0x7f02001a;

        public static final int date_select_color = 0x7f02001b;

        public static final int delete_red = 0x7f02001c;

        public static final int dialog_bg_white = 0x7f02001d;

        public static final int dialog_divider_h = 0x7f02001e;

        public static final int dialog_divider_v = 0x7f02001f;

        public static final int dialog_enter_center = 0x7f020020;

        public static final int dialog_exit_center = 0x7f020021;

        public static final int dialog_exit_white = 0x7f020022;

        public static final int divider_horizontal = 0x7f020023;

        public static final int dotted_line_vertical = 0x7f020024;

        public static final int down_item_bg = 0x7f020025;

        public static final int e_token_input_bg_bolde = 0x7f020026;

        public static final int editext_border_line = 0x7f020027;

        public static final int england = 0x7f020028;

        public static final int first_login_1 = 0x7f020029;

        public static final int first_login_2 = 0x7f02002a;

        public static final int first_login_3 = 0x7f02002b;

        public static final int gray_bolder = 0x7f02002c;

        public static final int gray_clear_icon = 0x7f02002d;

        public static final int gray_search_icon = 0x7f02002e;

        public static final int green_circle = 0x7f02002f;

        public static final int grey_question_mark = 0x7f020030;

        public static final int gridpassword_bg = 0x7f020031;

        public static final int guid_start = 0x7f020032;

        public static final int ic_launcher = 0x7f020033;

        public static final int icon = 0x7f020034;

        public static final int icon_app = 0x7f020035;

        public static final int icon_edit = 0x7f020036;

        public static final int input_item_bg_selector = 0x7f020037;

        public static final int input_item_text_selector = 0x7f020038;

        public static final int introduce_one = 0x7f020039;

        public static final int introduce_three = 0x7f02003a;

        public static final int introduce_two = 0x7f02003b;

        public static final int item_bg = 0x7f02003c;

        public static final int itme_select = 0x7f02003d;

        public static final int key_del_bg = 0x7f02003e;

        public static final int key_del_f = 0x7f02003f;

        public static final int key_del_t = 0x7f020040;

        public static final int key_delete = 0x7f020041;

        public static final int key_delete_bg = 0x7f020042;

        public static final int key_delete_bg_nomal = 0x7f020043;

        public static final int key_delete_bg_press = 0x7f020044;

        public static final int key_enter_bg = 0x7f020045;

        public static final int key_enter_bg_nomal = 0x7f020046;

        public static final int key_enter_bg_press = 0x7f020047;

        public static final int key_icon = 0x7f020048;

        public static final int key_num_bg = 0x7f020049;

        public static final int key_num_bg_nomal = 0x7f02004a;

        public static final int key_num_bg_press = 0x7f02004b;

        public static final int key_text_color = 0x7f02004c;

        public static final int login_1 = 0x7f02004d;

        public static final int login_2 = 0x7f02004e;

        public static final int login_3 = 0x7f02004f;

        public static final int login_4 = 0x7f020050;

        public static final int login_5 = 0x7f020051;

        public static final int login_6 = 0x7f020052;

        public static final int login_7 = 0x7f020053;

        public static final int menu_acc = 0x7f020054;

        public static final int menu_acc01 = 0x7f020055;

        public static final int menu_acc02 = 0x7f020056;

        public static final int menu_acc03 = 0x7f020057;

        public static final int menu_arrow_right = 0x7f020058;

        public static final int menu_bpay = 0x7f020059;

        public static final int menu_bpay01 = 0x7f02005a;

        public static final int menu_bpay02 = 0x7f02005b;

        public static final int menu_bpay03 = 0x7f02005c;

        public static final int menu_bpay04 = 0x7f02005d;

        public static final int menu_check = 0x7f02005e;

        public static final int menu_check01 = 0x7f02005f;

        public static final int menu_credit = 0x7f020060;

        public static final int menu_credit01 = 0x7f020061;

        public static final int menu_credit02 = 0x7f020062;

        public static final int menu_credit03 = 0x7f020063;

        public static final int menu_credit04 = 0x7f020064;

        public static final int menu_credit05 = 0x7f020065;

        public static final int menu_credit06 = 0x7f020066;

        public static final int menu_credit07 = 0x7f020067;

        public static final int menu_debit = 0x7f020068;

        public static final int menu_debit01 = 0x7f020069;

        public static final int menu_debit02 = 0x7f02006a;

        public static final int menu_debit03 = 0x7f02006b;

        public static final int menu_debit04 = 0x7f02006c;

        public static final int menu_debit05 = 0x7f02006d;

        public static final int menu_debit06 = 0x7f02006e;

        public static final int menu_global = 0x7f02006f;

        public static final int menu_global01 = 0x7f020070;

        public static final int menu_payment = 0x7f020071;

        public static final int menu_payment01 = 0x7f020072;

        public static final int menu_payment02 = 0x7f020073;

        public static final int menu_payment03 = 0x7f020074;

        public static final int menu_payment04 = 0x7f020075;

        public static final int menu_setting = 0x7f020076;

        public static final int menu_setting01 = 0x7f020077;

        public static final int menu_setting02 = 0x7f020078;

        public static final int menu_setting03 = 0x7f020079;

        public static final int menu_term = 0x7f02007a;

        public static final int menu_term01 = 0x7f02007b;

        public static final int menu_term02 = 0x7f02007c;

        public static final int menu_tran = 0x7f02007d;

        public static final int menu_tran01 = 0x7f02007e;

        public static final int menu_tran02 = 0x7f02007f;

        public static final int menu_tran03 = 0x7f020080;

        public static final int menu_tran04 = 0x7f020081;

        public static final int mobelphone_solide = 0x7f020082;

        public static final int net_loading_data = 0x7f020083;

        public static final int new_hand_helper_five = 0x7f020084;

        public static final int new_hand_helper_four = 0x7f020085;

        public static final int new_hand_helper_one = 0x7f020086;

        public static final int new_hand_helper_three = 0x7f020087;

        public static final int new_hand_helper_two = 0x7f020088;

        public static final int news = 0x7f020089;

        public static final int no_account = 0x7f02008a;

        public static final int no_ass_account = 0x7f02008b;

        public static final int no_credit_card = 0x7f02008c;

        public static final int no_debit_card = 0x7f02008d;

        public static final int no_match_acc = 0x7f02008e;

        public static final int no_result = 0x7f02008f;

        public static final int no_statement = 0x7f020090;

        public static final int ocal_loading = 0x7f020091;

        public static final int one_checked = 0x7f020092;

        public static final int one_uncheck = 0x7f020093;

        public static final int paris = 0x7f020094;

        public static final int phnom_penh = 0x7f020095;

        public static final int point_mormal = 0x7f020096;

        public static final int point_selected = 0x7f020097;

        public static final int progress_medium_holo = 0x7f020098;

        public static final int radio_btn_select_big = 0x7f020099;

        public static final int radio_btn_selected = 0x7f02009a;

        public static final int radio_btn_selected_green = 0x7f02009b;

        public static final int radio_btn_unselect = 0x7f02009c;

        public static final int radio_btn_unselect_big = 0x7f02009d;

        public static final int radio_btn_unselect_gray = 0x7f02009e;

        public static final int radiobutton_selector = 0x7f02009f;

        public static final int radiobutton_selector_green = 0x7f0200a0;

        public static final int red_button_login = 0x7f0200a1;

        public static final int red_circle = 0x7f0200a2;

        public static final int red_score_rotate_bg = 0x7f0200a3;

        public static final int refresh_fault = 0x7f0200a4;

        public static final int refresh_load = 0x7f0200a5;

        public static final int refresh_logo = 0x7f0200a6;

        public static final int refresh_sucess = 0x7f0200a7;

        public static final int reged_accounts_empty_view = 0x7f0200a8;

        public static final int round_corner_bg_bottom = 0x7f0200a9;

        public static final int round_corner_bg_bottom_grey = 0x7f0200aa;

        public static final int round_corner_bg_top = 0x7f0200ab;

        public static final int round_corner_bg_top_grey = 0x7f0200ac;

        public static final int round_corner_bg_white = 0x7f0200ad;

        public static final int round_corner_left_circle = 0x7f0200ae;

        public static final int round_corner_left_circle_grey = 0x7f0200af;

        public static final int round_corner_right_circle = 0x7f0200b0;

        public static final int round_corner_right_circle_grey = 0x7f0200b1;

        public static final int select_btn_close = 0x7f0200b2;

        public static final int select_btn_open = 0x7f0200b3;

        public static final int select_btn_selector = 0x7f0200b4;

        public static final int select_start_selector = 0x7f0200b5;

        public static final int selector_dot = 0x7f0200b6;

        public static final int selector_menu_item = 0x7f0200b7;

        public static final int singopore = 0x7f0200b8;

        public static final int spinner_48_inner_holo = 0x7f0200b9;

        public static final int spinner_48_outer_holo = 0x7f0200ba;

        public static final int splash = 0x7f0200bb;

        public static final int start = 0x7f0200bc;

        public static final int start_press = 0x7f0200bd;

        public static final int submit_fail = 0x7f0200be;

        public static final int submit_success = 0x7f0200bf;

        public static final int sure = 0x7f0200c0;

        public static final int three_checked = 0x7f0200c1;

        public static final int three_uncheck = 0x7f0200c2;

        public static final int tint_btn_bg = 0x7f0200c3;

        public static final int tint_btn_disable = 0x7f0200c4;

        public static final int tint_btn_nomal = 0x7f0200c5;

        public static final int tint_btn_press = 0x7f0200c6;

        public static final int titile_back_btn = 0x7f0200c7;

        public static final int title_back_white_btn = 0x7f0200c8;

        public static final int title_bar_login = 0x7f0200c9;

        public static final int token_prompt = 0x7f0200ca;

        public static final int transmit = 0x7f0200cb;

        public static final int triangle_1 = 0x7f0200cc;

        public static final int triangle_2 = 0x7f0200cd;

        public static final int triangle_green = 0x7f0200ce;

        public static final int two_amount_selector = 0x7f0200cf;

        public static final int two_checked = 0x7f0200d0;

        public static final int two_uncheck = 0x7f0200d1;

        public static final int unreg_accounts_empty_view = 0x7f0200d2;

        public static final int up_item_bg = 0x7f0200d3;

        public static final int white_dot = 0x7f0200d4;

    }

    public static final class id {

        public static final int aboutustvbranchbank = 0x7f09007d;

        public static final int acc_account_name = 0x7f090012;

        public static final int acc_account_number = 0x7f09000e;

        public static final int acc_account_type = 0x7f090010;

        public static final int acc_checkbox = 0x7f09000c;

        public static final int acc_in = 0x7f090161;

        public static final int acc_in_balance = 0x7f090162;

        public static final int acc_left_ll = 0x7f0902c1;

        public static final int acc_out = 0x7f090164;

        public static final int acc_out_balance = 0x7f090165;

        public static final int acc_right_arrows = 0x7f090016;

        public static final int acc_right_arrows_liner = 0x7f090014;

        public static final int acc_right_ll = 0x7f090013;

        public static final int acc_rotate_textview = 0x7f090015;

        public static final int acc_select_listview = 0x7f09001b;

        public static final int acc_view1 = 0x7f09000d;

        public static final int acc_view2 = 0x7f090011;

        public static final int account_empty_view = 0x7f090121;

        public static final int account_info_havedata = 0x7f090112;

        public static final int account_info_tabswitch = 0x7f090115;

        public static final int account_info_tatal = 0x7f090116;

        public static final int account_info_title = 0x7f090113;

        public static final int account_infomation_nodata = 0x7f090117;

        public static final int account_list = 0x7f09011a;

        public static final int account_outstanding_select = 0x7f0901a9;

        public static final int account_ovpaccttermdepositqry_list = 0x7f090223;

        public static final int account_ovpaccttermdepositqryfregment_list = 0x7f090228;

        public static final int account_reged_data_view = 0x7f090118;

        public static final int account_unreg_data_view = 0x7f09011f;

        public static final int account_unreg_empty_view = 0x7f090120;

        public static final int accounts_reged_empty_view = 0x7f09011b;

        public static final int action_settings = 0x7f0903b0;

        public static final int already_linked_account_list = 0x7f090181;

        public static final int amount = 0x7f09030d;

        public static final int bank_name = 0x7f09026b;

        public static final int bank_single = 0x7f09026c;

        public static final int bankinfo = 0x7f09026a;

        public static final int baseContext = 0x7f090025;

        public static final int baseTitleView = 0x7f090024;

        public static final int billtotal_list = 0x7f0901ab;

        public static final int billtotal_title = 0x7f0901aa;

        public static final int bottomToTop = 0x7f090005;

        public static final int bottom_btn = 0x7f090119;

        public static final int bottom_btn_commit = 0x7f09015a;

        public static final int bottom_btn_query = 0x7f0901cc;

        public static final int bottom_btn_sure = 0x7f0900b4;

        public static final int bottom_datanum = 0x7f090266;

        public static final int bottom_datanum_layout = 0x7f090265;

        public static final int bottom_liner = 0x7f090264;

        public static final int bottom_name_key = 0x7f090262;

        public static final int bottom_name_value = 0x7f090263;

        public static final int bottom_view = 0x7f090282;

        public static final int box_tv_left = 0x7f090312;

        public static final int box_tv_right = 0x7f090313;

        public static final int bp_biller_bookqry_emptyview = 0x7f0902e5;

        public static final int bp_billingorganisation = 0x7f090132;

        public static final int bp_billpaymentdescription = 0x7f09013a;

        public static final int bp_btn_submit = 0x7f090124;

        public static final int bp_codeofbillcompany = 0x7f09012d;

        public static final int bp_confirm_detailview = 0x7f0902e6;

    }

}
