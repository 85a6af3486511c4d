package app.ui.placeholder;

import D0.R1_2;

import H4.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Stateless; the single instance is shared through PlaceholderIconCache.
 */
public final class PlaceholderIconLambda implements Function2 {
    public static final PlaceholderIconLambda instance = new PlaceholderIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer).y()) {
            ((G0.q_2) composer).L();
        } else {
            // Only the icon painter is supplied. The other arguments are null or 0L.
            R1_2.a(s_2.X(2131231234, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
