/*
 * Stores the create-account state, the value and focus callbacks, a click callback and a modifier,
 * and on invoke passes them with the composer to EmailSignInContent.
 */
package auth.email;

import app.branch.BranchUtils;

import account.state.CreateAccountState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final ClickCallback onClick;
    public final Function2 onValueChange;
    public final Function2 onFocusChange;
    public final CreateAccountState state;

    /**
     * The trailing int is accepted but not stored; invoke uses a fixed flag constant instead.
     */
    public ScreenContentLambda(CreateAccountState createAccountState, Function2 onValueChange, Function2 onFocusChange, ClickCallback clickCallback, Modifier modifier2, int i) {
        this.state = createAccountState;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onClick = clickCallback;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument only has to be a non-null Integer; its value is replaced by these
        // fixed flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ClickCallback clickCallback = this.onClick;
        Modifier modifier2 = this.modifier;
        BranchUtils.EmailSignInContent(this.state, this.onValueChange, this.onFocusChange, clickCallback, modifier2, composer, flags);
        return Unit.INSTANCE;
    }
}
