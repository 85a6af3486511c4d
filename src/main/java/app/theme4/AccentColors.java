package app.theme4;

import Z0.a0_2;

/**
 * These three accents are the same in every theme, with no light or dark variant. INSTANCE holds
 * no state.
 */
public final class AccentColors {
    public static final AccentColors INSTANCE = new AccentColors();
    public static final long accentColorOne;
    public static final long accentColorTwo;
    public static final long accentColorThree;

    static {
        accentColorOne = a0_2.d(4294961150L);
        accentColorTwo = a0_2.d(4289692590L);
        accentColorThree = a0_2.d(4281408315L);
    }
}
