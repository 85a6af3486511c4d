/*
 * Captures every argument of one CollapsingTopBarKt.render call, including Compose's two changed
 * masks and the defaults mask, so the call can run again as a Function2 with whatever Composer it
 * receives. All fields are final and set only in the constructor. Each invoke forwards them
 * unchanged, except that both changed masks go through updateChangedFlags, and then returns Unit.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.WindowInsets;

import app.navigation2.AppNavigator;
import app.topbar.CollapsingTopBarKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vj.z_2;

public final class ContentBlock implements Function2 {
    public final Modifier modifier;
    public final AppNavigator navigator;
    public final String title;
    public final Integer minLines;
    public final Integer maxLines;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onNavigate;
    public final Function0 onAction;
    public final vj.g_2 toolbarState;
    public final float toolbarHeight;
    public final z_2 scrollStrategy;
    public final WindowInsets windowInsets;
    public final boolean enabled;
    public final ComposableLambda actions;
    public final ComposableLambda content;
    /**
     * render has more parameters than one int mask can describe, so changed covers the first group
     * and changed1 the rest. defaults marks which optional parameters were left out by the caller.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentBlock(Modifier modifier, AppNavigator navigator, String title, Integer minLines, Integer maxLines, long containerColor, long contentColor, Function0 onNavigate, Function0 onAction, vj.g_2 toolbarState, float toolbarHeight, z_2 scrollStrategy, WindowInsets windowInsets, boolean enabled, ComposableLambda actions, ComposableLambda content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.title = title;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.toolbarState = toolbarState;
        this.toolbarHeight = toolbarHeight;
        this.scrollStrategy = scrollStrategy;
        this.windowInsets = windowInsets;
        this.enabled = enabled;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only cast and is otherwise ignored. Bit 0 is set on changed
        // before it goes through RecomposeScopeImplKt.updateChangedFlags, while changed1 goes through without it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 keeps its stored bits and only passes through updateChangedFlags, so the flags
        // for the later parameters carry over as they were captured.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambda content = this.content;
        int defaults = this.defaults;
        // The arguments must match render's signature position by position. The last three ints
        // are changed, changed1 and defaults, and swapping them would make render misread which
        // parameters changed or were defaulted.
        CollapsingTopBarKt.render(modifier, navigator, title, minLines, maxLines, containerColor, contentColor, onNavigate, onAction, toolbarState, toolbarHeight, scrollStrategy, windowInsets, enabled, actions, content, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
