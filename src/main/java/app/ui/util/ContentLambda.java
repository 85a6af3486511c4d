/*
 * Bundles up to six captured arguments and a change mask into one function object. When invoked
 * with a composer, it calls one of seven composables, chosen by $r8$classId. The three typed
 * constructors fix the id to 1, 2 or 5 and place their arguments in slots that do not follow
 * parameter order. The generic constructor fills $first through $sixth in order and takes the id
 * from its last argument. Each branch casts the slots back to the types it expects, so constructor
 * and branch must agree on the layout.
 */
package app.ui.util;

import app.belromex.CartItem;
import app.belromex.ShoppingProductCartButtonsState;
import scan.ScanComponents;
import app.fenmelia.FenmeLiaDetailFragment;
import app.support.ScreenHelpers;
import app.threeds.AppHelpers;
import app.ui.support.MiscUtilsKt;
import b0.Y_2;
import b0.a0_2;
import com.evvolio.android.data.model.SearchResponse;
import i0.v0_2;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements vh.m {
    public final int $r8$classId;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $sixth;
    public final int $changed$8;

    /**
     * Id 1 layout: the form state goes in $first, the two Function1 values in $second and $sixth,
     * and the three callbacks in $third to $fifth, matching the read order in case 1.
     */
    public ContentLambda(CreateTicketViewModel.CreateTicketFormUiState createTicketFormUiState, vh.a_2 callback, vh.a_2 callback2, vh.a_2 callback3, Function1 function1, Function1 function12, int i) {
        this.$r8$classId = 1;
        this.$first = createTicketFormUiState;
        this.$third = callback;
        this.$fourth = callback2;
        this.$fifth = callback3;
        this.$second = function1;
        this.$sixth = function12;
        this.$changed$8 = i;
    }

    /**
     * Id 2 layout: the three strings go to $second, $fifth and $sixth and the two callbacks to
     * $third and $fourth. Case 2 reorders them back to text, strings, callbacks.
     */
    public ContentLambda(A1.h_2 text, String str, String str2, String str3, vh.a_2 callback, vh.a_2 callback2, int i) {
        this.$r8$classId = 2;
        this.$first = text;
        this.$second = str;
        this.$fifth = str2;
        this.$sixth = str3;
        this.$third = callback;
        this.$fourth = callback2;
        this.$changed$8 = i;
    }

    /**
     * Id 5 layout puts the Function1 in $fourth and the callback in $third, and case 5 swaps them
     * back when calling PickupPointList.
     */
    public ContentLambda(FenmeLiaDetailFragment fenmeLiaDetailFragment, List list, Function1 function1, vh.a_2 callback, S0.s_2 modifier, v0_2 paddingValues, int i) {
        this.$r8$classId = 5;
        this.$first = fenmeLiaDetailFragment;
        this.$second = list;
        this.$fourth = function1;
        this.$third = callback;
        this.$fifth = modifier;
        this.$sixth = paddingValues;
        this.$changed$8 = i;
    }

    /**
     * Used for ids 0, 3 and 4. Any id outside 0 to 5 falls to the product sheet branch, and the
     * slot types must match that branch's casts.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i, int i2) {
        this.$r8$classId = i2;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        this.$sixth = sixth;
        this.$changed$8 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                ScreenComponents.CartItemRow((CartItem) this.$first, (ShoppingProductCartButtonsState) this.$second, (vh.a_2) this.$third, (vh.a_2) this.$fourth, (vh.a_2) this.$fifth, (S0.p_2) this.$sixth, (G0.m) obj, G0.r_2.e0(this.$changed$8 | 1));
                return fh.B_2.a;
            case 1:
                // Unlike the other branches, this one passes the stored mask and the caller's
                // second argument through as they are. It returns whatever the callee returns
                // rather than a fixed value.
                return CreateTicketContentScreenKt.b((CreateTicketViewModel.CreateTicketFormUiState) this.$first, (vh.a_2) this.$third, (vh.a_2) this.$fourth, (vh.a_2) this.$fifth, (Function1) this.$second, (Function1) this.$sixth, this.$changed$8, (G0.m) obj, ((Integer) obj2).intValue());
            case 2:
                ((Number) obj2).intValue();
                ScreenHelpers.ConfirmationButtons((A1.h_2) this.$first, (String) this.$second, (String) this.$fifth, (String) this.$sixth, (vh.a_2) this.$third, (vh.a_2) this.$fourth, (G0.m) obj, G0.r_2.e0(this.$changed$8 | 1));
                return fh.B_2.a;
            case 3:
                G0.m composer = (G0.m) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = G0.r_2.e0(this.$changed$8 | 1);
                MiscUtilsKt.AnimatedVisibilityWithMemory((Integer) this.$first, (S0.s_2) this.$second, (Y_2) this.$third, (a0_2) this.$fourth, (String) this.$fifth, (O0.b_2) this.$sixth, composer, updateChangedFlags);
                return fh.B_2.a;
            case 4:
                G0.m composer2 = (G0.m) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = G0.r_2.e0(this.$changed$8 | 1);
                // Uses the same slots as case 3, except that $second holds a Function1. This
                // pushes the modifier and the remaining arguments one slot later.
                MiscUtilsKt.AnimatedVisibilityWithMemoryPredicate((Integer) this.$first, (Function1) this.$second, (S0.s_2) this.$third, (Y_2) this.$fourth, (a0_2) this.$fifth, (O0.b_2) this.$sixth, composer2, updateChangedFlags2);
                return fh.B_2.a;
            case 5:
                ((Number) obj2).intValue();
                AppHelpers.PickupPointList((FenmeLiaDetailFragment) this.$first, (List) this.$second, (Function1) this.$fourth, (vh.a_2) this.$third, (S0.s_2) this.$fifth, (v0_2) this.$sixth, (G0.m) obj, G0.r_2.e0(this.$changed$8 | 1));
                return fh.B_2.a;
            default:
                ((Number) obj2).intValue();
                ScanComponents.showProductSheet((SearchResponse.Incomplete.Product) this.$first, (List) this.$second, (vh.a_2) this.$third, (vh.a_2) this.$fourth, (Function1) this.$fifth, (S0.p_2) this.$sixth, (G0.m) obj, G0.r_2.e0(this.$changed$8 | 1));
                return fh.B_2.a;
        }
    }
}
