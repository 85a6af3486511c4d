package app.auth.signin;

import androidx.compose.runtime.MutableState;

import app.auth3.EmailSignInState;
import app.auth3.SignInNavKeys;

import com.evvolio.android.data.model.Email;

import app.navigation.destinations.ResetPasswordScreenDestination;
import app.navigation.destinations.FenmeLiaQuestionnaireScreenDestination;

import com.ramcosta.composedestinations.navargs.utils.NavArgEncodingUtilsKt;

import kotlin.Unit;

import app.navargs2.ModelRegistry;
import app.navargs2.ParamNavType;

import fenmelia.FenmeLiaQuestionnaireNavArgs;

import app.navigation2.m;

import kotlin.jvm.functions.Function0;
import com.ramcosta.composedestinations.spec.DirectionKt;


/**
 * What the state holder contains depends on kind. Kinds 1 and above 2 use a Boolean flag, kind 0
 * uses an EmailSignInState, and kind 2 uses a nullable FenmeLiaQuestionnaireNavArgs.
 */
public final class ResetPasswordAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final m navigator;

    public ResetPasswordAction(final int kind, final MutableState state, final m navigator) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final m c = this.navigator;
        final MutableState b = this.state;
        switch (this.kind) {
            default: {
                // Any unknown kind behaves like kind 1. The flag is cleared before e() is called.
                b.setValue(Boolean.FALSE);
                c.e();
                return instance;
            }
            case 0: {
                final ResetPasswordScreenDestination destination = ResetPasswordScreenDestination.INSTANCE;
                final EmailSignInState emailSignInState = (EmailSignInState) b.getValue();
                final String email = Email.constructor_impl(j1.c_2.G(emailSignInState.formState, SignInNavKeys.EMAIL_KEY));
                final ParamNavType navType = ModelRegistry.emailNavType;
                String encoded;
                // A missing e-mail is passed on as the encoded null route value.
                if (email == null) {
                    // getClass() is only there to throw NullPointerException on a null navType.
                    // The route value stays fixed whatever navType holds.
                    navType.getClass();
                    encoded = "%02null%03";
                } else {
                    encoded = NavArgEncodingUtilsKt.encodeForRoute(navType.serializer.H(Email.box_impl(email)));
                }
                // The encoded e-mail is added after "email=" in the route, so it has to be encoded
                // before this point.
                c.b(DirectionKt.Direction("reset_password_screen?email=".concat(encoded)), null);
                return instance;
            }
            case 1: {
                b.setValue(Boolean.FALSE);
                c.e();
                return instance;
            }
            case 2: {
                final FenmeLiaQuestionnaireNavArgs fenmeLiaQuestionnaireNavArgs = (FenmeLiaQuestionnaireNavArgs) b.getValue();
                // If no nav args are set, nothing is navigated and the call still returns the unit
                // value.
                if (fenmeLiaQuestionnaireNavArgs != null) {
                    final FenmeLiaQuestionnaireScreenDestination destination = FenmeLiaQuestionnaireScreenDestination.INSTANCE;
                    c.b(FenmeLiaQuestionnaireScreenDestination.buildRoute(fenmeLiaQuestionnaireNavArgs.routineId, fenmeLiaQuestionnaireNavArgs.routineTitle), null);
                }
                return instance;
            }
        }
    }

    /**
     * This constructor always produces kind 0, the reset-password navigation.
     */
    public ResetPasswordAction(final m navigator, final MutableState state) {
        this.kind = 0;
        this.navigator = navigator;
        this.state = state;
    }
}
