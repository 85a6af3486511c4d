/*
 * Result for an intent that yielded no route, carrying only the intent and its source.
 */
package app.deeplink

import android.content.Intent

internal data class UnknownResult(override val intent: Intent, override val source: DeepLinkSource) : IntentResult {
    override fun toString(): String = "Unknown(intent=$intent, source=$source)"
}
