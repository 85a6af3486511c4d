/*
 * Deletes, through the content resolver, only those images whose source is Taken, and reports any
 * failure to Crashlytics with a message key instead of letting it escape.
 */
package app.images

import android.content.ContentResolver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import images.Image as Image2
import images.ImageSource as ImageSourceType
import kotlinx.coroutines.CancellationException
import logging.LoggerHolder

class TakenImageDeleter(private val contentResolver: ContentResolver) {
    fun deleteTakenImages(images: List<Image2>) {
        // One try covers the whole loop, so the first delete that throws stops the remaining
        // deletions.
        try {
            images.filter { it.source == ImageSourceType.Taken }
                .forEach { contentResolver.delete(it.uri, null, null) }
        } catch (e: Exception) {
            LoggerHolder.logger.log()
            // Cancellation is rethrown so a calling coroutine still cancels instead of having it
            // recorded as a crash.
            if (e is CancellationException) {
                throw e
            }
            FirebaseCrashlytics.getInstance().recordException(e) {
                key("message", "Failed to delete taken images")
            }
        }
    }
}
