/*
 * Shows a product's body-match state as a 16 dp icon followed by a text label, both driven by one
 * DataState<BodyMatch>. Screen places StateBody, the icon, beside StateWithTheme, the label, and
 * each branches on Loading, Error and Data on its own. Loading gives a spinner plus a shimmering
 * sample label, and Error gives a no-match icon plus placeholder text. Data hands the BodyMatch to
 * MatchBadge and Details. Icons take their shared-bounds key from LocalProductId, so without a
 * product id that key is null.
 */
@file:JvmName("MatchContent")

package app.lorsaria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.core.LocalProductId
import app.core.ProductSharedKeys
import app.home3.LoadingIndicator
import app.home3.sharedBoundsModifier
import app.listing.BodyMatch
import app.listing.NoBodyMatch
import app.listing.Personalized
import app.listing.ProductPlaceholder
import skin.BodyPartType
import app.support.formatPercent
import app.theme4.LocalEvvolioTheme
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import app.ui.compose2.shimmer
import app.ui.util.R
import com.evvolio.android.data.model.DataState

/**
 * Main screen that chooses the correct layout
 * per [DataState] value
 */
@Composable
fun Screen(
    match: DataState<BodyMatch>,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Both children read the same match value, so the icon and the label always reflect one
        // state.
        StateBody(match)
        StateWithTheme(match)
    }
}

@Composable
fun StateBody(match: DataState<BodyMatch>) {
    when (match) {
        // The loading box uses the icon's 16 dp size and shared key, so the spinner holds the
        // icon's place in the row. The 14 dp indicator sits centered inside.
        DataState.Loading -> Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.sharedBoundsModifier(
                LocalProductId.current?.value?.let { ProductSharedKeys(it) }?.keys?.iconKey
            ).size(16.dp)
        ) {
            LoadingIndicator(size = 14)
        }
        // Error draws the no-match icon in the neutral decoration color, which looks the same as
        // NoBodyMatch.
        DataState.Error -> drawIcon(
            false,
            iconColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationStrong
        )
        is DataState.Data -> MatchBadge(match.data)
    }
}

@Composable
fun MatchBadge(match: BodyMatch) {
    when (match) {
        NoBodyMatch -> drawIcon(
            false,
            iconColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationStrong,
        )
        // ProductPlaceholder shows the match icon, but in the neutral color. Only Personalized
        // takes its tint from match.status.color.
        ProductPlaceholder -> drawIcon(
            true,
            iconColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationStrong,
        )
        is Personalized -> drawIcon(
            true,
            iconColor = match.status.color
        )
    }
}

@Composable
fun drawIcon(matched: Boolean, iconColor: Color) {
    // matched only picks the drawable, and the color comes entirely from iconColor.
    Icon(
        painter = painterResource(
            if (matched) R.drawable.ic_match else R.drawable.ic_no_match
        ),
        contentDescription = null,
        // shared element key of the current product, if one is provided
        modifier = Modifier.sharedBoundsModifier(
            LocalProductId.current?.value?.let { ProductSharedKeys(it) }?.keys?.iconKey
        ).size(16.dp),
        tint = iconColor
    )
}

@Composable
fun StateWithTheme(
    state: DataState<BodyMatch>,
    style: TextStyle = LocalEvvolioTheme.current.typography.body,
) {
    CompositionLocalProvider(LocalTextStyle provides style) {
        when (state) {
            // Loading renders a real label with a sample 100 percent and FACE under shimmer, so
            // the placeholder has the shape of a loaded label.
            DataState.Loading -> BodyPartSection.BodyPartLabel(
                formatPercent(100),
                BodyPartType.FACE,
                Modifier.shimmer()
            )
            DataState.Error -> BodyPartSection.Placeholder()
            is DataState.Data -> StyledDetails(state.data, style)
        }
    }
}

@Composable
fun StyledDetails(
    match: BodyMatch,
    style: TextStyle
) {
    // This sets the same style again inside StateWithTheme's provider, so Details sees the style
    // that was passed in.
    CompositionLocalProvider(LocalTextStyle provides style) {
        Details(match)
    }
}

@Composable
fun DetailsContainer(
    match: BodyMatch,
    modifier: Modifier = Modifier,
    style: TextStyle
) {
    // This differs from StyledDetails only in forwarding a modifier to Details.
    CompositionLocalProvider(LocalTextStyle provides style) {
        Details(match, modifier)
    }
}
