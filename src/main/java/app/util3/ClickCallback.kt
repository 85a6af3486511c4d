package app.util3

/** A click or toggle callback that takes and returns nothing. */
typealias ClickCallback = () -> Unit
