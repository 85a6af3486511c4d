/*
 * Runs one navigation step when invoked, chosen by kind and driven by a shared state holder. Kind
 * 0 builds a reset_password_screen route from the e-mail in the sign-in form state. Kind 2 builds
 * a questionnaire route from nav args, but only when they are present. Kind 1 and every other kind
 * set the holder to false and then call the navigator's e. Every branch returns B_2.a.
 */
package app.auth.signin;

import G0.f0_2;

import app.auth3.EmailSignInState;
import app.auth3.SignInNavKeys;

import com.evvolio.android.data.model.Email;

import app.navigation.destinations.ResetPasswordScreenDestination;
import app.navigation.destinations.FenmeLiaQuestionnaireScreenDestination;

import fh.B_2;

import app.navargs2.ModelRegistry;
import app.navargs2.ParamNavType;

import fenmelia.FenmeLiaQuestionnaireNavArgs;

import app.navigation2.m;

import vh.a_2;

/**
 * What the state holder contains depends on kind. Kinds 1 and above 2 use a Boolean flag, kind 0
 * uses an EmailSignInState, and kind 2 uses a nullable FenmeLiaQuestionnaireNavArgs.
 */
public final class ResetPasswordAction implements a_2 {
    public final int kind;
    public final f0_2 state;
    public final m navigator;

    /**
     * kind is not checked here. A value other than 0, 1 or 2 runs the default branch, which does
     * the same as kind 1.
     */
    public ResetPasswordAction(final int kind, final f0_2 state, final m navigator) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final B_2 instance = B_2.a;
        final m c = this.navigator;
        final f0_2 b = this.state;
        switch (this.kind) {
            default: {
                // Sets the holder to false before calling c.e(), in the same order as case 1.
                b.setValue(Boolean.FALSE);
                c.e();
                return instance;
            }
            case 0: {
                final ResetPasswordScreenDestination destination = ResetPasswordScreenDestination.INSTANCE;
                // For kind 0 the holder must contain an EmailSignInState, or this cast throws
                // ClassCastException.
                final EmailSignInState emailSignInState = (EmailSignInState) b.getValue();
                // The e-mail is looked up in the form state under SignInNavKeys.EMAIL_KEY, and the
                // result is checked for null below.
                final String email = Email.constructor_impl(j1.c_2.G(emailSignInState.formState, SignInNavKeys.EMAIL_KEY));
                final ParamNavType navType = ModelRegistry.emailNavType;
                String encoded;
                // A missing e-mail is passed on as the encoded null route value.
                if (email == null) {
                    // getClass() here only forces a NullPointerException if the registry's nav
                    // type is null.
                    navType.getClass();
                    encoded = "%02null%03";
                } else {
                    // A present e-mail is boxed, serialized by the nav type's serializer, and the
                    // result of g9.a_2.b on that is what goes after the prefix.
                    encoded = g9.a_2.b(navType.serializer.H(Email.box_impl(email)));
                }
                // The route is the fixed prefix joined to the encoded value. For example, a null
                // e-mail gives reset_password_screen?email=%02null%03.
                c.b(Wf.m.h("reset_password_screen?email=".concat(encoded)), null);
                return instance;
            }
            case 1: {
                b.setValue(Boolean.FALSE);
                c.e();
                return instance;
            }
            case 2: {
                final FenmeLiaQuestionnaireNavArgs fenmeLiaQuestionnaireNavArgs = (FenmeLiaQuestionnaireNavArgs) b.getValue();
                // When the holder contains null, kind 2 navigates nowhere and still returns the
                // unit value.
                if (fenmeLiaQuestionnaireNavArgs != null) {
                    final FenmeLiaQuestionnaireScreenDestination destination = FenmeLiaQuestionnaireScreenDestination.INSTANCE;
                    c.b(FenmeLiaQuestionnaireScreenDestination.buildRoute(fenmeLiaQuestionnaireNavArgs.routineId, fenmeLiaQuestionnaireNavArgs.routineTitle), null);
                }
                return instance;
            }
        }
    }

    /**
     * Always sets kind 0, so instances built this way take the reset-password branch.
     */
    public ResetPasswordAction(final m navigator, final f0_2 state) {
        this.kind = 0;
        this.navigator = navigator;
        this.state = state;
    }
}
