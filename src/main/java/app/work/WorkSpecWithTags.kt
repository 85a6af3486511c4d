package app.work

import java.util.UUID

/**
 * Not a data class, so instances compare by reference, not by fields.
 */
internal class WorkSpecWithTags(
    val id: UUID,
    val workSpec: P4.q_2,
    val tags: Set<String>
)
