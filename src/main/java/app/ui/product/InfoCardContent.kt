/*
 * Supplies two fixed pieces of composable content chosen by an integer kind. Kind 0 draws the info
 * card body: a heart image, a bold heading, a subheading and three info lines. Any other value
 * draws a red allergy warning button card with an icon. The companion holds one shared instance
 * per kind, so callers pass infoContent or allergyWarningContent as content instead of building
 * new ones. The scope and changed arguments go unused, and the composer is used only for string
 * lookup.
 */
package app.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tag.TagColor as LabelColor

class InfoCardContent(
    // 0: body of the info card, anything else: the allergy warning label
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Kind 1 from allergyWarningContent falls to the else branch, as does any kind other than
        // 0.
        when (kind) {
            0 ->
                Column(
                    modifier = Modifier.padding(20.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_heart),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 14.dp),
                    )
                    Text(
                        text = ProductResources.string(composer, R.string.purchase_confidently),
                        modifier = Modifier.padding(top = 40.dp),
                        style = LocalAppTypography.current.heading.bold,
                    )
                    Text(
                        text = ProductResources.string(composer, R.string.community_driven_reviews),
                        modifier = Modifier.padding(top = 8.dp),
                        style = LocalAppTypography.current.body.semiBold,
                    )
                    // The first info line gets a 20dp gap below the subheading; the next two sit
                    // 8dp apart.
                    InfoLine(Modifier.padding(top = 20.dp), R.string.rating_help_you)
                    InfoLine(Modifier.padding(top = 8.dp), R.string.user_can_submit_review)
                    InfoLine(Modifier.padding(top = 8.dp), R.string.helps_us_safe_product)
                }

            else -> ProductTextButtonCard(
                text = ProductResources.string(composer, R.string.allergic_warning),
                showIcon = true,
                color = LabelColor.RED,
            )
        }
    }

    companion object {
        @JvmField
        val infoContent = InfoCardContent(0)

        @JvmField
        val allergyWarningContent = InfoCardContent(1)
    }
}
