/*
 * The default state offers every ItemEvent, with none selected and an empty comment.
 */
package returnform

data class ReturnReasonFormScreenState(
    val reasons: List<ItemEvent> = ItemEvent.entries,
    val selectedReason: ItemEvent? = null,
    val comment: String = "",
)
