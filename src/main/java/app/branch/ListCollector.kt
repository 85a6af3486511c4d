/*
 * Collects every KType passed to add into the supplied LinkedList, never rejecting one, and
 * returns that same list as the result.
 */
package app.branch

import graph.AbstractCollector
import java.util.LinkedList
import kotlin.reflect.KType

class ListCollector(val collected: LinkedList<KType>) : AbstractCollector<KType, LinkedList<KType>>() {
        override fun add(current: KType): Boolean {
            collected.add(current)
            return true
        }

        override fun toResult(): LinkedList<KType> = collected
    }
