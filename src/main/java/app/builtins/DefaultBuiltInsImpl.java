package app.builtins;

import G4.D_2;
import kotlin.SynchronizedLazyImpl;

public final class DefaultBuiltInsImpl extends BuiltInsBase {
    /**
     * Wraps DefaultBuiltInsFactory, whose invoke builds and initializes a new instance.
     */
    public static final SynchronizedLazyImpl lazyInstance = D_2.U(DefaultBuiltInsFactory.INSTANCE);

    public DefaultBuiltInsImpl(zi.l storageManager) {
        super(storageManager);
    }
}
