package app.completion

import app.navigation2.AppNavigator

/**
 * The navigator of the profile-completion flow: completion screens go on its [navigator]'s back
 * stack, not on the main one.
 */
class CompletionNavigator(
    val navigator: AppNavigator,
)
