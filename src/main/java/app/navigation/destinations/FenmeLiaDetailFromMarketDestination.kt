/*
 * Registers the routine detail screen reached from the market, with one mandatory path argument,
 * "type". Content builds the dependency container, takes an AppNavigator from it and passes
 * DetailScreens.RoutineDetailScreen a result recipient for results from
 * CheckoutMainScreenDestination, typed by TypeRegistry.routineDetailResultType. argsFrom reads
 * "type" from a SavedStateHandle or a Bundle and wraps it in RoutineDetailArgs. invoke goes the
 * other way and serializes a FenmeLiaDetailType into the single path segment.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs2.TypeRegistry
import app.navigation2.AppNavigator
import app.fenmelia.detail.RoutineDetailArgs
import app.fenmelia.detail.FenmeLiaDetailType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import routine.detail.DetailScreens

/**
 * Typed destination with a single path argument, "type", which carries a FenmeLiaDetailType
 * serialized through ModelRegistry.routineDetailArgsType.
 */
object FenmeLiaDetailFromMarketDestination : BaseRoute(), TypedDestinationSpec<RoutineDetailArgs> {

    private const val FenmeLiaDetailFromMarketPattern = "skin_routine_detail_screen_from_market"
    override val baseRoute: String = FenmeLiaDetailFromMarketPattern
    /**
     * This produces "skin_routine_detail_screen_from_market/{type}", where {type} is the
     * serialized FenmeLiaDetailType.
     */
    override val route: String = baseRoute + "/{type}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("type") {
            type = ModelRegistry.routineDetailArgsType
            nullable = false
        })
    override val deepLinks: List<NavDeepLink> = listOf<NavDeepLink>()
    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RoutineDetailArgs>.Content() {
        // The AppNavigator below is looked up with require, so the container built here has to
        // provide one.
        val dependenciesContainer = buildDependencies()
        DetailScreens.RoutineDetailScreen(
            navController = dependenciesContainer.require<AppNavigator>(),
            viewModel = resultRecipient<CheckoutMainScreenDestination, _>(TypeRegistry.routineDetailResultType),
            null
        )
    }

    /**
     * The parsed value goes into RoutineDetailArgs unchanged; a missing or null "type" throws a
     * RuntimeException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): RoutineDetailArgs =
        RoutineDetailArgs(
            ModelRegistry.routineDetailArgsType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    /**
     * A null bundle also ends in the same RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): RoutineDetailArgs =
        RoutineDetailArgs(
            bundle?.let { ModelRegistry.routineDetailArgsType.get(it, "type") }
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )

    /**
     * This delegates to the typed overload, so both invoke forms build the same route string.
     */
    override fun invoke(navArgs: RoutineDetailArgs): Direction =
        invoke(navArgs.type)

    /**
     * Writes the base route as a literal, so it must stay equal to
     * FenmeLiaDetailFromMarketPattern.
     */
    operator fun invoke(type: FenmeLiaDetailType): Direction =
        Direction("skin_routine_detail_screen_from_market/${ModelRegistry.routineDetailArgsType.serializeValue(type)}")

    override fun toString() = "FenmeLiaDetailScreenFromMarketDestination"
}
