/*
 * Wraps a string naming one form field, compared by value.
 */
package app.forms

public data class FormFieldKey(public val key: String)
