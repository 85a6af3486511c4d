/*
 * Wraps the IconSlot singleton once, at class load, as a static composable lambda that answer rows
 * share.
 */
package app.option;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconSlotHolder {
    public static final ComposableLambda ICON_SLOT = ComposableLambdaKt.composableLambdaInstance(1929498432, false, IconSlot.INSTANCE);
}
