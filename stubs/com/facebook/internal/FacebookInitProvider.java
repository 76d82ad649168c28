/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-core), an analytics and sign-in service that is not
 * rebuilt here: it keeps its settings, writes events to the Android log only, signs nobody in and asks no server.
 * FacebookInitProvider: the content provider that sets the SDK up when the process starts (declared in the manifest,
 * as the real SDK'"'"'s manifest declares it); it serves no data.
 */
package com.facebook.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.facebook.FacebookSdk;

public final class FacebookInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        FacebookSdk.sdkInitialize(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
