/*
 * Draws an article as a scaffold with a title bar above a scrolling list of its content blocks,
 * and connects that screen to the detail view model's state and the navigator's back stack.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.navigation2.AppNavigator
import app.ui.LoadingContainer
import article2.ArticleDetailData
import org.koin.androidx.compose.koinViewModel

@Composable
fun ArticleScreen(
    data: ArticleDetailData,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = { ArticleTopBar(title = data.title, onBackClick = onBackClick) },
        containerColor = Color.Transparent,
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            items(data.contents) { content -> ArticleContentItem(content) }
            // Added after all content blocks, so the list ends with a 24 dp gap even when contents
            // is empty.
            item(content = ArticleListItem)
        }
    }
}

@Composable
fun ArticleRoute(
    appNavigator: AppNavigator,
    viewModel: ArticleDetailViewModel = koinViewModel(),
) {
    // The route recomposes each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    LoadingContainer(
        loading = uiState.loading,
    ) {
        ArticleScreen(uiState.data as ArticleDetailData, appNavigator::popBackStack)
    }
}
