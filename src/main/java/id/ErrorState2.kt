/*
 * ContentState variant holding composable content; toString labels it Error.
 */
package id

import androidx.compose.runtime.Composable

data class ErrorState2(override val content: (@Composable () -> Unit)) : ContentState() {
    override fun toString(): String = "Error(content=$content)"
}
