package app.common;

/**
 * Holds a shared marker object.
 */
public abstract class Sentinels {

    /**
     * Compared by identity only; a fresh Object equals no other value.
     */
    public static final Object SENTINEL = new Object();
}
