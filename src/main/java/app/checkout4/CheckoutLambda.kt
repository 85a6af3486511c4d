/*
 * Provides four-argument composable callbacks whose behaviour is chosen by kind, and each reads
 * its data from source. Kinds 0 and 3 draw one list row by index. Kinds 1 and 2 pass a scope on to
 * a stored composable. Every other kind checks a zoom and pan gesture and stores it as a pending
 * transform. The cast applied to source depends on kind, so a source that does not match its kind
 * fails with ClassCastException on the first call.
 */
package app.checkout4

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import app.checkout.model.CheckoutItem
import app.checkout.model.CheckoutTotal
import app.checkout.model.PartnerHeader
import app.checkout.model.Product
import app.model.CheckoutProductData
import app.outline.ComposerSequences
import app.evvolio.ui.AppHelpers
import functions.ComposableAction
import functions.ComposableFunction4
import geometry.Offset
import itemscope.ItemScope
import kotlin.jvm.internal.Lambda
import lists.ItemList
import mathutil.MathKt
import zoom.PendingTransform
import zoom.ZoomableState

class CheckoutLambda(
    val source: Any,
    val kind: Int,
) : Lambda<Any?>(4), ComposableFunction4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val items = p1 as a_2
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            // When bits 6 of changed are zero, the caller did not report on items. The composer
            // then compares items itself and records 4 if they changed or 2 if they are the same.
            // The index gets the same treatment in bits 0x30, with 32 for changed or 16 for same.
            if ((changed and 6) == 0) {
                dirty = (if ((composer as ComposerImpl).changed(items)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
            }
            // nothing changed since the last composition
            if ((dirty and 0x93) == 146 && (composer as ComposerImpl).skipping) {
                // The mask 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. Skipping
                // therefore needs items the same, index the same, bit 128 set and bit 1 clear. A
                // dirty value of 4 + 16 + 128 = 148 fails the test, so the row recomposes.
                composer.skipToGroupEnd()
            } else {
                // The index must lie inside the list and every element must be a CheckoutItem,
                // otherwise get or the cast throws.
                val item = (source as ItemList<*>).get(index) as CheckoutItem
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1608750841)
                // Each branch opens its own replace group with a distinct key, so a position that
                // turns from header to product has its content replaced rather than reused.
                when (item) {
                    is PartnerHeader -> {
                        composerImpl.startReplaceGroup(502296168)
                        AppHelpers.ingredientSummaryRow(item, null, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    is Product -> {
                        composerImpl.startReplaceGroup(502300171)
                        CheckoutTotal.productRow(item.data, null, false, composerImpl, 0, 6)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(502294140, composerImpl, false)
                }
                composerImpl.endReplaceGroup()
            }
            Unit
        }

        1 -> {
            val items = p1 as a_2
            (p2 as Number).toInt()
            val composer = p3 as Composer
            var changed = (p4 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as ComposerImpl).changed(items)) 4 else 2)
            }
            // The mask 0x83 keeps bits 1, 2 and 128, so 130 means items are the same and bit 128
            // is set. Otherwise changed and 0xe passes only bits 2, 4 and 8 on to the stored
            // action.
            if ((changed and 0x83) == 130 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                (source as ComposableAction).invoke(items, composer, changed and 0xe)
            }
            Unit
        }

        2 -> {
            val items = p1 as ItemScope
            (p2 as Number).toInt()
            val composer = p3 as Composer
            var changed = (p4 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as ComposerImpl).changed(items)) 4 else 2)
            }
            if ((changed and 0x83) == 130 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                (source as ComposableLambda).invoke(items, composer, changed and 0xe)
            }
            Unit
        }

        // Uses the same change tracking and skip rule as kind 0, but every element of the plain
        // ArrayList is drawn as a product row.
        3 -> {
            val items = p1 as a_2
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if ((composer as ComposerImpl).changed(items)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val product = (source as ArrayList<*>).get(index) as CheckoutProductData
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-364448269)
                CheckoutTotal.productRow(product, null, false, composerImpl, 0, 6)
                composerImpl.endReplaceGroup()
            }
            Unit
        }

        else -> {
            val zoomChange = (p1 as Number).toFloat()
            val panChangePx = (p2 as Offset).packedValue
            (p3 as Number).toFloat()
            val centroidPx = (p4 as Offset).packedValue

            // One NaN or infinite component in the zoom, the pan or the centroid rejects the whole
            // gesture. The gesture then throws with those values and the state's debug
            // description.
            val isValid = MathKt.isFiniteX(panChangePx) && MathKt.isFiniteY(panChangePx) &&
                    !zoomChange.isInfinite() && !zoomChange.isNaN() &&
                    MathKt.isFiniteX(centroidPx) && MathKt.isFiniteY(centroidPx)
            val zoomableState = source as ZoomableState
            if (isValid) {
                val snapshot = zoomableState.currentSnapshot()
                // With no current snapshot the gesture is dropped without an error; otherwise it
                // replaces whatever pendingTransform held.
                if (snapshot != null) {
                    val panZoomState = PendingTransform(snapshot, zoomChange, zoomableState, centroidPx, panChangePx)
                    zoomableState.pendingTransform.setValue(panZoomState)
                }
                Unit
            } else {
                val panText = Offset.asString(panChangePx)
                val centroidText = Offset.asString(centroidPx)
                val description = zoomableState.debugDescription()
                val message = StringBuilder("Can't transform with zoomDelta=").append(zoomChange)
                        .append(", panDelta=").append(panText).append(", centroid=").append(centroidText).append(". ").append(description)
                throw IllegalStateException(message.toString())
            }
        }
    }
}
