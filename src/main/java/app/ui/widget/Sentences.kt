package app.ui.widget

/**
 * Cuts the text after its last full stop, so that it ends with a whole sentence; text with no
 * full stop is returned as it is.
 */
fun String.eliminateIncompleteSentences(): String {
    val end = lastIndexOf('.')
    return if (end < 0) this else substring(0, end + 1)
}
