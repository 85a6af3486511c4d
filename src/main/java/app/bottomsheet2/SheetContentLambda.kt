/*
 * Renders one of four bottom-sheet bodies, chosen by the integer kind, and wires a nullable
 * primary callback and a required secondary callback into its buttons. Kinds 0 and 1 are compact
 * button lists that leave out the primary entry when its callback is null. Kind 2 and every other
 * value go through renderSheetBody, a centered column with an illustration, title, description and
 * two stacked buttons. Colors and illustrations are picked from isDarkTheme() each time the
 * content composes.
 */
package app.bottomsheet2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AppButtons
import app.work.ClampUtils
import app.ui.compose.ComposeUtilsKt
import app.theme4.EvvolioColors as AppColors
import app.theme4.Illustrations
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme

/**
 * The two callbacks and kind are fixed at construction; invoke reads them again on every
 * recomposition.
 */
class SheetContentLambda(
    private val primaryAction: (() -> Unit)?,
    private val secondaryAction: () -> Unit,
    private val kind: Int
) {

    // kind selects which of the sheet bodies is shown
    @Composable
    operator fun invoke() {
        // Any kind other than 0, 1 or 2, negatives included, falls to the else branch, so kind = 7
        // shows the yearly-plan body.
        when (kind) {
            0 -> {
                // With a null primary callback, only the secondary button is shown.
                if (primaryAction != null) {
                    AppButtons.actionButton(
                        stringResource(2131951967),
                        primaryAction,
                        iconRes = 2131231248,
                        size = ClampUtils.buttonSize(),
                        colors = ClampUtils.buttonColors(1),
                        isLoading = false
                    )
                }

                // The secondary button is always shown here, with the same size and colors as the
                // primary one.
                AppButtons.actionButton(
                    stringResource(2131951966),
                    secondaryAction,
                    iconRes = 2131231158,
                    size = ClampUtils.buttonSize(),
                    colors = ClampUtils.buttonColors(1),
                    isLoading = false
                )
            }

            1 -> {
                if (primaryAction != null) {
                    ComposeUtilsKt.textButtonLabel(
                        stringResource(2131953396),
                        primaryAction,
                        iconRes = 2131231159,
                        subtitle = null
                    )
                    // The divider is added only together with the primary entry, so a lone
                    // secondary entry has no divider above it.
                    AppButtons.divider()
                }

                val secondaryText = stringResource(2131953402)
                // Only the secondary label gets the accent tint of the active palette; the primary
                // label keeps the default content color.
                val iconTint = (if (isDarkTheme()) AppColors.dark else AppColors.light).accent.color
                ComposeUtilsKt.textButtonLabel(
                    secondaryText,
                    secondaryAction,
                    contentColor = iconTint,
                    iconRes = 2131231275,
                    subtitle = null
                )

                // Trailing 20 dp gap below the last entry.
                Spacer(Modifier.height(20.dp))
            }

            // Monthly-plan body: a 170 dp wide illustration and 32 dp above the title.
            2 -> {
                renderSheetBody(
                    darkIllustrationRes = Illustrations.dark.monthlyPlan,
                    lightIllustrationRes = Illustrations.light.monthlyPlan,
                    illustrationWidth = 170,
                    titleSpacing = 32,
                    titleRes = 2131953440,
                    descriptionRes = 2131953437,
                    primaryButtonTextRes = 2131953438,
                    secondaryButtonTextRes = 2131953439
                )
            }

            else -> {
                // Yearly-plan body: a slightly narrower 166 dp illustration and only 20 dp above
                // the title.
                renderSheetBody(
                    darkIllustrationRes = Illustrations.dark.yearlyPlan,
                    lightIllustrationRes = Illustrations.light.yearlyPlan,
                    illustrationWidth = 166,
                    titleSpacing = 20,
                    titleRes = 2131953462,
                    descriptionRes = 2131953459,
                    primaryButtonTextRes = 2131953460,
                    secondaryButtonTextRes = 2131953461
                )
            }
        }
    }

    /**
     * Shared layout for the plan bodies; each call site passes its own resource ids and two
     * spacing values, and both buttons use the class's callbacks.
     */
    @Composable
    private fun renderSheetBody(
        darkIllustrationRes: Int,
        lightIllustrationRes: Int,
        illustrationWidth: Int,
        titleSpacing: Int,
        titleRes: Int,
        descriptionRes: Int,
        primaryButtonTextRes: Int,
        secondaryButtonTextRes: Int
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            // The dark or light illustration is chosen at composition time; contentDescription is
            // null, so accessibility services skip it as decorative.
            Image(
                painter = painterResource(
                    if (isDarkTheme()) darkIllustrationRes else lightIllustrationRes
                ),
                contentDescription = null,
                modifier = Modifier.width(illustrationWidth.dp)
            )

            // Fixed gaps around the variable one: 24 dp above the image, then titleSpacing, 12,
            // 32, 6 and 20 dp further down.
            Spacer(Modifier.height(titleSpacing.dp))
            Text(
                text = stringResource(titleRes),
                textAlign = TextAlign.Center,
                style = LocalAppColors.current.headline.title
            )

            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(descriptionRes),
                style = LocalAppColors.current.regular.body,
                color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(32.dp))
            // The primary button keeps the default colors; only the secondary button below
            // overrides them.
            AppButtons.actionButton(
                stringResource(primaryButtonTextRes),
                primaryAction
            )

            Spacer(Modifier.height(6.dp))
            AppButtons.actionButton(
                stringResource(secondaryButtonTextRes),
                secondaryAction,
                colors = ClampUtils.secondaryButtonColors()
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}
