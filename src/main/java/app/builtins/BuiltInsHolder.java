/*
 * Holds one shared instance plus a lazily computed value from DefaultConfigSource.INSTANCE, in
 * publication mode.
 */
package app.builtins;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;


public final class BuiltInsHolder {
    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();

    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultConfigSource.INSTANCE);
}
