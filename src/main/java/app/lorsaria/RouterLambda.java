/*
 * Calls one of five composables from a single class. Each constructor sets kind (the first takes
 * it as an argument) and stores values in shared Object slots, which invoke casts back according
 * to kind. Kind 0 calls ProductListComposables.ProductListWithFavorites, kind 1
 * ScoreCards.ScoreSection, kind 2 SkinProfileUiKt.BodyPartStatusIndicator, kind 3
 * IntercomCardKt.a, and any other value ScreenHelpers.ItemWithActions. Only kind 3 returns its
 * callee's result and passes the incoming second argument through; every other branch rebuilds the
 * flags and returns B_2.a.
 */
package app.lorsaria;

import S0.p_2;
import S0.s_2;

import app.belromex.IngredientScore;
import app.listing.ListingState;
import app.support.ScreenHelpers;
import app.ui.util.ScoreCards;
import app.ui.util.SkinProfileUiKt;

import bodystatus.BodyStatus;

import com.evvolio.android.data.model.DataState;

import fh.B_2;

import i0.x0_2;

import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.jvm.functions.Function1;

import skin.BodyPartType;
import skin.SkinBodyPartInfo;
import skin.SkinOptions;

import vh.a_2;
import vh.n_2;

public final class RouterLambda implements vh.m {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * The meaning of each slot depends on kind; the field names do not fix the type, and invoke is
     * what decides the casts.
     */
    public final Object payload;
    public final Object onClick;
    public final Object dataSource;
    public final Object modifier;
    public final Object onSelect;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Constructor that takes kind from the caller. For kind 0, invoke expects a DataState payload,
     * Function1 values in onClick and dataSource, and an x0_2 modifier. For kind 2, it expects a
     * BodyStatus payload, a SkinBodyPartInfo onClick, a BodyPartType dataSource and a SkinOptions
     * modifier.
     */
    public RouterLambda(Object payload, Object onClick, Object dataSource, s_2 onSelect, Object modifier, boolean enabled, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.onClick = onClick;
        this.dataSource = dataSource;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 constructor; onSelect holds an h0.l and modifier holds an n_2, and both are forwarded
     * to IntercomCardKt.a.
     */
    public RouterLambda(a_2 payload, s_2 onClick, boolean enabled, IntercomCardStyle.Style dataSource, h0.l onSelect, n_2 modifier, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.payload = payload;
        this.onClick = onClick;
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 constructor; the IngredientScore goes into dataSource and the DataState into payload,
     * and ScoreSection receives dataSource first.
     */
    public RouterLambda(IngredientScore dataSource, DataState payload, a_2 onSelect, Function1 onClick, s_2 modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.payload = payload;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 4 constructor. invoke reaches it through the default branch, which also takes any kind
     * outside 0 to 3 passed to the generic constructor.
     */
    public RouterLambda(ListingState payload, Function1 onClick, Function1 dataSource, Function1 modifier, p_2 onSelect, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.payload = payload;
        this.onClick = onClick;
        this.dataSource = dataSource;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.enabled = enabled;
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
                // Bit 0 is ORed into changedFlags before G0.r_2.e0, so stored 2 becomes 3;
                // branches 0, 1 and 2 and the default branch all repeat this, and defaultFlags
                // goes through unchanged.
                flags = G0.r_2.e0(this.changedFlags | 1);
                ProductListComposables.ProductListWithFavorites((DataState) this.payload, (Function1) this.onClick, (Function1) this.dataSource, (p_2) this.onSelect, (x0_2) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 1:
                flags = G0.r_2.e0(this.changedFlags | 1);
                ScoreCards.ScoreSection((IngredientScore) this.dataSource, (DataState) this.payload, (a_2) this.onSelect, (Function1) this.onClick, (s_2) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 2:
                flags = G0.r_2.e0(this.changedFlags | 1);
                SkinProfileUiKt.BodyPartStatusIndicator((BodyStatus) this.payload, (SkinBodyPartInfo) this.onClick, (BodyPartType) this.dataSource, (s_2) this.onSelect, (SkinOptions) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 3:
                // The second argument is unboxed here as an Integer; a Number of any other boxed
                // type throws ClassCastException.
                flags = (Integer) o2;
                // changedFlags and defaultFlags go through unchanged and before the composer, and
                // the callee's return value replaces B_2.a as the result.
                return IntercomCardKt.a((a_2) this.payload, (s_2) this.onClick, this.enabled, (IntercomCardStyle.Style) this.dataSource, (h0.l) this.onSelect, (n_2) this.modifier, this.changedFlags, this.defaultFlags, composer, flags);
            default:
                flags = G0.r_2.e0(this.changedFlags | 1);
                // Any slot that does not match the kind 4 layout fails one of these casts with
                // ClassCastException.
                ScreenHelpers.ItemWithActions((ListingState) this.payload, (Function1) this.onClick, (Function1) this.dataSource, (Function1) this.modifier, (p_2) this.onSelect, this.enabled, composer, flags, this.defaultFlags);
                break;
        }
        return B_2.a;
    }
}
