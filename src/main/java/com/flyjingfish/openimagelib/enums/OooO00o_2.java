package com.flyjingfish.openimagelib.enums;

/** The kind of media a preview item shows. */
public enum OooO00o_2 {
    IMAGE,
    VIDEO
}
