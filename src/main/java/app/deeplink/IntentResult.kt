package app.deeplink

import android.content.Intent

/**
 * What DeepLinkHandler made of an incoming intent: a direction to open, or nothing it knows. Both
 * carry the intent and where it came from.
 */
sealed interface IntentResult {
    val intent: Intent
    val source: DeepLinkSource
}
