package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A dialog that tells the user something: title, message and one button that closes it. */
@Composable
fun MessageDialog(title: String, message: String, buttonText: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(buttonText)
            }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}
