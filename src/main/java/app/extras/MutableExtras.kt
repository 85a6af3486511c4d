/*
 * Holds extras copied from another Extras at construction; get casts stored values unchecked.
 */
package app.extras

public class MutableExtras : Extras {
    constructor(initialExtras: Extras = EmptyExtras) {
        this.map += initialExtras.map
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> get(key: CartItemQuantityRepository<T>): T? = map[key] as T?
}
