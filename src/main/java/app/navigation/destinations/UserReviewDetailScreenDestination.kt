/*
 * Defines a destination that shows one user review, identified by an id carried as a single
 * required path segment. invoke escapes the id into the path, both argsFrom overloads read it back
 * as a String, and Content shows the screen with a navigator, a String result sender and a String
 * recipient for results from UserReviewDetailResultDestination.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.AppNavigator
import app.review3.UserReviewDetailNavArgs
import app.ui.common2.SharedUtils
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.resultBackNavigator

public data object UserReviewDetailScreenDestination : BaseRoute(), TypedDestinationSpec<UserReviewDetailNavArgs> {
    override val baseRoute: String = "user_review_detail_screen"

    /**
     * Throws when the bundle is null or lacks reviewId; an empty string is still a present value
     * and passes.
     */
    override fun argsFrom(bundle: Bundle?): UserReviewDetailNavArgs {
        return UserReviewDetailNavArgs(
            reviewId = (bundle?.let { NavType.StringType.get(it, "reviewId") })
                ?: throw RuntimeException("'reviewId' argument is mandatory, but was not present!")
        )
    }

    /**
     * The handle is expected to hold the already decoded String under the same key.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): UserReviewDetailNavArgs {
        return UserReviewDetailNavArgs(
            reviewId = savedStateHandle.get<String>("reviewId")
                ?: throw RuntimeException("'reviewId' argument is mandatory, but was not present!")
        )
    }

    /**
     * Other ids only pass through encode; for example an empty id gives
     * user_review_detail_screen/%02%03.
     */
    operator fun invoke(reviewId: String): Direction {
        // The route placeholder itself and the empty string get their own markers so they survive route parsing.
        return newRoute(
            "$baseRoute/${
                when {
                    reviewId == "{reviewId}" -> "%02def%03" + reviewId.encode()
                    reviewId.isEmpty() -> "%02%03"
                    else -> reviewId.encode()
                }
            }"
        )
    }

    override fun invoke(navArgs: UserReviewDetailNavArgs): Direction = invoke(navArgs.reviewId)

    /**
     * The id is a path segment, so a matching route always carries it.
     */
    override val route: String = "$baseRoute/{reviewId}"

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("reviewId") {
                    // Non-nullable, matching the RuntimeException both argsFrom overloads throw
                    // for a missing id.
                    this.nullable = false
                    this.type = StringNavType
                },
            )

    @Composable
    override fun DestinationScope<UserReviewDetailNavArgs>.Content() {
        val resolver = buildDependencies()
        // The back navigator and the recipient both use StringNavType, so results travel in both
        // directions as plain strings.
        ShowDeleteResultScreen(
            resolver.require<AppNavigator>(),
            resultBackNavigator(StringNavType),
            resultRecipient<UserReviewDetailResultDestination, _>(
                StringNavType,
            ),
            null,
        )
    }

    /**
     * Default style and no deep links.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
