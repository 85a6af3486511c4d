/*
 * Holds the environment passed to the development environment bottom sheet.
 */
package app.navigation.destinations

import app.development.AppEnvironment

data class DevelopmentEnvironmentBottomSheetDestinationNavArgs(val currentEnvironment: AppEnvironment)
