/*
 * Pairs an image Uri with its ImageSource; equality compares both.
 */
package images

import android.net.Uri

data class Image(val uri: Uri, val source: ImageSource)
