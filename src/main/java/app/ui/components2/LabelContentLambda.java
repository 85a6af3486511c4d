/*
 * Captures the arguments of one composable call and replays that call when invoked with a
 * Composer. The arguments are label text, two long timings, a shape, a click callback, a layout
 * modifier, a colour source and a visibility flag. The int passed as the second argument is read
 * and discarded. The call always receives updateChangedFlags(1), so the replay carries a fixed
 * changed-flags value rather than the caller's.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.Modifier2;

import checkout.CheckoutConfigSource;

import search.SearchViewModel;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final String label;
    public final long durationMillis;
    public final long delayMillis;
    public final CheckoutConfigSource shape;
    public final ClickCallback onClick;
    public final Modifier2 layout;
    public final SearchViewModel colorScheme;
    public final boolean visible;

    public LabelContentLambda(String str, long j, long j6, CheckoutConfigSource checkoutConfigSource, ClickCallback clickCallback, Modifier2 modifier2, SearchViewModel searchViewModel, boolean z, int i) {
        this.label = str;
        this.durationMillis = j;
        this.delayMillis = j6;
        this.shape = checkoutConfigSource;
        this.onClick = clickCallback;
        this.layout = modifier2;
        this.colorScheme = searchViewModel;
        this.visible = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String str = this.label;
        long j = this.durationMillis;
        long j6 = this.delayMillis;
        CheckoutConfigSource checkoutConfigSource = this.shape;
        ClickCallback clickCallback = this.onClick;
        Modifier2 modifier2 = this.layout;
        SearchViewModel searchViewModel = this.colorScheme;
        boolean z = this.visible;
        // Arguments are forwarded in the order they were captured, with the composer and the
        // derived flags last.
        android.support.v4.media.session.b_2.g(str, j, j6, checkoutConfigSource, clickCallback, modifier2, searchViewModel, z, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
