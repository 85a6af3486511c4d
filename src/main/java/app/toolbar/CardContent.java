/*
 * Lays out a screen made of a toolbar and a body through Ig.a_2.l. The caller's modifier gets a
 * FillElement appended, and a remembered EffectLambdaHandler is attached for changes in consumed
 * window insets. The toolbar lambda is built from ToolbarContent and the body lambda from
 * ItemScope. One MutableWindowInsets instance is shared by the insets callback, the toolbar and
 * the body. The whole group is skipped when the changed bits report no change and the composer
 * allows skipping.
 */
package app.toolbar;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.screens.EffectLambdaHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import vj.z_2;

public final class CardContent implements Function2 {
    public final Modifier modifier;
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
    public final ComposableLambda actions;
    public final State collapsedState;
    public final MutableState offsetState;
    public final ComposableLambda content;

    public CardContent(Modifier modifier, MutableWindowInsets mutableInsets, WindowInsets windowInsets, vj.g_2 toolbarState, z_2 scrollStrategy, long containerColor, long contentColor, Integer minLines, Integer maxLines, long accentColor, float toolbarHeight, Function0 onNavigate, Function0 onAction, String title, boolean enabled, ComposableLambda actions, State collapsedState, MutableState offsetState, ComposableLambda content) {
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
        Composer composer = (Composer) obj;
        ComposerImpl skipComposer;
        // (flags & 3) == 2 means that no input changed, and only then is y() asked whether to
        // skip. Example: flags 6 gives 6 & 3 = 2, so skipping is considered; flags 7 gives 3, so
        // the body always recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).y()) {
            skipComposer.skipToGroupEnd();
        } else {
            // The FillElement from e_2.c is chained after the caller's modifier, which keeps the
            // caller's modifiers outermost.
            FillElement fill = androidx.compose.foundation.layout.e_2.c;
            Modifier filledModifier = modifier.then(fill);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // startReplaceGroup and endReplaceGroup must stay paired around the remember block, or
            // the slot table would lose its structure on the next recomposition.
            composerImpl.startReplaceGroup(-1633490746);
            MutableWindowInsets insets = mutableInsets;
            boolean insetsChanged = composerImpl.changed(insets);
            WindowInsets windowInsets = this.windowInsets;
            // The non-short-circuit | makes both changed calls run every time, so each insets
            // object is recorded in its slot. With || the second would not be recorded once the
            // first had changed.
            boolean zChanged = insetsChanged | composerImpl.changed(windowInsets);
            Object value = composerImpl.rememberedValue();
            // The handler is rebuilt only when either value changed or the stored value is Composer.Companion.getEmpty().
            // The new handler is then passed to b0.
            if (zChanged || value == Composer.Companion.getEmpty()) {
                value = new EffectLambdaHandler(7, insets, windowInsets);
                composerImpl.updateRememberedValue(value);
            }
            // The cast holds because the only value this group ever stores in its slot is an
            // EffectLambdaHandler.
            Function1 onInsetsChanged = (Function1) value;
            composerImpl.endReplaceGroup();
            // The remembered handler is attached to the filled modifier, so it is called when the
            // consumed window insets below this point change.
            Modifier insetModifier = WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(filledModifier, onInsetsChanged);
            // The toolbar lambda is remembered under its own key and captures the colours, the
            // line limits, the shared insets, the height, both callbacks, the title, the enabled
            // flag, the actions, and the collapsed and offset state.
            ComposableLambda toolbar = ComposableLambdaKt.rememberComposableLambda(-2086496651, true, new ToolbarContent(containerColor, contentColor, minLines, maxLines, mutableInsets, accentColor, toolbarHeight, onNavigate, onAction, title, enabled, actions, collapsedState, offsetState), composerImpl, 54);
            // The body lambda wraps ItemScope, which turns the same shared insets into horizontal
            // and bottom padding for the caller's content.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-658770110, true, new ItemScope(insets, content), composerImpl, 54);
            // null and false go into the two slots that ScaffoldContent fills with its alignment
            // and enabled values.
            Ig.a_2.l(toolbarState, scrollStrategy, toolbar, insetModifier, null, false, body, composerImpl, 1573248);
        }
        return Unit.INSTANCE;
    }
}
