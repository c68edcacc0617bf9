/*
 * Gives each id resource of the package a named int that Java code passes wherever Android expects
 * a numeric id, such as findViewById or a comparison with MenuItem.getItemId. No method computes
 * anything: callers read the constants directly, and there is no shared state and no required call
 * order. All 284 values lie between 2131296256 and 2131296539, so each one has 0x7F09 as its upper
 * half and an entry from 0 to 283 in the lower half. Because the fields are final with constant
 * initializers, they may serve as case labels in a switch statement.
 */
package com.zalvoro;

/**
 * Resource ids for views and other id-typed items of package com.zalvoro. Each value follows the
 * Android 0xPPTTEEEE layout: package byte 0x7F, type byte 0x09 for this class, then a 16-bit entry
 * index. Every field is a compile-time int constant, so javac copies the number into each class
 * that uses it. The value has to match the resource table packaged in the same build. Editing a
 * number here without regenerating the resources and recompiling every user leaves lookups
 * pointing at another entry or at none.
 */
public final class R$id {
	/**
	 * 2131296320 is 0x7F090040, so action_bar sits at entry 64. Fields are listed by name, not by
	 * number: the next line, action_bar_activity_content, is entry 0, so declaration order says
	 * nothing about the numbers.
	 */
	public static final int action_bar=2131296320;
	/**
	 * 2131296256 equals 0x7F090000. It is entry 0 and the smallest value in the class, and every
	 * other id here is this base plus its entry index.
	 */
	public static final int action_bar_activity_content=2131296256;
	public static final int action_bar_container=2131296319;
	public static final int action_bar_root=2131296315;
	public static final int action_bar_spinner=2131296257;
	public static final int action_bar_subtitle=2131296302;
	public static final int action_bar_title=2131296301;
	public static final int action_context_bar=2131296321;
	public static final int action_menu_divider=2131296258;
	public static final int action_menu_presenter=2131296259;
	public static final int action_mode_bar=2131296317;
	public static final int action_mode_bar_stub=2131296316;
	public static final int action_mode_close_button=2131296303;
	/**
	 * 2131296539 is 0x7F09011B, entry 283. It is the largest value in the class, so the ids here
	 * span entries 0 through 283.
	 */
	public static final int action_settings=2131296539;
	public static final int activity_chooser_view_content=2131296304;
	public static final int ad_image=2131296509;
	public static final int always=2131296280;
	/**
	 * baselayout_vg_content, baselayout_vg_actionbar and baselayout_vg_spc are entries 191, 192
	 * and 193 in that numeric order, though by name the fields list actionbar first.
	 */
	public static final int baselayout_vg_actionbar=2131296448;
	public static final int baselayout_vg_content=2131296447;
	public static final int baselayout_vg_spc=2131296449;
	public static final int beginning=2131296277;
	public static final int both=2131296285;
	public static final int bottom=2131296299;
	public static final int checkbox=2131296312;
	public static final int collapseActionView=2131296281;
	public static final int decor_content_parent=2131296318;
	public static final int default_activity_button=2131296307;
	public static final int dialog=2131296294;
	public static final int disableHome=2131296270;
	public static final int disabled=2131296286;
	public static final int dropdown=2131296295;
	public static final int edit_query=2131296322;
	public static final int end=2131296278;
	public static final int et_captchat=2131296335;
	public static final int et_contact=2131296412;
	public static final int et_content=2131296411;
	public static final int et_nickname=2131296344;
	public static final int et_old_pswd=2131296372;
	public static final int et_phone_num=2131296385;
	public static final int et_phone_pswd=2131296386;
	/**
	 * findViewById(R$id.et_pswd) searches the current view tree for a view whose id is 2131296340
	 * and returns null when the inflated layout has none, so this constant only finds a view in a
	 * layout that declares it.
	 */
	public static final int et_pswd=2131296340;
	/**
	 * This is entry 85, one past et_pswd at 84. Adjacency like this comes from how the table was
	 * generated, not from any rule that code may count on.
	 */
	public static final int et_pswd_again=2131296341;
	public static final int expand_activities_button=2131296305;
	public static final int expanded_menu=2131296311;
	public static final int fl_inner=2131296504;
	public static final int flip=2131296292;
	public static final int gridview=2131296260;
	public static final int header_title=2131296457;
	/**
	 * This is entry 5 of this package (0x7F090005). It is a different number from the platform's
	 * android.R.id.home, which lives in package 0x01, so an id check written against one never
	 * matches the other.
	 */
	public static final int home=2131296261;
	public static final int homeAsUp=2131296271;
	public static final int icon=2131296309;
	public static final int ifRoom=2131296282;
	public static final int image=2131296306;
	public static final int image_item=2131296491;
	public static final int image_progress=2131296492;
	public static final int image_viewer_container=2131296345;
	public static final int image_viewer_pager=2131296346;
	public static final int indicator=2131296347;
	public static final int iv_account_qq=2131296403;
	public static final int iv_account_weibo=2131296402;
	public static final int iv_account_weixin=2131296404;
	public static final int iv_arrow_right=2131296262;
	public static final int iv_back=2131296476;
	public static final int iv_bg=2131296410;
	public static final int iv_close=2131296444;
	public static final int iv_collect=2131296425;
	public static final int iv_collected=2131296431;
	public static final int iv_header_lastest=2131296516;
	public static final int iv_header_right1=2131296461;
	public static final int iv_header_sort=2131296519;
	public static final int iv_img_content=2131296463;
	public static final int iv_login_arrow=2131296401;
	public static final int iv_mine=2131296521;
	public static final int iv_new_version=2131296364;
	public static final int iv_newversion_dot=2131296365;
	/**
	 * iv_pswd1 to iv_pswd6 hold 2131296366 to 2131296371, entries 110 to 115 in a row. Code that
	 * indexes them should list the six fields rather than add an offset to iv_pswd1, since a
	 * regenerated table may not keep them consecutive.
	 */
	public static final int iv_pswd1=2131296366;
	public static final int iv_pswd2=2131296367;
	public static final int iv_pswd3=2131296368;
	public static final int iv_pswd4=2131296369;
	public static final int iv_pswd5=2131296370;
	public static final int iv_pswd6=2131296371;
	public static final int iv_reddot=2131296522;
	public static final int iv_right=2131296338;
	public static final int iv_share=2131296357;
	public static final int iv_share_dot=2131296358;
	/**
	 * iv_sign1 to iv_sign7 are consecutive too, 2131296479 to 2131296485 (entries 223 to 229), and
	 * the same caution applies to computing one from another.
	 */
	public static final int iv_sign1=2131296479;
	public static final int iv_sign2=2131296480;
	public static final int iv_sign3=2131296481;
	public static final int iv_sign4=2131296482;
	public static final int iv_sign5=2131296483;
	public static final int iv_sign6=2131296484;
	public static final int iv_sign7=2131296485;
	public static final int iv_theme_bg=2131296493;
	public static final int iv_user_icon=2131296351;
	public static final int iv_userhead_arrow=2131296354;
	public static final int iv_wrong=2131296339;
	public static final int layout_bottom=2131296414;
	public static final int layout_check_detail=2131296494;
	public static final int layout_check_for_updata=2131296407;
	public static final int layout_content_view=2131296446;
	public static final int layout_dots=2131296422;
	public static final int layout_downcount=2131296495;
	public static final int layout_downloaded=2131296496;
	public static final int layout_info=2131296413;
	public static final int layout_lastest=2131296514;
	public static final int layout_logout=2131296409;
	public static final int layout_mine=2131296520;
	public static final int layout_my_account=2131296382;
	public static final int layout_my_collection=2131296361;
	public static final int layout_my_header=2131296379;
	public static final int layout_my_nickname=2131296380;
	public static final int layout_my_password=2131296384;
	public static final int layout_my_theme=2131296360;
	public static final int layout_my_user=2131296350;
	public static final int layout_qq=2131296435;
	public static final int layout_recharge_type=2131296397;
	public static final int layout_root=2131296388;
	public static final int layout_setting=2131296363;
	public static final int layout_share=2131296356;
	public static final int layout_share_account=2131296400;
	public static final int layout_share_to_friend=2131296405;
	public static final int layout_sign_views=2131296478;
	public static final int layout_skin_default=2131296362;
	public static final int layout_sort=2131296517;
	public static final int layout_suggest=2131296406;
	public static final int layout_user_info=2131296352;
	public static final int layout_useraccount_group=2131296381;
	public static final int layout_viewpager=2131296420;
	public static final int layout_weibo=2131296438;
	public static final int layout_weixin=2131296432;
	public static final int lin_header_left=2131296458;
	public static final int lin_header_right1=2131296460;
	public static final int lin_right_btn=2131296459;
	public static final int listMode=2131296267;
	public static final int list_item=2131296308;
	public static final int list_theme=2131296343;
	public static final int list_theme_lastest=2131296348;
	public static final int list_theme_sort=2131296349;
	public static final int loading=2131296513;
	public static final int manualOnly=2131296287;
	public static final int middle=2131296279;
	public static final int never=2131296283;
	public static final int none=2131296272;
	public static final int normal=2131296268;
	public static final int pb_progress=2131296430;
	public static final int progress_circular=2131296263;
	public static final int progress_frame=2131296511;
	public static final int progress_horizontal=2131296264;
	public static final int promoter_frame=2131296510;
	/**
	 * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom hold 2131296288 to
	 * 2131296291, entries 32 to 35, in the same order as their names.
	 */
	public static final int pullDownFromTop=2131296288;
	public static final int pullFromEnd=2131296289;
	public static final int pullFromStart=2131296290;
	public static final int pullUpFromBottom=2131296291;
	public static final int pull_to_refresh_image=2131296505;
	public static final int pull_to_refresh_progress=2131296506;
	public static final int pull_to_refresh_sub_text=2131296508;
	public static final int pull_to_refresh_text=2131296507;
	public static final int radio=2131296314;
	/**
	 * rb_money_1 to rb_money_6 run from 2131296389 to 2131296394, entries 133 to 138. Code
	 * choosing among them should name each constant rather than rely on their numeric order.
	 */
	public static final int rb_money_1=2131296389;
	public static final int rb_money_2=2131296390;
	public static final int rb_money_3=2131296391;
	public static final int rb_money_4=2131296392;
	public static final int rb_money_5=2131296393;
	public static final int rb_money_6=2131296394;
	public static final int rotate=2131296293;
	/**
	 * The search_ fields take entries 67 to 77 apart from 75, which is submit_area. search_bar at
	 * 67 is the lowest, though search_badge at 68 is listed first by name.
	 */
	public static final int search_badge=2131296324;
	public static final int search_bar=2131296323;
	public static final int search_button=2131296325;
	public static final int search_close_btn=2131296330;
	public static final int search_edit_frame=2131296326;
	public static final int search_go_btn=2131296332;
	public static final int search_mag_icon=2131296327;
	public static final int search_plate=2131296328;
	public static final int search_src_text=2131296329;
	public static final int search_voice_btn=2131296333;
	public static final int shortcut=2131296313;
	public static final int showCustom=2131296273;
	public static final int showHome=2131296274;
	public static final int showTitle=2131296275;
	public static final int split_action_bar=2131296265;
	public static final int status_msg=2131296512;
	public static final int submit_area=2131296331;
	public static final int tabMode=2131296269;
	public static final int title=2131296310;
	public static final int title_bg=2131296456;
	public static final int top=2131296300;
	public static final int triangle=2131296297;
	public static final int tv_account=2131296383;
	public static final int tv_album=2131296451;
	public static final int tv_author=2131296419;
	public static final int tv_balance=2131296375;
	public static final int tv_cancel=2131296452;
	public static final int tv_check_new=2131296408;
	public static final int tv_content=2131296464;
	public static final int tv_cost=2131296418;
	public static final int tv_cost_coin=2131296477;
	public static final int tv_countdown=2131296336;
	public static final int tv_dialog_title=2131296445;
	public static final int tv_downcount=2131296417;
	public static final int tv_download_now=2131296427;
	public static final int tv_earn_coin=2131296378;
	public static final int tv_end=2131296489;
	public static final int tv_filesize=2131296497;
	public static final int tv_forget_pswd=2131296387;
	public static final int tv_lable_downcount=2131296416;
	public static final int tv_lable_phone=2131296334;
	public static final int tv_lable_theme_desc=2131296423;
	public static final int tv_lastest=2131296515;
	public static final int tv_loading=2131296488;
	public static final int tv_login=2131296355;
	public static final int tv_money_detail=2131296377;
	public static final int tv_nickname=2131296353;
	public static final int tv_no_record=2131296490;
	/**
	 * tv_num0 is 2131296475, entry 219, which comes after tv_num9 at 218 rather than before
	 * tv_num1 at 210. Mapping a digit d to tv_num1 + d - 1 works for 1 to 9 but not for 0, so keep
	 * digit-to-view lookups explicit.
	 */
	public static final int tv_num0=2131296475;
	public static final int tv_num1=2131296466;
	public static final int tv_num2=2131296467;
	public static final int tv_num3=2131296468;
	public static final int tv_num4=2131296469;
	public static final int tv_num5=2131296470;
	public static final int tv_num6=2131296471;
	public static final int tv_num7=2131296472;
	public static final int tv_num8=2131296473;
	public static final int tv_num9=2131296474;
	public static final int tv_ok=2131296465;
	public static final int tv_pay_alipay=2131296399;
	public static final int tv_pay_wx=2131296398;
	public static final int tv_pull_to_more=2131296487;
	public static final int tv_qq=2131296442;
	public static final int tv_qq_account=2131296436;
	public static final int tv_qq_login=2131296437;
	public static final int tv_qzone=2131296455;
	public static final int tv_recharge=2131296376;
	public static final int tv_recharge_coin=2131296396;
	public static final int tv_recharge_msg=2131296395;
	public static final int tv_register=2131296342;
	public static final int tv_resend=2131296337;
	public static final int tv_restart=2131296429;
	public static final int tv_save=2131296374;
	public static final int tv_share=2131296486;
	public static final int tv_share_days=2131296359;
	public static final int tv_size_cost=2131296498;
	public static final int tv_sort=2131296518;
	public static final int tv_starting_soon=2131296428;
	public static final int tv_takephoto=2131296450;
	public static final int tv_text=2131296500;
	public static final int tv_theme_desc=2131296424;
	public static final int tv_theme_title=2131296415;
	public static final int tv_titlebar_right=2131296462;
	public static final int tv_use_now=2131296426;
	public static final int tv_value=2131296501;
	public static final int tv_weibo=2131296443;
	public static final int tv_weibo_account=2131296439;
	public static final int tv_weibo_login=2131296440;
	public static final int tv_weixin=2131296441;
	public static final int tv_weixin_account=2131296433;
	public static final int tv_weixin_friend=2131296453;
	public static final int tv_weixin_login=2131296434;
	public static final int tv_weixin_moment=2131296454;
	public static final int tv_wrong=2131296373;
	/**
	 * The sixteen umeng_ ids take entries 267 to 282 (2131296523 to 2131296538). They are numbered
	 * in the same table as the other ids and share this type byte.
	 */
	public static final int umeng_common_icon_view=2131296523;
	public static final int umeng_common_notification=2131296527;
	public static final int umeng_common_notification_controller=2131296524;
	public static final int umeng_common_progress_bar=2131296530;
	public static final int umeng_common_progress_text=2131296529;
	public static final int umeng_common_rich_notification_cancel=2131296526;
	public static final int umeng_common_rich_notification_continue=2131296525;
	public static final int umeng_common_title=2131296528;
	public static final int umeng_update_content=2131296534;
	public static final int umeng_update_frame=2131296531;
	public static final int umeng_update_id_cancel=2131296537;
	public static final int umeng_update_id_check=2131296535;
	public static final int umeng_update_id_close=2131296533;
	public static final int umeng_update_id_ignore=2131296538;
	public static final int umeng_update_id_ok=2131296536;
	public static final int umeng_update_wifi_indicator=2131296532;
	public static final int underline=2131296298;
	public static final int up=2131296266;
	public static final int useLogo=2131296276;
	public static final int v_border_botttom=2131296502;
	public static final int v_border_up=2131296499;
	public static final int v_divider=2131296503;
	public static final int view_pager=2131296421;
	public static final int withText=2131296284;
	/**
	 * 2131296296, entry 40, is a resource id only. It is unrelated to
	 * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2, and must not be used as a width or height.
	 */
	public static final int wrap_content=2131296296;

	/**
	 * Instances carry no state. A read such as R$id.action_bar compiles to the literal 2131296320,
	 * so those reads do not even initialize this class.
	 */
	public R$id() {
		super();
	}
}
