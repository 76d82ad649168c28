/*
 * Reordering the constants changes their ordinal() values and their compareTo order.
 */
package com.flyjingfish.openimagelib.enums;

/** The kind of media a preview item shows. */
public enum MediaType {
    IMAGE,
    VIDEO
}
