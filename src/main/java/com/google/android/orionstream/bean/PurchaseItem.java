package com.google.android.orionstream.bean;

/** The purchase a {@link PurchaseEntity} reports on (its field {@code pi}; nothing reads or sets it). */
public class PurchaseItem {
}
