/*
 * Links one Java class ID to its read-only and mutable Kotlin class IDs.
 */
package app.platform

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class PlatformMutabilityMapping(
    val javaClass: ClassId,
    val kotlinReadOnly: ClassId,
    val kotlinMutable: ClassId
)
