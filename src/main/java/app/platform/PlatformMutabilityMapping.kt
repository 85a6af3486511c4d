package app.platform

import app.names.ClassId

/**
 * Links one Java class to its read-only and mutable Kotlin counterparts.
 */
data class PlatformMutabilityMapping(
    val javaClass: ClassId,
    val kotlinReadOnly: ClassId,
    val kotlinMutable: ClassId
)
