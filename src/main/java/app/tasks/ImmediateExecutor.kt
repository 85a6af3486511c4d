package app.tasks

import java.util.concurrent.Executor

/**
 * Runs each command at once on the thread that hands it over, for example the thread that
 * completes a Play services task.
 */
object ImmediateExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
