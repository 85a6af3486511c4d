package app.ui.util2

/** Receives a yes/no result. */
fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
