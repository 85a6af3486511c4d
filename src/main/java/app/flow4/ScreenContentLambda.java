package app.flow4;

import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ScoreRow with the values captured at construction.
 */
public final class ScreenContentLambda implements Function2 {
    public final S0.s_2 content;
    public final int count;
    public final int kind;
    public final int style;
    public final long duration;

    /**
     * The trailing int is discarded.
     */
    public ScreenContentLambda(int kind, int style, long duration, int count, S0.s_2 content, int unused) {
        this.kind = kind;
        this.style = style;
        this.duration = duration;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerState, Object changedRaw) {
        G0.m composer = (G0.m) composerState;
        ((Integer) changedRaw).getClass();
        // changedRaw is only type-checked. ScoreRow always receives G0.r_2.e0(1).
        int changed = G0.r_2.e0(1);
        int count = this.count;
        S0.s_2 modifier = this.content;
        AppUtils.ScoreRow(kind, style, duration, count, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
