package app.home5;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function2;

/**
 * Builds a background modifier from color and shape inside its own keyed group.
 */
public final class BackgroundModifierProvider implements Function2 {
    public final long color;
    public final RoundedCornerShape shape;

    public BackgroundModifierProvider(long color, RoundedCornerShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Number)b).intValue();

        G0.q_2 composer_2 = (G0.q_2)composer;
        composer_2.R(-288194438);
        S0.s_2 modifier = androidx.compose.foundation.a_2.b(S0.p_2.a, this.color, this.shape);
        // Closes the group opened by R before the modifier is returned.
        composer_2.q(false);
        return modifier;
    }
}
