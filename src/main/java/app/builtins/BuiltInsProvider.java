/*
 * Exposes the shared BuiltInsHolder singleton as an interface constant.
 */
package app.builtins;

public interface BuiltInsProvider {
    BuiltInsHolder INSTANCE = BuiltInsHolder.INSTANCE;
}
