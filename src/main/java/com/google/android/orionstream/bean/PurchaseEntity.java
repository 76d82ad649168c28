/*
 * Carries the outcome of a purchase step as an integer code plus an optional payload of any type.
 */
package com.google.android.orionstream.bean;

public class PurchaseEntity {
    /**
     * Codes are plain ints, not an enum, so any value can be stored; only the SKU failure code is
     * negative.
     */
    public static final int CODE_LAUNCH_FAIL = 0;
    public static final int CODE_LAUNCHED = 1;
    public static final int CODE_SKU_SUCCESS = 2;
    public static final int CODE_SKU_FAIL = -2;
    public static final int CODE_PURCHASE_UPDATED = 3;
    public static final int CODE_CONFIRM_PURCHASE = 4;
    public static final int CODE_OWN_ALREADY = 5;
    public static final int CODE_USER_CANCEL = 6;//用户主动取消购买

    int code;//code为0表示启动失败，code为1表示启动成功
    Object params;
    PurchaseItem pi;

    /**
     * Leaves params null; use the two-argument form when a result needs a payload.
     */
    public PurchaseEntity(int code) {
        this.code = code;
    }

    public PurchaseEntity(int code, Object params) {
        this.code = code;
        this.params = params;
    }

    /**
     * Callers compare this value against the CODE_ constants above.
     */
    public int getCode() {
        return code;
    }

    public Object getParams() {
        return params;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
