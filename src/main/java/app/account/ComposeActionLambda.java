package app.account;

import address.form.AddressFormScreenListeners;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.analytics.EventLogger;
import app.crypto.math.BigIntMath;
import app.debug.DevelopmentConfigViewModel;
import app.errors.ConnectionErrorMapper;
import app.lists.SelectionLists;
import app.nav.SearchableChoices;
import app.navigation2.AppNavigator;
import app.order.OrderDetailViewModel;
import app.payment2.PaymentCardsViewModel;
import app.pickuppoint.SearchPickupPointData;
import app.providers.IntProvider;
import app.returns.ReturnsViewModel;
import app.ui.compose.ComposeUtilsKt;
import app.ui.orderdetail.OrderScreenUtils;
import app.ui.shared.ComposeUiHelpers;
import app.ui.util2.ComposeHelpers;
import app.ui3.LazyGridStateHolder;
import com.evvolio.android.data.model.DataState;
import data.json.mapping.AddressRepository;
import data.json.mapping.LifecycleHost;
import questionnaire.QuestionnaireComposables;
import scan.UiScreensKt;
import ui.routines.questionnaire.FenmeLiaQuestionnaireData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambda; {@code variant} selects which screen is rendered. */
public final class ComposeActionLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The variant comes from the last argument. Each case casts first to fifth to fixed types, so
     * the argument order must match the case that will run.
     */
    public ComposeActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // fourth and fifth are read once before the switch, and each case casts them to its own
        // types.
        int i = this.variant;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call above throws only when the Integer argument is null; its value
                // is never read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.renderAccountRoute((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (EventLogger) obj4, (AccountViewModel) obj3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.y((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (AddressRepository) obj4, (ReturnsViewModel) obj3, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.searchBarContent((SearchableChoices) this.first, (Function1) this.second, (Function1) this.third, (Function0) obj4, (Modifier) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order here is first, fourth, second, third, fifth, not the order
                // the fields were filled.
                UiScreensKt.DevelopmentConfigScreen((AppNavigator) this.first, (SnackbarHostState) obj4, (LifecycleHost) this.second, (LifecycleHost) this.third, (DevelopmentConfigViewModel) obj3, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectionErrorMapper.PaymentCardsRoute((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (SnackbarHostState) obj4, (PaymentCardsViewModel) obj3, composer5, changed3);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUiHelpers.RefreshableContent((DataState) this.first, (AddressFormScreenListeners) this.second, (Function0) this.third, (Function0) obj4, (Function0) obj3, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the only case that passes 27649 instead of 1, and the only one that
                // passes second without a cast.
                ComposeHelpers.SelectableItem((LazyGridStateHolder) this.first, this.second, (Modifier) this.third, (ComposableLambda) obj4, (ComposableLambda) obj3, composer7, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                BigIntMath.SearchContent((SearchPickupPointData) this.first, (Function0) this.second, (Function1) this.third, (Function1) obj4, (Function1) obj3, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Third is passed before second, matching the variant 8 constructor.
                OrderScreenUtils.OrderDetailRoute((AppNavigator) this.first, (SnackbarHostState) this.third, (LifecycleHost) this.second, (Function1) obj4, (OrderDetailViewModel) obj3, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                QuestionnaireComposables.QuestionPage((FenmeLiaQuestionnaireData) this.first, (IntProvider) this.second, (Function2) this.third, (Function0) obj4, (Modifier) obj3, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Covers variant 10 and any value without its own case.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectionLists.SelectionList((List) this.first, (Function0) this.second, (Function0) this.third, (Function1) obj4, (Modifier.Companion) obj3, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 3 and stores the snackbar host in fourth, because case 3 passes fourth as the
     * second argument to DevelopmentConfigScreen. The trailing int is not stored.
     */
    public ComposeActionLambda(AppNavigator appNavigator, SnackbarHostState snackbarHostState, LifecycleHost lifecycleHost, LifecycleHost lifecycleHost2, DevelopmentConfigViewModel developmentConfigViewModel, int i) {
        this.variant = 3;
        this.first = appNavigator;
        this.fourth = snackbarHostState;
        this.second = lifecycleHost;
        this.third = lifecycleHost2;
        this.fifth = developmentConfigViewModel;
    }

    /**
     * Fixes variant 8 and stores the snackbar host in third and the lifecycle host in second,
     * because case 8 passes third before second to OrderDetailRoute.
     */
    public ComposeActionLambda(AppNavigator appNavigator, SnackbarHostState snackbarHostState, LifecycleHost lifecycleHost, Function1 function1, OrderDetailViewModel orderDetailViewModel, int i) {
        this.variant = 8;
        this.first = appNavigator;
        this.third = snackbarHostState;
        this.second = lifecycleHost;
        this.fourth = function1;
        this.fifth = orderDetailViewModel;
    }
}
