/*
 * Data class wrapping a string, so two keys are equal when their strings are.
 */
package app.core

data class SharedElementKey(val value: String)
