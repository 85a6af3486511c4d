package app.builtins;

import G4.D_2;

public final class DefaultBuiltInsImpl extends BuiltInsBase {
    /**
     * Wraps DefaultBuiltInsFactory, whose invoke builds and initializes a new instance.
     */
    public static final fh.p_2 lazyInstance = D_2.U(DefaultBuiltInsFactory.INSTANCE);

    public DefaultBuiltInsImpl(zi.l storageManager) {
        super(storageManager);
    }
}
