/*
 * ContentState variant holding composable content; toString labels it Info.
 */
package id

import androidx.compose.runtime.Composable

data class InfoState(override val content: (@Composable () -> Unit)) : ContentState() {
    override fun toString(): String = "Info(content=$content)"
}
