package app.search.ui;

import connection.ConnectionErrorMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Repeats the ConnectionErrorMapper.Content call with the arguments captured at construction,
 * taking only a new composer.
 */
public final class RoutineScreenLayoutLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 actionContent;
    public final Function1 trailingContent;
    public final Function0 label;
    public final Function0 onDismiss;
    public final S0.s_2 modifier;
    public final int count;
    public final X0.u_2 requester;
    public final int flags;
    public final int extraFlags;

    public RoutineScreenLayoutLambda(String str, boolean z, Function0 clickCallback, Function1 function1, Function1 function12, Function0 clickCallback2, Function0 clickCallback3, S0.s_2 modifier, int i, X0.u_2 requester, int i2, int i3) {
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
        G0.m composer = (G0.m) obj;
        ((Integer) obj2).getClass();
        // The low bit of flags is forced on before e0, while extraFlags is passed unchanged.
        int changed = G0.r_2.e0(this.flags | 1);
        X0.u_2 requester = this.requester;
        int extraFlags = this.extraFlags;
        ConnectionErrorMapper.Content(this.title, this.enabled, this.onClick, this.actionContent, this.trailingContent, this.label, this.onDismiss, this.modifier, this.count, requester, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
