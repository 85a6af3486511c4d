/*
 * Calls MatchContent.drawIcon again with the stored enabled flag and timestamp; the value of the
 * second invoke argument is ignored.
 */
package app.lorsaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReportLambda implements Function2 {
    public final boolean enabled;
    public final long timestamp;

    /**
     * The first constructor argument is not stored.
     */
    public ReportLambda(int unused, long timestamp, boolean enabled) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The flags come from the constant 7, not from a stored field, so every call passes the
        // same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        MatchContent.drawIcon(this.enabled, this.timestamp, composer, flags);
        return Unit.INSTANCE;
    }
}
