package app.account;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import com.evvolio.android.data.model.DataState;

import app.account2.UserData;
import app.history.HistoryViewModel;
import app.flow3.BaseScreenState;
import app.pickuppoints.PickupPointsState;
import app.pickuppoints.PickupPoints;
import app.ui.support.MiscUtilsKt;
import app.ui.common.CommonUtils;
import app.session.SessionHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambda with padding; {@code variant} selects which screen is rendered. */
public final class StateActionLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Function firstFunction;
    public final Object third;
    public final Function secondFunction;
    public final PaddingValues padding;
    public final int changed;

    public StateActionLambda(UserData userData, DataState dataState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, PaddingValues paddingValues, int i) {
        this.variant = 0;
        this.first = userData;
        this.second = dataState;
        this.callback = function0;
        this.firstFunction = function02;
        this.third = function03;
        this.secondFunction = function04;
        this.padding = paddingValues;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The stored flags are always ORed with 1 before use, for example 6 becomes 7, and the
        // result is shared by all variants.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // secondFunction is cast to Function0 here but to Function1 in variant 1, so each
                // constructor must store the function type its variant expects.
                Object obj3 = this.secondFunction;
                AccountScreens.renderAccountContent((UserData) this.first, (DataState) this.second, this.callback, (Function0) this.firstFunction, (Function0) this.third, (Function0) obj3, this.padding, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                Object obj4 = this.secondFunction;
                CommonUtils.HistoryScreen((HistoryViewModel) this.first, (BaseScreenState) this.second, (SessionHolder) this.third, this.callback, (Function0) this.firstFunction, (Function1) obj4, this.padding, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The stored order is not the order passed here: callback goes second to last and
                // firstFunction is passed as Function2.
                MiscUtilsKt.BottomSheetContent((PickupPointsState) this.first, (PickupPoints) this.second, (Function2) this.firstFunction, (Function1) this.third, (Function1) this.secondFunction, this.callback, this.padding, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 1; third holds the session holder, not a function.
     */
    public StateActionLambda(HistoryViewModel historyViewModel, BaseScreenState baseScreenState, SessionHolder sessionHolder, Function0 function0, Function0 function02, Function1 function1, PaddingValues paddingValues, int i) {
        this.variant = 1;
        this.first = historyViewModel;
        this.second = baseScreenState;
        this.third = sessionHolder;
        this.callback = function0;
        this.firstFunction = function02;
        this.secondFunction = function1;
        this.padding = paddingValues;
        this.changed = i;
    }

    /**
     * Fixes variant 2; the Function2 function is stored in firstFunction for the cast in the default
     * case.
     */
    public StateActionLambda(PickupPointsState pickupPointsState, PickupPoints pickupPoints, Function2 function2, Function1 function1, Function1 function12, Function0 function0, PaddingValues paddingValues, int i) {
        this.variant = 2;
        this.first = pickupPointsState;
        this.second = pickupPoints;
        this.firstFunction = function2;
        this.third = function1;
        this.secondFunction = function12;
        this.callback = function0;
        this.padding = paddingValues;
        this.changed = i;
    }
}
