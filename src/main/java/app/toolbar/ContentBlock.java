package app.toolbar;

import G0.r_2;

import S0.s_2;

import androidx.compose.foundation.layout.WindowInsets;

import app.navigation2.AppNavigator;
import app.topbar.CollapsingTopBarKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vj.z_2;

/**
 * Captures every argument of CollapsingTopBarKt.render so that the same call can be repeated later
 * with a different composer.
 */
public final class ContentBlock implements Function2 {
    public final s_2 modifier;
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
    public final O0.b_2 actions;
    public final O0.b_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentBlock(s_2 modifier, AppNavigator navigator, String title, Integer minLines, Integer maxLines, long containerColor, long contentColor, Function0 onNavigate, Function0 onAction, vj.g_2 toolbarState, float toolbarHeight, z_2 scrollStrategy, WindowInsets windowInsets, boolean enabled, O0.b_2 actions, O0.b_2 content, int changed, int changed1, int defaults) {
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
        G0.m composer = (G0.m) obj;
        ((Integer) obj2).intValue();
        // The second argument is only cast and is otherwise ignored. Bit 0 is set on changed
        // before it goes through r_2.e0, while changed1 goes through without it.
        int updatedChanged = r_2.e0(this.changed | 1);
        int updatedChanged1 = r_2.e0(this.changed1);
        O0.b_2 content = this.content;
        int defaults = this.defaults;
        // The arguments follow render's parameter order. Swapping the two long colors or the two
        // callbacks would still compile, so keep the order.
        CollapsingTopBarKt.render(modifier, navigator, title, minLines, maxLines, containerColor, contentColor, onNavigate, onAction, toolbarState, toolbarHeight, scrollStrategy, windowInsets, enabled, actions, content, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
