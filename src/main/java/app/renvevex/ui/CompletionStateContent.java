/*
 * Composable call adapters with three modes, fixed by the constructor used. The addresses
 * constructor sets kind 0, which forwards to android.support.v4.media.session.b_2.w. The
 * pickup-points constructor sets kind 1, which forwards to MiscUtilsKt.PickupPointsContent. The
 * DataState constructor sets kind 2, which forwards to CustomListScreenKt.CustomListContent. The
 * same generic fields hold different types in each mode, so each branch of invoke casts them back
 * in the order its constructor stored them.
 */
package app.renvevex.ui;

import G0.Composer;
import G0.r_2;

import S0.s_2;

import app.addresses.AddressesCallbacks;
import ui.customlist.CustomListScreenKt;
import app.ui.support.MiscUtilsKt;
import app.pickuppoints.PickupPointsState;

import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.DataState;

import fh.Unit;

import k0.A_2;

import kotlin.jvm.functions.Function1;

import vh.Function2;

public final class CompletionStateContent implements Function2 {
    /**
     * 0 is addresses, 1 is pickup points, and 2 or any other value is the custom list.
     */
    public final int kind;
    public final Object dataState;
    public final Function1 onSelect;
    public final Object state;
    public final Object label;
    public final vh.Function0 leading;
    public final vh.Function0 trailing;
    public final Object icon;
    public final Object content;
    public final Object modifier;
    /**
     * In modes 0 and 1 this is an int passed through r_2.e0 after its low bit is set. In mode 2 it
     * is the constructor's currentFocusedItem, passed on as the last argument.
     */
    public final int flags;

    /**
     * Sets up mode 2. The String arguments go into state, label and icon, the functions go into
     * leading, trailing and content, and the composable goes into modifier.
     */
    public CompletionStateContent(DataState dataState, Function1 function1, String text, String str, vh.Function0 text2, vh.Function0 longClickAction, String onSelect, vh.Function0 onClick, O0.b_2 content, int flags, int currentFocusedItem) {
        this.kind = 2;
        this.dataState = dataState;
        this.onSelect = function1;
        this.state = text;
        this.label = str;
        this.leading = text2;
        this.trailing = longClickAction;
        this.icon = onSelect;
        this.content = onClick;
        this.modifier = content;
        this.flags = currentFocusedItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is always set before the value goes to r_2.e0; for example, flags 6
                // becomes 7.
                int updated = r_2.e0(this.flags | 1);
                AddressesCallbacks callbacks = (AddressesCallbacks) this.dataState;
                A_2 listState = (A_2) this.content;
                i0.v0_2 item = (i0.v0_2) this.modifier;
                // In this mode icon holds the s_2 value, content holds the list state and modifier
                // holds the i0.v0_2 item. The order of arguments follows the constructor at 397.
                android.support.v4.media.session.b_2.w(callbacks, (CompletionState) this.state, onSelect, (Function1) this.label, leading, trailing, (s_2) this.icon, listState, item, composer, updated);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated2 = r_2.e0(this.flags | 1);
                vh.Function0 clickCallback = (vh.Function0) this.content;
                vh.Function0 listState2 = (vh.Function0) this.modifier;
                // In this mode state holds a Function2, and icon, content and modifier hold three
                // callbacks, passed in that order.
                MiscUtilsKt.PickupPointsContent((PickupPointsState) this.dataState, leading, trailing, (Function2) this.state, onSelect, (Function1) this.label, (vh.Function0) this.icon, clickCallback, listState2, composer2, updated2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // This mode passes r_2.e0 of a fixed constant with its low bit set, not the stored
                // flags.
                int updated3 = r_2.e0(100663345 | 1);
                O0.b_2 item2 = (O0.b_2) this.modifier;
                int defaults = this.flags;
                CustomListScreenKt.CustomListContent((DataState) this.dataState, onSelect, (String) this.state, (String) this.label, leading, trailing, (String) this.icon, (vh.Function0) this.content, item2, composer3, updated3, defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets up mode 0. modifier goes into icon, listState into content and padding into modifier,
     * so invoke must read them from those fields.
     */
    public CompletionStateContent(AddressesCallbacks callbacks, CompletionState completionState, Function1 function1, Function1 onChange, vh.Function0 leading, vh.Function0 trailing, s_2 modifier, A_2 listState, i0.v0_2 padding, int flags) {
        this.kind = 0;
        this.dataState = callbacks;
        this.state = completionState;
        this.onSelect = function1;
        this.label = onChange;
        this.leading = leading;
        this.trailing = trailing;
        this.icon = modifier;
        this.content = listState;
        this.modifier = padding;
        this.flags = flags;
    }

    /**
     * Sets up mode 1. The three final callbacks go into icon, content and modifier, in that order.
     */
    public CompletionStateContent(PickupPointsState pickupPointsState, vh.Function0 leading, vh.Function0 trailing, Function2 stateContent, Function1 function1, Function1 onChange, vh.Function0 onIcon, vh.Function0 onClick, vh.Function0 onModifier, int flags) {
        this.kind = 1;
        this.dataState = pickupPointsState;
        this.leading = leading;
        this.trailing = trailing;
        this.state = stateContent;
        this.onSelect = function1;
        this.label = onChange;
        this.icon = onIcon;
        this.content = onClick;
        this.modifier = onModifier;
        this.flags = flags;
    }
}
