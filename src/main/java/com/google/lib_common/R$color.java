/*
 * Holds integer resource ids for the library's colors, one static field per named color. An id is
 * not a color: resolve it through a Context or Resources to get the ARGB value.
 */
package com.google.lib_common;

public final class R$color {
    /**
     * The fields are static but not final, so they are not compile-time constants and cannot be
     * used as switch case labels.
     */
    public static int ad_native_background = 2131099675;
    public static int ad_native_text_body = 2131099677;
    public static int ad_native_text_title = 2131099680;
    public static int background_color = 2131099756;
    public static int black = 2131099761;
    public static int colorAccent = 2131099791;
    public static int colorPrimary = 2131099794;
    public static int colorPrimaryDark = 2131099795;
    public static int color_divider = 2131099806;
    public static int drop_menu_item = 2131099906;
    public static int drop_menu_item_normal = 2131099907;
    public static int drop_menu_item_selected = 2131099908;
    public static int item_language_text2_normal = 2131099962;
    public static int item_language_text2_selected = 2131099963;
    public static int item_language_text_normal = 2131099964;
    public static int item_language_text_selected = 2131099965;
    public static int section_footer_text_color = 2131100584;
    public static int section_header_text_color = 2131100585;
    public static int transparent = 2131100607;
    public static int white = 2131100625;

    /**
     * The private constructor keeps other code from creating instances; the class only holds
     * static fields.
     */
    private R$color() {}
}
