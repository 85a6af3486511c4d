package app.option;

public abstract class IconSlotHolder {
    /**
     * Built once, and every answer in AnswerListContent's default variant reuses it.
     */
    public static final O0.b_2 ICON_SLOT = new O0.b_2(1929498432, IconSlot.INSTANCE, false);
}
