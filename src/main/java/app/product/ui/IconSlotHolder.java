/*
 * Holds a shared composable lambda, keyed -903156525, that runs SlotContent.iconSlot; the false
 * argument marks it untracked.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconSlotHolder {
    public static final ComposableLambda slot = ComposableLambdaKt.composableLambdaInstance(-903156525, false, SlotContent.iconSlot);
}
