package app.serialization;

public final class SerializerCompanion {
    /**
     * Returns the shared DefaultConfigSource.INSTANCE, so every call yields the same object.
     */
    public final nj.a_2 serializer() {
        return DefaultConfigSource.INSTANCE;
    }
}
