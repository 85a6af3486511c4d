/*
 * Holds a shared composable lambda, keyed 1239657042, that runs SlotContent.tintedIconSlot; the
 * false argument marks it untracked.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TintedIconSlotHolder {
    public static final ComposableLambda slot = ComposableLambdaKt.composableLambdaInstance(1239657042, false, SlotContent.tintedIconSlot);
}
