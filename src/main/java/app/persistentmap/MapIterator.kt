/*
 * Adapts a MapBuilderIterator into one mutable iterator whose output is chosen by kind. For kind 0
 * it wraps each step in a HashTrieMapEntry bound to the builder's trie. For kind 1 it reads the
 * key just reached. hasNext and remove forward to the inner iterator for every kind.
 */
package app.persistentmap

// Walks the builder in insertion order; kind 0 yields entries, 1 keys, anything else values.
internal class MapIterator(map: PersistentHashMapBuilder, private val kind: Int) : MutableIterator<Any?> {
    /**
     * The walk begins at the builder's firstKey, which is ChainEnd when the builder is empty.
     */
    private val iterator: MapBuilderIterator = MapBuilderIterator(map.firstKey, map)

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                return this.iterator.hasNext()
            }
            1 -> {
                return this.iterator.hasNext()
            }
            else -> {
                return this.iterator.hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                val mapBuilderIterator: MapBuilderIterator = this.iterator
                val links: LinkedValue = mapBuilderIterator.next()
                // The entry is built on the builder's HashTrieMapBuilder, not on the builder
                // itself.
                return HashTrieMapEntry(
                    mapBuilderIterator.builder.hashMapBuilder,
                    mapBuilderIterator.currentKey,
                    links
                )
            }
            1 -> {
                // next() must run first so that currentKey names the key just advanced to, not the
                // previous one.
                this.iterator.next()
                return this.iterator.currentKey
            }
            else->
                return this.iterator.next().value

        }
    }

    override fun remove() {
        when (kind) {
            0 -> {
                this.iterator.remove()
                return
            }

            1 -> {
                this.iterator.remove()
                return
            }
            else -> {
                this.iterator.remove()
                return
            }
        }
    }
}
