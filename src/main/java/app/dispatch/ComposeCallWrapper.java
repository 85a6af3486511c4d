/*
 * Captures the arguments of one of five composables and replays them when invoked with a composer
 * and an Integer. Typed constructors fix kind 1, 3 or 4, and a generic constructor takes kind as
 * its last argument; kinds 0 and 2 can only be reached through it. All kinds share six object
 * slots, one boolean and two ints, and invoke casts the slots back to each target's parameter
 * types. For kinds 0 to 3, the stored changedFlags with bit 0 set is passed to r_2.e0 and the
 * result goes to the target; kind 4 forwards its values unchanged.
 */
package app.dispatch;

import app.analytics.EventLogger;

import app.cart.CartSectionHeader;

import app.details.DetailRowsKt;

import app.history.HistoryViewModel;

import app.navigation2.AppNavigator;

import app.util3.AppHelpersKt;

import G0.r_2;

import G1.D_2;

import O0.b_2;

import S0.p_2;

import S0.s_2;

import X0.u_2;

import fh.B_2;

import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import scan.UiScreensKt;

import vh.a_2;

/**
 * Composable lambda that forwards to one of several composables, chosen by {@code kind}.
 */
public final class ComposeCallWrapper implements vh.m {

    /**
     * Selects the branch in invoke; 0 to 3 have explicit cases, and any other value runs the kind
     * 4 branch.
     */
    public final int kind;
    /**
     * Positional slots whose type depends on kind; for example, title is a String for kinds 0, 1,
     * 3 and 4 but an AppNavigator for kind 2.
     */
    public final Object title;
    public final Object state;
    public final Object items;
    public final Object options;
    public final Object callbacks;
    public final Object onAction;
    public final boolean enabled;
    /**
     * Kinds 0 to 3 OR in 1 before calling r_2.e0; for example, a stored 6 becomes 7 before that
     * call.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the target's last int argument in every kind.
     */
    public final int defaultFlags;

    /**
     * Builds kind 3: state holds the D_2 value, items and options the two Function1 arguments,
     * callbacks the s_2 value, onAction the u_2 value.
     */
    public ComposeCallWrapper(String str, D_2 searchParams, boolean z, Function1 function1, Function1 function12, s_2 modifier2, u_2 u_2Var, int i2, int i3) {
        kind = 3;
        title = str;
        state = searchParams;
        enabled = z;
        items = function1;
        options = function12;
        callbacks = modifier2;
        onAction = u_2Var;
        changedFlags = i2;
        defaultFlags = i3;
    }

    /**
     * Builds kind 1, storing the p_2 value in options and the Integer in callbacks, which is where
     * the kind 1 branch reads them.
     */
    public ComposeCallWrapper(String str, p_2 modifierCompanion, Integer num, String str2, String str3, String str4, boolean z, int i2, int i3) {
        kind = 1;
        title = str;
        options = modifierCompanion;
        callbacks = num;
        state = str2;
        items = str3;
        onAction = str4;
        enabled = z;
        changedFlags = i2;
        defaultFlags = i3;
    }

    /**
     * Takes kind from the last argument, so the caller must lay out the six objects in the order
     * the matching branch casts them.
     */
    public ComposeCallWrapper(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, boolean z, int i1, int i2, int i3) {
        kind = i3;
        title = o;
        state = o1;
        items = o2;
        options = o3;
        callbacks = o4;
        onAction = o5;
        enabled = z;
        changedFlags = i1;
        defaultFlags = i2;
    }

    @Override // vh.m
    public final Object invoke(Object composer, Object obj2) {
        // Kinds 0 to 3 only check that the second argument is an Integer and then ignore its
        // value; kind 4 forwards it.
        switch (kind) {
            case 0:
                G0.m composer2 = (G0.m) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = r_2.e0(this.changedFlags | 1);
                boolean z = this.enabled;
                int i = this.defaultFlags;
                Object obj3 = this.items;
                Object obj4 = this.options;
                Object obj5 = this.onAction;
                // callbacks is read as a_2 and onAction as b_2 here, so a kind 0 wrapper must
                // store them in that order.
                UiScreensKt.LabeledActionRow((String) this.title, (String) this.state, (String) obj3, (p_2) obj4, (a_2) this.callbacks, (b_2) obj5, z, composer2, iUpdateChangedFlags, i);
                return B_2.a;
            case 1:
                G0.m composer3 = (G0.m) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = r_2.e0(this.changedFlags | 1);
                boolean z2 = this.enabled;
                int i2 = this.defaultFlags;
                Object obj6 = this.title;
                Object obj7 = this.options;
                Object obj8 = this.state;
                // Arguments are read out of slot order: options goes second and callbacks third,
                // following the kind 1 constructor.
                DetailRowsKt.LabeledValueRow((String) obj6, (p_2) obj7, (Integer) this.callbacks, (String) obj8, (String) this.items, (String) this.onAction, z2, composer3, iUpdateChangedFlags2, i2);
                return B_2.a;
            case 2:
                G0.m composer4 = (G0.m) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = r_2.e0(this.changedFlags | 1);
                boolean z3 = this.enabled;
                int i3 = this.defaultFlags;
                Object obj9 = this.title;
                Object obj10 = this.state;
                Object obj11 = this.items;
                Object obj12 = this.onAction;
                // All six slots hold non-String types for this kind: a navigator, three Function1
                // values, an EventLogger and a HistoryViewModel.
                AppHelpersKt.ProductScreen((AppNavigator) obj9, (Function1) obj10, (Function1) obj11, (Function1) this.options, (EventLogger) this.callbacks, (HistoryViewModel) obj12, z3, composer4, iUpdateChangedFlags3, i3);
                return B_2.a;
            case 3:
                G0.m composer5 = (G0.m) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = r_2.e0(this.changedFlags | 1);
                boolean z4 = this.enabled;
                int i4 = this.defaultFlags;
                String str = (String) this.title;
                D_2 searchParams = (D_2) this.state;
                Function1 function1 = (Function1) this.items;
                Function1 function12 = (Function1) this.options;
                s_2 modifier2 = (s_2) this.callbacks;
                // The enabled flag goes third here, between the D_2 value and the two Function1
                // values, unlike the other kinds.
                CartSectionHeader.SearchField(str, searchParams, z4, function1, function12, modifier2, (u_2) this.onAction, composer5, iUpdateChangedFlags4, i4);
                return B_2.a;
            // Reached by kind 4 and by any kind outside 0 to 4 from the generic constructor; the
            // helper's return value is returned as is.
            default:
                G0.m composer6 = (G0.m) composer;
                // Unboxing throws a NullPointerException if the Integer is null.
                int iIntValue = (Integer) obj2;
                return AttributeCollectorCardKt.c((s_2) this.state, (List) this.items, (List) this.options, (List) this.callbacks, (String) this.title, this.enabled, (Function1) this.onAction, this.changedFlags, this.defaultFlags, composer6, iIntValue);
        }
    }

    /**
     * Builds kind 4: title holds the String and state the s_2 value, unlike the generic
     * constructor's order.
     */
    public ComposeCallWrapper(s_2 modifier2, List list, List list2, List list3, String str, boolean z, Function1 function1, int i2, int i3) {
        kind = 4;
        this.state = modifier2;
        this.items = list;
        this.options = list2;
        this.callbacks = list3;
        this.title = str;
        this.enabled = z;
        this.onAction = function1;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }
}
