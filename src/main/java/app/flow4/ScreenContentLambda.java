/*
 * Composable callback that redraws one score row. It keeps the kind, style, duration, count and
 * modifier given at construction. Each time the runtime invokes it with a Composer, it passes them
 * unchanged to AppUtils.ScoreRow and returns Unit.
 */
package app.flow4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Modifier content;
    public final int count;
    public final int kind;
    public final int style;
    public final long duration;

    /**
     * The last int argument is not kept, so only the five named values ever reach ScoreRow.
     */
    public ScreenContentLambda(int kind, int style, long duration, int count, Modifier content, int unused) {
        this.kind = kind;
        this.style = style;
        this.duration = duration;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerState, Object changedRaw) {
        Composer composer = (Composer) composerState;
        ((Integer) changedRaw).getClass();
        // changedRaw is only type-checked. ScoreRow always receives RecomposeScopeImplKt.updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int count = this.count;
        Modifier modifier = this.content;
        AppUtils.ScoreRow(kind, style, duration, count, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
