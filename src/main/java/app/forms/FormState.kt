/*
 * Snapshot of every field by key plus one overall validity flag.
 */
package app.forms

public data class FormState(
    public val fields: Map<FormFieldKey, FormField>,
    public val isAllValid: Boolean,
)
