/*
 * Maps a class's direct supertypes to their classifiers, skipping any classifier that is not a
 * KClass.
 */
package app.branch

import kotlin.reflect.KClass

val KClass<*>.superclasses: List<KClass<*>>
        get() = supertypes.mapNotNull { it.classifier as? KClass<*> }
