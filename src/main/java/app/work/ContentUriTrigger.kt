/*
 * Value class whose equality uses both the URI and the descendant flag, so two triggers on the
 * same URI with different flags are distinct.
 */
package app.work

import android.net.Uri

/** Any content URI trigger. */
internal class ContentUriTrigger(
    val isTriggerForDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isTriggerForDescendants == other.isTriggerForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Uses the same two fields as equals, so equal triggers always hash equally.
        result = 31 * result + isTriggerForDescendants.hashCode()
        return result
    }
}
