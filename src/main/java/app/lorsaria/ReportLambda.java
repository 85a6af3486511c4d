package app.lorsaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The int second argument of invoke is cast to Number and otherwise ignored; flags always come
 * from the constant 7.
 */
public final class ReportLambda implements Function2 {
    public final boolean enabled;
    public final long timestamp;

    public ReportLambda(int unused, long timestamp, boolean enabled) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        G0.m composer = (G0.m) o;
        ((Number) o2).intValue();
        int flags = G0.r_2.e0(7);
        MatchContent.drawIcon(this.enabled, this.timestamp, composer, flags);
        return Unit.INSTANCE;
    }
}
