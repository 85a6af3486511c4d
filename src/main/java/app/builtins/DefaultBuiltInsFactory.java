/*
 * Creates a DefaultBuiltInsImpl backed by a lock-based storage manager labelled "DefaultBuiltIns"
 * and calls initialize before returning it, so invoke hands out a ready instance.
 */
package app.builtins;

public final class DefaultBuiltInsFactory implements kotlin.jvm.functions.Function0 {
    public static final DefaultBuiltInsFactory INSTANCE = new DefaultBuiltInsFactory();

    @Override
    public final Object invoke() {
        DefaultBuiltInsImpl defaultBuiltInsImpl = new DefaultBuiltInsImpl(new kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager("DefaultBuiltIns"));
        defaultBuiltInsImpl.initialize();
        return defaultBuiltInsImpl;
    }
}
