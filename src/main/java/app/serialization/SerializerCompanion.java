/*
 * Supplies the shared DefaultConfigSource singleton as this type's KSerializer.
 */
package app.serialization;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DefaultConfigSource.INSTANCE;
    }
}
