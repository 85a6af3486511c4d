package app.lorsaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;

import app.belromex.IngredientScore;
import app.listing.ListingState;
import app.support.ScreenHelpers;
import app.ui.util.ScoreCards;
import app.ui.util.SkinProfileUiKt;

import ingredient.BodyStatus;

import com.evvolio.android.data.model.DataState;



import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import skin.BodyPartType;
import skin.SkinBodyPartInfo;
import skin.SkinOptions;

/**
 * Restart lambda shared by five composables. Slots hold Objects whose types depend on kind, and
 * each branch of invoke casts them back.
 */
public final class RouterLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Object payload;
    public final Object onClick;
    public final Object dataSource;
    public final Object modifier;
    public final Object onSelect;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kinds 0 and 2 can only come from this constructor. Passing 1, 3 or 4 here would pair these
     * slot contents with another branch's casts, and any value outside 0 to 3 reaches the default
     * branch.
     */
    public RouterLambda(Object payload, Object onClick, Object dataSource, Modifier onSelect, Object modifier, boolean enabled, int changedFlags, int defaultFlags, int kind) {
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

    public RouterLambda(Function0 payload, Modifier onClick, boolean enabled, IntercomCardStyle.Style dataSource, MutableInteractionSource onSelect, Function3 modifier, int changedFlags, int defaultFlags) {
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

    public RouterLambda(IngredientScore dataSource, DataState payload, Function0 onSelect, Function1 onClick, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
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

    public RouterLambda(ListingState payload, Function1 onClick, Function1 dataSource, Function1 modifier, Modifier.Companion onSelect, boolean enabled, int changedFlags, int defaultFlags) {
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
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        int flags;
        // Except for kind 3, each branch sets the lowest bit of changedFlags, passes defaultFlags
        // unchanged, ignores the int second argument and returns B_2.a.
        switch (kind) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductListComposables.ProductListWithFavorites((DataState) this.payload, (Function1) this.onClick, (Function1) this.dataSource, (Modifier.Companion) this.onSelect, (PaddingValues) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScoreCards.ScoreSection((IngredientScore) this.dataSource, (DataState) this.payload, (Function0) this.onSelect, (Function1) this.onClick, (Modifier) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 2:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SkinProfileUiKt.BodyPartStatusIndicator((BodyStatus) this.payload, (SkinBodyPartInfo) this.onClick, (BodyPartType) this.dataSource, (Modifier) this.onSelect, (SkinOptions) this.modifier, this.enabled, composer, flags, this.defaultFlags);
                break;
            case 3:
                // Kind 3 requires the second argument to be an Integer and uses it as the flags.
                // It hands changedFlags and defaultFlags through unchanged and returns
                // IntercomCardKt.a's own result.
                flags = (Integer) o2;
                return IntercomCardKt.a((Function0) this.payload, (Modifier) this.onClick, this.enabled, (IntercomCardStyle.Style) this.dataSource, (MutableInteractionSource) this.onSelect, (Function3) this.modifier, this.changedFlags, this.defaultFlags, composer, flags);
            // Reached by kind 4, and by any kind outside 0 to 3 given to the first constructor;
            // both cases read payload as a ListingState.
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenHelpers.ItemWithActions((ListingState) this.payload, (Function1) this.onClick, (Function1) this.dataSource, (Function1) this.modifier, (Modifier.Companion) this.onSelect, this.enabled, composer, flags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
