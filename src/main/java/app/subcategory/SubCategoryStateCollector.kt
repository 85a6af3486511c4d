package app.subcategory

import app.events.EventCollector
import app.navigation2.DirectionNavigator

// Forwards every event of the view model to the screen's navigation and callbacks.
internal suspend fun collectSubCategoryEvents(
  viewModel: SubCategoryViewModel,
  navigator: DirectionNavigator,
  onNavigate: (Any?) -> Unit,
  onShowMessage: (Any?) -> Unit
) {
  // The event channel is conflated, so only the newest undelivered event reaches these callbacks.
  viewModel.eventFlow.collect(EventCollector(navigator, onNavigate, onShowMessage, 2))
}
