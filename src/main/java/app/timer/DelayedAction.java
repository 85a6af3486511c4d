/*
 * Composable body that, on each call with a Composer, renders through
 * ArrayUtils.renderCountdownText using the stored delay and timeout callback, then returns Unit.
 */
package app.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.orderdetail.ArrayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedAction implements Function2 {
    public final long delayMillis;
    public final Function0 onTimeout;

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        // The changed argument passed in is ignored; the flags are always updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ArrayUtils.renderCountdownText(this.delayMillis, this.onTimeout, composerArg, flags);
        return Unit.INSTANCE;
    }

    public DelayedAction(long delayMillis, Function0 onTimeout, int mask) {
        super();
        this.delayMillis = delayMillis;
        this.onTimeout = onTimeout;
    }
}
