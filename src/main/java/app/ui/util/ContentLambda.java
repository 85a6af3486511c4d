package app.ui.util;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import app.belromex.CartItem;
import app.belromex.ShoppingProductCartButtonsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import scan.ScanComponents;
import app.fenmelia.FenmeLiaDetailFragment;
import app.support.ScreenHelpers;
import app.threeds.AppHelpers;
import app.ui.support.MiscUtilsKt;
import com.evvolio.android.data.model.SearchResponse;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Holds up to six captured values for one of seven targets picked by $r8$classId. Which slot a
 * value lands in depends on the constructor. Each case must read back exactly the slots its
 * constructor wrote, or the casts throw ClassCastException.
 */
public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $sixth;
    public final int $changed$8;

    /**
     * Id 1: the two Function1 values go to $second and $sixth, and the three callbacks go to
     * $third through $fifth.
     */
    public ContentLambda(CreateTicketViewModel.CreateTicketFormUiState createTicketFormUiState, Function0 callback, Function0 callback2, Function0 callback3, Function1 function1, Function1 function12, int i) {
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
     * Id 2: the strings fill $second, $fifth and $sixth, which are not consecutive slots. The
     * callbacks take $third and $fourth.
     */
    public ContentLambda(AnnotatedString text, String str, String str2, String str3, Function0 callback, Function0 callback2, int i) {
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
     * Id 5: the callback goes in $third and the Function1 in $fourth, the reverse of their
     * parameter order.
     */
    public ContentLambda(FenmeLiaDetailFragment fenmeLiaDetailFragment, List list, Function1 function1, Function0 callback, Modifier modifier, PaddingValues paddingValues, int i) {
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
     * This form is used for ids 0, 3, 4 and any other id. Slots map in parameter order. The
     * changed flags come before the id here, so swapping the two ints silently picks another
     * target.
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
                // Here $sixth is cast to Modifier.Companion, not Modifier, so the caller must store that type.
                ScreenComponents.CartItemRow((CartItem) this.$first, (ShoppingProductCartButtonsState) this.$second, (Function0) this.$third, (Function0) this.$fourth, (Function0) this.$fifth, (Modifier.Companion) this.$sixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
            case 1:
                // This target gets the raw changed flags and the second argument as an Integer.
                // Its own result is returned instead of the unit value.
                return CreateTicketContentScreenKt.b((CreateTicketViewModel.CreateTicketFormUiState) this.$first, (Function0) this.$third, (Function0) this.$fourth, (Function0) this.$fifth, (Function1) this.$second, (Function1) this.$sixth, this.$changed$8, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ((Number) obj2).intValue();
                ScreenHelpers.ConfirmationButtons((AnnotatedString) this.$first, (String) this.$second, (String) this.$fifth, (String) this.$sixth, (Function0) this.$third, (Function0) this.$fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1);
                MiscUtilsKt.AnimatedVisibilityWithMemory((Integer) this.$first, (Modifier) this.$second, (EnterTransition) this.$third, (ExitTransition) this.$fourth, (String) this.$fifth, (ComposableLambda) this.$sixth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1);
                MiscUtilsKt.AnimatedVisibilityWithMemoryPredicate((Integer) this.$first, (Function1) this.$second, (Modifier) this.$third, (EnterTransition) this.$fourth, (ExitTransition) this.$fifth, (ComposableLambda) this.$sixth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).intValue();
                AppHelpers.PickupPointList((FenmeLiaDetailFragment) this.$first, (List) this.$second, (Function1) this.$fourth, (Function0) this.$third, (Modifier) this.$fifth, (PaddingValues) this.$sixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Every id not matched above, including any value above 5, reaches
                // showProductSheet.
                ScanComponents.showProductSheet((SearchResponse.Incomplete.Product) this.$first, (List) this.$second, (Function0) this.$third, (Function0) this.$fourth, (Function1) this.$fifth, (Modifier.Companion) this.$sixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
        }
    }
}
