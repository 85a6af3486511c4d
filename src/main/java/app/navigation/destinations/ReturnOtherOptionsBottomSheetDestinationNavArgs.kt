/*
 * Carries the withdrawal URL that the bottom-sheet destination puts into its route.
 */
package app.navigation.destinations

data class ReturnOtherOptionsBottomSheetDestinationNavArgs(
    val withdrawalUrl: String,
) {

}
