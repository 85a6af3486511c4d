/*
 * Two-argument callable that replays ConnectionErrorMapper.Content with the twelve values captured
 * at construction, so the same call can be repeated with identical arguments. It returns Unit and
 * takes nothing from its own arguments except the composer.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import connection.ConnectionErrorMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class RoutineScreenLayoutLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 actionContent;
    public final Function1 trailingContent;
    public final Function0 label;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int count;
    public final FocusRequester requester;
    public final int flags;
    public final int extraFlags;

    /**
     * Arguments are stored in the order Content takes them, with flags and extraFlags last.
     */
    public RoutineScreenLayoutLambda(String str, boolean z, Function0 clickCallback, Function1 function1, Function1 function12, Function0 clickCallback2, Function0 clickCallback3, Modifier modifier, int i, FocusRequester requester, int i2, int i3) {
        this.title = str;
        this.enabled = z;
        this.onClick = clickCallback;
        this.actionContent = function1;
        this.trailingContent = function12;
        this.label = clickCallback2;
        this.onDismiss = clickCallback3;
        this.modifier = modifier;
        this.count = i;
        this.requester = requester;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, while extraFlags passes
        // through untouched, so only the first flag word changes on each replay.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FocusRequester requester = this.requester;
        int extraFlags = this.extraFlags;
        ConnectionErrorMapper.Content(this.title, this.enabled, this.onClick, this.actionContent, this.trailingContent, this.label, this.onDismiss, this.modifier, this.count, requester, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
