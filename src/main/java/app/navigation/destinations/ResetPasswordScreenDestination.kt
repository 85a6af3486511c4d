/*
 * Defines the reset-password screen's route with one optional email query argument, encoded the
 * same way as in the sign-in destination. invoke, both argsFrom overloads and arguments all use
 * the key "email" and emailNavType, so a value written into the route is read back with the same
 * type. Content gives the screen a result navigator, which is how an Email reaches the sign-in
 * screen's resetPasswordResultRecipient.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.auth2.ResetPasswordNavArgs
import app.navargs.emailNavType
import app.resetpassword.ResetPasswordScreen
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ResetPasswordScreenDestination : TypedDestinationSpec<ResetPasswordNavArgs> {

    override val baseRoute = "reset_password_screen"

    /**
     * The route pattern with placeholders for arguments.
     */
    override val route = "$baseRoute?email={email}"

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Get the route with encoded parameters.
     */
    override fun invoke(navArgs: ResetPasswordNavArgs): Direction {

        val email = navArgs.email
        // A null email becomes the same fixed placeholder token that the sign-in route uses, while
        // a real email is serialized by emailNavType and then route-encoded.
        val args = if (email == null) {
            "%02null%03"
        } else {
            emailNavType.serializer.toRouteString(email).encodeForRoute()
        }

        return Direction("reset_password_screen?email=$args")
    }

    @Composable
    override fun DestinationScope<ResetPasswordNavArgs>.Content() {
        ResetPasswordScreen(
            resultBackNavigator(emailNavType),
            null,
        )
    }

    /**
     * Reads the navigation arguments from the saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ResetPasswordNavArgs {

        return ResetPasswordNavArgs(emailNavType.get(savedStateHandle, "email"))
    }

    override fun argsFrom(bundle: Bundle?): ResetPasswordNavArgs {

        // A null bundle gives a null email instead of an exception.
        val email = if (bundle != null) emailNavType.get(bundle, "email") else null

        return ResetPasswordNavArgs(email)
    }

    override val arguments: List<NamedNavArgument>
        get() {

            val args = listOf(
                navArgument("email") {
                    type = emailNavType
                    // Nullable must stay true because invoke can emit the placeholder for a null
                    // email.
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

        return "ResetPasswordScreenDestination"
    }
}
