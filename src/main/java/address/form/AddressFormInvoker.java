/*
 * Holds one set of arguments for ComposeUiHelpers.LabeledTextField and replays them each time it
 * is invoked with a Composer. The constructor captures the form field state, two strings, a
 * Modifier, the enabled flag, keyboard options and actions, a visual transformation, a composable
 * lambda and two int masks. invoke passes all of these straight through, changing only the first
 * mask, so every call renders the field from the same captured inputs.
 */
package address.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.forms.FormFieldState;

import app.ui.shared.ComposeUiHelpers;

public final class AddressFormInvoker implements Function2 {
    public final FormFieldState viewModel;
    public final String title;
    public final String subtitle;
    public final Modifier selectionState;
    public final boolean enabled;
    public final KeyboardOptions navigator;
    public final KeyboardActions focusRequester;
    public final VisualTransformation addressHelper;
    public final ComposableLambda styles;
    /**
     * changedFlags is not passed as stored: invoke ORs in 1 and runs the result through
     * updateChangedFlags, while defaultFlags goes through untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AddressFormInvoker(FormFieldState viewModel, String title, String subtitle, Modifier selectionState, boolean enabled, KeyboardOptions navigator, KeyboardActions focusRequester, VisualTransformation addressHelper, ComposableLambda styles, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.selectionState = selectionState;
        this.enabled = enabled;
        this.navigator = navigator;
        this.focusRequester = focusRequester;
        this.addressHelper = addressHelper;
        this.styles = styles;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        KeyboardOptions navigator = this.navigator;
        ComposableLambda styles = this.styles;
        int defaultFlags = this.defaultFlags;
        // The arguments are passed in the order of the constructor, with the composer and the two
        // masks placed last.
        ComposeUiHelpers.LabeledTextField(this.viewModel, this.title, this.subtitle, this.selectionState, this.enabled, navigator, this.focusRequester, this.addressHelper, (Function2) styles, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
