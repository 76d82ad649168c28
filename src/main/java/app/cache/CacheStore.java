/*
 * Callers get bitmaps from createBitmap or createBitmapFallback and return them with
 * releaseBitmap. trimMemory and clear shrink or empty the pool.
 */
package app.cache;

import android.graphics.Bitmap;

/** A pool of bitmaps: hands out bitmaps of a size and takes them back. */
public interface CacheStore {
    void clear();

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapFallback(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);

    void trimMemory(int level);
}
