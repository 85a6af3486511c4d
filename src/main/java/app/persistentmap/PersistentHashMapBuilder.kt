/*
 * Mutable counterpart of PersistentHashMap that keeps insertion order as a doubly linked chain
 * threaded through the trie. Each key maps to a LinkedValue carrying its value and its previous
 * and next keys, while firstKey and lastKey hold the ends. put appends new keys after lastKey, and
 * remove splices a key out by rewriting its neighbours' LinkedValues. cachedMap holds the last
 * built map and is cleared on every change, so build reuses it only while the contents stay the
 * same.
 */
package app.persistentmap

import scan.entryMatches

internal class PersistentHashMapBuilder(map: PersistentHashMap) : AbstractMutableMap<Any?, Any?>(), PersistentMutableMap<Any?, Any?> {
    /**
     * This starts as the source map, so calling build with no edits returns that same instance.
     */
    var cachedMap: PersistentHashMap?
    var firstKey: Any?
    var lastKey: Any?
    val hashMapBuilder: HashTrieMapBuilder
    override val size: Int
        get() = this.hashMapBuilder.size
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = HashTrieMapEntries(this)
    override val keys: MutableSet<Any?>
        get() = HashTrieMapKeys(this)

    override fun clear() {
        // Clearing an already empty builder changes nothing, so the cache is kept.
        if (!this.hashMapBuilder.isEmpty()) {
            this.cachedMap = null
        }
        this.hashMapBuilder.clear()
        // The chain ends are reset to ChainEnd so they agree with the now empty trie.
        this.firstKey = ChainEnd
        this.lastKey = ChainEnd
    }

    override fun containsKey(key: Any?): Boolean {
        return hashMapBuilder.containsKey(key)
    }

    override fun get(key: Any?): Any? {
        return (hashMapBuilder[key] as LinkedValue?)?.value
    }

    override val values: MutableCollection<Any?>
        get() = MutableValuesView(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        if (this.hashMapBuilder.size != other.size) {
            return false
        }
        if (other is PersistentHashMap) {
            return hashMapBuilder.root.equalsWith<LinkedValue>(
                other.hashMap.root,
                EntryEquality.PAIR_EQUAL_THIRD
            )
        }
        if (other is PersistentHashMapBuilder) {
            return hashMapBuilder.root.equalsWith<LinkedValue>(
                other.hashMapBuilder.root,
                EntryEquality.PAIR_EQUAL_FOURTH
            )
        }
        if (other is HashTrieMap) {
            return hashMapBuilder.root.equalsWith<Any?>(
                other.root,
                EntryEquality.KEY_MATCH
            )
        }
        if (other is HashTrieMapBuilder) {
            return hashMapBuilder.root.equalsWith<Any?>(
                other.root,
                EntryEquality.VALUE_MATCH
            )
        }
        if (this.size != other.size) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        // Each entry of the other map is tested with entryMatches, and the first mismatch returns
        // false. An empty map is equal here because the sizes already agree.
        if (!other.isEmpty()) {
            for (entry in other.entries.iterator()) {
                if (!entryMatches(this, entry)) {
                    return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun build(): PersistentMap<Any?, Any?> {
        val cached = this.cachedMap
        val trieBuilder = this.hashMapBuilder
        // The cache is cleared by every put or remove that changes contents, so a non-null value
        // still matches the trie.
        if (cached != null) {
            return cached
        }
        val build: HashTrieMap = trieBuilder.build()
        val newMap = PersistentHashMap(
            this.firstKey,
            this.lastKey,
            build
        )
        // The result is cached so repeated build calls return the same instance until the next
        // change.
        this.cachedMap = newMap
        return newMap
    }

    override fun put(key: Any?, value: Any?): Any? {
        val links = hashMapBuilder.get(key) as LinkedValue?
        if (links != null) {
            val oldValue = links.value
            // When the same instance is already stored, nothing changes, so the cache stays valid
            // and the chain is left untouched.
            if (oldValue === value) {
                return value
            }
            this.cachedMap = null
            // prev and next are copied over unchanged, so updating an existing key does not move
            // it in the order.
            hashMapBuilder.put(key, LinkedValue(value, links.prev, links.next))
            return oldValue
        }
        this.cachedMap = null
        // The first key is both ends of the chain, with ChainEnd on each side.
        if (isEmpty()) {
            this.firstKey = key
            this.lastKey = key
            hashMapBuilder.put(key, LinkedValue(value, ChainEnd, ChainEnd))
            return null
        }
        // Link the new key after the current last key.
        val previousLast: Any? = this.lastKey
        // Example: with chain a <-> b, put(c) rewrites b as (b.value, a, c), stores c as (value,
        // b, ChainEnd) and sets lastKey to c. The !! relies on lastKey naming a stored key
        // whenever the builder is non-empty.
        val lastLinks = hashMapBuilder.get(previousLast)!! as LinkedValue
        hashMapBuilder.put(previousLast, LinkedValue(lastLinks.value, lastLinks.prev, key))
        hashMapBuilder.put(key, LinkedValue(value, previousLast, ChainEnd))
        this.lastKey = key
        return null
    }

    override fun remove(key: Any?): Any? {
        // Removing the key first returns its old LinkedValue, whose prev and next name the
        // neighbours that must be joined.
        val links = hashMapBuilder.remove(key) as LinkedValue?
        if (links == null) {
            return null
        }
        this.cachedMap = null
        val next = links.next
        val prev = links.prev
        // Example: removing b from a <-> b <-> c sets a.next to c and c.prev to a. Removing a
        // instead makes b the new firstKey.
        if (prev !== ChainEnd) {
            val prevLinks = hashMapBuilder.get(prev)!! as LinkedValue
            hashMapBuilder.put(prev, LinkedValue(prevLinks.value, prevLinks.prev, next))
        } else {
            this.firstKey = next
        }
        if (next !== ChainEnd) {
            val nextLinks = hashMapBuilder.get(next)!! as LinkedValue
            hashMapBuilder.put(next, LinkedValue(nextLinks.value, prev, nextLinks.next))
        } else {
            this.lastKey = prev
        }
        return links.value
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        // The value is compared with ==, unlike the identity check in put. A matching pair is
        // removed through remove(key) so the links are repaired too.
        val links = hashMapBuilder.get(key) as LinkedValue?
        if (links == null) {
            return false
        }
        if (links.value != value) {
            return false
        }
        remove(key)
        return true
    }

    init {
        this.cachedMap = map
        this.firstKey = map.firstKey
        this.lastKey = map.lastKey
        // The builder works over the source trie, and the chain ends are copied so it starts
        // identical to map.
        this.hashMapBuilder = HashTrieMapBuilder(map.hashMap)
    }
}
