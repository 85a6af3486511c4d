/*
 * Runs one of four actions on an AddressRepository when invoked with no arguments, reading or
 * clearing the shared MutableState first. The classId picks the action and decides what the state
 * must hold: a String for 0, an EmailSignInState for 1, and anything for the rest, which only
 * overwrite it with false.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;

import app.address.data.AddressRepository;
import app.questionnaire.Delete;
import app.auth3.EmailSignInState;
import app.auth3.SignInNavKeys;
import keyevent.StringResolver;

import com.evvolio.android.data.model.Email;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmailActionLambda implements Function0 {
    public final int classId;
    public final MutableState $state;
    public final AddressRepository $mews;

    public EmailActionLambda(MutableState state, AddressRepository addressRepository, int classId) {
        this.classId = classId;
        this.$state = state;
        this.$mews = addressRepository;
    }

    @Override
    public final Object invoke() {

        switch (this.classId) {
            case 0:
                // An empty string sends no event; a null value throws because length is called on
                // it.
                if (((String) this.$state.getValue()).length() > 0) {
                    this.$mews.onEvent((String) this.$state.getValue());
                }
                return Unit.INSTANCE;
            case 1:
                // The email field text of the sign-in form is wrapped into an Email value and
                // boxed before being sent as an event.
                this.$mews.onEvent(
                        Email.box_impl(
                                Email.constructor_impl(
                                        StringResolver.fieldText(((EmailSignInState) this.$state.getValue())
                                        .formState, SignInNavKeys.EMAIL_KEY)
                                )));
                return Unit.INSTANCE;
            case 2:
                MutableState state = this.$state;
                Boolean bool = Boolean.FALSE;
                // The state is set to false before onBack runs, so it is already cleared when the
                // repository handles the back action.
                state.setValue(bool);
                this.$mews.onBack();
                return Unit.INSTANCE;
            default:
                MutableState state2 = this.$state;
                state2.setValue(Boolean.FALSE);
                this.$mews.onEvent(Delete.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the other constructor with its first two arguments swapped.
     */
    public EmailActionLambda(AddressRepository addressRepository, MutableState state, int classId) {
        this.classId = classId;
        this.$mews = addressRepository;
        this.$state = state;
    }
}
