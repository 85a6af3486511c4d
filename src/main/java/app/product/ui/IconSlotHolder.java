package app.product.ui;

public abstract class IconSlotHolder {
    /**
     * Built once at class load around the shared iconSlot content, with its own fixed key.
     */
    public static final O0.b_2 slot = new O0.b_2(-903156525, SlotContent.iconSlot, false);
}
