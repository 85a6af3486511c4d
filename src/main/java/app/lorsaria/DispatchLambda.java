package app.lorsaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import app.crypto.math.BigIntMath;
import app.pickuppoints.PickupPoint2;
import app.ui.util.UiHelpers;
import app.ui.util2.UiUtils;
import app.ui3.StoreHolder;

import com.evvolio.android.data.model.BodyPart;
import com.evvolio.android.data.model.DataState;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skin.SkinBodyPartInfo;

/**
 * Restart lambda shared by four composables. Each constructor fixes kind at 0 to 3 and fills the
 * same Object slots with that composable's arguments, so slot types differ by kind.
 */
public final class DispatchLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Slot contents per kind: 0 holds a DataState, 1 a StoreHolder, 2 a BodyPart and 3 a
     * PickupPoint2. invoke casts slots back, so a slot must only be read with the casts of the
     * kind that filled it.
     */
    public final Object payload;
    public final Object onClick;
    public final Object onLongClick;
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public DispatchLambda(boolean enabled, DataState payload, Function1 onClick, PaddingValues extra, Function1 onLongClick, boolean selected, int changedFlags, int defaultFlags) {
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

    public DispatchLambda(StoreHolder payload, Object onClick, Modifier onLongClick, boolean enabled, boolean selected, ComposableLambda extra, int changedFlags, int defaultFlags) {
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

    public DispatchLambda(BodyPart payload, SkinBodyPartInfo onClick, Modifier onLongClick, Function0 extra, boolean enabled, boolean selected, int changedFlags, int defaultFlags) {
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

    public DispatchLambda(PickupPoint2 payload, boolean enabled, Function0 onClick, Function0 onLongClick, Modifier extra, boolean selected, int changedFlags, int defaultFlags) {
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
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        int flags;
        // Every branch sets the lowest bit of changedFlags and passes defaultFlags unchanged. The
        // int second argument is never read.
        switch (kind) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductListComposables.ProductListContent(this.enabled, (DataState) this.payload, (Function1) this.onClick, (PaddingValues) this.extra, (Function1) this.onLongClick, this.selected, composer, flags, this.defaultFlags);
                break;
            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.extra;
                int defaults = this.defaultFlags;
                // onClick is passed on as a plain Object, whatever the kind-1 constructor
                // received.
                UiUtils.ReorderableItem((StoreHolder) this.payload, this.onClick, (Modifier) this.onLongClick, this.enabled, this.selected, content, composer, flags, defaults);
                break;
            case 2:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpers.BodyPartItem((BodyPart) this.payload, (SkinBodyPartInfo) this.onClick, (Modifier) this.onLongClick, (Function0) this.extra, this.enabled, this.selected, composer, flags, this.defaultFlags);
                break;
            // Only kind 3 reaches this branch, since every constructor sets kind to 0, 1, 2 or 3
            // and kind is final.
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BigIntMath.ConversationRowItem((PickupPoint2) this.payload, this.enabled, (Function0) this.onClick, (Function0) this.onLongClick, (Modifier) this.extra, this.selected, composer, flags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
