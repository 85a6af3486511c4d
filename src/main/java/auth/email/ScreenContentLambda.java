package auth.email;

import runtime.ComposeUpdater;

import app.branch.BranchUtils;

import modifier.Modifier2;

import account.state.CreateAccountState;

import androidx.compose.runtime.Composer;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one EmailSignInContent call and replays them with the same values each
 * time it is invoked.
 */
public final class ScreenContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final ClickCallback onClick;
    public final Function2 onValueChange;
    public final Function2 onFocusChange;
    public final CreateAccountState state;

    /**
     * The trailing int is ignored; none of the arguments are checked here.
     */
    public ScreenContentLambda(CreateAccountState createAccountState, Function2 onValueChange, Function2 onFocusChange, ClickCallback clickCallback, Modifier2 modifier2, int i) {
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
        // The flags come from a fixed constant, so recomposition flags from the caller never reach
        // EmailSignInContent. changedArg is only type-checked.
        int flags = ComposeUpdater.updateChangedFlags(24577);
        ClickCallback clickCallback = this.onClick;
        Modifier2 modifier2 = this.modifier;
        BranchUtils.EmailSignInContent(this.state, this.onValueChange, this.onFocusChange, clickCallback, modifier2, composer, flags);
        return Unit.INSTANCE;
    }
}
