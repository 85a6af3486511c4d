/*
 * Defers a call to one of eleven composable screen or widget functions until it is invoked with a
 * composer and an Integer. The constructors store up to five arguments and a variant number.
 * invoke casts obj to G0.m and checks that obj2 is an Integer. It then passes the stored
 * arguments, in an order that differs per variant, together with the composer and a value from
 * G0.r_2.e0, to the function the variant selects. Each branch returns fh.B_2.a.
 */
package app.account;

import address.form.AddressFormScreenListeners;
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
import kotlin.jvm.functions.Function1;

/** Composable content lambda; {@code variant} selects which screen is rendered. */
public final class ComposeActionLambda implements vh.m {
    /**
     * Picks the branch in invoke: 0 to 9 each have their own case, and 10 or any other value falls
     * to the default, which renders SelectionList.
     */
    public final int variant;
    /**
     * The five slots are untyped so every variant can share them; invoke casts each one to the
     * type its target function expects, so a mismatched constructor call fails with
     * ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The objects fill first to fifth in argument order and i2 becomes the variant.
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
        int i = this.variant;
        // fourth and fifth are cached before the switch because every branch uses both, though not
        // always in the last two argument positions; variant 3 passes fourth second.
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        switch (i) {
            case 0:
                // The Integer argument is only checked: the cast and getClass throw
                // ClassCastException or NullPointerException for a non-Integer or null, and no
                // branch reads its value.
                G0.m composer = (G0.m) obj;
                ((Integer) obj2).getClass();
                int changed = G0.r_2.e0(1);
                AccountScreens.renderAccountRoute((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (EventLogger) obj4, (AccountViewModel) obj3, composer, changed);
                return fh.B_2.a;
            case 1:
                G0.m composer2 = (G0.m) obj;
                ((Integer) obj2).getClass();
                int changed2 = G0.r_2.e0(1);
                android.support.v4.media.session.b_2.y((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (AddressRepository) obj4, (ReturnsViewModel) obj3, composer2, changed2);
                return fh.B_2.a;
            case 2:
                G0.m composer3 = (G0.m) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.searchBarContent((SearchableChoices) this.first, (Function1) this.second, (Function1) this.third, (vh.a_2) obj4, (S0.s_2) obj3, composer3, G0.r_2.e0(1));
                return fh.B_2.a;
            case 3:
                G0.m composer4 = (G0.m) obj;
                ((Integer) obj2).getClass();
                // Variant 3 passes fourth, which its own constructor fills from the D0.X4_2
                // argument, ahead of second and third.
                UiScreensKt.DevelopmentConfigScreen((AppNavigator) this.first, (D0.X4_2) obj4, (LifecycleHost) this.second, (LifecycleHost) this.third, (DevelopmentConfigViewModel) obj3, composer4, G0.r_2.e0(1));
                return fh.B_2.a;
            case 4:
                G0.m composer5 = (G0.m) obj;
                ((Integer) obj2).getClass();
                int changed3 = G0.r_2.e0(1);
                ConnectionErrorMapper.PaymentCardsRoute((AppNavigator) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (D0.X4_2) obj4, (PaymentCardsViewModel) obj3, composer5, changed3);
                return fh.B_2.a;
            case 5:
                G0.m composer6 = (G0.m) obj;
                ((Integer) obj2).getClass();
                ComposeUiHelpers.RefreshableContent((DataState) this.first, (AddressFormScreenListeners) this.second, (vh.a_2) this.third, (vh.a_2) obj4, (vh.a_2) obj3, composer6, G0.r_2.e0(1));
                return fh.B_2.a;
            case 6:
                G0.m composer7 = (G0.m) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes 27649 instead of 1 to G0.r_2.e0, and second goes through
                // uncast, so SelectableItem accepts an Object there.
                ComposeHelpers.SelectableItem((LazyGridStateHolder) this.first, this.second, (S0.s_2) this.third, (O0.b_2) obj4, (O0.b_2) obj3, composer7, G0.r_2.e0(27649));
                return fh.B_2.a;
            case 7:
                G0.m composer8 = (G0.m) obj;
                ((Integer) obj2).getClass();
                BigIntMath.SearchContent((SearchPickupPointData) this.first, (vh.a_2) this.second, (Function1) this.third, (Function1) obj4, (Function1) obj3, composer8, G0.r_2.e0(1));
                return fh.B_2.a;
            case 8:
                G0.m composer9 = (G0.m) obj;
                ((Integer) obj2).getClass();
                // Here third comes before second because the variant-8 constructor stores the
                // D0.X4_2 in third and the LifecycleHost in second; this order gives back the
                // constructor's argument order.
                OrderScreenUtils.OrderDetailRoute((AppNavigator) this.first, (D0.X4_2) this.third, (LifecycleHost) this.second, (Function1) obj4, (OrderDetailViewModel) obj3, composer9, G0.r_2.e0(1));
                return fh.B_2.a;
            case 9:
                G0.m composer10 = (G0.m) obj;
                ((Integer) obj2).getClass();
                QuestionnaireComposables.QuestionPage((FenmeLiaQuestionnaireData) this.first, (IntProvider) this.second, (vh.m) this.third, (vh.a_2) obj4, (S0.s_2) obj3, composer10, G0.r_2.e0(1));
                return fh.B_2.a;
            default:
                G0.m composer11 = (G0.m) obj;
                ((Integer) obj2).getClass();
                SelectionLists.SelectionList((List) this.first, (vh.a_2) this.second, (vh.a_2) this.third, (Function1) obj4, (S0.p_2) obj3, composer11, G0.r_2.e0(1));
                return fh.B_2.a;
        }
    }

    /**
     * Fixes variant 3 and stores the D0.X4_2 in fourth, so case 3 receives the arguments in this
     * constructor's order.
     */
    public ComposeActionLambda(AppNavigator appNavigator, D0.X4_2 snackbarHostState, LifecycleHost lifecycleHost, LifecycleHost lifecycleHost2, DevelopmentConfigViewModel developmentConfigViewModel, int i) {
        this.variant = 3;
        this.first = appNavigator;
        this.fourth = snackbarHostState;
        this.second = lifecycleHost;
        this.third = lifecycleHost2;
        this.fifth = developmentConfigViewModel;
    }

    /**
     * Fixes variant 8; the D0.X4_2 goes to third and the LifecycleHost to second, which matches
     * the swapped reads in case 8.
     */
    public ComposeActionLambda(AppNavigator appNavigator, D0.X4_2 snackbarHostState, LifecycleHost lifecycleHost, Function1 function1, OrderDetailViewModel orderDetailViewModel, int i) {
        this.variant = 8;
        this.first = appNavigator;
        this.third = snackbarHostState;
        this.second = lifecycleHost;
        this.fourth = function1;
        this.fifth = orderDetailViewModel;
    }
}
