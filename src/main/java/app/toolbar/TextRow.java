/*
 * Replays one UiUtils.ActionSheet call as a Function2. It captures a title, optional minimum and
 * maximum line counts, two click callbacks, an enabled flag and two colours, and so can run the
 * same sheet again with a new Composer. The changed and defaults masks are captured with the
 * arguments and forwarded on each invoke, which returns Unit.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.util2.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRow implements Function2 {
    public final String title;
    public final Integer minLines;
    public final Integer maxLines;
    public final Function0 onNavigate;
    public final Function0 onAction;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public TextRow(String title, Integer minLines, Integer maxLines, Function0 onNavigate, Function0 onAction, boolean enabled, long containerColor, long contentColor, int changed, int defaults) {
        this.title = title;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        Integer num = this.minLines;
        Integer num2 = this.maxLines;
        Function0 clickCallback = this.onNavigate;
        Function0 clickCallback2 = this.onAction;
        boolean z = this.enabled;
        long j = this.containerColor;
        long j2 = this.contentColor;
        // Bit 0 is set on the stored changed mask before updateChangedFlags. Example: a captured
        // mask of 0x30 is sent as updateChangedFlags(0x31).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        // The arguments follow ActionSheet's parameter order. A null minLines or maxLines is
        // passed on as it is, so ActionSheet decides how an absent limit behaves.
        UiUtils.ActionSheet(str, num, num2, clickCallback, clickCallback2, z, j, j2, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
