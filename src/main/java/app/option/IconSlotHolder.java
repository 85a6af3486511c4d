package app.option;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconSlotHolder {
    /**
     * Built once, and every answer in AnswerListContent's default variant reuses it.
     */
    public static final ComposableLambda ICON_SLOT = new ComposableLambda(1929498432, IconSlot.INSTANCE, false);
}
