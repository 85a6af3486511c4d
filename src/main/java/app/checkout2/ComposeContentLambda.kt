/*
 * Draws one of several pieces of Compose content picked by an integer kind, with the same callback
 * wired as the click handler in each case. The when branch runs on each invoke, so the kind must
 * stay fixed for a given instance. Most branches draw their content and return Unit, but kind 6
 * draws nothing and returns a clickable Modifier that the caller must apply itself.
 */
package app.checkout2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import X9.p0_2

/** Composable content for several screens in one class; [kind] selects which is shown. */
class ComposeContentLambda(
    private val callback: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(): Any {
        // Kinds 1 and 4 make the same call with the same string and icon, and kinds 0 and 7 differ
        // from them only in the string resource.
        when (kind) {
            0 -> {
                val title = P4.g_2.Z(2131951794)
                p0_2.k(
                    title = title,
                    icon = 2131231107,
                    onClick = callback,
                )
            }
            1 -> {
                val title = P4.g_2.Z(2131953278)
                p0_2.k(
                    title = title,
                    icon = 2131231107,
                    onClick = callback,
                )
            }
            2 -> {
                val alignment = Alignment.CenterVertically
                IconButton(
                    onClick = callback,
                    modifier = VerticalAlignElement(alignment),
                    content = Me.b_2.a,
                )
            }
            3 -> {
                Mj.d_2.l(
                    callback,
                    e_2.p(Modifier, 0.0f, 150f, 1),
                )
            }
            4 -> {
                val title = P4.g_2.Z(2131953278)
                p0_2.k(
                    title = title,
                    icon = 2131231107,
                    onClick = callback,
                )
            }
            5 -> {
                // The color is picked each time this runs, taking t when qg.b_2.a() returns true
                // and s when it returns false.
                val color = (if (qg.b_2.a()) qg.l.t else qg.l.s).p
                kd.j_2.a(
                    2131231135,
                    callback,
                    color = color,
                )
            }
            6 -> {
                // This is the only branch that returns early, and its value is the Modifier rather
                // than Unit.
                return Modifier.clickable(
                    onClick = callback,
                )
            }
            7 -> {
                val title = P4.g_2.Z(2131952660)
                p0_2.k(
                    title = title,
                    icon = 2131231107,
                    onClick = callback,
                )
            }
            8 -> {
                val padding = 20.dp
                // The content is full width, with 12 dp of top padding and 20 dp at the bottom and
                // sides, plus system-bar insets limited by the given flag value. It is placed at
                // the end vertically and at the start horizontally.
                Column(
                    modifier = windowInsetsPadding(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = padding)
                            .padding(horizontal = padding),
                        LimitInsets(WindowInsetsHolder.current().systemBars, 16),
                    ),
                    verticalArrangement = Arrangement.End,
                    horizontalAlignment = Alignment.Start,
                ) {
                    P4.g_2.f(2131231135, callback)
                }
            }
            9 -> {
                val text = P4.g_2.Z(2131951898)
                H4.s_2.j(
                    text,
                    callback,
                    Modifier.padding(20.dp),
                )
            }
            10 -> {
                // Unlike kinds 0, 1, 4 and 7, this call passes no title, only the icon and the
                // callback.
                p0_2.k(
                    icon = 2131231107,
                    onClick = callback,
                )
            }
            11 -> {
                kd.j_2.c(
                    2131231107,
                    callback,
                    null,
                )
            }
            else -> {
                // Any kind other than 0 through 11, including a negative one, draws this text
                // button with its own icon, style and colors.
                val title = P4.g_2.Z(2131951963)
                val icon = 2131231243
                val style = G4.D_2.X()
                val colors = G4.D_2.Y(1)
                H4.s_2.j(
                    text = title,
                    onClick = callback,
                    icon = icon,
                    style = style,
                    colors = colors,
                )
            }
        }
        // Callers get Unit here for every kind except 6.
        return Unit
    }
}
