package app.product2;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.EventLogger;

import com.ramcosta.composedestinations.result.ResultRecipient;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.jvm.functions.Function2;
import ui.customlist.CustomListScreenKt;

import app.customlists.CustomListsState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import scan.UiScreensKt;

import kotlin.jvm.functions.Function0;

/**
 * Each of the two constructors fixes kind: the first gives 0 (catalog navigation) and the second
 * gives 1 (CustomListScreen). The fields are Object and are cast back in invoke, so a field's
 * position in a constructor must match the cast in the same kind's branch.
 */
public final class ContentComposer implements Function2 {
    public final int kind;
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
     * n is accepted but never stored. The EventLogger ends up in ninth and the view model in
     * tenth.
     */
    public ContentComposer(final DestinationsNavigator c, final ResultRecipient d, final ResultRecipient e, final ResultRecipient f, final ResultRecipient g, final ResultRecipient h, final ResultRecipient i, final ResultRecipient j, final Function1 b, final EventLogger k, final ProductDetailsViewModel q, final int n) {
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
     * The second Function1 parameter goes to handler, not second. n is not stored here either.
     */
    public ContentComposer(final CustomListsState c, final Function0 d, final Function1 b, final Function1 e, final Function1 f, final Function0 g, final Function0 h, final Function1 i, final Function0 j, final Function0 k, final PagerState q, final int n) {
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
        switch (this.kind) {
            // There is no case 0, so kind 0 from the first constructor runs this default branch.
            default: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                // As in kind 1, the changed flags come from the constant 1, not from the Integer
                // passed in.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator first = (DestinationsNavigator) this.first;
                final ResultRecipient c = (ResultRecipient) this.second;
                final ResultRecipient d = (ResultRecipient) this.third;
                final ResultRecipient e = (ResultRecipient) this.fourth;
                final ResultRecipient f = (ResultRecipient) this.fifth;
                final ResultRecipient g = (ResultRecipient) this.sixth;
                final ResultRecipient h = (ResultRecipient) this.seventh;
                final ResultRecipient i = (ResultRecipient) this.eighth;
                final Function1 handler = this.handler;
                final EventLogger k = (EventLogger) this.ninth;
                final ProductDetailsViewModel state = (ProductDetailsViewModel) this.tenth;
                UiScreensKt.productCatalogNavigation(first, c, d, e, f, g, h, i, handler, k, state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                final CustomListsState stateFlow = (CustomListsState) this.first;
                final Function0 c2 = (Function0) this.second;
                final Function1 b = this.handler;
                final Function1 d2 = (Function1) this.third;
                final Function1 e2 = (Function1) this.fourth;
                final Function0 f2 = (Function0) this.fifth;
                final Function0 g2 = (Function0) this.sixth;
                final Function1 h2 = (Function1) this.seventh;
                final Function0 i2 = (Function0) this.eighth;
                final Function0 j = (Function0) this.ninth;
                final PagerState tenth = (PagerState) this.tenth;
                CustomListScreenKt.CustomListScreen(stateFlow, c2, b, d2, e2, f2, g2, h2, i2, j, tenth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
