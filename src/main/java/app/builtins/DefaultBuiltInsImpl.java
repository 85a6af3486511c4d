package app.builtins;

import G4.D_2;
import kotlin.SynchronizedLazyImpl;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltInsImpl extends BuiltInsBase {
    /**
     * Wraps DefaultBuiltInsFactory, whose invoke builds and initializes a new instance.
     */
    public static final SynchronizedLazyImpl lazyInstance = D_2.U(DefaultBuiltInsFactory.INSTANCE);

    public DefaultBuiltInsImpl(LockBasedStorageManager storageManager) {
        super(storageManager);
    }
}
