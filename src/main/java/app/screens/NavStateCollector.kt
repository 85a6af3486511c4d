/*
 * Every emitted destination is first recorded as current. The bar flags and lastDestination change
 * only for destinations whose style is not ignored. After an ignored destination, lastDestination
 * therefore still names the previous non-ignored one, and the bars keep their earlier visibility.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.navigation.hiddenBottomBarRoutes
import app.navigation.hiddenTopBarRoutes
import app.navigation.ignoredDestinationStyles
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.isSubclassOf

/**
 * Listens to the current destination and updates the bar states accordingly.
 */
class NavStateCollector(
    private val currentDestination: MutableState<DestinationSpec?>,
    private val isBottomBarVisible: MutableState<Boolean>,
    private val isTopBarVisible: MutableState<Boolean>,
    private val lastDestination: MutableState<DestinationSpec?>,
) : FlowCollector<DestinationSpec> {
    override suspend fun emit(value: DestinationSpec) {
        currentDestination.value = value
        // Destinations shown with an ignored style leave the bar states untouched
        if (ignoredDestinationStyles.any { value.style::class.isSubclassOf(it) }) return
        // A bar is hidden only when the new route exactly equals a route in its hidden list; any
        // other route shows it. Each bar is checked against its own list.
        isBottomBarVisible.value = hiddenBottomBarRoutes.none { it.route == value.route }
        isTopBarVisible.value = hiddenTopBarRoutes.none { it.route == value.route }
        lastDestination.value = value
    }
}
