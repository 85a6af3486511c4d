/*
 * Holds the prefixed log tag for input merger messages.
 */
package app.work

import androidx.work.Logger

internal object InputMergerTag {
    val TAG: String = Logger.tagWithPrefix("InputMerger")
}
