package image.cache

import android.graphics.Bitmap
import android.util.LruCache

// A simple LRU cache for storing Bitmaps.
class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    // Calculate the size of each bitmap in kilobytes
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        // Counts kilobytes, so maxSize is a kilobyte budget; 4,000,000 bytes count as 3906.
        return bitmap.byteCount / 1024
    }
}
