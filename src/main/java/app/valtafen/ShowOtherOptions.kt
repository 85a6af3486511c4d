/*
 * An Event that carries one non-null withdrawal URL string.
 */
package app.valtafen

data class ShowOtherOptions(
    val withdrawalUrl: String,
) : Event
