/*
 * Returns the shared ItemSerializer.INSTANCE as a kotlinx KSerializer.
 */
package app.country;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
