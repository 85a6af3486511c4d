package app.toolbar;

import G0.d1_2;
import G0.f0_2;
import G0.q_2;

import S0.s_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.Unit;

import app.screens.EffectLambdaHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import vj.z_2;

/**
 * Lays out the toolbar and the body around one shared mutableInsets object.
 */
public final class CardContent implements Function2 {
    public final s_2 modifier;
    public final MutableWindowInsets mutableInsets;
    public final WindowInsets windowInsets;
    public final vj.g_2 toolbarState;
    public final z_2 scrollStrategy;
    public final long containerColor;
    public final long contentColor;
    public final Integer minLines;
    public final Integer maxLines;
    public final long accentColor;
    public final float toolbarHeight;
    public final Function0 onNavigate;
    public final Function0 onAction;
    public final String title;
    public final boolean enabled;
    public final O0.b_2 actions;
    public final d1_2 collapsedState;
    public final f0_2 offsetState;
    public final O0.b_2 content;

    public CardContent(s_2 modifier, MutableWindowInsets mutableInsets, WindowInsets windowInsets, vj.g_2 toolbarState, z_2 scrollStrategy, long containerColor, long contentColor, Integer minLines, Integer maxLines, long accentColor, float toolbarHeight, Function0 onNavigate, Function0 onAction, String title, boolean enabled, O0.b_2 actions, d1_2 collapsedState, f0_2 offsetState, O0.b_2 content) {
        this.modifier = modifier;
        this.mutableInsets = mutableInsets;
        this.windowInsets = windowInsets;
        this.toolbarState = toolbarState;
        this.scrollStrategy = scrollStrategy;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.accentColor = accentColor;
        this.toolbarHeight = toolbarHeight;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.title = title;
        this.enabled = enabled;
        this.actions = actions;
        this.collapsedState = collapsedState;
        this.offsetState = offsetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        q_2 skipComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (q_2) composer).y()) {
            skipComposer.L();
        } else {
            FillElement fill = androidx.compose.foundation.layout.e_2.c;
            s_2 filledModifier = modifier.then(fill);
            q_2 composerImpl = (q_2) composer;
            composerImpl.R(-1633490746);
            MutableWindowInsets insets = mutableInsets;
            boolean insetsChanged = composerImpl.g(insets);
            WindowInsets windowInsets = this.windowInsets;
            // A plain | is used so that g also runs on windowInsets when insets already changed.
            // With ||, that second call would be skipped.
            boolean zChanged = insetsChanged | composerImpl.g(windowInsets);
            Object value = composerImpl.H();
            // The handler is rebuilt only when either value changed or the stored value is G0.l.a.
            // The new handler is then passed to b0.
            if (zChanged || value == G0.l.a) {
                value = new EffectLambdaHandler(7, insets, windowInsets);
                composerImpl.b0(value);
            }
            Function1 onInsetsChanged = (Function1) value;
            composerImpl.q(false);
            s_2 insetModifier = WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(filledModifier, onInsetsChanged);
            // The same mutableInsets object reaches the handler, the toolbar and the body.
            // Replacing it in only one of these places would split them.
            O0.b_2 toolbar = O0.c_2.b(-2086496651, new ToolbarContent(containerColor, contentColor, minLines, maxLines, mutableInsets, accentColor, toolbarHeight, onNavigate, onAction, title, enabled, actions, collapsedState, offsetState), composerImpl);
            O0.b_2 body = O0.c_2.b(-658770110, new ItemScope(insets, content), composerImpl);
            // null and false fill the alignment and enabled positions that ScaffoldContent passes
            // from its fields. 1573248 is the flags value.
            Ig.a_2.l(toolbarState, scrollStrategy, toolbar, insetModifier, null, false, body, composerImpl, 1573248);
        }
        return Unit.INSTANCE;
    }
}
