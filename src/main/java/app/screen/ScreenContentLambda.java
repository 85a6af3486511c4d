/*
 * Stores the nine arguments of ConnectionErrorMapper.ScreenContent: title, message, action and
 * dismiss text, a duration, two callbacks and two flag ints. Keeping them lets the call be
 * replayed as a Function2 of Composer and Integer.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.network.ConnectionErrorMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final String title;
    public final String message;
    public final String actionText;
    public final String dismissText;
    public final long duration;
    public final Function0 onAction;
    public final Function0 onDismiss;
    /**
     * Changed bits captured from the original call, for example 6 becomes 7 before
     * updateChangedFlags on each replay.
     */
    public final int changed;
    public final int defaults;

    /**
     * Constructor order matches ScreenContent's parameter order. The four strings share one type,
     * so passing them in another order still compiles but swaps the displayed texts.
     */
    public ScreenContentLambda(String str, String str2, String str3, String str4, long j, Function0 onAction, Function0 onDismiss, int i, int i2) {
        this.title = str;
        this.message = str2;
        this.actionText = str3;
        this.dismissText = str4;
        this.duration = j;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; other types throw ClassCastException.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is always set before RecomposeScopeImplKt.updateChangedFlags; defaults passes through unchanged.
        ConnectionErrorMapper.ScreenContent(this.title, this.message, this.actionText, this.dismissText, this.duration, this.onAction, this.onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
