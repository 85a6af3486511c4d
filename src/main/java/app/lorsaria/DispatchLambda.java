/*
 * Calls one of four composables from a single class. Each constructor fixes kind and stores its
 * arguments in shared Object slots; invoke switches on kind, casts the slots back, rebuilds the
 * flags and makes the call. Kind 0 calls ProductListComposables.ProductListContent, kind 1
 * UiUtils.ReorderableItem, kind 2 UiHelpers.BodyPartItem, and any other value
 * BigIntMath.ConversationRowItem. The composer arrives as the first invoke argument, the second is
 * read as a Number and dropped, and every branch returns B_2.a.
 */
package app.lorsaria;

import O0.b_2;

import S0.s_2;

import app.crypto.math.BigIntMath;
import app.pickuppoints.PickupPoint;
import app.ui.util.UiHelpers;
import app.ui.util2.UiUtils;
import app.ui3.StoreHolder;

import com.evvolio.android.data.model.BodyPart;
import com.evvolio.android.data.model.DataState;

import fh.B_2;

import i0.v0_2;

import kotlin.jvm.functions.Function1;

import skin.SkinBodyPartInfo;

import vh.a_2;

public final class DispatchLambda implements vh.m {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Slot contents per kind: 0 holds a DataState, 1 a StoreHolder, 2 a BodyPart and 3 a
     * PickupPoint. invoke casts slots back, so a slot must only be read with the casts of the
     * kind that filled it.
     */
    public final Object payload;
    /**
     * Holds a Function1 for kind 0, an untyped value for kind 1, a SkinBodyPartInfo for kind 2 and
     * an a_2 for kind 3.
     */
    public final Object onClick;
    /**
     * Holds a Function1 for kind 0, an s_2 for kinds 1 and 2, and an a_2 for kind 3.
     */
    public final Object onLongClick;
    /**
     * Holds a v0_2 for kind 0, a b_2 for kind 1, an a_2 for kind 2 and an s_2 for kind 3.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 0 constructor. Parameter order differs from one constructor to the next, so the field
     * assignments, not the position, decide which slot a value lands in.
     */
    public DispatchLambda(boolean enabled, DataState payload, Function1 onClick, v0_2 extra, Function1 onLongClick, boolean selected, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.onClick = onClick;
        this.extra = extra;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 constructor; onClick is kept as a plain Object and is never cast in invoke.
     */
    public DispatchLambda(StoreHolder payload, Object onClick, s_2 onLongClick, boolean enabled, boolean selected, b_2 extra, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.payload = payload;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 constructor; the SkinBodyPartInfo goes into onClick, which invoke casts back before
     * calling BodyPartItem.
     */
    public DispatchLambda(BodyPart payload, SkinBodyPartInfo onClick, s_2 onLongClick, a_2 extra, boolean enabled, boolean selected, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.payload = payload;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.extra = extra;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 constructor, the only one whose kind reaches the default branch, because the other
     * constructors fix kind to 0, 1 or 2.
     */
    public DispatchLambda(PickupPoint payload, boolean enabled, a_2 onClick, a_2 onLongClick, s_2 extra, boolean selected, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.payload = payload;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.extra = extra;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        G0.m composer = (G0.m) o;
        ((Number) o2).intValue();
        int flags;
        switch (kind) {
            case 0:
                // Bit 0 is ORed into changedFlags before G0.r_2.e0, so stored 8 becomes 9; every
                // branch repeats this, and defaultFlags always goes through unchanged.
                flags = G0.r_2.e0(this.changedFlags | 1);
                ProductListComposables.ProductListContent(this.enabled, (DataState) this.payload, (Function1) this.onClick, (v0_2) this.extra, (Function1) this.onLongClick, this.selected, composer, flags, this.defaultFlags);
                break;
            case 1:
                flags = G0.r_2.e0(this.changedFlags | 1);
                b_2 content = (b_2) this.extra;
                int defaults = this.defaultFlags;
                // onClick is passed without a cast, so kind 1 forwards whatever value its
                // constructor received.
                UiUtils.ReorderableItem((StoreHolder) this.payload, this.onClick, (s_2) this.onLongClick, this.enabled, this.selected, content, composer, flags, defaults);
                break;
            case 2:
                flags = G0.r_2.e0(this.changedFlags | 1);
                UiHelpers.BodyPartItem((BodyPart) this.payload, (SkinBodyPartInfo) this.onClick, (s_2) this.onLongClick, (a_2) this.extra, this.enabled, this.selected, composer, flags, this.defaultFlags);
                break;
            default:
                flags = G0.r_2.e0(this.changedFlags | 1);
                // The PickupPoint, both a_2 callbacks and the s_2 value are cast back here; a slot
                // filled by another kind's constructor would throw ClassCastException.
                BigIntMath.ConversationRowItem((PickupPoint) this.payload, this.enabled, (a_2) this.onClick, (a_2) this.onLongClick, (s_2) this.extra, this.selected, composer, flags, this.defaultFlags);
                break;
        }
        return B_2.a;
    }
}
