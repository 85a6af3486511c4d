/*
 * Replays one Ig.a_2.l call as a Function2 with the captured toolbar state, scroll strategy,
 * toolbar and body lambdas, modifier, alignment and enabled flag. It gives the Composer it is
 * handed to that call and returns Unit; the integer second argument is read and then ignored.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vj.z_2;

public final class ScaffoldContent implements Function2 {
    public final vj.g_2 toolbarState;
    public final z_2 scrollStrategy;
    public final ComposableLambda toolbar;
    public final Modifier modifier;
    public final Modifier.Companion alignment;
    public final boolean enabled;
    public final ComposableLambda body;

    public ScaffoldContent(vj.g_2 toolbarState, z_2 scrollStrategy, ComposableLambda toolbar, Modifier modifier, Modifier.Companion alignment, boolean enabled, ComposableLambda body, int changed) {
        this.toolbarState = toolbarState;
        this.scrollStrategy = scrollStrategy;
        this.toolbar = toolbar;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed mask is used here and not a captured one. It differs from CardContent's 1573248
        // only in bit 0, the force bit that updateChangedFlags keeps, so this replay always
        // recomposes Ig.a_2.l.
        Ig.a_2.l(this.toolbarState, this.scrollStrategy, this.toolbar, this.modifier, this.alignment, this.enabled, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(1573249));
        return Unit.INSTANCE;
    }
}
