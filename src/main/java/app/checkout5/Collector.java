/*
 * Declares a suspending collect that takes a Kotlin Continuation, plus a reset.
 */
package app.checkout5;

public interface Collector {
    Object collect(kotlin.coroutines.Continuation continuation);

    void reset();
}
