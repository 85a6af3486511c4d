package app.ui.util2

/** Takes a yes/no value. */
fun interface BooleanConsumer {
    fun accept(value: Boolean)
}
