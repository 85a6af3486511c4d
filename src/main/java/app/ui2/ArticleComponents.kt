package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme4.LocalAppTypography
import coil.compose.AsyncImage
import com.evvolio.android.R
import com.evvolio.android.data.model.BannerDetail
import com.evvolio.android.data.model.BannerDetail.Content as ArticleDetailContent

/** The article's top bar: a back button, then the title on one line. */
@Composable
fun ArticleTopBar(title: String, onBackClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(painterResource(R.drawable.ic_back), contentDescription = null)
        }
        Text(
            title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.bold.large,
        )
    }
}

/**
 * One entry of an article, drawn as the article list draws it: a header in the large title style,
 * a paragraph in the medium body style 12dp below, or the image full width. Text keeps 20dp off
 * both edges.
 */
@Composable
fun ArticleContentItem(content: ArticleDetailContent) {
    val horizontalPadding = Modifier.padding(horizontal = 20.dp)
    when (content) {
        is BannerDetail.Header -> Text(
            content.text,
            horizontalPadding,
            style = LocalAppTypography.current.headline.large,
        )
        is BannerDetail.Body -> Text(
            content.text,
            Modifier.padding(top = 12.dp).then(horizontalPadding),
            style = LocalAppTypography.current.regular.medium,
        )
        is BannerDetail.Image -> AsyncImage(
            content.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
