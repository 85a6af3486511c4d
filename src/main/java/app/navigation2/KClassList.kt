/*
 * A fixed list of two KClass references: RegisteredScreen and RegisteredDestination.
 */
package app.navigation2

import kotlin.reflect.KClass

object KClassList {
    val classes: List<KClass<*>> = listOf(
        app.screens.RegisteredScreen::class,
        RegisteredDestination::class
    )
}
