/*
 * Captures the arguments of one of two composable calls and replays it when invoked. Variant 0
 * calls PasswordRulesSection with the create-account state and seven callbacks. Variant 1 calls
 * ClampUtils.content with destination state, modifier, route, two callbacks, help-center state,
 * content and a navigation function. Each constructor fixes its variant and spreads its arguments
 * over shared generic fields, so what a field holds depends on the variant.
 */
package auth.email;

import app.branch.BranchUtils;
import app.work.ClampUtils;

import helpcenter.HelpCenterState;

import routes.DestinationState;
import routes.NavRoute;

import focus.FocusChangeCallback;
import fields.FieldStateCallback;

import account.state.CreateAccountState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final int variant;
    public final Object owner;
    public final Object target;
    /**
     * Holds onValueChange in variant 0 and the ComposableLambda content in variant 1, which the
     * default branch casts back.
     */
    public final Function2 scope;
    /**
     * Holds onFocusChange, a Function2, in variant 0 but onNavigate, a Function1, in variant 1;
     * each branch's cast must match.
     */
    public final Object state;
    public final Object param;
    public final Object option;
    public final Object handler;
    public final Object callback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 takes the default branch; the two constructors set only 0 or 1.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags are fixed at 1 through updateChangedFlags rather than taken from the
                // ignored changed argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ClickCallback onSignInClick = (ClickCallback) this.handler;
                ClickCallback onNavigate = (ClickCallback) this.callback;
                BranchUtils.PasswordRulesSection((CreateAccountState) this.owner, (ClickCallback) this.target, this.scope, (Function2) this.state, (ClickCallback) this.param, (ClickCallback) this.option, onSignInClick, onNavigate, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FieldStateCallback fieldStateCallback = (FieldStateCallback) this.handler;
                ComposableLambda content = (ComposableLambda) this.scope;
                Function1 onNavigate = (Function1) this.state;
                ClampUtils.content((DestinationState) this.owner, (Modifier) this.target, (NavRoute) this.param, (FocusChangeCallback) this.option, fieldStateCallback, (HelpCenterState) this.callback, content, onNavigate, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public FormContentLambda(CreateAccountState createAccountState, ClickCallback onNavigateUp, Function2 onValueChange, Function2 onFocusChange, ClickCallback onPasswordReveal, ClickCallback onSignUpClick, ClickCallback onSignInClick, ClickCallback onNavigate, int i) {
        this.variant = 0;
        this.owner = createAccountState;
        this.target = onNavigateUp;
        this.scope = onValueChange;
        this.state = onFocusChange;
        this.param = onPasswordReveal;
        this.option = onSignUpClick;
        this.handler = onSignInClick;
        this.callback = onNavigate;
    }

    /**
     * Parameter order differs from field order: the route goes to param and content to scope,
     * which the default branch reads back in the callee's order.
     */
    public FormContentLambda(DestinationState destinationState, Modifier modifier2, NavRoute navRoute, FocusChangeCallback focusChangeCallback, FieldStateCallback fieldStateCallback, HelpCenterState value, ComposableLambda content, Function1 onNavigate, int i) {
        this.variant = 1;
        this.owner = destinationState;
        this.target = modifier2;
        this.param = navRoute;
        this.option = focusChangeCallback;
        this.handler = fieldStateCallback;
        this.callback = value;
        this.scope = content;
        this.state = onNavigate;
    }
}
