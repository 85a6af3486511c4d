/*
 * Captures the arguments of ComposeModifiers.CartList and replays the call each time it is invoked
 * with a Composer. The constructor copies fourteen values plus the default mask. invoke derives
 * the changed flags from the constant 1 and the default flags from $$default, then appends the
 * composer and both flags after the captured values.
 */
package cart;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ComposeModifiers;

public final class ListScreenAction implements Function2 {
    /**
     * Parameters reach CartList by position in this order. Several neighbours share a type, such
     * as the six Function1 callbacks and the two trailing booleans, so swapping them still
     * compiles but changes behaviour.
     */
    public ListScreenAction(final List items, final Function0 onItemClick, final Function1 onDelete, final Function1 onEdit, final Function1 onFocus, final Function1 onQuantityChange, final Function1 onPriceClick, final Function1 onDeleteGuard, final Function0 onQuantityIncrement, final Function0 onQuantityDecrement, final PaddingValues contentPadding, final String logAddress, final boolean listState, final boolean state, int changed, int defaults) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$onFocus = onFocus;
        this.$onQuantityChange = onQuantityChange;
        this.$onPriceClick = onPriceClick;
        this.$onDeleteGuard = onDeleteGuard;
        this.$onQuantityIncrement = onQuantityIncrement;
        this.$onQuantityDecrement = onQuantityDecrement;
        this.$contentPadding = contentPadding;
        this.$logAddress = logAddress;
        this.$listState = listState;
        this.$state = state;
        // $$default is the only mask kept, and invoke converts it with updateChangedFlags on every
        // call.
        this.$$default = defaults;
    }

    public final List $items;
    public final Function0 $onItemClick;
    public final Function1 $onDelete;
    public final Function1 $onEdit;
    public final Function1 $onFocus;
    public final Function1 $onQuantityChange;
    public final Function1 $onPriceClick;
    public final Function1 $onDeleteGuard;
    public final Function0 $onQuantityIncrement;
    public final Function0 $onQuantityDecrement;
    public final PaddingValues $contentPadding;
    public final String $logAddress;
    public final boolean $listState;
    public final boolean $state;
    public final int $$default;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer or the cast throws ClassCastException; changedArg is never
        // read.
        Composer composer = (Composer) composerArg;
        // The constant 1 is converted here, so every replay hands CartList the same changed flags
        // whatever the caller supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        boolean listState = this.$listState;
        boolean state = this.$state;
        // The composer, the changed flags and the default flags follow the fourteen captured
        // values, matching the order CartList takes them in.
        ComposeModifiers.CartList(this.$items, this.$onItemClick, this.$onDelete, this.$onEdit, this.$onFocus, this.$onQuantityChange, this.$onPriceClick, this.$onDeleteGuard, this.$onQuantityIncrement, this.$onQuantityDecrement, this.$contentPadding, this.$logAddress, listState, state, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
