package app.tasks

/**
 * Runs [block] when the Runnable runs. [site] tells the posting sites apart (2: the map's
 * main-looper poster); it does not change what runs.
 */
class FunctionRunnable(private val block: () -> Unit, val site: Int) : Runnable {
    override fun run() {
        block()
    }
}
