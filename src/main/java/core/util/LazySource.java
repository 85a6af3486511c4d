/*
 * Supplies the value that LazyValue builds on first access through create.
 */
package core.util;

public interface LazySource {
    Object create();
}
