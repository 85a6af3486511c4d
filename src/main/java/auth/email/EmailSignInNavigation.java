/*
 * Builds a route to the email sign-in screen that carries the email typed so far, and passes it
 * with the navigator to a result-delivery helper. The email text is read from the form state at
 * click time, not when the callback is created, so the latest typed value is used.
 */
package auth.email;

import runtime.ComposeModifier;

import app.navigation.destinations.EmailSignInScreenDestination;
import app.navigation2.AppNavigator;
import app.navargs2.ModelRegistry;
import app.navargs2.ParamNavType;
import app.ui.util.UiHelpers;
import app.ui.orderdetail.OrderScreenUtils;

import account.state.AuthFieldNames;
import account.state.CreateAccountState;

import com.evvolio.android.data.model.Email;

import routes.Route;

import keyevent.StringResolver;

import functions.ClickCallback;

import kotlin.Unit;

import kotlinx.serialization.encoding.Encoder;

public final class EmailSignInNavigation implements ClickCallback {
    public final AppNavigator navigator;
    public final ComposeModifier state;

    public EmailSignInNavigation(AppNavigator appNavigator, ComposeModifier composeModifier) {
        this.navigator = appNavigator;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke() {
        EmailSignInScreenDestination emailSignInScreenDestination = EmailSignInScreenDestination.instance;
        String email = Email.constructor_impl(StringResolver.fieldText(((CreateAccountState) this.state.getValue()).formState, AuthFieldNames.emailKey));
        ParamNavType paramNavType = ModelRegistry.emailType;
        String str;
        // A null email gets a fixed encoded placeholder instead of a serialized value, so the
        // email query parameter is always present.
        if (email == null) {
            paramNavType.getClass();
            // Encoded form of a missing email argument
            str = "%02null%03";
        } else {
            str = Encoder.encode(paramNavType.converter.serialize(Email.box_impl(email)));
        }
        // The encoded value is appended straight after the email= key, with no further escaping
        // here.
        Route route = UiHelpers.newRoute("email_sign_in_screen?email=".concat(str));
        OrderScreenUtils.deliverResult(this.navigator, route);
        return Unit.INSTANCE;
    }
}
