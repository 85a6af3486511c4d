/*
 * Draws a fixed, parameterless card body: an ingredient icon beside a bold title and a regular
 * description, both taken from string resources. The icon tint follows the app theme. The content
 * has no click handling or state, so it renders the same each time for a given theme.
 */
package app.ingredient.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import com.evvolio.android.R

@Composable
fun OutlinedCardContent() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null content description, so screen readers skip it. Its
        // tint comes from the dark or light palette's strong text colour.
        Icon(
            painter = painterResource(R.drawable.ic_ingredient),
            contentDescription = null,
            tint = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).textStrong
        )
        // There are 4dp between the title and description, while the row puts 16dp between the
        // icon and this column.
        val spacedBy = Arrangement.spacedBy(4.dp)
        Column(
            verticalArrangement = spacedBy
        ) {
            // Typography comes from the composition local, so styles follow whatever theme
            // provides it.
            Text(
                text = stringResource(R.string.ingredient_details_title),
                style = LocalAppTypography.current.bold.medium
            )
            Text(
                text = stringResource(R.string.ingredient_details_description),
                style = LocalAppTypography.current.regular.medium
            )
        }
    }
}
