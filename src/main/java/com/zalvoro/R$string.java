/*
 * Maps 209 string names to int IDs that follow the well-known Android resource ID layout
 * 0xPPTTEEEE: the top byte 0x7f is the package, the next byte 0x0b is the type, and the low 16
 * bits are the entry index. All entries share the prefix 0x7f0b, and the indices run 0x0000
 * through 0x00d0 with no gaps. Fields appear in ASCII order of their names, and each index is one
 * more than the one before. Callers read only these constants, and the class holds no state or
 * methods.
 */
package com.zalvoro;

/**
 * Each field is static final with a constant initializer, so Java inlines its value into any code
 * that reads it at compile time; editing a value here leaves already compiled callers using the
 * old number until they are rebuilt, so the map must stay in step with the packaged string table.
 */
public final class R$string {
	/**
	 * Entry indices begin at 0 here, so 0x7f0b0000 is entry 0. Because ASCII puts uppercase before
	 * lowercase, the fourteen UM-prefixed names come first and take indices 0x00 through 0x0d.
	 */
	public static final int UMAppUpdate=0x7f0b0000;
	public static final int UMBreak_Network=0x7f0b0001;
	public static final int UMDialog_InstallAPK=0x7f0b0002;
	public static final int UMGprsCondition=0x7f0b0003;
	public static final int UMIgnore=0x7f0b0004;
	public static final int UMNewVersion=0x7f0b0005;
	public static final int UMNotNow=0x7f0b0006;
	public static final int UMTargetSize=0x7f0b0007;
	public static final int UMToast_IsUpdating=0x7f0b0008;
	public static final int UMUpdateCheck=0x7f0b0009;
	public static final int UMUpdateContent=0x7f0b000a;
	public static final int UMUpdateNow=0x7f0b000b;
	public static final int UMUpdateSize=0x7f0b000c;
	public static final int UMUpdateTitle=0x7f0b000d;
	/**
	 * The lowercase names start right after the uppercase block. With fourteen UM entries before
	 * it, this first abc_ field gets index 14, which is 0x0e, and the abc_ run continues through
	 * 0x1d, or 29.
	 */
	public static final int abc_action_bar_home_description=0x7f0b000e;
	public static final int abc_action_bar_home_description_format=0x7f0b000f;
	public static final int abc_action_bar_home_subtitle_description_format=0x7f0b0010;
	public static final int abc_action_bar_up_description=0x7f0b0011;
	public static final int abc_action_menu_overflow_description=0x7f0b0012;
	public static final int abc_action_mode_done=0x7f0b0013;
	public static final int abc_activity_chooser_view_see_all=0x7f0b0014;
	public static final int abc_activitychooserview_choose_application=0x7f0b0015;
	public static final int abc_searchview_description_clear=0x7f0b0016;
	public static final int abc_searchview_description_query=0x7f0b0017;
	public static final int abc_searchview_description_search=0x7f0b0018;
	public static final int abc_searchview_description_submit=0x7f0b0019;
	public static final int abc_searchview_description_voice=0x7f0b001a;
	public static final int abc_shareactionprovider_share_with=0x7f0b001b;
	public static final int abc_shareactionprovider_share_with_application=0x7f0b001c;
	public static final int abc_toolbar_collapse_description=0x7f0b001d;
	/**
	 * Sorting is by character code, not by word, so action_settings falls after every abc_ name.
	 * At the 'c' position, 't' sorts after 'b', which puts it at 0x1e, or 30, directly after
	 * abc_toolbar_collapse_description at 0x1d.
	 */
	public static final int action_settings=0x7f0b001e;
	public static final int app_name=0x7f0b001f;
	public static final int clear_cach_hint=0x7f0b0020;
	public static final int douban=0x7f0b0021;
	public static final int email=0x7f0b0022;
	public static final int evernote=0x7f0b0023;
	public static final int facebook=0x7f0b0024;
	public static final int foursquare=0x7f0b0025;
	public static final int google_plus_client_inavailable=0x7f0b0026;
	public static final int googleplus=0x7f0b0027;
	public static final int hello_world=0x7f0b0028;
	public static final int hint=0x7f0b0029;
	public static final int hint_buy_msg=0x7f0b002a;
	public static final int hint_free_theme=0x7f0b002b;
	public static final int hint_input_nickname=0x7f0b002c;
	public static final int hint_no_root=0x7f0b002d;
	public static final int hint_rechec_buy=0x7f0b002e;
	public static final int hint_reset_skin_msg=0x7f0b002f;
	public static final int hint_share_success=0x7f0b0030;
	public static final int hint_suggest_contact=0x7f0b0031;
	public static final int hint_suggest_content=0x7f0b0032;
	public static final int kaixin=0x7f0b0033;
	/**
	 * The lable_ run is the largest block. It spans 0x34 through 0x82, that is 52 through 130,
	 * which is 130 − 52 + 1 = 79 consecutive entries. Adding or removing any name in it shifts the
	 * index of every later field.
	 */
	public static final int lable_account=0x7f0b0034;
	public static final int lable_account_logout=0x7f0b0035;
	public static final int lable_acount_qq=0x7f0b0036;
	public static final int lable_acount_weibo=0x7f0b0037;
	public static final int lable_acount_weixin=0x7f0b0038;
	public static final int lable_balance_coin=0x7f0b0039;
	public static final int lable_bind_account=0x7f0b003a;
	public static final int lable_cancel=0x7f0b003b;
	public static final int lable_change_pswd=0x7f0b003c;
	public static final int lable_check_detail=0x7f0b003d;
	public static final int lable_check_for_updata=0x7f0b003e;
	public static final int lable_click_to_login=0x7f0b003f;
	public static final int lable_coin=0x7f0b0040;
	public static final int lable_coin_num=0x7f0b0041;
	public static final int lable_download_failt_click_to_restart=0x7f0b0042;
	public static final int lable_download_now=0x7f0b0043;
	public static final int lable_download_soon=0x7f0b0044;
	public static final int lable_downloaded=0x7f0b0045;
	public static final int lable_downloading=0x7f0b0046;
	public static final int lable_finish=0x7f0b0047;
	public static final int lable_forget_pswd=0x7f0b0048;
	public static final int lable_header=0x7f0b0049;
	public static final int lable_how_to_earn_coin=0x7f0b004a;
	public static final int lable_i_see=0x7f0b004b;
	public static final int lable_load_end=0x7f0b004c;
	public static final int lable_loading=0x7f0b004d;
	public static final int lable_login=0x7f0b004e;
	public static final int lable_logout=0x7f0b004f;
	public static final int lable_main_title_lastest=0x7f0b0050;
	public static final int lable_main_title_sort=0x7f0b0051;
	public static final int lable_money_detail=0x7f0b0052;
	public static final int lable_my_coin=0x7f0b0053;
	public static final int lable_my_collection=0x7f0b0054;
	public static final int lable_my_theme=0x7f0b0055;
	public static final int lable_nickname=0x7f0b0056;
	public static final int lable_no_record=0x7f0b0057;
	public static final int lable_ok=0x7f0b0058;
	public static final int lable_password=0x7f0b0059;
	public static final int lable_pay_alipay=0x7f0b005a;
	public static final int lable_pay_password=0x7f0b005b;
	public static final int lable_pay_title=0x7f0b005c;
	public static final int lable_pay_wx=0x7f0b005d;
	public static final int lable_phone_num=0x7f0b005e;
	public static final int lable_plz_recharge=0x7f0b005f;
	public static final int lable_plz_select_money=0x7f0b0060;
	public static final int lable_pull_to_more=0x7f0b0061;
	public static final int lable_qzone=0x7f0b0062;
	public static final int lable_recharge=0x7f0b0063;
	public static final int lable_recharge_money_msg=0x7f0b0064;
	public static final int lable_register=0x7f0b0065;
	public static final int lable_resend=0x7f0b0066;
	public static final int lable_reset_pswd=0x7f0b0067;
	public static final int lable_save=0x7f0b0068;
	public static final int lable_select_from_album=0x7f0b0069;
	public static final int lable_send=0x7f0b006a;
	public static final int lable_send_captchat=0x7f0b006b;
	public static final int lable_setting=0x7f0b006c;
	public static final int lable_share=0x7f0b006d;
	public static final int lable_share_account=0x7f0b006e;
	public static final int lable_share_days=0x7f0b006f;
	public static final int lable_share_pick_theme=0x7f0b0070;
	public static final int lable_share_slogen=0x7f0b0071;
	public static final int lable_share_to_free=0x7f0b0072;
	public static final int lable_share_to_friend=0x7f0b0073;
	public static final int lable_sign=0x7f0b0074;
	public static final int lable_sign_succeed=0x7f0b0075;
	public static final int lable_skin_default=0x7f0b0076;
	public static final int lable_suggest=0x7f0b0077;
	public static final int lable_take_photo=0x7f0b0078;
	public static final int lable_theme_desc=0x7f0b0079;
	public static final int lable_unbind_account=0x7f0b007a;
	public static final int lable_unset_pswd=0x7f0b007b;
	public static final int lable_use_now=0x7f0b007c;
	public static final int lable_use_theme_succeed=0x7f0b007d;
	public static final int lable_using=0x7f0b007e;
	public static final int lable_weibo=0x7f0b007f;
	public static final int lable_weixin_friend=0x7f0b0080;
	public static final int lable_weixin_moment=0x7f0b0081;
	public static final int lable_wrong_pswd=0x7f0b0082;
	public static final int linkedin=0x7f0b0083;
	/**
	 * The msg_ fields follow lable_wrong_pswd and linkedin, so msg_error_connect_timeout gets
	 * 0x84. Within the block, 'c' sorts before 'n' and "error" sorts before "loging", which
	 * explains the order of these three.
	 */
	public static final int msg_error_connect_timeout=0x7f0b0084;
	public static final int msg_error_net_error=0x7f0b0085;
	public static final int msg_loging=0x7f0b0086;
	public static final int neteasemicroblog=0x7f0b0087;
	public static final int now_location=0x7f0b0088;
	/**
	 * The from_bottom_ variants come before the plain labels because "from_bottom" starts with
	 * 'f', which sorts before the 'p', 'r' and 't' of "pull_label", "refreshing_label",
	 * "release_label" and "tap_label". The seven pull_to_refresh_ entries therefore run from 0x89
	 * (137) to 0x8f (143).
	 */
	public static final int pull_to_refresh_from_bottom_pull_label=0x7f0b0089;
	public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0b008a;
	public static final int pull_to_refresh_from_bottom_release_label=0x7f0b008b;
	public static final int pull_to_refresh_pull_label=0x7f0b008c;
	public static final int pull_to_refresh_refreshing_label=0x7f0b008d;
	public static final int pull_to_refresh_release_label=0x7f0b008e;
	public static final int pull_to_refresh_tap_label=0x7f0b008f;
	public static final int qq=0x7f0b0090;
	public static final int qq_client_inavailable=0x7f0b0091;
	public static final int qzone=0x7f0b0092;
	public static final int renren=0x7f0b0093;
	public static final int shortmessage=0x7f0b0094;
	public static final int sinaweibo=0x7f0b0095;
	public static final int sohumicroblog=0x7f0b0096;
	public static final int sohusuishenkan=0x7f0b0097;
	public static final int tb_munion_tip_download_prefix=0x7f0b0098;
	public static final int tencentweibo=0x7f0b0099;
	/**
	 * The eighteen title_ fields from 0x9a to 0xab (154 to 171) keep the same sort rule. For
	 * example, third_account comes before third_account_login because a shorter name that is a
	 * prefix of a longer one sorts first.
	 */
	public static final int title_activity_captcha_confirm=0x7f0b009a;
	public static final int title_activity_collection=0x7f0b009b;
	public static final int title_activity_edit_nick_name=0x7f0b009c;
	public static final int title_activity_mine=0x7f0b009d;
	public static final int title_activity_modify_pay_pswd=0x7f0b009e;
	public static final int title_activity_modify_pswd=0x7f0b009f;
	public static final int title_activity_my_coin=0x7f0b00a0;
	public static final int title_activity_my_theme=0x7f0b00a1;
	public static final int title_activity_my_userinfo=0x7f0b00a2;
	public static final int title_activity_phone_login=0x7f0b00a3;
	public static final int title_activity_recharge=0x7f0b00a4;
	public static final int title_activity_register=0x7f0b00a5;
	public static final int title_activity_setting=0x7f0b00a6;
	public static final int title_activity_splash=0x7f0b00a7;
	public static final int title_activity_suggest=0x7f0b00a8;
	public static final int title_activity_theme_detail=0x7f0b00a9;
	public static final int title_activity_third_account=0x7f0b00aa;
	public static final int title_activity_third_account_login=0x7f0b00ab;
	public static final int title_plz_wait=0x7f0b00ac;
	/**
	 * Nine toast_ entries run from 0x00ad to 0x00b5. Among the toast_wx_ names, the shorter
	 * toast_wx_version_not_equal (0xb4) comes before toast_wx_version_not_equal_redownload (0xb5)
	 * for the same prefix reason.
	 */
	public static final int toast_is_lastest_version=0x7f0b00ad;
	public static final int toast_phone_error=0x7f0b00ae;
	public static final int toast_remind_reboot=0x7f0b00af;
	public static final int toast_say_something=0x7f0b00b0;
	public static final int toast_suggest_success=0x7f0b00b1;
	public static final int toast_wx_not_install=0x7f0b00b2;
	public static final int toast_wx_not_support=0x7f0b00b3;
	public static final int toast_wx_version_not_equal=0x7f0b00b4;
	public static final int toast_wx_version_not_equal_redownload=0x7f0b00b5;
	public static final int twitter=0x7f0b00b6;
	/**
	 * Fifteen umeng_common_ entries follow twitter, from 0xb7 (183) to 0xc5 (197). Each stays a
	 * distinct int, so any two of these fields can be told apart by comparing values, including in
	 * switch case labels.
	 */
	public static final int umeng_common_action_cancel=0x7f0b00b7;
	public static final int umeng_common_action_continue=0x7f0b00b8;
	public static final int umeng_common_action_info_exist=0x7f0b00b9;
	public static final int umeng_common_action_pause=0x7f0b00ba;
	public static final int umeng_common_download_failed=0x7f0b00bb;
	public static final int umeng_common_download_finish=0x7f0b00bc;
	public static final int umeng_common_download_notification_prefix=0x7f0b00bd;
	public static final int umeng_common_icon=0x7f0b00be;
	public static final int umeng_common_info_interrupt=0x7f0b00bf;
	public static final int umeng_common_network_break_alert=0x7f0b00c0;
	public static final int umeng_common_patch_finish=0x7f0b00c1;
	public static final int umeng_common_pause_notification_prefix=0x7f0b00c2;
	public static final int umeng_common_silent_download_finish=0x7f0b00c3;
	public static final int umeng_common_start_download_notification=0x7f0b00c4;
	public static final int umeng_common_start_patch_notification=0x7f0b00c5;
	/**
	 * After the umeng_common_ block, the w names continue at 0xc6 (198). In wechat,
	 * wechat_client_inavailable and wechatmoments, the underscore (code 95) sorts before 'm' (code
	 * 109), so wechat_client_inavailable sits between wechat and wechatmoments.
	 */
	public static final int website=0x7f0b00c6;
	public static final int wechat=0x7f0b00c7;
	public static final int wechat_client_inavailable=0x7f0b00c8;
	public static final int wechatmoments=0x7f0b00c9;
	public static final int weibo_oauth_regiseter=0x7f0b00ca;
	public static final int weibo_upload_content=0x7f0b00cb;
	public static final int words_share_content=0x7f0b00cc;
	public static final int words_share_title=0x7f0b00cd;
	/**
	 * The xlistview_footer_ pair sits at 0xce and 0xcf. "normal" comes before "ready" because 'n'
	 * sorts before 'r'.
	 */
	public static final int xlistview_footer_hint_normal=0x7f0b00ce;
	public static final int xlistview_footer_hint_ready=0x7f0b00cf;
	/**
	 * This final field has index 0xd0, which is 208. Since indices start at 0 and have no gaps,
	 * the class holds 209 constants, and a new name added past this one would get 0x7f0b00d1 only
	 * if it sorts after youdao.
	 */
	public static final int youdao=0x7f0b00d0;
}
