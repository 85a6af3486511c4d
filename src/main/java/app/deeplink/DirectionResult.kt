/*
 * Result that pairs the intent and its source with a resolved navigation Direction; toString
 * prints it under the label Direction.
 */
package app.deeplink

import android.content.Intent
import com.ramcosta.composedestinations.spec.Direction

internal data class DirectionResult(
    override val intent: Intent,
    override val source: DeepLinkSource,
    val direction: Direction,
) : IntentResult {
    override fun toString(): String = "Direction(intent=$intent, source=$source, direction=$direction)"
}
