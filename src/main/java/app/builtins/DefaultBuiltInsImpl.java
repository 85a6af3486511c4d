package app.builtins;

import kotlin.LazyKt;


public final class DefaultBuiltInsImpl extends BuiltInsBase {
    /**
     * Wraps DefaultBuiltInsFactory, whose invoke builds and initializes a new instance.
     */
    public static final fh.p_2 lazyInstance = LazyKt.lazy(DefaultBuiltInsFactory.INSTANCE);

    public DefaultBuiltInsImpl(zi.l storageManager) {
        super(storageManager);
    }
}
