package returnform

/** The reason the user gives for returning items, picked in the return form. */
enum class ItemEvent {
    DOESNT_MATCH_DESCRIPTION,
    CHANGED_MY_MIND,
    PRODUCT_DAMAGED,
    DIDNT_ORDER_ITEM,
    OTHER,
}
