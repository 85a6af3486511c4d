package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextSlotHolder {
    /**
     * Built once at class load around the shared textSlot content, with its own fixed key.
     */
    public static final ComposableLambda slot = new ComposableLambda(845460382, SlotContent.textSlot, false);
}
