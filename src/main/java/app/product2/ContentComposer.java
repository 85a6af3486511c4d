/*
 * Captures the arguments of one of two composable screens and replays that call when invoked with
 * a composer. Kind 0 is set by the first constructor and calls
 * UiScreensKt.productCatalogNavigation. Kind 1 is set by the second constructor and calls
 * CustomListScreenKt.CustomListScreen. The ten Object fields and handler are slots whose types
 * depend on kind, so each branch casts them back to what its constructor stored.
 */
package app.product2;

import app.analytics.EventLogger;

import ui.customlist.CustomListScreenKt;

import app.customlists.CustomListsState;

import fh.B_2;

import i9.g_2;

import kotlin.jvm.functions.Function1;

import n0.F_2;

import scan.UiScreensKt;

import vh.a_2;

public final class ContentComposer implements vh.m {
    public final int kind;
    /**
     * What each slot holds depends on kind. Changing a constructor's assignments means changing
     * the matching casts in invoke.
     */
    public final Object first;
    public final Function1 handler;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Kind 0 stores the tb.m in first, the seven g_2 values in second through eighth, b in
     * handler, the EventLogger in ninth and the ProductViewModel in tenth.
     */
    public ContentComposer(final tb.m c, final g_2 d, final g_2 e, final g_2 f, final g_2 g, final g_2 h, final g_2 i, final g_2 j, final Function1 b, final EventLogger k, final ProductViewModel q, final int n) {
        this.kind = 0;
        this.first = c;
        this.second = d;
        this.third = e;
        this.fourth = f;
        this.fifth = g;
        this.sixth = h;
        this.seventh = i;
        this.eighth = j;
        this.handler = b;
        this.ninth = k;
        this.tenth = q;
    }

    /**
     * Kind 1 keeps the parameter order, except that b goes to handler. So the Function1 e sits in
     * third, not second.
     */
    public ContentComposer(final CustomListsState c, final a_2 d, final Function1 b, final Function1 e, final Function1 f, final a_2 g, final a_2 h, final Function1 i, final a_2 j, final a_2 k, final F_2 q, final int n) {
        this.kind = 1;
        this.first = c;
        this.second = d;
        this.handler = b;
        this.third = e;
        this.fourth = f;
        this.fifth = g;
        this.sixth = h;
        this.seventh = i;
        this.eighth = j;
        this.ninth = k;
        this.tenth = q;
    }

    @Override
    public final Object invoke(final Object o, final Object second) {
        // Only kinds 0 and 1 are ever set. Kind 0 reaches the default branch, which therefore must
        // read the slots in the first constructor's layout.
        switch (this.kind) {
            default: {
                final G0.m composer = (G0.m) o;
                ((Integer) second).intValue();
                // The flags argument is always G0.r_2.e0(1), whatever int the caller passed as the
                // second argument.
                final int updateChangedFlags = G0.r_2.e0(1);
                final tb.m first = (tb.m) this.first;
                final g_2 c = (g_2) this.second;
                final g_2 d = (g_2) this.third;
                final g_2 e = (g_2) this.fourth;
                final g_2 f = (g_2) this.fifth;
                final g_2 g = (g_2) this.sixth;
                final g_2 h = (g_2) this.seventh;
                final g_2 i = (g_2) this.eighth;
                final Function1 handler = this.handler;
                final EventLogger k = (EventLogger) this.ninth;
                final ProductViewModel state = (ProductViewModel) this.tenth;
                // These casts succeed only because the first constructor filled each slot with
                // exactly these types, in this order.
                UiScreensKt.productCatalogNavigation(first, c, d, e, f, g, h, i, handler, k, state, composer, updateChangedFlags);
                return B_2.a;
            }
            case 1: {
                final G0.m composer2 = (G0.m) o;
                ((Integer) second).intValue();
                // As in the default branch, the flags come from the constant 1, not from the
                // caller's int.
                final int updateChangedFlags2 = G0.r_2.e0(1);
                final CustomListsState stateFlow = (CustomListsState) this.first;
                final a_2 c2 = (a_2) this.second;
                final Function1 b = this.handler;
                final Function1 d2 = (Function1) this.third;
                final Function1 e2 = (Function1) this.fourth;
                final a_2 f2 = (a_2) this.fifth;
                final a_2 g2 = (a_2) this.sixth;
                final Function1 h2 = (Function1) this.seventh;
                final a_2 i2 = (a_2) this.eighth;
                final a_2 j = (a_2) this.ninth;
                final F_2 tenth = (F_2) this.tenth;
                // The casts above mirror the second constructor's assignments, so handler is the
                // third argument here but was stored from parameter b.
                CustomListScreenKt.CustomListScreen(stateFlow, c2, b, d2, e2, f2, g2, h2, i2, j, tenth, composer2, updateChangedFlags2);
                return B_2.a;
            }
        }
    }
}
