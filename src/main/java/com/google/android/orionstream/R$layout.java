/*
 * Integer layout constants built the same way as R$id: non-final static ints and a private
 * constructor.
 */
package com.google.android.orionstream;

public final class R$layout {
    /**
     * Because the fields are not final, each use reads the field at run time instead of having the
     * number inlined.
     */
    public static int activity_main = 2131558428;
    public static int activity_pause_service = 2131558429;

    public static int dialog_update_info = 2131558600;
    public static int remote_notification_daily_view_large = 2131558820;
    public static int section_footer = 2131558824;
    public static int section_header = 2131558825;

    public static int view_filter_menu_grid = 2131558855;
    public static int view_home_header_list = 2131558858;
    public static int view_list_retry = 2131558861;

    private R$layout() {
    }
}
