/*
 * A BuiltInsBase whose shared default instance is built once, on first access to lazyInstance, by
 * DefaultBuiltInsFactory under synchronized lazy initialization.
 */
package app.builtins;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.LazyKt;


public final class DefaultBuiltInsImpl extends BuiltInsBase {
    public static final Lazy lazyInstance = LazyKt.lazy(DefaultBuiltInsFactory.INSTANCE);

    public DefaultBuiltInsImpl(LockBasedStorageManager storageManager) {
        super(storageManager);
    }
}
