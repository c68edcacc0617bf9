/*
 * Lists the ids of the package's menu resources, the values passed to MenuInflater.inflate. All 19
 * share the upper half 0x7F0D and run from entry 0 to entry 18.
 */
package com.zalvoro;

public final class R$menu {
    /**
     * 2131558400 is 0x7F0D0000, entry 0, and menu_third_account_login at 2131558418 is entry 18.
     */
    public static final int menu_captcha_confirm = 2131558400;
    public static final int menu_collection = 2131558401;
    public static final int menu_edit_nick_name = 2131558402;
    public static final int menu_main_activity2 = 2131558403;
    public static final int menu_mine = 2131558404;
    public static final int menu_modify_pay_pswd = 2131558405;
    public static final int menu_modify_pswd = 2131558406;
    public static final int menu_my_coin = 2131558407;
    public static final int menu_my_userinfo = 2131558408;
    public static final int menu_phone_login = 2131558409;
    public static final int menu_recharge = 2131558410;
    public static final int menu_register = 2131558411;
    public static final int menu_setting = 2131558412;
    public static final int menu_splash = 2131558413;
    public static final int menu_suggest = 2131558414;
    public static final int menu_testt = 2131558415;
    public static final int menu_theme_detail = 2131558416;
    public static final int menu_third_account = 2131558417;
    public static final int menu_third_account_login = 2131558418;

    /**
     * Holds no instance state; callers only read the static fields.
     */
    public R$menu() {
    }
}
