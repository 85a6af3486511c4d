/*
 * Bundles a work id and its spec with the attached tags.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

internal class WorkSpecWithTags(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>
)
