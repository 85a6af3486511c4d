/*
 * Declares the questionnaire destination with two mandatory path segments: a routine id serialized
 * by fenmeLiaIdNavType and a routine title as a string. invoke encodes the title so that any text,
 * including an empty string or the literal placeholder, still fills its segment. The argsFrom
 * readers recover both values and throw a RuntimeException when either is absent. Content gives
 * QuestionnaireScreen an AppNavigator from the dependency container and a back navigator that
 * returns a Boolean result to the caller.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navtype.fenmeLiaIdNavType
import app.navigation2.AppNavigator
import ui.routines.questionnaire.FenmeLiaQuestionnaireNavArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import questionnaire.QuestionnaireScreen

object FenmeLiaQuestionnaireScreenDestination : BaseRoute(), TypedDestinationSpec<FenmeLiaQuestionnaireNavArgs> {

    override val baseRoute: String = "skin_routine_questionnaire_screen"
    /**
     * Both values are path segments and cannot be left out; this is why invoke substitutes a
     * marker for an empty title instead of leaving the segment blank.
     */
    override val route: String = baseRoute + "/{routineId}/{routineTitle}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("routineId") {
                type = fenmeLiaIdNavType
                nullable = false
            },
            navArgument("routineTitle") {
                type = DestinationsStringNavType
                nullable = false
            }
        )
    override val deepLinks: List<NavDeepLink> = listOf<NavDeepLink>()
    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<FenmeLiaQuestionnaireNavArgs>.Content() {
        // QuestionnaireScreen receives no nav args here. Its only link back to the caller is the
        // Boolean result sent through resultBackNavigator.
        QuestionnaireScreen(
            navigator = buildDependencies().require<AppNavigator>(),
            addressRepository = resultBackNavigator(DestinationsBooleanNavType),
        )
    }

    /**
     * The title is read from the handle as a plain String. A missing id or title throws, and the
     * id is checked first.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FenmeLiaQuestionnaireNavArgs =
        FenmeLiaQuestionnaireNavArgs(
            routineId = fenmeLiaIdNavType.get(savedStateHandle, "routineId")
                ?: throw RuntimeException("'routineId' argument is mandatory, but was not present!"),
            routineTitle = savedStateHandle.get<String>("routineTitle")
                ?: throw RuntimeException("'routineTitle' argument is mandatory, but was not present!")
        )
    /**
     * The title is read through DestinationsStringNavType, the same type declared for it in arguments.
     */
    override fun argsFrom(bundle: Bundle?): FenmeLiaQuestionnaireNavArgs =
        FenmeLiaQuestionnaireNavArgs(
            routineId = bundle?.let { fenmeLiaIdNavType.get(it, "routineId") }
                ?: throw RuntimeException("'routineId' argument is mandatory, but was not present!"),
            routineTitle = bundle?.let { DestinationsStringNavType.get(it, "routineTitle") }
                ?: throw RuntimeException("'routineTitle' argument is mandatory, but was not present!")
        )

    override fun invoke(navArgs: FenmeLiaQuestionnaireNavArgs): Direction =
        invoke(navArgs.routineId, navArgs.routineTitle)

    /**
     * The id goes through the same nav type that parses it, so the id segment round-trips through
     * argsFrom.
     */
    operator fun invoke(routineId: FenmeLiaId, routineTitle: String): Direction {
        val serializedRoutineId = fenmeLiaIdNavType.serializeValue(routineId)
        // Marks a title equal to its own placeholder and an empty title so they survive route parsing
        val serializedRoutineTitle = when {
            "{routineTitle}" == routineTitle -> "%02def%03" + encodeForRoute(routineTitle)
            // An empty title becomes "%02%03", which gives the route
            // "skin_routine_questionnaire_screen/<id>/%02%03" instead of a blank segment.
            routineTitle.isEmpty() -> "%02%03"
            else -> encodeForRoute(routineTitle)
        }
        // The base route is written as a literal and must stay equal to baseRoute, with the id
        // segment before the title segment to match the route template.
        return Direction("skin_routine_questionnaire_screen/" + serializedRoutineId + "/" + serializedRoutineTitle)
    }

    override fun toString() = "FenmeLiaQuestionnaireScreenDestination"
}
