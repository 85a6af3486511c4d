/*
 * A Function2 that redraws one selectable button when Compose invokes it with a Composer and an
 * Integer. It hands its stored state to ConnectionErrorMapper.SelectableButton. The constructor
 * captures the enabled and checked flags, the click callback, the modifier, two sizes, the content
 * lambda and the default flags, so the same call repeats on each recomposition.
 */
package app.composables;

import errors.ConnectionErrorMapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final float width;
    public final float height;
    public final ComposableLambda content;
    public final int defaultFlags;

    public ButtonLambda(boolean enabled, Function0 clickCallback, Modifier modifier, boolean checked, float f10, float f11, ComposableLambda composableLambda, int i10, int i11) {
        this.enabled = enabled;
        this.onClick = clickCallback;
        this.modifier = modifier;
        this.checked = checked;
        this.width = f10;
        this.height = f11;
        this.content = composableLambda;
        this.defaultFlags = i11;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed mask passed on is a fixed constant run through updateChangedFlags, not a
        // stored value; only defaultFlags comes from the constructor.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        ConnectionErrorMapper.SelectableButton(enabled, onClick, modifier, checked, width, height, content, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
