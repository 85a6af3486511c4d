/*
 * Holds the arguments of one composable call together with a kind number, so that invoking it with
 * a Composer and an Integer runs that same call again. The constructors differ only in parameter
 * order and types, and each fills the same shared fields. In invoke, kind decides how first and
 * second are cast and which composable receives them. Kinds 0 to 4 rebuild the changed mask from a
 * stored value and return Unit. Every other kind unboxes the incoming Integer, forwards it, and
 * returns whatever the target call returns.
 */
package app.product;

import android.net.Uri;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.home4.Order;

import app.home4.Review2;

import app.listing.Price;

import app.shared.ui.AppUtils;

import app.ui.util.ScreenHelpers;

import app.ui.util.SkinProfileUiKt;

import errors.ConnectionErrorMapper;

import kotlin.Function;
import kotlin.Unit;

import ingredients.IngredientEffect;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import p1.t_2;

import keyevent.StringResolver;

/**
 * Implements the raw Function2, so callers pass the Composer and an Integer as plain Objects and
 * invoke casts them back.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Values 0 to 11 have their own case; any other value, negative ones included, falls to the
     * default branch, which expects a Uri and a t_2.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the kind's case, for example a List for kind 0 or an
     * EmptyState for kind 7, or invoke throws ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * For most kinds this is a Function0 or Function1 callback, but it is a TextStyle for kind 1,
     * a Function3 for kind 5, PaddingValues for kind 11 and a t_2 in the default branch.
     */
    public final Object second;
    /**
     * For kinds 0 to 3 this is ORed with 1 and run through updateChangedFlags to form the callee's
     * mask. Kind 4 passes it as an ordinary int argument, and kinds 5 and up pass it unchanged.
     */
    public final int changed;
    /**
     * Passed unchanged as the trailing int for kinds 0 to 3 and 5 and up. Kind 4 instead builds
     * its mask from this value.
     */
    public final int changed2;

    public ComposableLambda(Modifier modifier, Object first, Object second, boolean flag, int changed, int changed2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fills the same fields as the constructor above, with flag and second swapped in the
     * parameter list so the two overloads can be told apart.
     */
    public ComposableLambda(Modifier modifier, Object first, boolean flag, Object second, int changed, int changed2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixed at kind 1, so first must be a Price and second a TextStyle for the PriceText call.
     */
    public ComposableLambda(Price first, Modifier modifier, TextStyle second, boolean flag, int changed, int changed2) {
        this.kind = 1;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixed at kind 4. Here changed holds the plain int that IngredientEffectChip takes as its
     * second argument, and changed2 is the source of the mask.
     */
    public ComposableLambda(IngredientEffect first, int changed, boolean flag, Function1 second, Modifier modifier, int changed2) {
        this.kind = 4;
        this.first = first;
        this.changed = changed;
        this.flag = flag;
        this.second = second;
        this.modifier = modifier;
        this.changed2 = changed2;
    }

    /**
     * Fixed at kind 7, for the empty inbox screen: first is an EmptyState and second a Function0.
     */
    public ComposableLambda(EmptyState first, boolean flag, Function0 second, Modifier modifier, int changed, int changed2) {
        this.kind = 7;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The caller picks kind. second is typed as Function so any callback arity fits, but invoke
     * will cast it to the Function0, Function1 or Function3 that the kind expects.
     */
    public ComposableLambda(Object first, Modifier modifier, boolean flag, Function second, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Same as the constructor above with second placed before modifier in the parameter list; the
     * caller still supplies kind.
     */
    public ComposableLambda(Object first, Function second, Modifier modifier, boolean flag, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Narrows second to Function0 at construction, which suits the kinds whose case casts it to
     * Function0.
     */
    public ComposableLambda(Object first, Function0 second, boolean flag, Modifier modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * changedArg must be a non-null Integer. Kinds 0 to 4 only check it with getClass, while later
     * kinds unbox its value and pass it on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which composable this restart lambda calls again
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing with 1 sets bit 0 before updateChangedFlags recomputes the mask: a stored
                // 6 becomes 7, and an odd value such as 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onClick = (Function1) this.second;
                int changed2 = this.changed2;
                // first must be a List and second a Function1; a wrong type throws at the cast
                // before ItemList runs.
                ConnectionErrorMapper.ItemList((List) this.first, this.modifier, this.flag, onClick, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean flag = this.flag;
                int changed2 = this.changed2;
                // Kind 1 is the only case here whose second argument is a style rather than a
                // callback.
                StringResolver.PriceText((Price) this.first, this.modifier, (TextStyle) this.second, flag, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Order order = (Order) this.first;
                boolean flag = this.flag;
                int changed2 = this.changed2;
                // Argument order here puts the callback before modifier, unlike kind 0.
                ScreenHelpers.SelectableOption(order, (Function0) this.second, this.modifier, flag, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean flag = this.flag;
                int changed2 = this.changed2;
                SkinProfileUiKt.ClickableItemCard((Review2) this.first, (Function1) this.second, this.modifier, flag, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike kinds 0 to 3, the mask comes from changed2, because this kind's
                // constructor stores the chip's own int argument in changed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                Function1 onClick = (Function1) this.second;
                Modifier modifier = this.modifier;
                AppUtils.IngredientEffectChip((IngredientEffect) this.first, this.changed, this.flag, onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                // From this case on, the Integer is unboxed and forwarded raw: a null throws
                // NullPointerException and a non-Integer throws ClassCastException.
                int intValue = ((Integer) changedArg).intValue();
                // Kind 5 is the only case where first holds the callback and second holds a
                // Function3.
                Function0 onClick = (Function0) this.first;
                Function3 content = (Function3) this.second;
                int changed = this.changed;
                int changed2 = this.changed2;
                // The call's result is returned as is instead of Unit.
                return IntercomPrimaryButtonKt.b(onClick, this.modifier, this.flag, content, changed, changed2, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                TicketDetailState.TicketDetailContentState state = (TicketDetailState.TicketDetailContentState) this.first;
                Function0 onClick = (Function0) this.second;
                int changed = this.changed;
                int changed2 = this.changed2;
                return BigTicketCardKt.e(state, onClick, this.flag, this.modifier, changed, changed2, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                EmptyState state = (EmptyState) this.first;
                Function0 onClick = (Function0) this.second;
                int changed = this.changed;
                int changed2 = this.changed2;
                return InboxEmptyScreenKt.a(state, this.flag, onClick, this.modifier, changed, changed2, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                TicketDetailState.TicketDetailContentState state = (TicketDetailState.TicketDetailContentState) this.first;
                int changed = this.changed;
                int changed2 = this.changed2;
                // Here modifier comes first, followed by the state and a Function1 callback, so
                // the stored fields are reordered to fit.
                return TicketDetailContentKt.a(modifier, state, (Function1) this.second, this.flag, changed, changed2, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // For this kind first is a String rather than a state object.
                String uiState = (String) this.first;
                Function0 onClick = (Function0) this.second;
                int changed = this.changed;
                int changed2 = this.changed2;
                return TicketProgressBannerKt.b(uiState, onClick, this.flag, this.modifier, changed, changed2, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                BlockRenderData data = (BlockRenderData) this.first;
                int changed = this.changed;
                int changed2 = this.changed2;
                return CreateTicketCardKt.a(this.modifier, data, this.flag, (Function0) this.second, changed, changed2, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                TicketRowData data = (TicketRowData) this.first;
                int changed = this.changed;
                int changed2 = this.changed2;
                // second is PaddingValues here, not a callback.
                return TicketRowKt.b(this.modifier, data, (PaddingValues) this.second, this.flag, changed, changed2, composer, intValue);
            }
            // Catches kind 12 and every unlisted value, so a wrong kind shows up as a
            // ClassCastException on first or second rather than being skipped.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                int changed = this.changed;
                int changed2 = this.changed2;
                return PreviewUriKt.b(modifier, (Uri) this.first, this.flag, (t_2) this.second, changed, changed2, composer, intValue);
            }
        }
    }
}
