package app.product.ui;

public abstract class TintedIconSlotHolder {
    /**
     * Built once at class load around the shared tintedIconSlot content, with its own fixed key.
     */
    public static final O0.b_2 slot = new O0.b_2(1239657042, SlotContent.tintedIconSlot, false);
}
