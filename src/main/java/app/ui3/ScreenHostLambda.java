/*
 * Re-invokes UiUtils.ExpandableHeightBox with all nine stored fields whenever it is called with a
 * Composer; the int second argument is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.util2.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenHostLambda implements Function2 {

    public final Function1 onConfirm;
    public final Modifier style;
    public final Integer limit;
    public final boolean enabled;
    public final boolean visible;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    public final int flags;
    /**
     * flags and changed fill ExpandableHeightBox's last two int arguments after the composer, and
     * only flags is transformed first.
     */
    public final int changed;

    public ScreenHostLambda(Function1 onConfirm, Modifier style, Integer limit, boolean enabled, boolean visible, ComposableLambda leadingContent, ComposableLambda trailingContent, int flags, int changed) {
        this.onConfirm = onConfirm;
        this.style = style;
        this.limit = limit;
        this.enabled = enabled;
        this.visible = visible;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ScreenHostLambda args = this;
        // p0 must be a Composer; it is passed straight through as the composer argument.
        Composer it = (Composer) p0;
        // The lowest bit of flags is always set before RecomposeScopeImplKt.updateChangedFlags is applied, while changed is
        // passed on unchanged.
        int d0 = RecomposeScopeImplKt.updateChangedFlags(args.flags | 1);
        UiUtils.ExpandableHeightBox(args.onConfirm, args.style, args.limit, args.enabled, args.visible, args.leadingContent, args.trailingContent, it, d0, args.changed);
        return Unit.INSTANCE;
    }
}
