/*
 * Pairs a loaded Java class with a metadata header; equality and hashing use the class alone, so
 * the header never affects comparison.
 */
package app.classpath

import app.meta.MetadataHeader

internal class ClassReference(
    internal val javaClass: Class<*>,
    private val classDescriptor: MetadataHeader,
) {
    /**
     * For example, a.b.C becomes a/b/C.class.
     */
    internal fun classFilePath() = javaClass.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean = other is ClassReference && javaClass == other.javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString() = "${ClassReference::class.java.name}: $javaClass"
}
