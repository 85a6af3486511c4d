/*
 * An immutable set that keeps insertion order. A PersistentHashMap maps each element to a
 * LinkedValue holding its neighbours, and first and last mark the two ends of that chain. Size and
 * membership are answered by the map alone. Equality first checks identity, then whether the other
 * object is a set, then size, before comparing the underlying maps.
 */
package orderedset

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.internal.EndOfChain

class PersistentOrderedSet<E>(
    internal val first: Any?,
    internal val last: Any?,
    internal val map: PersistentHashMap<E, LinkedValue>
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    /**
     * Iteration starts at first and follows the links stored in map. For EMPTY, first is
     * EndOfChain.
     */
    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(map, first)

    override fun contains(element: E): Boolean = map.containsKey(element)
    
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is Set<*> -> false
        size != other.size -> false
        other is PersistentOrderedSet<*> -> map.a.g(other.map.a) { _, _ -> true }
        other is PersistentOrderedSetBuilder<*> ->
            map.a.g(other.map.c) { _, _ -> true }
        else -> super.equals(other)
    }

    companion object {
        /**
         * first and last are both EndOfChain, the same values the builder's clear() sets.
         */
        val EMPTY = PersistentOrderedSet<Nothing>(
            EndOfChain,
            EndOfChain,
            PersistentHashMap.c as PersistentHashMap<Nothing, LinkedValue>
        )
    }
}
