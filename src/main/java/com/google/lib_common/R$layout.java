/*
 * Maps each library layout name to its integer resource id. Callers pass these ids to inflation
 * calls such as LayoutInflater.inflate or setContentView.
 */
package com.google.lib_common;

public final class R$layout {
    /**
     * Because these fields are not final, their ids are read at run time and not inlined into
     * callers as constants would be. For the same reason they cannot serve as switch case labels.
     */
    public static int activity_with_toolbar_layout = 2131558431;
    public static int common_title_layout = 2131558572;
    public static int dialog_container_layout = 2131558592;
    public static int dialog_loading = 2131558595;
    public static int dialog_mask = 2131558596;
    public static int fragment_config_layout = 2131558610;
    public static int layout_tab = 2131558663;
    public static int layout_tab_bottom = 2131558664;
    public static int layout_tab_left = 2131558665;
    public static int layout_tab_right = 2131558666;
    public static int layout_tab_segment = 2131558667;
    public static int layout_tab_top = 2131558668;
    public static int list_empty_layout = 2131558669;
    public static int loading_layout = 2131558671;
    public static int open_image_activity_viewpager = 2131558815;
    public static int open_image_fragment_image = 2131558816;
    public static int open_image_indicator_image = 2131558817;
    public static int open_image_indicator_text = 2131558818;
    public static int refresh_recyclerview_layout = 2131558819;
    public static int textview_subtitle = 2131558849;
    public static int textview_title = 2131558850;
    public static int textview_titleright = 2131558851;
    public static int view_loading_layout_empty = 2131558863;
    public static int view_loading_layout_error = 2131558864;
    public static int view_loading_layout_loading = 2131558865;

    /**
     * The private constructor keeps other code from creating instances; the class only holds
     * static layout ids.
     */
    private R$layout() {}
}
