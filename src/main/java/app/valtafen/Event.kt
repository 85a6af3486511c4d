package app.valtafen

/** A one-off event of the return flow's screen, which the screen turns into navigation. */
sealed interface Event
