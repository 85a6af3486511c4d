/*
 * Packs eight loosely typed values and a kind code into one Function2, so six different composable
 * calls can be deferred with the same class. invoke switches on kind and casts settings, state and
 * first through sixth to the parameter types of the chosen target: CheckoutRoute, CheckoutContent,
 * CustomListProducts, DataStateScreen.Content, JalteVia or PickupPoints. Every branch passes on
 * the Composer it receives, uses updateChangedFlags(1) as the flags and returns Unit.INSTANCE.
 */
package app.checkout2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.CartRows;
import app.cart.CustomListCard;
import checkout.CheckoutMainData;
import app.customlist.CustomListProductsState;
import app.datastate.DataStateScreen;
import app.jaltevia.JalteViaState;
import app.navigation2.AppNavigator;
import app.pickuppoints.PickupPoint;
import app.pickuplist.PickupPointList;
import app.repository.AddressRepository;
import app.repository.LifecycleHost;
import app.ui.shared.ComposeUiHelpers;

import com.evvolio.android.data.model.DataState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
        /**
         * Chooses the target in invoke. Values 0 to 4 map to the first five calls; any other
         * value, negatives included, selects PickupPoints.
         */
        public final int kind;
        /**
         * The slots are untyped, so nothing checks them at construction. A value of the wrong type
         * surfaces as ClassCastException only when invoke runs, while null passes every cast and
         * reaches the target as null.
         */
        public final Object settings;
        public final Object state;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final Object sixth;

        /**
         * kind comes last, after the slots, so callers must supply the eight values in exactly the
         * order the chosen branch casts them.
         */
        public MultiLambda(Object settings, Object state, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
            this.kind = kind;
            this.settings = settings;
            this.state = state;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            switch (this.kind) {
                case 0:
                    Composer composer0 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed0 = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 0 expects an AppNavigator, an AddressRepository, five LifecycleHost
                    // values in first through fifth, and the CheckoutViewModel in sixth.
                    CartRows.CheckoutRoute((AppNavigator) this.settings, (AddressRepository) this.state, (LifecycleHost) this.first, (LifecycleHost) this.second, (LifecycleHost) this.third, (LifecycleHost) this.fourth, (LifecycleHost) this.fifth, (CheckoutViewModel) this.sixth, composer0, changed0);
                    return Unit.INSTANCE;
                case 1:
                    Composer composer1 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 1 expects CheckoutMainData, then six Function0 callbacks, then a
                    // Modifier in sixth.
                    CartRows.CheckoutContent((CheckoutMainData) this.settings, (Function0) this.state, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Modifier) this.sixth, composer1, changed1);
                    return Unit.INSTANCE;
                case 2:
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int height = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 2 mixes callback types: second, third and fourth must be Function1, and
                    // the other callback slots Function0.
                    ComposeUiHelpers.CustomListProducts((CustomListProductsState) this.settings, (Function0) this.state, (Function0) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, height);
                    return Unit.INSTANCE;
                case 3:
                    Composer composer3 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 3 expects a DataState in settings; first and third must be Function1,
                    // and the other callback slots Function0.
                    DataStateScreen.Content((DataState) this.settings, (Function0) this.state, (Function1) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer3, changed3);
                    return Unit.INSTANCE;
                case 4:
                    Composer composer4 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Kind 4 expects the AppNavigator first, then a JalteViaState. Only fourth is
                    // a Function0; the other callback slots are Function1.
                    CustomListCard.JalteVia((AppNavigator) this.settings, (JalteViaState) this.state, (Function1) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, (Function1) this.fifth, (Function1) this.sixth, composer4, changed4);
                    return Unit.INSTANCE;
                default:
                    Composer composer5 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The default branch reads two lists (settings and second), a PickupPoint in
                    // first, a Modifier in fifth and PaddingValues in sixth.
                    PickupPointList.PickupPoints((List) this.settings, (Function1) this.state, (PickupPoint) this.first, (List) this.second, (Function1) this.third, (Function0) this.fourth, (Modifier) this.fifth, (PaddingValues) this.sixth, composer5, changed5);
                    return Unit.INSTANCE;
            }
        }
}
