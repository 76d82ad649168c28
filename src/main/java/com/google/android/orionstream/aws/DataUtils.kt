package com.google.android.orionstream.aws

import storage.AppStorage

/** The stored mark of a deep-link user (the step that UserRole.setDeepLinkUser launches writes or removes it). */
object DataUtils {
    private const val KEY_DEEP_LINK = "user_role_deep_link"

    fun write(value: String) {
        AppStorage.getMmkv()?.encode(KEY_DEEP_LINK, value)
    }

    fun remove() {
        AppStorage.getMmkv()?.removeValueForKey(KEY_DEEP_LINK)
    }

    fun exists(): Boolean = AppStorage.contains(KEY_DEEP_LINK) == true
}
