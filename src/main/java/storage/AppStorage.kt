/*
 * Every read and write goes through getMmkv, which creates the default MMKV once when none was
 * set. If no instance is available, the null-safe calls return the given default or null, or do
 * nothing. Reads pass their default on to MMKV, which also returns it for a missing key.
 */
package storage

import com.tencent.mmkv.MMKV

/** The app's key-value storage: the default MMKV instance and typed reads from it. */
object AppStorage {
    /** The default MMKV, set on start-up (or on first use through [getMmkv]). */
    @JvmField
    var mmkv: MMKV? = null

    /**
     * A Kotlin property over the same field, so setting it changes what getMmkv returns.
     */
    var instance: MMKV?
        get() = mmkv
        set(value) {
            mmkv = value
        }

    @JvmStatic
    fun getMmkv(): MMKV? {
        // The outer check skips the lock once the field is set; the inner check stops two threads
        // from both creating the instance.
        if (mmkv == null) {
            synchronized(AppStorage::class.java) {
                if (mmkv == null) {
                    mmkv = MMKV.defaultMMKV()
                }
            }
        }
        return mmkv
    }

    /**
     * decodeBool already returns defaultValue for a missing key; the elvis fallback covers only a
     * missing MMKV.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        getMmkv()?.decodeBool(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = getMmkv()?.decodeInt(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getConfig(key: String, defaultValue: Int): Int = getInt(key, defaultValue)

    @JvmStatic
    fun getString(key: String): String? = getMmkv()?.decodeString(key)

    /** Whether a value is stored under [key]. */
    @JvmStatic
    fun contains(key: String): Boolean? = getMmkv()?.containsKey(key)

    /**
     * getFlag reports presence, not the stored value: a key holding false still gives true.
     * Without an MMKV it gives null, not false.
     */
    @JvmStatic
    fun getFlag(key: String): Boolean? = contains(key)

    /** Keeps the last search query under [key]. */
    @JvmStatic
    fun putSearchQuery(key: String, query: String) {
        getMmkv()?.encode(key, query)
    }

    /** Marks under [key] that a search opened a video platform. */
    @JvmStatic
    fun putSearchAction(key: String) {
        getMmkv()?.encode(key, true)
    }

    /** Keeps the video platform a details screen opened last. */
    @JvmStatic
    fun setTrigger(platform: String) {
        getMmkv()?.encode(KEY_TRIGGER, platform)
    }

    @JvmStatic
    fun removeTrigger(vararg keys: String) {
        // Each key is removed on its own, so any number of keys, including none, can be passed.
        keys.forEach { getMmkv()?.removeValueForKey(it) }
    }

    /**
     * The only fixed key here; setTrigger writes under it, while removeTrigger takes its keys from
     * the caller.
     */
    private const val KEY_TRIGGER = "trigger_platform"
}
