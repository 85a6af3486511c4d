/*
 * Defers one of two large screen composables together with all their callbacks. Kind 0 calls
 * CartRows.CheckoutScreen with a DataState; kind 1 calls
 * ShoppingProductScreens.ShoppingProductScreen with a ShoppingProductState. Each constructor
 * stores its arguments in shared fields, and invoke passes them back in the order that constructor
 * received them, casting the loosely typed ones. Both branches pass updateChangedFlags(1) as the
 * flags.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.CartRows;
import app.shopping.ShoppingProductScreens;
import app.belromex.ShoppingProductState;

import com.evvolio.android.data.model.DataState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object because it holds a Modifier for kind 1 but a Function0 callback for kind 0.
     */
    public final Object uiState;
    public final Function0 onNext;
    public final Function1 onRetry;
    public final Function0 onRetryCallback;
    /**
     * onLoad, onOpen, onClose and onScroll are typed as the Function supertype so they can hold
     * Function1 values for kind 1 and Function0 values for kind 0.
     */
    public final Function onLoad;
    public final Function0 onSave;
    /**
     * The DataState or ShoppingProductState, passed as the first argument of the chosen screen.
     */
    public final Object data;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function onOpen;
    public final Function onClose;
    public final Function onScroll;
    public final Function0 onDismiss;

        /**
         * Kind 1 constructor. Every argument, the Modifier included, is kept, and invoke passes
         * them to ShoppingProductScreen in this same order.
         */
        public ScreenLambda(ShoppingProductState shoppingProductState, Function1 onRetry, Function0 onDismiss, Function1 onLoad, Function0 onSave, Function0 onCancel, Function1 onScroll, Function1 onClose, Function1 onOpen, Function0 onBack, Function0 onNext, Function0 onRetryCallback, Modifier uiState, int changed) {
            this.kind = 1;
            this.data = shoppingProductState;
            this.onRetry = onRetry;
            this.onDismiss = onDismiss;
            this.onLoad = onLoad;
            this.onSave = onSave;
            this.onCancel = onCancel;
            this.onScroll = onScroll;
            this.onClose = onClose;
            this.onOpen = onOpen;
            this.onBack = onBack;
            this.onNext = onNext;
            this.onRetryCallback = onRetryCallback;
            this.uiState = uiState;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            switch (this.kind) {
                case 0:
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int height = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 uiCallback = (Function0) this.uiState;
                    // uiCallback is the Function0 stored in uiState. It goes in twelfth place,
                    // just before onRetry, which is the only Function1 in this call.
                    CartRows.CheckoutScreen((DataState) this.data, this.onDismiss, this.onSave, this.onCancel, this.onBack, this.onNext, this.onRetryCallback, (Function0) this.onLoad, (Function0) this.onScroll, (Function0) this.onClose, (Function0) this.onOpen, uiCallback, this.onRetry, composer, height);
                    return Unit.INSTANCE;
                // Any kind other than 0 reaches this branch, which reads uiState back as a
                // Modifier and four callbacks as Function1.
                default:
                    Composer composer2 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int height2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    Modifier uiState = (Modifier) this.uiState;
                    ShoppingProductScreens.ShoppingProductScreen((ShoppingProductState) this.data, this.onRetry, this.onDismiss, (Function1) this.onLoad, this.onSave, this.onCancel, (Function1) this.onScroll, (Function1) this.onClose, (Function1) this.onOpen, this.onBack, this.onNext, this.onRetryCallback, uiState, composer2, height2);
                    return Unit.INSTANCE;
            }
        }

        /**
         * Kind 0 constructor: twelve callbacks, eleven Function0 and one Function1, stored for
         * CheckoutScreen and replayed in this order.
         */
        public ScreenLambda(DataState dataState, Function0 onDismiss, Function0 onSave, Function0 onCancel, Function0 onBack, Function0 onNext, Function0 onRetryCallback, Function0 onLoad, Function0 onScroll, Function0 onClose, Function0 onOpen, Function0 uiState, Function1 onRetry, int changed) {
            this.kind = 0;
            this.data = dataState;
            this.onDismiss = onDismiss;
            this.onSave = onSave;
            this.onCancel = onCancel;
            this.onBack = onBack;
            this.onNext = onNext;
            this.onRetryCallback = onRetryCallback;
            this.onLoad = onLoad;
            this.onScroll = onScroll;
            this.onClose = onClose;
            this.onOpen = onOpen;
            this.uiState = uiState;
            this.onRetry = onRetry;
        }
    }
