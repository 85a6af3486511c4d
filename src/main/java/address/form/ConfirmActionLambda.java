/*
 * Replays one of two composable calls with arguments captured at construction. The constructor
 * taking a FormUiState sets kind 0, and invoke then renders ComposeUiHelpers.AddressFields. The
 * constructor taking a List sets kind 1, and invoke then hands the fields to m1.e_2.h. Both
 * branches ignore the mask passed to invoke and build their own.
 */
package address.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evvolio.android.country.model.MarketplaceCountry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.forms.FormUiState;

import app.ui.shared.ComposeUiHelpers;
import kotlin.jvm.functions.Function2;

/**
 * The two constructors share these fields with different meanings, and kind records which one was
 * used. In kind 0, onSelect holds a MarketplaceCountry and errorRemover holds a Modifier. The casts
 * in invoke rely on this pairing.
 */
public final class ConfirmActionLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final boolean enabled;
    public final Object items;
    public final Object label;
    public final Function1 onDismiss;
    public final boolean showDocObservers;
    /**
     * In kind 1, onSelect holds a Function0 and errorRemover holds a Function2. items is a
     * FormUiState in kind 0 and a List in kind 1, and label is cast to String only in kind 0.
     */
    public final Object onSelect;
    public final Object errorRemover;

    /**
     * This constructor sets kind 1. Here changedFlags becomes the first argument of m1.e_2.h and
     * is not turned into the composer mask.
     */
    public ConfirmActionLambda(int changedFlags, boolean enabled, List items, Object label, Function1 onDismiss, boolean showDocObservers, Function0 onSelect, Function2 errorRemover, int changed) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.onDismiss = onDismiss;
        this.showDocObservers = showDocObservers;
        this.onSelect = onSelect;
        this.errorRemover = errorRemover;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Kind 0 ORs 1 into the stored changedFlags and runs it through
                // updateChangedFlags, so the mask follows the value captured by its constructor.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.errorRemover;
                boolean showDocObservers = this.showDocObservers;
                ComposeUiHelpers.AddressFields((FormUiState) this.items, (String) this.label, (MarketplaceCountry) this.onSelect, this.enabled, this.onDismiss, modifier, showDocObservers, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Kind 1 builds its mask from the constant 1 alone, because its stored
                // changedFlags is already passed as an ordinary argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onSelect = (Function0) this.onSelect;
                Function2 errorRemover = (Function2) this.errorRemover;
                m1.e_2.h(this.changedFlags, this.enabled, (List) this.items, this.label, this.onDismiss, this.showDocObservers, onSelect, errorRemover, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ConfirmActionLambda(FormUiState items, String label, MarketplaceCountry country, boolean enabled, Function1 onDismiss, Modifier modifier, boolean showDocObservers, int changedFlags) {
        this.kind = 0;
        this.items = items;
        this.label = label;
        this.onSelect = country;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.errorRemover = modifier;
        this.showDocObservers = showDocObservers;
        this.changedFlags = changedFlags;
    }
}
