@file:JvmName("TextFieldValues")

package app.catalog

import androidx.compose.ui.text.input.TextFieldValue

/** An empty text field value for Java callers, which cannot call its constructors (they take defaults and value classes). */
fun emptyTextFieldValue() = TextFieldValue()
