/*
 * Supplier that returns the union of a map's key set from entrySource and a key collection from
 * keySource, with classId choosing the primary or the secondary pair.
 */
package app.session;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;

public final class MergedKeysProvider implements Function0 {
    // 0 merges the primary entries, any other value the secondary ones
    public final int classId;
    public final CreateGooglePayIntentContinuation keySource;
    public final CreateOrderContinuation entrySource;

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0 -> {
                // SetsKt.plus returns a new set holding the map keys first and then any keys not
                // already present; e.g. keys {a, b} plus [b, c] give {a, b, c}.
                return SetsKt.plus(entrySource.primaryEntries.keySet(), (Iterable) keySource.getPrimaryKeys());
            }
            default -> {
                Set keys = this.entrySource.secondaryEntries.keySet();
                Object extraKeys = this.keySource.getSecondaryKeys();
                return SetsKt.plus(keys, (Iterable) extraKeys);
            }
        }
    }

    public MergedKeysProvider(CreateOrderContinuation entrySource, CreateGooglePayIntentContinuation keySource, int classId) {
        super();
        this.classId = classId;
        this.entrySource = entrySource;
        this.keySource = keySource;
    }
}
