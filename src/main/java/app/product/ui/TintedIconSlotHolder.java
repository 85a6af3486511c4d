package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TintedIconSlotHolder {
    /**
     * Built once at class load around the shared tintedIconSlot content, with its own fixed key.
     */
    public static final ComposableLambda slot = new ComposableLambda(1239657042, SlotContent.tintedIconSlot, false);
}
