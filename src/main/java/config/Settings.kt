/*
 * A single shared instance that reads each boolean switch from AppStorage on every call, with no
 * caching.
 */
package config

import storage.AppStorage

/** Switches kept in the key-value storage, by key. */
class Settings private constructor() {
    fun isEnabled(key: String): Boolean = AppStorage.getBoolean(key)

    companion object {
        @JvmField
        val instance = Settings()
    }
}
