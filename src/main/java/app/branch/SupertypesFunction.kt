/*
 * Supplies graph neighbours for walking up a type hierarchy, choosing behaviour by kind. Kind 0
 * treats each node as a KType and returns its direct supertypes with the node's type arguments
 * substituted in. Any other kind treats nodes as KClass and returns their superclasses. SUPERTYPES
 * is the shared kind-0 instance.
 */
package app.branch

import graph.NeighborProvider
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

class SupertypesFunction(private val kind: Int) : NeighborProvider {
        override fun getNeighbors(node: Any?): Iterable<*> = when (kind) {
            0 -> {
                val type = node as KType
                val klass = type.classifier as? KClass<*>
                    ?: throw KotlinReflectionInternalError("Supertype not a class: $type")
                val supertypes = klass.supertypes
                // With no type arguments there is nothing to substitute, so the declared
                // supertypes are returned unchanged.
                if (type.arguments.isEmpty()) {
                    supertypes
                } else {
                    // Substitute the type arguments of this type into each supertype
                    val substitutor = TypeSubstitutor.create((type as KTypeImpl).type)

                    // For example, substituting into the supertypes of List<String> turns
                    // Collection<E> into Collection<String>.
                    supertypes.map { supertype ->
                        val substituted = substitutor.substitute((supertype as KTypeImpl).type, Variance.INVARIANT)
                            ?: throw KotlinReflectionInternalError("Type substitution failed: $supertype ($type)")
                        // The substituted internal type is wrapped back into a KType, so every
                        // neighbour has the same node type as the input.
                        KTypeImpl(substituted)
                    }
                }
            }
            else -> (KClass<*>::superclasses).get(node as KClass<*>)
        }

        companion object {
            @JvmField
            val SUPERTYPES = SupertypesFunction(0)
        }
    }
