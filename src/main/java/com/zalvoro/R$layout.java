/*
 * Maps each layout resource name of the package to its int id, the value passed to
 * Activity.setContentView or LayoutInflater.inflate to build a view tree from that layout. All 64
 * ids share the upper half 0x7F04 and differ only in the entry index. The fields are compile-time
 * constants, so a changed number reaches callers only after they are recompiled.
 */
package com.zalvoro;

public final class R$layout {
    /**
     * 2130968576 is 0x7F040000, entry 0. The abc_ layouts hold entries 0 to 21, ending with
     * abc_simple_dropdown_hint at 2130968597.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_expanded_menu_layout = 2130968585;
    public static final int abc_list_menu_item_checkbox = 2130968586;
    public static final int abc_list_menu_item_icon = 2130968587;
    public static final int abc_list_menu_item_layout = 2130968588;
    public static final int abc_list_menu_item_radio = 2130968589;
    public static final int abc_popup_menu_item_layout = 2130968590;
    public static final int abc_screen_content_include = 2130968591;
    public static final int abc_screen_simple = 2130968592;
    public static final int abc_screen_simple_overlay_action_mode = 2130968593;
    public static final int abc_screen_toolbar = 2130968594;
    public static final int abc_search_dropdown_item_icons_2line = 2130968595;
    public static final int abc_search_view = 2130968596;
    public static final int abc_simple_dropdown_hint = 2130968597;
    /**
     * activity_captcha_confirm begins the activity_ group at entry 22 (2130968598), and
     * activity_third_account_login ends it at entry 40.
     */
    public static final int activity_captcha_confirm = 2130968598;
    public static final int activity_collection = 2130968599;
    public static final int activity_edit_nick_name = 2130968600;
    public static final int activity_imageviewer = 2130968601;
    /**
     * activity_main is 2130968602, entry 26. Layout parameters are plain int, so the compiler will
     * not catch an R$id or R$menu value passed where a layout id belongs.
     */
    public static final int activity_main = 2130968602;
    public static final int activity_mine = 2130968603;
    public static final int activity_modify_pay_pswd = 2130968604;
    public static final int activity_modify_pswd = 2130968605;
    public static final int activity_my_coin = 2130968606;
    public static final int activity_my_userinfo = 2130968607;
    public static final int activity_phone_login = 2130968608;
    public static final int activity_recharge = 2130968609;
    public static final int activity_register = 2130968610;
    public static final int activity_setting = 2130968611;
    public static final int activity_splash = 2130968612;
    public static final int activity_suggest = 2130968613;
    public static final int activity_theme_detail = 2130968614;
    public static final int activity_third_account = 2130968615;
    public static final int activity_third_account_login = 2130968616;
    public static final int base_dialog = 2130968617;
    public static final int baselayout = 2130968618;
    public static final int bottom_select_photo = 2130968619;
    public static final int bottom_share_dialog = 2130968620;
    public static final int common_title = 2130968621;
    public static final int dialog_confirm = 2130968622;
    public static final int dialog_input_pswd = 2130968623;
    public static final int dialog_pay = 2130968624;
    public static final int dialog_recharge = 2130968625;
    public static final int dialog_sign = 2130968626;
    public static final int footer_list_next = 2130968627;
    public static final int item_net_image = 2130968628;
    public static final int item_theme_list = 2130968629;
    public static final int layout_setting_item = 2130968630;
    public static final int pull_to_refresh_header_horizontal = 2130968631;
    public static final int pull_to_refresh_header_vertical = 2130968632;
    public static final int support_simple_spinner_dropdown_item = 2130968633;
    public static final int tb_munion_aditem = 2130968634;
    public static final int tb_munion_adview = 2130968635;
    public static final int third_account_login_layout = 2130968636;
    public static final int title_main = 2130968637;
    public static final int umeng_common_download_notification = 2130968638;
    /**
     * 2130968639 is 0x7F04003F, entry 63, the last of the 64 layout ids.
     */
    public static final int umeng_update_dialog = 2130968639;

    /**
     * Carries no state. A read such as R$layout.activity_main compiles to the literal 2130968602
     * and does not initialize this class.
     */
    public R$layout() {
    }
}
