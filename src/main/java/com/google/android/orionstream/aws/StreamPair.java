package com.google.android.orionstream.aws;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.bean.SortItem;

import java.util.List;
import java.util.Locale;

import checks.Checks;

import kotlin.collections.CollectionsKt;

public final class StreamPair {

    public static final StreamPair INSTANCE = new StreamPair();

    private StreamPair() {
    }

    public final Locale getLocale(String language) {
        Checks.checkParameterIsNotNull(language, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Locale locale;
        switch (language.hashCode()) {
            case 3201:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.GERMAN;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 3241:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.ENGLISH;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 3246:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    return new Locale(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }
                break;
            case 3276:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.FRANCE;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 3383:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.JAPAN;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 3428:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.KOREA;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 3588:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    return new Locale(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }
                break;
            case 3886:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                    Checks.checkNotNull(locale);
                    return locale;
                }
                break;
            case 115813762:
                if (language.equals(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
                    locale = Locale.TRADITIONAL_CHINESE;
                    Checks.checkNotNull(locale);
                    return locale;
                }
        }

        locale = Locale.ENGLISH;
        Checks.checkNotNull(locale);
        return locale;
    }

    public final List<SortItem> getSortItems() {
        return CollectionsKt.mutableListOf(
                new SortItem[]{
                }
        );
    }
}
