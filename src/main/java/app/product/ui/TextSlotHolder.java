/*
 * Holds a shared composable lambda, keyed 845460382, that runs SlotContent.textSlot; the false
 * argument marks it untracked.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextSlotHolder {
    public static final ComposableLambda slot = ComposableLambdaKt.composableLambdaInstance(845460382, false, SlotContent.textSlot);
}
