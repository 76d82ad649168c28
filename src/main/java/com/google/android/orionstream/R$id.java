/*
 * Integer view-id constants used by the app's layouts, held as static fields in a class whose
 * private constructor blocks instantiation.
 */
package com.google.android.orionstream;

public final class R$id {
    /**
     * These fields are not final, so any code can reassign an id at run time, and readers see the
     * current value, not a constant copied in at compile time.
     */
    public static int ad_frame = 2131361910;
    public static int body = 2131362347;

    public static int btnCancel = 2131362363;
    public static int btnYes = 2131362364;
    public static int companyList = 2131362423;
    public static int constellation = 2131362428;
    public static int footer_more = 2131362546;
    public static int image = 2131362636;
    public static int main_host_fragment = 2131362716;
    public static int menuFrame = 2131362930;
    public static int name = 2131362975;
    public static int ok = 2131363020;
    public static int reset = 2131363076;
    public static int retry = 2131363078;
    public static int tab_trending = 2131363199;
    public static int title = 2131363244;
    public static int tvContent = 2131363267;

    private R$id() {
    }
}
