package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconSlotHolder {
    /**
     * Built once at class load around the shared iconSlot content, with its own fixed key.
     */
    public static final ComposableLambda slot = new ComposableLambda(-903156525, SlotContent.iconSlot, false);
}
