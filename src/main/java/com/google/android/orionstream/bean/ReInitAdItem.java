/*
 * Holds a product id together with the ctrHasChanged flag.
 */
package com.google.android.orionstream.bean;

public class ReInitAdItem {
    private int productId;
    private boolean ctrHasChanged = false;
    private boolean proHasChanged = false;

    /**
     * productId stays at its default 0 with this constructor, so a 0 here cannot be told apart
     * from a real product id of 0.
     */
    public ReInitAdItem(boolean hasCtrChanged) {
        setHasCtrChanged(hasCtrChanged);
    }

    public ReInitAdItem(int productId, boolean hasCtrChanged) {
        setProductId(productId);
        setHasCtrChanged(hasCtrChanged);
    }

    public int getProductId() {
        return productId;
    }

    public boolean hasCtrChanged() {
        return ctrHasChanged;
    }

    public void setHasCtrChanged(boolean hasCtrChanged) {
        this.ctrHasChanged = hasCtrChanged;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
