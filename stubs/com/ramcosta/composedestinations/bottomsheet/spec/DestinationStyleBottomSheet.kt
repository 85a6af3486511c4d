// Stands in for DestinationStyleBottomSheet of compose-destinations' bottom-sheet module 2.3.0, which the
// registry does not serve. The destination is added as a dialog whose content sits at the bottom of the
// screen on a sheet surface; a tap above the sheet or back pops it.
package com.ramcosta.composedestinations.bottomsheet.spec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import com.ramcosta.composedestinations.manualcomposablecalls.DestinationLambda
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.BottomSheetDestinationScope
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object DestinationStyleBottomSheet : DestinationStyle() {

    override fun <T> NavGraphBuilder.addComposable(
        destination: TypedDestinationSpec<T>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls,
    ) {
        val contentLambda = manualComposableCalls[destination.route] as? DestinationLambda.BottomSheet<T>
        // The library adds this destination with the bottom-sheet navigator's bottomSheet builder,
        // so the sheet can be swiped down to close. This stub adds a plain dialog instead, which
        // has no swipe gesture and closes only on back or on a tap above the sheet.
        dialog(destination.route, destination.arguments, destination.deepLinks, DialogProperties(usePlatformDefaultWidth = false)) { entry ->
            val scope = remember(entry) {
                object : DestinationScopeImpl<T>() {
                    override val destination = destination
                    override val navBackStackEntry = entry
                    override val navController = navController
                    override val dependenciesContainerBuilder = dependenciesContainerBuilder
                }
            }
            Box(
                Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null) { navController.popBackStack() },
                contentAlignment = Alignment.BottomCenter,
            ) {
                Surface(
                    Modifier.fillMaxWidth().clickable(remember { MutableInteractionSource() }, null) {},
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ) {
                    Column {
                        val sheetScope = SheetScope(scope, this)
                        if (contentLambda == null) with(destination) { sheetScope.Content() }
                        else contentLambda.content(sheetScope)
                    }
                }
            }
        }
    }

    private class SheetScope<T>(scope: DestinationScope<T>, column: ColumnScope) :
        BottomSheetDestinationScope<T>, DestinationScope<T> by scope, ColumnScope by column
}
