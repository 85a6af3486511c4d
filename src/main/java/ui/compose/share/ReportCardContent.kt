/*
 * Builds composable lambdas for two cards: a photo card with title, description, tappable
 * thumbnails and an optional action button, and a list item wrapping a completion state card. Each
 * returns a lambda with a receiver, so the caller runs it inside its own ColumnScope or item
 * scope. Loading flags feed placeholders and button availability rather than removing content.
 */
package ui.compose.share

import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.buttonAvailability
import components.primaryButtonColors
import components.secondaryButtonColors
import effects.loadingPlaceholder
import home.CompletionStateCard
import home.HomeShapes
import app.home4.HomeData
import app.theme4.LocalAppTypography
import widgets.AppButton

/**
 * Content of an outlined card: title and description, one thumbnail per picked photo
 * and, when [buttonText] is set, an action button.
 */
fun photoCardContent(
    images: List<Uri>,
    buttonText: String?,
    onButtonClick: () -> Unit,
    isLoading: Boolean,
    useSecondaryColors: Boolean,
    title: String,
    description: String,
    onImageClick: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Title and description form one block 6 dp apart, so the outer 20 dp spacing separates
        // that block from the thumbnails and the button.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = title, style = LocalAppTypography.current.headline.primary)
            Text(text = description, style = LocalAppTypography.current.body.tertiary)
        }
        // Each thumbnail gets a click lambda remembered per index, so with three photos tapping
        // the second calls onImageClick(1), and the lambda is rebuilt only when the callback or
        // index changes.
        images.forEachIndexed { index, uri ->
            val onClick = remember(onImageClick, index) { { onImageClick(index) } }
            b_2.a(uri, onClick, null, isLoading)
        }
        // A null buttonText leaves the card without a button; otherwise availability comes from
        // isLoading and useSecondaryColors picks the secondary or primary color set.
        if (buttonText != null) {
            AppButton(
                buttonText,
                onButtonClick,
                icon = 2131231121,
                availability = buttonAvailability(isLoading),
                colors = if (useSecondaryColors) secondaryButtonColors() else primaryButtonColors(),
            )
        }
    }
}

/** Lazy list item showing the completion state, dimmed by a placeholder while loading. */
fun completionStateItem(
    homeData: HomeData,
    onSelect: (Any?) -> Unit,
    onStart: () -> Unit,
    onContinue: () -> Unit,
    onRestart: () -> Unit,
    onDismiss: () -> Unit,
    isLoading: Boolean,
    isRefreshing: Boolean,
): @Composable a_2.() -> Unit = {
    val completionState = homeData.completionState
    val modifier = a_2.a(
        this,
        Modifier
            .padding(horizontal = 20.dp)
            .loadingPlaceholder(isLoading || isRefreshing, HomeShapes.card),
    )
    CompletionStateCard(
        completionState,
        homeData.completionDetails,
        onSelect,
        onStart,
        onContinue,
        onRestart,
        onDismiss,
        modifier,
    )
}
