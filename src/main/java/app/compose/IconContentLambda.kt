/*
 * Draws a fixed drawable resource as a Material3 Icon with 20dp padding on each side, centred in a
 * Box; being an object with an operator invoke, it is called like a composable function.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

object IconContentLambda {
    @Composable
    operator fun invoke() {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                modifier = Modifier.padding(20.dp),
                painter = painterResource(id = R.drawable.ic_edge_firefox_logo_24dp),
                contentDescription = null,
            )
        }
    }
}
