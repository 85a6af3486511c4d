/*
 * Describes the email sign-in screen to the navigation graph, with one optional email argument
 * carried as a query parameter. invoke turns typed arguments into a concrete route, and the two
 * argsFrom overloads read the same "email" key back from a Bundle or a SavedStateHandle. arguments
 * declares that key as nullable with emailNavType, so all three agree on name and type. Content
 * connects the screen to the app navigator, to a result sent back to its caller, and to a
 * recipient for the email returned by the reset-password screen.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.EmailSignInScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.auth3.EmailSignInNavArgs
import app.navargs.emailNavType
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.Email

object EmailSignInScreenDestination : TypedDestinationSpec<EmailSignInNavArgs> {

    override val baseRoute = "email_sign_in_screen"

    /**
     * The route pattern with placeholders for arguments.
     */
    override val route = "$baseRoute?email={email}"

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Get the route with encoded parameters.
     */
    override fun invoke(navArgs: EmailSignInNavArgs): Direction {

        val email = navArgs.email
        // A null email is written as a fixed placeholder token rather than left out, so the query
        // key is always present. Otherwise the email goes through the nav type's serializer and is
        // then encoded for use inside a route.
        val args = if (email == null) {
            "%02null%03"
        } else {
            emailNavType.serializer.toRouteString(email).encodeForRoute()
        }

        return Direction("email_sign_in_screen?email=$args")
    }

    @Composable
    override fun DestinationScope<EmailSignInNavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        val navigator = dependenciesContainer.require<AppNavigator>()
        // The result this screen returns to its caller and the one it receives from
        // ResetPasswordScreenDestination are both typed by emailNavType.
        val resultNavigator = resultBackNavigator(emailNavType)
        val resetPasswordResultRecipient =
            resultRecipient<ResetPasswordScreenDestination, Email>(emailNavType)
        EmailSignInScreen(
            navigator,
            resultNavigator,
            resetPasswordResultRecipient,
            null,
        )
    }

    /**
     * Reads the navigation arguments from the saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EmailSignInNavArgs {

        return EmailSignInNavArgs(emailNavType.get(savedStateHandle, "email"))
    }

    override fun argsFrom(bundle: Bundle?): EmailSignInNavArgs {

        // With no bundle, the email is treated as absent instead of failing, which matches the
        // nullable declaration below.
        val email = if (bundle != null) emailNavType.get(bundle, "email") else null

        return EmailSignInNavArgs(email)
    }

    override val arguments: List<NamedNavArgument>
        get() {

            val args = listOf(
                navArgument("email") {
                    type = emailNavType
                    nullable = true
                },
            )

            return args
        }

    override val deepLinks: List<NavDeepLink>
        get() {

            val args = listOf<NavDeepLink>()

            return args
        }

    override fun toString(): String {

        return "EmailSignInScreenDestination"
    }
}
