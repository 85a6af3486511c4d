/*
 * Composable that passes the same three arguments to one of two functions: s when orientation is
 * 0, and r for every other value, including negatives.
 */
package app.ui.circle

import androidx.compose.runtime.Composable
import app.orderdetail.OrderStatus2
import kotlin.jvm.internal.r
import kotlin.jvm.internal.s

@Composable
internal fun CircleStylingPreview(active: String, colorScheme: OrderStatus2, kind: OrderStatus2, orientation: Int) {
    when (orientation) {
        0 -> s(
            active,
            colorScheme,
            kind
        )
        else -> r(
            active,
            colorScheme,
            kind
        )
    }
}
