/*
 * Immutable holder for a class header's metadata kind, version, string arrays, package name and
 * flags; toString prints only kind and version, and a null version prints as "null".
 */
package app.meta

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind as MetadataKind

internal class MetadataHeader(
    @JvmField val kind: MetadataKind,
    @JvmField val version: MetadataVersion?,
    @JvmField val data: Array<String>?,
    @JvmField val strings: Array<String>?,
    @JvmField val extraStrings: Array<String>?,
    @JvmField val packageName: String?,
    @JvmField val flags: Int,
) {
    override fun toString(): String = "$kind version=$version"
}
