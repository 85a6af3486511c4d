/*
 * Composes the create-account screen body: it reads the current CreateAccountState, builds or
 * reuses one callback per user action, and hands state and callbacks to PasswordRulesSection. Each
 * callback sits in the composer's remembered slots inside its own replace group. It is rebuilt
 * only on first composition or when the object it captures changes identity, so the same instances
 * survive recompositions. The navigator feeds the navigate-up, sign-in and extra navigation
 * callbacks, and the view model feeds the value, focus, password-reveal and sign-up callbacks.
 */
package auth.email;

import runtime.ComposeModifier;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;

import app.navigation2.AppNavigator;
import app.screens.AppNavigatorAction;
import app.branch.BranchUtils;
import app.screens.ReferenceDispatcher;

import account.state.CreateAccountState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import callbacks.Callback;

import app.outline.ComposerSequences;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailFormContent implements Function2 {
    public final AppNavigator navigator;
    public final SignUpViewModel viewModel;
    public final ComposeModifier state;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two bits of the changed value equal 2 while the composer is
        // skipping; for example changed 2 on a skipping composer skips the whole group and keeps
        // the previous output.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposeModifier composeModifier = this.state;
            CreateAccountState createAccountState = (CreateAccountState) composeModifier.getValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each remember step keeps the same order: open group, compare the captured object,
            // read the slot, replace it if changed or still EMPTY, close group. Slots are matched
            // by position, so these calls must stay paired and in order.
            composerImpl.startReplaceGroup(5004770);
            AppNavigator appNavigator = this.navigator;
            boolean navigatorChanged = composerImpl.changedInstance(appNavigator);
            Object navigateUp = composerImpl.rememberedValue();
            // rememberedValue returns this marker while the slot has never been written, which
            // forces creation on first composition.
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (navigatorChanged || navigateUp == emptyMarker) {
                // Wraps the navigator's navigateUp as a no-argument callback.
                navigateUp = new PopBackStackFunction(0, 8, AppNavigator.class, appNavigator, "navigateUp", "navigateUp()Z");
                composerImpl.updateRememberedValue(navigateUp);
            }
            ClickCallback onNavigateUp = (ClickCallback) navigateUp;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(5004770);
            SignUpViewModel signUpViewModel = this.viewModel;
            boolean valueChangeChanged = composerImpl.changedInstance(signUpViewModel);
            Object valueChange = composerImpl.rememberedValue();
            if (valueChangeChanged || valueChange == emptyMarker) {
                // The four view-model callbacks key only on the view model instance, so swapping
                // the view model rebuilds all of them.
                valueChange = new ViewModelFunction(2, signUpViewModel, SignUpViewModel.class, "onValueChange", "onValueChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Ljava/lang/String;)V", 0, 0);
                composerImpl.updateRememberedValue(valueChange);
            }
            Callback valueChangeFunction = (Callback) valueChange;
            composerImpl.endReplaceGroup();
            Function2 onValueChange = (Function2) valueChangeFunction;
            composerImpl.startReplaceGroup(5004770);
            boolean focusChangeChanged = composerImpl.changedInstance(signUpViewModel);
            Object focusChange = composerImpl.rememberedValue();
            if (focusChangeChanged || focusChange == emptyMarker) {
                focusChange = new ViewModelFunction(2, signUpViewModel, SignUpViewModel.class, "onFocusChange", "onFocusChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Z)V", 0, 1);
                composerImpl.updateRememberedValue(focusChange);
            }
            Callback focusChangeFunction = (Callback) focusChange;
            composerImpl.endReplaceGroup();
            Function2 onFocusChange = (Function2) focusChangeFunction;
            composerImpl.startReplaceGroup(5004770);
            boolean passwordRevealChanged = composerImpl.changedInstance(signUpViewModel);
            Object passwordReveal = composerImpl.rememberedValue();
            if (passwordRevealChanged || passwordReveal == emptyMarker) {
                passwordReveal = new ReferenceDispatcher(0, signUpViewModel, SignUpViewModel.class, "onPasswordReveal", "onPasswordReveal()V", 0, 3);
                composerImpl.updateRememberedValue(passwordReveal);
            }
            Callback passwordRevealFunction = (Callback) passwordReveal;
            composerImpl.endReplaceGroup();
            ClickCallback onPasswordReveal = (ClickCallback) passwordRevealFunction;
            composerImpl.startReplaceGroup(5004770);
            boolean signUpClickChanged = composerImpl.changedInstance(signUpViewModel);
            Object signUpClick = composerImpl.rememberedValue();
            if (signUpClickChanged || signUpClick == emptyMarker) {
                signUpClick = new ReferenceDispatcher(0, signUpViewModel, SignUpViewModel.class, "onSignUpClick", "onSignUpClick()V", 0, 4);
                composerImpl.updateRememberedValue(signUpClick);
            }
            Callback signUpClickFunction = (Callback) signUpClick;
            composerImpl.endReplaceGroup();
            ClickCallback onSignUpClick = (ClickCallback) signUpClickFunction;
            composerImpl.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed checks run every time, so the composer
            // records both the navigator and the state holder. With || the second check would be
            // skipped whenever the first reports a change, and its stored value would fall out of
            // step.
            boolean signInChanged = composerImpl.changedInstance(appNavigator) | composerImpl.changed(composeModifier);
            Object signIn = composerImpl.rememberedValue();
            if (signInChanged || signIn == emptyMarker) {
                signIn = new EmailSignInNavigation(appNavigator, composeModifier);
                composerImpl.updateRememberedValue(signIn);
            }
            ClickCallback onSignInClick = (ClickCallback) signIn;
            // The boolean from this helper stands in for a changedInstance check on the navigator
            // for the last callback.
            boolean navigatorActionChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, appNavigator);
            Object navigatorAction = composerImpl.rememberedValue();
            if (navigatorActionChanged || navigatorAction == emptyMarker) {
                navigatorAction = new AppNavigatorAction(appNavigator, 1);
                composerImpl.updateRememberedValue(navigatorAction);
            }
            composerImpl.endReplaceGroup();
            // Passes 0 as the changed flags, so the callee gets no hints about which of these
            // arguments are unchanged.
            BranchUtils.PasswordRulesSection(createAccountState, onNavigateUp, onValueChange, onFocusChange, onPasswordReveal, onSignUpClick, onSignInClick, (ClickCallback) navigatorAction, composerImpl, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public EmailFormContent(AppNavigator appNavigator, SignUpViewModel signUpViewModel, ComposeModifier composeModifier) {
        this.navigator = appNavigator;
        this.viewModel = signUpViewModel;
        this.state = composeModifier;
    }
}
