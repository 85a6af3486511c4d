package app.builtins;

import G4.D_2;
import kotlin.LazyThreadSafetyMode;

public final class BuiltInsHolder {
    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();

    /**
     * Built from DefaultConfigSource.INSTANCE in PUBLICATION mode and shared through
     * BuiltInsProvider.
     */
    public static final Object lazyValue = D_2.T(LazyThreadSafetyMode.PUBLICATION, DefaultConfigSource.INSTANCE);
}
