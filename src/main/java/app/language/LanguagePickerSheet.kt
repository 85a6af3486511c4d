/*
 * Shows a sheet of five language buttons (Czech, English, Slovak, German, Polish) and passes the
 * chosen two-letter code to onLanguageSelected. PaddingContent is the entry point: it builds a
 * MaterialTheme from LocalAppTypography, applies the caller's padding in a Column, and then draws
 * LanguageSheetContent inside that Column. Each button's selected flag compares
 * Q6Util.currentLanguage() with its own code. That means the highlight follows whatever that call
 * returns when the sheet is composed.
 */
package app.language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.AppUtils
import app.theme4.LocalAppTypography
import app.util2.Q6Util
import com.evvolio.android.R

class LanguagePickerSheet(
    private val onLanguageSelected: (String) -> Unit,
    private val kind: Int,
) {
    @Composable
    fun ColumnScope.LanguageSheetContent() {
        // The 20 dp bottom padding keeps the last button clear of the sheet's lower edge.
        Column(modifier = Modifier.padding(bottom = 20.dp)) {
            // The order of these calls is the order shown on screen, and each lambda passes a
            // fixed code such as "cs".
            AppUtils.ChoiceButton(
                label = R.string.languages_cs,
                onclick = { onLanguageSelected("cs") },
                selected = Q6Util.currentLanguage() == "cs",
            )
            // Spacers go only between buttons, so five entries get four separators and none after
            // the last.
            HorizontalSpacer()
            AppUtils.ChoiceButton(
                label = R.string.languages_en,
                onclick = { onLanguageSelected("en") },
                selected = Q6Util.currentLanguage() == "en",
            )
            HorizontalSpacer()
            AppUtils.ChoiceButton(
                label = R.string.languages_sk,
                onclick = { onLanguageSelected("sk") },
                selected = Q6Util.currentLanguage() == "sk",
            )
            HorizontalSpacer()
            AppUtils.ChoiceButton(
                label = R.string.languages_de,
                onclick = { onLanguageSelected("de") },
                selected = Q6Util.currentLanguage() == "de",
            )
            HorizontalSpacer()
            AppUtils.ChoiceButton(
                label = R.string.languages_pl,
                onclick = { onLanguageSelected("pl") },
                selected = Q6Util.currentLanguage() == "pl",
            )
        }
    }

    @Composable
    fun PaddingContent(paddingValues: PaddingValues) {
        // Material typography built from the app's own text styles
        MaterialTheme(
            typography = Typography(
                titleLarge = LocalAppTypography.current.title.regular,
                bodyMedium = LocalAppTypography.current.regular.medium,
                labelSmall = LocalAppTypography.current.label.regular,
            ),
        ) {
            Column(modifier = Modifier.padding(paddingValues)) {
                // LanguageSheetContent is a ColumnScope extension, so it can only be called inside
                // a Column's content like this one.
                LanguageSheetContent()
            }
        }
    }
}
