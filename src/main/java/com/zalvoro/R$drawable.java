/*
 * Maps drawable resource names to the integer ids the Android resource system uses for them, so
 * other code can pass an id to platform calls such as getDrawable or setImageResource. Every value
 * uses the platform's packed 0xPPTTEEEE layout: package byte 0x7f, type byte 0x02, and a 16-bit
 * entry index below them. Entry indexes run from 0x0000 to 0x00ca with no gaps, one per field, in
 * declaration order. Declaration order is plain alphabetical order of the names, so a field's
 * position in the list is its entry index. The class holds no state and runs no code.
 */
package com.zalvoro;

/**
 * Every field is a static final int set from a constant, so Java copies the value into each class
 * that reads it at build time. If a value here changes, every class that uses it must be rebuilt,
 * or it keeps the old id. The class is final and has only static members, so nothing subclasses it
 * and no instance is needed.
 */
public final class R$drawable {
	/**
	 * This is the first entry. 0x7f020000 splits into package 0x7f, type 0x02 and entry 0x0000,
	 * which makes it index 0. Each later field adds exactly one to the entry part.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
	public static final int abc_btn_check_material = 0x7f020001;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020003;
	public static final int abc_btn_default_mtrl_shape = 0x7f020004;
	public static final int abc_btn_radio_material = 0x7f020005;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020007;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020008;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f020009;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000a;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000b;
	public static final int abc_cab_background_internal_bg = 0x7f02000c;
	public static final int abc_cab_background_top_material = 0x7f02000d;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000e;
	/**
	 * Between index 0 and here, entries follow pure string order, not the order of any group. For
	 * example, abc_cab_ names (0x0c to 0x0e) come before abc_edit_text_material at 0x0f, because
	 * 'c' sorts before 'e'.
	 */
	public static final int abc_edit_text_material = 0x7f02000f;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020010;
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020011;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020012;
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020013;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020014;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020015;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020016;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020017;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020018;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020019;
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001a;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001b;
	public static final int abc_item_background_holo_dark = 0x7f02001c;
	public static final int abc_item_background_holo_light = 0x7f02001d;
	public static final int abc_list_divider_mtrl_alpha = 0x7f02001e;
	public static final int abc_list_focused_holo = 0x7f02001f;
	public static final int abc_list_longpressed_holo = 0x7f020020;
	public static final int abc_list_pressed_holo_dark = 0x7f020021;
	public static final int abc_list_pressed_holo_light = 0x7f020022;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020023;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020024;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020025;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020026;
	public static final int abc_list_selector_holo_dark = 0x7f020027;
	public static final int abc_list_selector_holo_light = 0x7f020028;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020029;
	public static final int abc_popup_background_mtrl_mult = 0x7f02002a;
	public static final int abc_ratingbar_full_material = 0x7f02002b;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002c;
	public static final int abc_spinner_textfield_background_material = 0x7f02002d;
	public static final int abc_switch_thumb_material = 0x7f02002e;
	public static final int abc_switch_track_mtrl_alpha = 0x7f02002f;
	public static final int abc_tab_indicator_material = 0x7f020030;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020031;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020032;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020033;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020034;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020035;
	public static final int abc_textfield_search_material = 0x7f020036;
	/**
	 * Worked example: 0x7f020037 has entry 0x37, which is 55 in decimal. That matches the 55 abc_
	 * fields above it, which take entries 0 to 54, so the first bg_ name starts right where the
	 * abc_ run ends.
	 */
	public static final int bg_account_login = 0x7f020037;
	public static final int bg_btn_downloaded = 0x7f020038;
	public static final int bg_btn_downloaded_pressed = 0x7f020039;
	/**
	 * A base name and its _pressed and _selector forms sort next to each other, so here they get
	 * 0x38, 0x39 and 0x3a. That nearness comes only from sort order. Do not derive one id from
	 * another by adding or subtracting. Refer to each state by its own constant.
	 */
	public static final int bg_btn_downloaded_selector = 0x7f02003a;
	public static final int bg_btn_i_see = 0x7f02003b;
	public static final int bg_btn_i_see_pressed = 0x7f02003c;
	public static final int bg_btn_i_see_selector = 0x7f02003d;
	public static final int bg_btn_ipt_num = 0x7f02003e;
	public static final int bg_btn_ipt_num_pressed = 0x7f02003f;
	public static final int bg_btn_ipt_num_selector = 0x7f020040;
	/**
	 * The midlle_dialog names are used exactly as spelled. Its three color stems (cancel, red,
	 * yellow) each bring a base, _pressed and _selector entry, which gives the nine consecutive
	 * ids 0x41 to 0x49.
	 */
	public static final int bg_btn_midlle_dialog_cancel = 0x7f020041;
	public static final int bg_btn_midlle_dialog_cancel_pressed = 0x7f020042;
	public static final int bg_btn_midlle_dialog_cancel_selector = 0x7f020043;
	public static final int bg_btn_midlle_dialog_red = 0x7f020044;
	public static final int bg_btn_midlle_dialog_red_pressed = 0x7f020045;
	public static final int bg_btn_midlle_dialog_red_selector = 0x7f020046;
	public static final int bg_btn_midlle_dialog_yellow = 0x7f020047;
	public static final int bg_btn_midlle_dialog_yellow_pressed = 0x7f020048;
	public static final int bg_btn_midlle_dialog_yellow_selector = 0x7f020049;
	public static final int bg_btn_recharge = 0x7f02004a;
	public static final int bg_btn_recharge_selected = 0x7f02004b;
	public static final int bg_btn_recharge_selector = 0x7f02004c;
	public static final int bg_btn_red_big = 0x7f02004d;
	public static final int bg_btn_red_big_pressed = 0x7f02004e;
	public static final int bg_btn_red_big_selector = 0x7f02004f;
	public static final int bg_btn_red_middle = 0x7f020050;
	public static final int bg_btn_red_middle_pressed = 0x7f020051;
	public static final int bg_btn_red_middle_selector = 0x7f020052;
	public static final int bg_btn_resend_captcha = 0x7f020053;
	public static final int bg_btn_sign_white = 0x7f020054;
	public static final int bg_btn_sign_white_pressed = 0x7f020055;
	public static final int bg_btn_sign_white_selector = 0x7f020056;
	public static final int bg_btn_theme_detail = 0x7f020057;
	public static final int bg_btn_theme_detail_pressed = 0x7f020058;
	public static final int bg_btn_theme_detail_selector = 0x7f020059;
	public static final int bg_btn_theme_download_now = 0x7f02005a;
	public static final int bg_btn_theme_download_now_pressed = 0x7f02005b;
	public static final int bg_btn_theme_download_now_selector = 0x7f02005c;
	public static final int bg_btn_theme_starting = 0x7f02005d;
	/**
	 * bg_btn_theme_use_now at 0x5e stands alone, with no _pressed or _selector neighbor. Not every
	 * stem in this list has the three-entry pattern, so do not assume a selector id exists for a
	 * base id.
	 */
	public static final int bg_btn_theme_use_now = 0x7f02005e;
	public static final int bg_btn_thirdaccount_login = 0x7f02005f;
	public static final int bg_btn_thirdaccount_logout = 0x7f020060;
	public static final int bg_btn_title_right = 0x7f020061;
	public static final int bg_btn_title_right_pressed = 0x7f020062;
	public static final int bg_btn_title_right_selector = 0x7f020063;
	public static final int bg_btn_white_big = 0x7f020064;
	public static final int bg_btn_white_big_pressed = 0x7f020065;
	public static final int bg_btn_white_big_selector = 0x7f020066;
	public static final int bg_ipt_pswd = 0x7f020067;
	public static final int bg_midlle_dialog = 0x7f020068;
	public static final int bg_setting_group = 0x7f020069;
	public static final int bg_setting_item_selector = 0x7f02006a;
	public static final int bg_theme_page_indicator = 0x7f02006b;
	public static final int bg_third_account = 0x7f02006c;
	public static final int bg_white_selector = 0x7f02006d;
	/**
	 * Entry 0x6e is 110 in decimal, so the bg_ group covers 0x37 to 0x6d, which is 55 fields. The
	 * default_, ic_ and icon_ groups continue the same count without a gap.
	 */
	public static final int default_ptr_rotate = 0x7f02006e;
	public static final int default_splash = 0x7f02006f;
	/**
	 * ic_launcher takes 0x70, which is 112, before every icon_ name. In character order '_' (0x5F)
	 * comes before 'o' (0x6F), so "ic_" sorts ahead of "ico".
	 */
	public static final int ic_launcher = 0x7f020070;
	public static final int icon_account_qq = 0x7f020071;
	public static final int icon_account_weibo = 0x7f020072;
	public static final int icon_account_weixin = 0x7f020073;
	/**
	 * icon_btm_collect has four related entries (0x74 to 0x77), not three, because a _selected
	 * name sorts between _pressed and _selector. Code that uses these states must name each
	 * constant directly.
	 */
	public static final int icon_btm_collect = 0x7f020074;
	public static final int icon_btm_collect_pressed = 0x7f020075;
	public static final int icon_btm_collect_selected = 0x7f020076;
	public static final int icon_btm_collect_selector = 0x7f020077;
	public static final int icon_btm_share = 0x7f020078;
	public static final int icon_btm_share_pressed = 0x7f020079;
	public static final int icon_btm_share_selector = 0x7f02007a;
	public static final int icon_captchat_right = 0x7f02007b;
	public static final int icon_captchat_wrong = 0x7f02007c;
	public static final int icon_collected = 0x7f02007d;
	public static final int icon_default_user = 0x7f02007e;
	public static final int icon_dot = 0x7f02007f;
	public static final int icon_dot_selected = 0x7f020080;
	public static final int icon_login_qq = 0x7f020081;
	public static final int icon_login_weibo = 0x7f020082;
	public static final int icon_login_weixin = 0x7f020083;
	public static final int icon_midlle_dialog_close = 0x7f020084;
	public static final int icon_midlle_dialog_close_pressed = 0x7f020085;
	public static final int icon_midlle_dialog_close_selector = 0x7f020086;
	public static final int icon_mine_my_coin = 0x7f020087;
	public static final int icon_mine_my_collection = 0x7f020088;
	public static final int icon_mine_my_setting = 0x7f020089;
	public static final int icon_mine_my_theme = 0x7f02008a;
	public static final int icon_mine_share = 0x7f02008b;
	public static final int icon_mine_skin_default = 0x7f02008c;
	public static final int icon_own_coin = 0x7f02008d;
	public static final int icon_pay_alipay = 0x7f02008e;
	public static final int icon_pay_wx = 0x7f02008f;
	public static final int icon_pswd_dot = 0x7f020090;
	public static final int icon_red_dot = 0x7f020091;
	public static final int icon_setting_arrow = 0x7f020092;
	public static final int icon_share_qzone = 0x7f020093;
	public static final int icon_share_weibo = 0x7f020094;
	public static final int icon_share_weixin = 0x7f020095;
	public static final int icon_share_weixin_moment = 0x7f020096;
	/**
	 * icon_sign_1 to icon_sign_7 take 0x97 to 0x9d, and icon_un_sign_1 to icon_un_sign_7 take 0xa4
	 * to 0xaa. Matching numbers end up 13 entries apart: 7 for the signed run plus the 6
	 * icon_titlebar_ names that sort between the two runs.
	 */
	public static final int icon_sign_1 = 0x7f020097;
	public static final int icon_sign_2 = 0x7f020098;
	public static final int icon_sign_3 = 0x7f020099;
	public static final int icon_sign_4 = 0x7f02009a;
	public static final int icon_sign_5 = 0x7f02009b;
	public static final int icon_sign_6 = 0x7f02009c;
	public static final int icon_sign_7 = 0x7f02009d;
	/**
	 * The icon_titlebar_ back and me stems each follow the base, _pressed and _selector pattern,
	 * at 0x9e to 0xa0 and 0xa1 to 0xa3. Their 6 entries are what separate the two numbered sign
	 * runs.
	 */
	public static final int icon_titlebar_back = 0x7f02009e;
	public static final int icon_titlebar_back_pressed = 0x7f02009f;
	public static final int icon_titlebar_back_selector = 0x7f0200a0;
	public static final int icon_titlebar_me = 0x7f0200a1;
	public static final int icon_titlebar_me_pressed = 0x7f0200a2;
	public static final int icon_titlebar_me_selector = 0x7f0200a3;
	public static final int icon_un_sign_1 = 0x7f0200a4;
	public static final int icon_un_sign_2 = 0x7f0200a5;
	public static final int icon_un_sign_3 = 0x7f0200a6;
	public static final int icon_un_sign_4 = 0x7f0200a7;
	public static final int icon_un_sign_5 = 0x7f0200a8;
	public static final int icon_un_sign_6 = 0x7f0200a9;
	public static final int icon_un_sign_7 = 0x7f0200aa;
	/**
	 * Here the icon_ group ends and the shorter img_, indicator_, my_ and share_ names begin. The
	 * count goes on at 0xab, which is 171 in decimal, and has six fields up to 0xb0.
	 */
	public static final int img_default_loading = 0x7f0200ab;
	public static final int img_share_success = 0x7f0200ac;
	public static final int indicator_bg_bottom = 0x7f0200ad;
	public static final int indicator_bg_top = 0x7f0200ae;
	public static final int my_progress = 0x7f0200af;
	public static final int share_img = 0x7f0200b0;
	/**
	 * The two tb_munion_ fields take 0xb1 and 0xb2. They sort after share_img because 't' comes
	 * after 's', and before the umeng_ run because 't' comes before 'u'.
	 */
	public static final int tb_munion_icon = 0x7f0200b1;
	public static final int tb_munion_item_selector = 0x7f0200b2;
	/**
	 * The last 24 fields, 0xb3 to 0xca, all carry the umeng_ prefix. Because the entries are
	 * dense, the highest index 0xca (202 in decimal) plus one gives the class's total of 203
	 * fields.
	 */
	public static final int umeng_common_gradient_green = 0x7f0200b3;
	public static final int umeng_common_gradient_orange = 0x7f0200b4;
	public static final int umeng_common_gradient_red = 0x7f0200b5;
	public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0200b6;
	public static final int umeng_update_btn_check_off_holo_light = 0x7f0200b7;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0200b8;
	public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0200b9;
	public static final int umeng_update_btn_check_on_holo_light = 0x7f0200ba;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0200bb;
	public static final int umeng_update_button_cancel_bg_focused = 0x7f0200bc;
	public static final int umeng_update_button_cancel_bg_normal = 0x7f0200bd;
	public static final int umeng_update_button_cancel_bg_selector = 0x7f0200be;
	public static final int umeng_update_button_cancel_bg_tap = 0x7f0200bf;
	public static final int umeng_update_button_check_selector = 0x7f0200c0;
	public static final int umeng_update_button_close_bg_selector = 0x7f0200c1;
	public static final int umeng_update_button_ok_bg_focused = 0x7f0200c2;
	public static final int umeng_update_button_ok_bg_normal = 0x7f0200c3;
	public static final int umeng_update_button_ok_bg_selector = 0x7f0200c4;
	public static final int umeng_update_button_ok_bg_tap = 0x7f0200c5;
	public static final int umeng_update_close_bg_normal = 0x7f0200c6;
	public static final int umeng_update_close_bg_tap = 0x7f0200c7;
	public static final int umeng_update_dialog_bg = 0x7f0200c8;
	public static final int umeng_update_title_bg = 0x7f0200c9;
	/**
	 * This is the final and highest entry, 0x7f0200ca. Its 16-bit entry part, 0x00ca, is far below
	 * the 0xffff limit of that field, so all 203 ids fit under the single type byte 0x02 with the
	 * same 0x7f package byte.
	 */
	public static final int umeng_update_wifi_disable = 0x7f0200ca;
}
