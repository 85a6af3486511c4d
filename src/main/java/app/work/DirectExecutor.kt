package app.work

import java.util.concurrent.Executor

/**
 * An executor that executes the runnable on the
 * same thread on which execute is invoked.
 */
internal enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        // Runs synchronously, so exceptions from the command reach the caller of execute.
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
