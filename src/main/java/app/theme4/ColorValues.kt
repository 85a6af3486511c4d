@file:JvmName("ColorValues")

package app.theme4

import androidx.compose.ui.graphics.Color

/**
 * Color's own text of a colour that Java code holds as its packed long: Java cannot call the
 * members of the Color value class, whose JVM names are mangled.
 */
fun colorText(value: Long): String = Color(value.toULong()).toString()
