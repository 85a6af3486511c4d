/*
 * Adapts one of seven calls to a callable over (Composer, Integer): the constructor stores nine
 * untyped values and a variant, and invoke casts those values to the types the chosen call takes
 * and makes it. The caller's integer is read and then replaced by updateChangedFlags(1), so every
 * call gets the same flags. Because the fields are typed Object, a non-null value of the wrong
 * type for the variant fails only at invoke time with a ClassCastException. Each invocation
 * returns Unit.
 */
package app.home;

import app.analytics.EventLogger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cart.CartViewModel;

import cartscreen.ComposeModifiers;

import com.evvolio.android.data.model.DataState;

import routine.detail.DetailScreens;

import hosts.LifecycleHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation2.AppNavigator;

import app.routines.ui.RoutinesScreenKt;
import app.routines.ui.MeldaLorViewModel;

import app.edge.ScreenComposables;

import app.auth3.EmailSignInState;

import app.ui.orderdetail.ArrayUtils;

/**
 * Both invoke arguments are cast inside the method, so the raw Function2 type accepts anything at
 * compile time.
 */
public final class ScreenActionLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    /**
     * Leading value: an AppNavigator for variants 0, 2 and the default, an EmailSignInState for 1
     * and a DataState for 3, 4 and 5.
     */
    public final Object this$0;
    /**
     * f$1 to f$6 are forwarded in order; variants 0, 2 and the default read them as LifecycleHost,
     * the others as the Function types each case names.
     */
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    /**
     * f$7 and f$8 are the last two arguments before the composer, for example a LifecycleHost and
     * SearchViewModel in variant 0, or an EventLogger and CartViewModel in variant 2.
     */
    public final Object f$7;
    public final Object f$8;

    /**
     * The second-to-last int is accepted but not stored; only the last one becomes variant.
     */
    public ScreenActionLambda(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5,
            Object obj6,
            Object obj7,
            Object obj8,
            Object obj9,
            int i,
            int i2) {
        this.variant = i2;
        this.this$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = obj6;
        this.f$6 = obj7;
        this.f$7 = obj8;
        this.f$8 = obj9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 5 are explicit; every other variant value, negative ones included, runs the
        // routines screen.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer or this line throws; its value is dropped on the
                // next line.
                int intValue = ((Integer) obj2).intValue();
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                AppNavigator appNavigator = (AppNavigator) this.this$0;
                LifecycleHost lifecycleHost = (LifecycleHost) this.f$7;
                SearchViewModel searchViewModel = (SearchViewModel) this.f$8;
                // Gets the navigator, seven LifecycleHost values from f$1 to f$7 and the
                // SearchViewModel, then the composer and flags.
                SkinScreens.SkinProfileScreen(
                        appNavigator,
                        (LifecycleHost) this.f$1,
                        (LifecycleHost) this.f$2,
                        (LifecycleHost) this.f$3,
                        (LifecycleHost) this.f$4,
                        (LifecycleHost) this.f$5,
                        (LifecycleHost) this.f$6,
                        lifecycleHost,
                        searchViewModel,
                        composer,
                        intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                intValue2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // f$1 is cast to Function0, f$2 and f$3 to Function2, and f$4 to f$8 to Function0,
                // all passed after the EmailSignInState to b_2.m.
                EmailSignInState emailSignInState = (EmailSignInState) this.this$0;
                Function0 clickCallback = (Function0) this.f$7;
                Function0 clickCallback2 = (Function0) this.f$8;
                android.support.v4.media.session.b_2.m(
                        emailSignInState,
                        (Function0) this.f$1,
                        (Function2) this.f$2,
                        (Function2) this.f$3,
                        (Function0) this.f$4,
                        (Function0) this.f$5,
                        (Function0) this.f$6,
                        clickCallback,
                        clickCallback2,
                        composer2,
                        intValue2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                intValue3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppNavigator appNavigator2 = (AppNavigator) this.this$0;
                EventLogger eventLogger = (EventLogger) this.f$7;
                CartViewModel cartViewModel = (CartViewModel) this.f$8;
                // Gets the navigator, six LifecycleHost values, then the EventLogger and
                // CartViewModel.
                ComposeModifiers.cartScreen(
                        appNavigator2,
                        (LifecycleHost) this.f$1,
                        (LifecycleHost) this.f$2,
                        (LifecycleHost) this.f$3,
                        (LifecycleHost) this.f$4,
                        (LifecycleHost) this.f$5,
                        (LifecycleHost) this.f$6,
                        eventLogger,
                        cartViewModel,
                        composer3,
                        intValue3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                intValue4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DataState dataState = (DataState) this.this$0;
                Function0 clickCallback3 = (Function0) this.f$7;
                Function1 function1 = (Function1) this.f$8;
                // ContentScaffold takes the DataState, seven Function0 callbacks from f$1 to f$7
                // and a Function1 from f$8.
                ScreenComposables.ContentScaffold(
                        dataState,
                        (Function0) this.f$1,
                        (Function0) this.f$2,
                        (Function0) this.f$3,
                        (Function0) this.f$4,
                        (Function0) this.f$5,
                        (Function0) this.f$6,
                        clickCallback3,
                        function1,
                        composer4,
                        intValue4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                intValue5 = RecomposeScopeImplKt.updateChangedFlags(1);
                DataState dataState2 = (DataState) this.this$0;
                Function0 clickCallback4 = (Function0) this.f$7;
                Function0 clickCallback5 = (Function0) this.f$8;
                // Callback shapes are mixed here: f$2 and f$5 are Function2, f$3 and f$4 are
                // Function1, the rest Function0; storing them in another order can fail at these
                // casts.
                DetailScreens.DataStateContent(
                        dataState2,
                        (Function0) this.f$1,
                        (Function2) this.f$2,
                        (Function1) this.f$3,
                        (Function1) this.f$4,
                        (Function2) this.f$5,
                        (Function0) this.f$6,
                        clickCallback4,
                        clickCallback5,
                        composer5,
                        intValue5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                intValue6 = RecomposeScopeImplKt.updateChangedFlags(1);
                DataState dataState3 = (DataState) this.this$0;
                Function0 clickCallback6 = (Function0) this.f$7;
                Function0 clickCallback7 = (Function0) this.f$8;
                // Unlike case 4, f$2 is a Function0 and f$3 to f$5 are all Function1.
                ArrayUtils.renderDataState(
                        dataState3,
                        (Function0) this.f$1,
                        (Function0) this.f$2,
                        (Function1) this.f$3,
                        (Function1) this.f$4,
                        (Function1) this.f$5,
                        (Function0) this.f$6,
                        clickCallback6,
                        clickCallback7,
                        composer6,
                        intValue6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                intValue7 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Gets the navigator and six LifecycleHost values from f$1 to f$6, ahead of f$7
                // and f$8.
                AppNavigator appNavigator3 = (AppNavigator) this.this$0;
                LifecycleHost lifecycleHost2 = (LifecycleHost) this.f$7;
                MeldaLorViewModel meldaLorViewModel = (MeldaLorViewModel) this.f$8;
                // f$7 must be a LifecycleHost and f$8 a MeldaLorViewModel.
                RoutinesScreenKt.showRoutinesScreen(
                        appNavigator3,
                        (LifecycleHost) this.f$1,
                        (LifecycleHost) this.f$2,
                        (LifecycleHost) this.f$3,
                        (LifecycleHost) this.f$4,
                        (LifecycleHost) this.f$5,
                        (LifecycleHost) this.f$6,
                        lifecycleHost2,
                        meldaLorViewModel,
                        composer7,
                        intValue7);
                return Unit.INSTANCE;
        }
    }
}
