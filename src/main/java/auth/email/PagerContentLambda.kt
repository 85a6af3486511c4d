/*
 * Supplies two Compose content bodies chosen by lambdaIndex, with receiver holding the value each
 * one captured. Index 0 draws a 16dp SectionLayout icon whose drawable and tint follow a checked
 * flag and the dark or light palette. Every other index renders one onboarding pager page from
 * OnboardingPages.pages and keeps its click callback in the composer slot.
 */
package auth.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambdas.IndexedLambda
import app.theme4.EvvolioColors as AppColors
import app.theme4.Illustrations
import app.theme4.ThemeLocals
import app.ui.compose2.ComposeModifiers
import keyevent.StringResolver
import app.home5.SectionLayout
import app.ui.util.UiHelpers
import onboarding.OnboardingPages

class PagerContentLambda(val receiver: Any?, val lambdaIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                val animatedContentScope = obj as AnimatedContentScope
                val checked = obj2 as Boolean
                val composer = obj3 as Composer
                (obj4 as Number).toInt()
                // The two states map to different drawable ids, and the tint below is chosen the
                // same way.
                val iconRes = if (checked) 2131231124 else 2131231135
                val tint: Long
                if (checked) {
                    // Each branch opens a replace group under its own key so Compose keeps their
                    // slots apart, and the single endReplaceGroup after the if closes whichever
                    // one was opened.
                    composer.startReplaceGroup(-1604164478)
                    tint = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).primary.main
                } else {
                    composer.startReplaceGroup(-1604163358)
                    tint = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).missing.value
                }
                composer.endReplaceGroup()
                val modifier = Modifier.size(16.dp)
                (receiver as SectionLayout).Section(iconRes, modifier, tint, composer, 48, 0)
            }
            else -> {
                val pagerScope = obj as PagerScope
                val page = (obj2 as Number).toInt()
                val composer2 = obj3 as Composer
                val changed = (obj4 as Number).toInt()
                val illustrations = if (ThemeLocals.isDarkTheme(composer2)) Illustrations.dark else Illustrations.light
                val pages = OnboardingPages.pages
                // page indexes the list directly, so it must be within OnboardingPages.pages, and
                // the image follows the dark or light illustration set.
                val imageRes = pages[page].imageRes(illustrations)
                val title = UiHelpers.getString2(composer2, pages[page].titleRes)
                val description = UiHelpers.getString2(composer2, pages[page].descriptionRes)
                val buttonText = UiHelpers.getString2(composer2, pages[page].buttonRes)
                composer2.startReplaceGroup(-1633490746)
                val onPageAction = receiver as Function1<*, *>
                // Recreate the callback when the handler or the page index changed
                val invalid = composer2.changed(onPageAction) or
                    (((changed and 0x70) xor 0x30) > 32 && composer2.changed(page) || (changed and 0x30) == 32)
                // For the page bits of changed: with 0x20, 0x20 xor 0x30 is 16, so
                // composer.changed(page) is skipped and (0x20 and 0x30) == 32 forces a new
                // callback; with 0, 48 > 32, so the composer is asked whether page differs.
                var callback = composer2.rememberedValue()
                if (invalid || callback === Composer.Empty) {
                    // Built from page, 3 and the handler, then stored so that recompositions with
                    // the same inputs reuse it.
                    callback = IndexedLambda(page, 3, onPageAction)
                    composer2.updateRememberedValue(callback)
                }
                val onClick = callback as Function0<*>
                composer2.endReplaceGroup()
                StringResolver.PagerPage(
                    imageRes,
                    title,
                    description,
                    buttonText,
                    onClick,
                    ComposeModifiers.defaultModifier(composer2),
                    composer2,
                    0
                )
            }
        }
        return Unit
    }
}
