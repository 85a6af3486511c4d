package app.ui.util;

/**
 * Calls ScoreBar again with the captured arguments. The composer arrives as the first argument,
 * and the second is read as a number but not used.
 */
public final class ProductSectionLambda implements kotlin.jvm.functions.Function2 {
    public final double $ratio;
    public final S0.s_2 $modifier;
    public final float $width;
    public final float $height;
    public final int $changed$8;
    public final int $default;

    public ProductSectionLambda(double d, S0.s_2 modifier, float width, float f, int i2, int i3) {
        this.$ratio = d;
        this.$modifier = modifier;
        this.$width = width;
        this.$height = f;
        this.$changed$8 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is always set in the stored changed flags before they reach ScoreBar.
        AppUtils.ScoreBar(this.$ratio, this.$modifier, this.$width, this.$height, (G0.m) obj, G0.r_2.e0(this.$changed$8 | 1), this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
