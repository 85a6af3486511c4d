/*
 * Lets one Function2 class stand in for three different composable calls: CartRows.CheckoutSummary
 * (kind 0), UiUtils.ActionButton (kind 1) and StepComposables.StepContent (kind 2). Each
 * constructor fixes kind and packs its arguments into shared, loosely typed fields. invoke
 * switches on kind and casts those fields back to the types the chosen call expects. The fields
 * are final, so an instance makes the same call with the same arguments every time.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.button.ButtonSize;
import app.button.ButtonStyle;
import app.cart.CartRows;
import checkout.CheckoutMainData;
import app.fenmelia.detail.ProductStep;
import app.products.StepComposables;
import app.ui.util2.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
        /**
         * Only the constructors set this, to 0, 1 or 2. invoke treats every value other than 0 and
         * 1 as kind 2.
         */
        public final int kind;
        public final Object subject;
        public final Function0 action;
        public final Object argument;
        /**
         * Holds a different type per kind: a Function0 for kind 0, the Integer icon for kind 1 and
         * a Function1 for kind 2. onCancel and onRetry are reused the same way, so each field's
         * meaning depends on kind.
         */
        public final Object onClick;
        public final Object onCancel;
        public final Object onRetry;
        public final boolean enabled;
        public final int flags;

        /**
         * Kind 1 constructor. text, modifierCompanion, icon, style and size are stored in subject,
         * argument, onClick, onCancel and onRetry respectively.
         */
        public DispatchLambda(String text, Function0 action, Modifier.Companion modifierCompanion, boolean enabled, Integer icon, ButtonStyle onCancel, ButtonSize size, int changed, int flags) {
            this.kind = 1;
            this.subject = text;
            this.action = action;
            this.argument = modifierCompanion;
            this.enabled = enabled;
            this.onClick = icon;
            this.onCancel = onCancel;
            this.onRetry = size;
            this.flags = flags;
        }

        public DispatchLambda(StepComposables stepComposables, ProductStep productStep, Function0 action, Function1 onClick, Function1 onCancel, Modifier modifier, boolean enabled, int flags) {
            this.kind = 2;
            this.subject = stepComposables;
            this.argument = productStep;
            this.action = action;
            this.onClick = onClick;
            this.onCancel = onCancel;
            this.onRetry = modifier;
            this.enabled = enabled;
            this.flags = flags;
        }

        /**
         * Kind 0 constructor. The three extra Function0 callbacks go into argument, onClick and
         * onCancel, and the modifier goes into onRetry, matching the cast order in invoke.
         */
        public DispatchLambda(CheckoutMainData checkoutMainData, Function0 action, Function0 argument, Function0 onClick, Function0 onCancel, Modifier modifier, boolean enabled, int flags) {
            this.kind = 0;
            this.subject = checkoutMainData;
            this.action = action;
            this.argument = argument;
            this.onClick = onClick;
            this.onCancel = onCancel;
            this.onRetry = modifier;
            this.enabled = enabled;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            switch (this.kind) {
                case 0:
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kinds 0 and 2 OR the stored flags with 1 before updateChangedFlags; for
                    // example, flags 4 becomes 5.
                    int height = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Modifier modifier = (Modifier) this.onRetry;
                    boolean enabled = this.enabled;
                    CartRows.CheckoutSummary((CheckoutMainData) this.subject, this.action, (Function0) this.argument, (Function0) this.onClick, (Function0) this.onCancel, modifier, enabled, composer, height);
                    return Unit.INSTANCE;
                case 1:
                    Composer composer2 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 1 passes a fixed 1 to updateChangedFlags. It passes the stored flags
                    // unchanged as ActionButton's last argument instead.
                    int height2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonStyle style = (ButtonStyle) this.onCancel;
                    ButtonSize size = (ButtonSize) this.onRetry;
                    int flags = this.flags;
                    UiUtils.ActionButton((String) this.subject, this.action, (Modifier.Companion) this.argument, this.enabled, (Integer) this.onClick, style, size, composer2, height2, flags);
                    return Unit.INSTANCE;
                default:
                    Composer composer3 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int height3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Modifier uiState = (Modifier) this.onRetry;
                    boolean enabledFlag = this.enabled;
                    ((StepComposables) this.subject).StepContent((ProductStep) this.argument, this.action, (Function1) this.onClick, (Function1) this.onCancel, uiState, enabledFlag, composer3, height3);
                    return Unit.INSTANCE;
            }
        }
    }
