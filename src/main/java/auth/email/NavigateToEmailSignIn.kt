package auth.email

import account.state.AuthState
import account.state.NoEmail
import account.state.VerificationRequired
import app.navargs2.ModelRegistry
import app.navigation.destinations.EmailSignInScreenDestination
import app.navigation2.AppNavigator
import app.routing.JsonEmitter
import app.ui.orderdetail.OrderScreenUtils
import com.evvolio.android.data.model.Email
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Only NoEmail and VerificationRequired are handled. Any other AuthState throws
 * NoWhenBranchMatchedException.
 */
fun NavigateToEmailSignIn(authState: AuthState, appNavigator: AppNavigator) {
    if (authState == NoEmail) {
        gh.r_2.e0(appNavigator)
    } else {
        if (authState !is VerificationRequired) {
            throw NoWhenBranchMatchedException()
        }

        val destination = EmailSignInScreenDestination
        val email = authState.email
        val modelEntry = ModelRegistry.modelEntry11
        val encodedEmail: String
        if (email == null) {
            modelEntry.javaClass
            // Route placeholder for a missing email argument
            encodedEmail = "%02null%03"
        } else {
            // The email is wrapped in Email, encoded by the registry entry's converter, then
            // passed through encodeForRoute before it is appended to the route.
            encodedEmail = encodeForRoute(modelEntry.converter.encode(Email(email)))
        }

        OrderScreenUtils.deliverResult(appNavigator, JsonEmitter.newRoute("email_sign_in_screen?email=" + encodedEmail))
    }
}
