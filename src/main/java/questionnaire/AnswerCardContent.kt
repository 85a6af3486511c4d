/*
 * Draws one questionnaire answer as a padded row: the answer text on the left and a radio
 * indicator on the right. The indicator shows as selected when this answer's id matches the
 * question's selectedAnswerId. The enabled flag only reaches the indicator; the text looks the
 * same either way.
 */
package questionnaire

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.shared.RadioIndicator
import app.theme4.LocalAppTypography as LocalAppColors
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire

@Composable fun AnswerCardContent(answer: FenmeLiaQuestionnaire.Answer, question: ui.routines.questionnaire.Question, enabled: Boolean) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take all width left after the spacer and the indicator, so long
        // answers wrap and then ellipsize after three lines instead of pushing the radio off the
        // row.
        Text(
            text = answer.text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalAppColors.current.bold.medium,
        )

        Spacer(modifier = Modifier.width(16.dp))
        RadioIndicator(
            selected = answer.id == question.selectedAnswerId,
            enabled = enabled,
        )
    }
}
