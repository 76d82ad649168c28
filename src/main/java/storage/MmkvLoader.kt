/*
 * Loads by name through System.loadLibrary, which searches the app's own native library directory.
 */
package storage

import android.content.Context
import com.tencent.mmkv.MMKV

/** Loads MMKV's native library when the store asks for it. */
class MmkvLoader(val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String) {
        System.loadLibrary(libName)
    }
}
