/*
 * Draws the skin matching banner body inside a BoxWithConstraints: an illustration pinned to the
 * top end when the box is wider than 320dp, a title with three bullets, and a primary button whose
 * label depends on completionState. The available width decides both the illustration and the
 * extra column modifier, and the button click goes straight to onClick.
 */
package app.renvevex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonStyle
import app.ui.buttons.PrimaryButton
import app.ui.components.BulletPoint
import app.ui.util.thenIf
import app.theme4.AppTheme
import app.ui.theme.Illustration
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme
import com.evvolio.android.data.model.CompletionState

/**
 * Body of the skin matching banner: an illustration on wide screens, the explanation bullets
 * and the button whose label follows [completionState].
 */
@Composable
internal fun BoxWithConstraintsScope.RenveVexContent(
    completionState: CompletionState,
    onClick: () -> Unit,
) {
    // Strictly greater: a 360dp box shows the illustration, a box of exactly 320dp does not.
    val isWide = maxWidth > 320.dp
    if (isWide) {
        // align comes from the BoxWithConstraintsScope receiver; the 210dp image is shifted 72dp
        // toward the end and 35dp up, then rotated by -85 degrees, and its drawable follows the
        // dark or light theme.
        Image(
            painter = painterResource(
                (if (isDarkTheme()) Illustration.RenveVexDark else Illustration.RenveVexLight).drawableRes
            ),
            contentDescription = null,
            modifier = Modifier
                .size(210.dp)
                .offset(72.dp, (-35).dp)
                .rotate(-85.0f)
                .align(Alignment.TopEnd),
        )
    }
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        // wideBannerColumnModifier is added only on wide boxes, so narrow ones keep just the outer
        // 20dp horizontal padding.
        Column(modifier = Modifier.thenIf(isWide, wideBannerColumnModifier)) {
            Text(
                text = stringResource(2131953327),
                modifier = Modifier.padding(top = 26.dp),
                style = AppTheme.typography.headline.medium,
            )
            // The first bullet sits 20dp below the title and the next ones 8dp apart, all drawn
            // with the text colour and the primary accent.
            BulletPoint(
                Modifier.padding(top = 20.dp),
                stringResource(2131952794),
                AppTheme.colors.text,
                AppTheme.colors.accent.primary,
            )
            BulletPoint(
                Modifier.padding(top = 8.dp),
                stringResource(2131952793),
                AppTheme.colors.text,
                AppTheme.colors.accent.primary,
            )
            BulletPoint(
                Modifier.padding(top = 8.dp),
                stringResource(2131952795),
                AppTheme.colors.text,
                AppTheme.colors.accent.primary,
            )
        }
        // NOT_STARTED and STARTED each get their own label; any other state, FINISHED included,
        // falls to the third.
        val buttonText = stringResource(
            when (completionState) {
                CompletionState.NOT_STARTED -> 2131952791
                CompletionState.STARTED -> 2131952789
                else -> 2131952792
            }
        )
        val buttonStyle = ButtonStyle(
            36.dp,
            12.dp,
            LocalAppColors.current.button.primary,
            PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
            20.dp,
        )
        // The test tag lets UI tests find the button.
        PrimaryButton(
            buttonText,
            onClick,
            Modifier
                .padding(top = 16.dp, bottom = 14.dp)
                .testTag("skin_matching_button"),
            2131231283,
            style = buttonStyle,
        )
    }
}
