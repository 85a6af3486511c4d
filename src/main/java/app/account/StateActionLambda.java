/*
 * Defers a call to one of three padded screen functions until it is invoked with a composer and an
 * Integer. Each of the three constructors fixes a variant and stores seven values plus a changed
 * mask. invoke derives one flags value from the mask and passes the stored values, the composer
 * and those flags to the function its variant selects. The slot a value sits in differs per
 * variant, so the constructors and the switch must change together.
 */
package app.account;

import com.evvolio.android.data.model.DataState;

import i0.v0_2;

import app.account2.UserData;
import app.history.HistoryViewModel;
import app.flow3.BaseScreenState;
import app.pickuppoints.PickupPointsState;
import app.pickuppoints.PickupPoints;
import app.ui.support.MiscUtilsKt;
import app.ui.common.CommonUtils;
import app.session.SessionHolder;

import kotlin.jvm.functions.Function1;

/** Composable content lambda with padding; {@code variant} selects which screen is rendered. */
public final class StateActionLambda implements vh.m {
    /**
     * 0 renders account content and 1 the history screen; 2 and any other value reach the default,
     * which renders the pickup-point bottom sheet.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final vh.a_2 callback;
    /**
     * Declared as fh.e_2 but filled with a vh.a_2 in variants 0 and 1 and a vh.m in variant 2, and
     * cast back to that type in invoke.
     */
    public final fh.e_2 firstFunction;
    public final Object third;
    public final fh.e_2 secondFunction;
    public final v0_2 padding;
    /**
     * Combined with 1 in invoke; for changed=4 the value handed to G0.r_2.e0 is 5.
     */
    public final int changed;

    public StateActionLambda(UserData userData, DataState dataState, vh.a_2 function0, vh.a_2 function02, vh.a_2 function03, vh.a_2 function04, v0_2 paddingValues, int i) {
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
        G0.m composer = (G0.m) obj;
        // Computed once before the switch, so every variant receives the same flags.
        int changedFlags = G0.r_2.e0(this.changed | 1);
        // Cases 0 and 1 check obj2 with getClass and the default checks it with intValue; each
        // throws on null or a non-Integer, and none uses the value.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                Object obj3 = this.secondFunction;
                AccountScreens.renderAccountContent((UserData) this.first, (DataState) this.second, this.callback, (vh.a_2) this.firstFunction, (vh.a_2) this.third, (vh.a_2) obj3, this.padding, composer, changedFlags);
                return fh.B_2.a;
            case 1:
                ((Integer) obj2).getClass();
                Object obj4 = this.secondFunction;
                CommonUtils.HistoryScreen((HistoryViewModel) this.first, (BaseScreenState) this.second, (SessionHolder) this.third, this.callback, (vh.a_2) this.firstFunction, (Function1) obj4, this.padding, composer, changedFlags);
                return fh.B_2.a;
            default:
                ((Integer) obj2).intValue();
                // Here callback is passed sixth, after the other functions, whereas variants 0 and
                // 1 pass it third.
                MiscUtilsKt.BottomSheetContent((PickupPointsState) this.first, (PickupPoints) this.second, (vh.m) this.firstFunction, (Function1) this.third, (Function1) this.secondFunction, this.callback, this.padding, composer, changedFlags);
                return fh.B_2.a;
        }
    }

    public StateActionLambda(HistoryViewModel historyViewModel, BaseScreenState baseScreenState, SessionHolder sessionHolder, vh.a_2 function0, vh.a_2 function02, Function1 function1, v0_2 paddingValues, int i) {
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

    public StateActionLambda(PickupPointsState pickupPointsState, PickupPoints pickupPoints, vh.m function2, Function1 function1, Function1 function12, vh.a_2 function0, v0_2 paddingValues, int i) {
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
