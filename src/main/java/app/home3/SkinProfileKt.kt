/*
 * Lays out a card of colored tiles in two equal-width columns, with an action button spanning the
 * full width below them. SkinProfileCard holds the state and the callbacks and passes them to
 * ProfileTile, which wraps each tile's title, optional subtitle and own content in a clickable
 * Surface. Tile colors are picked from the dark or light palette on each composition through
 * isDarkTheme. The skin-profile tile is disabled and dimmed until a completion state exists, and
 * the marketplace tile fades when it is not selected.
 */
package app.home3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme4.LocalAppTypography as LocalEvvolioTypography
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import com.evvolio.android.data.model.CompletionState

/**
 * This shape is shared by every tile and by the action button, so all their corners match.
 */
val tileShape = RoundedCornerShape(12.dp)

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
){
    val contentColor = Color(0xFFFFF0F0)
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = tileShape,
        color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).tiles.norbeVo,
        contentColor = EvvolioColors.tileContent
    ){
        // An explicit color here takes precedence over the Surface's contentColor for this Text.
        Text(
            text = "",
            color = contentColor
        )
    }
}

/**
 * Two alphas combine here. tileAlpha follows enabled and fades the whole surface, content
 * included. The alpha parameter scales only the background, the content color and the labels.
 */
@Composable
private fun ProfileTile(
    title : String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    alpha: Float = 1f,
    content: @Composable ColumnScope.() -> Unit,
){
    // When enabled flips, the value animates between 1 and 0.5 instead of jumping.
    val tileAlpha by animateFloatAsState(if (!enabled) 0.5f else 1f, label = "Tile alpha")
    Surface(
        onClick = onClick,
        modifier = modifier.alpha(tileAlpha),
        enabled = enabled,
        shape = tileShape,
        color = color.copy(alpha = alpha),
        contentColor = EvvolioColors.tileContent.copy(alpha = alpha)
    ){
        // Only top padding is applied here. The labels add their own 16dp horizontal padding,
        // while the content lambda sets its own spacing.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
        ) {
            // The label alpha multiplies with the content color's alpha. For example, with alpha
            // 0.5 and an opaque tileContent, the text color is at 0.5 and the layer is at 0.5, so
            // the text shows at about 0.25.
            LabeledText(
                title,
                subtitle,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .alpha(alpha)
            )
            content()
        }
    }
}


@Composable
private fun LabeledText(
    primary: String,
    secondary: String?,
    modifier: Modifier = Modifier,
){
    Column(modifier){
        Text(
            text = primary,
            color = LocalContentColor.current,
            style = LocalEvvolioTypography.current.bold.large,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // A null subtitle leaves out both the 4dp spacer and the second line, so the title stands
        // alone.
        secondary?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = it,
                color = LocalContentColor.current,
                style = LocalEvvolioTypography.current.regular.small,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun SkinProfileCard(
    state: CompletionState?,
    selected: Boolean,
    onSkinProfileClick: (CompletionState?) -> Unit,
    onScanClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onMarketplaceClick: () -> Unit,
    onNorbeVoClick: () -> Unit,
    modifier: Modifier = Modifier,

){
    // The alpha is computed once here so that the same animated value drives both the marketplace
    // tile's colors and its content. An unselected card gives 0.5.
    val marketplaceAlpha by animateFloatAsState(if (selected) 1f else 0.5f, label = "Marketplace tile alpha")
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The left column is 209 + 163 dp and the right one is 163 + 209 dp. Both total 372dp plus
        // a 12dp gap, so the columns end level while their tiles are staggered.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {

            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Because enabled is state != null, a null state leaves this tile disabled, so its
                // click never fires with null. The remember keys rebuild the click lambda only
                // when the state or the callback changes.
                ProfileTile(
                    title = stringResource(2131952103),
                    color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).tiles.skinProfile,
                    onClick = remember(state, onSkinProfileClick) { { onSkinProfileClick(state) } },
                    modifier = Modifier.height(209.dp),
                    subtitle = null,
                    enabled = state != null,
                ) {
                    SkinProfileTileContent(state)
                }
                ProfileTile(
                    title = stringResource(2131952101),
                    subtitle = stringResource(2131952100),
                    color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).tiles.scan,
                    onClick = onScanClick,
                    modifier = Modifier.height(163.dp)
                ) {
                    ScanTileContent()
                }
            }

            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ProfileTile(
                    title = stringResource(2131952096),
                    color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).tiles.favorites,
                    onClick = onFavoritesClick,
                    modifier = Modifier.height(163.dp)
                ) {
                    FavoritesTileContent()
                }
                ProfileTile(
                    title = stringResource(2131952098),
                    subtitle = stringResource(2131952097),
                    color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).tiles.marketplace,
                    alpha = marketplaceAlpha,
                    onClick = onMarketplaceClick,
                    modifier = Modifier.height(209.dp)
                ) {
                    MarketplaceTileContent(selected, marketplaceAlpha)
                }
            }

        }

        // The button sits below the row at full card width and is 144dp tall.
        ActionButton(
            modifier = Modifier.height(144.dp),
            onClick = onNorbeVoClick
        )

    }
}
