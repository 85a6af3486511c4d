/*
 * Composable questionnaire screen in which a weighted upper column holds an illustration, a
 * highlighted title and a card showing answer progress, while a note and a primary button stay
 * below it. The caller owns answerCount and answerState, and this screen only reads them and hands
 * them to CardContent. Because answerCount is read here, a change to it recomposes the screen and
 * re-evaluates the button state. The button forwards clicks to onNext and is enabled only once at
 * least two answers are counted.
 */
package app.timer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

@Composable
fun QuestionnaireContent(
    onNext: () -> Unit,
    questionnaireId: Long,
    answerCount: MutableIntState,
    totalQuestions: Int,
    answerState: State<Boolean>
) {
    // The outer column fills the screen and pads for the system bars, so that the top content and
    // the bottom button both clear the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = 20.dp)
    ) {
        // weight(1f) gives this section all the height left after the fixed spacers, the note and
        // the button, which keeps those pinned to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpacedDivider()

            // The illustration variant follows the app's dark-theme check, and the image is
            // decorative, so contentDescription is null.
            Image(
                painter = painterResource(
                    (if (isAppInDarkTheme()) Illustration.QuestionnaireDark else Illustration.QuestionnaireLight).drawableRes
                ),
                contentDescription = null,
                modifier = Modifier.size(257.dp).align(Alignment.CenterHorizontally),
            )

            SpacedDivider()

            // The title and subtitle strings go through highlightedText together with a bold
            // italic span style, and the result is centred across the full width.
            Text(
                text = highlightedText(
                    stringResource(R.string.common__survey_title),
                    stringResource(R.string.common__survey_subtitle),
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bold.medium,
            )

            SpacedDivider(space = 14.dp)

            ContentCard(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    CardContent(
                        questionnaireId = questionnaireId,
                        answerCount = answerCount,
                        totalQuestions = totalQuestions,
                        answerState = answerState,
                    )
                }
            )

            SpacedDivider(weight = 5f)
        }

        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.common__required_fields_mobile_fmt),
            modifier = Modifier.fillMaxWidth(),
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.regular.small,
        )

        Spacer(Modifier.height(20.dp))

        PrimaryButton(
            text = stringResource(R.string.alfredService__btn_log),
            onClick = onNext,
            state = if (answerCount.intValue >= 2) ButtonState.Enabled else ButtonState.Disabled,
        )

        Spacer(Modifier.height(20.dp))
    }
}
