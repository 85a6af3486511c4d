package app.lorsaria;

import i0.x0_2;

/**
 * Created once when the class loads; every reader shares this single instance.
 */
public abstract class CardPaddings {
    public static final x0_2 cardPadding;

    static {
        cardPadding = new x0_2(20, 16, 20, 16);
    }

    public CardPaddings() {
    }
}
