/*
 * Provides composable lambdas over an I4_2 item, picked by action. One draws the
 * fa_magnifying_glass drawable; the other passes the item to j4_2.a.c with a color set built from
 * the current color scheme. Both compare the caller's change bits with the composer and skip the
 * group when allowed. The companion holds one shared instance per action.
 */
package app.questionnaire.ui

import D0.I4_2
import D0.b4_2
import D0.j4_2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import androidx.compose.foundation.Image
import com.evvolio.android.R

/**
 * Composable content shared as two stable instances: [IconContent] draws the placeholder
 * drawable, [KeyedContent] draws the item with its default colors, partly overridden.
 */
class PlaceholderIconContent(
    val action: Int,
) : (I4_2, Composer, Int) -> Unit {
    override fun invoke(
        item: I4_2,
        composer: Composer,
        changed: Int,
    ) {
        when (action) {
            0 -> {
                // For example changed = 16 gives 16 and 0x11 = 16 and may skip, while 17 or 0
                // draws the image. The item is never read in this branch.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // contentDescription is null, so accessibility services get no description for
                    // the drawable.
                    Image(
                        painterResource(R.drawable.fa_magnifying_glass, composer, 0),
                        null, null, null, null, 0.0f, null, composer, 48, 124,
                    )
                }
            }

            else -> {
                var flags = changed
                // When bits 6 are clear, the caller said nothing about item, so the composer is
                // asked. With bit 8 clear it compares by equality through changed, otherwise by
                // identity through changedInstance. A changed item adds 4; an unchanged one adds
                // 2.
                if ((flags and 6) == 0) {
                    val itemChanged = if ((flags and 8) == 0) (composer as Composer).changed(item) else (composer as Composer).changedInstance(item)
                    flags = flags or (if (itemChanged) 4 else 2)
                }
                // For example changed = 16 with an unchanged item gives flags = 18, and 18 and
                // 0x13 = 18, so the group may skip. A changed item gives 20, and 20 and 0x13 = 16,
                // so the item is drawn again.
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val defaults = j4_2.a
                    // Since secondaryColor is Transparent, slots two to five always resolve to it.
                    // Since primaryColor is Unspecified, the other six slots always take the
                    // fields read from colors.
                    val secondaryColor = Color.Transparent
                    val primaryColor = Color.Unspecified
                    // Fallback colors come from the value read through LocalColorScheme. A slot uses them
                    // only when its override is 16L. The first slot and the last five slots take
                    // primaryColor, and slots two to five take secondaryColor.
                    val colors = j4_2.h((composer as Composer).consume(LocalColorScheme) as ColorScheme)
                    // 16L marks an unspecified color: the default value is used then
                    defaults.c(
                        item,
                        null,
                        false,
                        b4_2(
                            if (primaryColor != Color.Unspecified) primaryColor else colors.a,
                            if (secondaryColor != Color.Unspecified) secondaryColor else colors.b,
                            if (secondaryColor != Color.Unspecified) secondaryColor else colors.c,
                            if (secondaryColor != Color.Unspecified) secondaryColor else colors.d,
                            if (secondaryColor == Color.Unspecified) colors.e else secondaryColor,
                            if (primaryColor != Color.Unspecified) primaryColor else colors.f,
                            if (primaryColor != Color.Unspecified) primaryColor else colors.g,
                            if (primaryColor != Color.Unspecified) primaryColor else colors.h,
                            if (primaryColor != Color.Unspecified) primaryColor else colors.i,
                            if (primaryColor == Color.Unspecified) colors.j else primaryColor,
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composer,
                        0x6000008 or (flags and 0xe),
                        246,
                    )
                }
            }
        }
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        @JvmField
        val IconContent = PlaceholderIconContent(action = 0)

        @Suppress("ktlint:standard:property-naming")
        @JvmField
        val KeyedContent = PlaceholderIconContent(action = 1)
    }
}
