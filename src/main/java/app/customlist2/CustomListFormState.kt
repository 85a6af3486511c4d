/*
 * Immutable form snapshot whose content starts as Loading and whose save and delete flags all
 * start false.
 */
package app.customlist2

data class CustomListFormState(
    val variant: CustomListVariant,
    val content: CustomListContent = CustomListContent.Loading,
    val canSave: Boolean = false,
    val isSaving: Boolean = false,
    val confirmingDelete: Boolean = false,
    val isDeleting: Boolean = false,
)
