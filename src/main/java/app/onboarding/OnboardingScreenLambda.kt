/*
 * Lays out a full-screen onboarding page inside the safe-drawing insets. The page stacks a cropped
 * illustration sized as a fraction of the screen height, a content column listing every
 * CheckoutConfigSource entry, and a next button, with a back icon button overlaid at the top end.
 * Heights scale with configuration.screenHeightDp, so the caller's Configuration and
 * heightFraction decide how much room the illustration takes. onNext and onBack are invoked only
 * from those two buttons.
 */
package app.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButtons
import checkout.CheckoutConfigSource
import app.ui.util2.ComposeHelpers
import app.ui.compose2.ComposeNavUtils
import app.ui.util.ScreenComponents
import app.theme4.isDarkTheme

class OnboardingScreenLambda(
    public val configuration: Configuration,
    public val heightFraction: Double,
    public val contentModifier: Modifier,
    public val onNext: () -> Unit,
    public val onBack: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Box stacks its children, so the Row declared after the Column draws on top of the
        // illustration.
        Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
            Column {
                // Illustration area takes a fraction of the screen height
                Column(
                    modifier = Modifier
                        .height((configuration.screenHeightDp * heightFraction).dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Crop fills the fixed-height area by cutting the edges instead of leaving
                    // bars. For example, screenHeightDp 800 with heightFraction 0.4 gives a 320 dp
                    // high area.
                    Image(
                        painter = painterResource(
                            if (isDarkTheme()) 2131231302 else 2131231301
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // weight(1f) gives this column all the height left over after the illustration and
                // the button, which keeps the button at the bottom. contentModifier comes first in
                // the chain, so the caller's modifiers apply before these. At 800 dp, the top
                // padding is 19.68 dp.
                Column(
                    modifier = contentModifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                        .padding(top = (configuration.screenHeightDp * 0.0246).dp)
                ) {
                    ComposeHelpers.onboardingTitle(
                        stringResource(2131952828),
                        stringResource(2131952829),
                        isCentered = true
                    )
                    Spacer(Modifier.height(24.dp))
                    // Entries are shown in declaration order, with spacers only between them, so n
                    // entries give n − 1 gaps of 15.76 dp on an 800 dp screen.
                    CheckoutConfigSource.entries.forEachIndexed { index, cartItem ->
                        ScreenComponents.CartItemRow(cartItem)
                        if (index != CheckoutConfigSource.entries.lastIndex) {
                            Spacer(Modifier.height((configuration.screenHeightDp * 0.0197).dp))
                        }
                    }
                }

                // The test tag lets UI tests find and click this button.
                AppButtons.actionButton(
                    stringResource(2131952823),
                    onNext,
                    Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .testTag("onboarding_next")
                )
            }

            // Arrangement.End puts the back button at the end edge, which is the right side in
            // left-to-right layouts and the left side in right-to-left ones.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.End
            ) {
                ComposeNavUtils.iconButton(2131231135, onBack)
            }
        }
    }
}
