package app.product.ui;

public abstract class TextSlotHolder {
    /**
     * Built once at class load around the shared textSlot content, with its own fixed key.
     */
    public static final O0.b_2 slot = new O0.b_2(845460382, SlotContent.textSlot, false);
}
