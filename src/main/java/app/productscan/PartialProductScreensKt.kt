/*
 * Compose UI for completing a partially known product. PartialProductRoute collects the
 * ViewModel's state, registers an image picker whose result goes back to the ViewModel, and
 * navigates up whenever the ViewModel emits an event. It passes the state and callbacks to
 * PartialProductScaffold, which places a top bar above the screen content. ProductDetailsSection
 * lays out a scrollable column with the product summary, a titled image block and a notification
 * toggle. Toggling notify and removing images change ViewModel state directly, while submitting
 * runs SubmitPartialProductLambda in the ViewModel's scope.
 */
@file:JvmName("PartialProductScreensKt")

package app.productscan

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import images.ImageList
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import partialproduct.PartialProductState
import app.theme4.EvvolioColors as AppColors
import app.ui.divider.SectionDivider
import app.ui.effects.ObserveEvents
import app.ui.product.ProductSummaryHeader
import app.ui.screen.ScreenContainer
import app.theme4.AppTheme
import app.ui.toggle.ToggleOptionRow
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.ui.common.contracts.TakeOrPickImageContract
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The padding the Scaffold supplies for its top bar is applied to the content, so the content is
 * not drawn beneath the bar.
 */
@Composable
fun PartialProductScaffold(state: PartialProductState, onNavigateBack: () -> Unit, onRetake: () -> Unit, onImageSelect: (Int) -> Unit, onSubmit: () -> Unit, onToggleNotify: () -> Unit) {
    Scaffold(
        topBar = {
            PartialProductTopBar(onNavigateBack = onNavigateBack)
        },
        containerColor = AppColors.background,
        content = { innerPadding ->
            ProductScreenContent(state, onRetake, onImageSelect, onSubmit, onToggleNotify, modifier = Modifier.padding(innerPadding))
        }
    )
}

@Composable
fun ProductDetailsSection(product: SearchResponse.Incomplete.Product, imageList: ImageList, isEnabled: Boolean, 
                          isExpanded: Boolean, onToggleExpand: () -> Unit, onImageSelect: (Int) -> Unit, onToggleNotify: () -> Unit, modifier: Modifier) {
    // One value serves as the horizontal inset of the title and image block and as the height of
    // every spacer, 20 dp each.
    val horizontalPadding = 20.dp

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        ProductSummaryHeader(product.imageUrl, product.brand, product.name, null, null, {}, true)

        SectionDivider()

        Spacer(Modifier.height(horizontalPadding))
        Text(
            text = stringResource(2131953287),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = AppTheme.typography.title
        )

        Spacer(Modifier.height(horizontalPadding))
        val name = stringResource(2131953279)

        val brand = stringResource(2131953280)

        // Get the URIs from the imageList
        val imageUris = imageList.images.map { it.uri }

        // Status message shown only when the image list asks for it
        val statusMessage = if (imageList.showError) stringResource(2131953286) else null

        // The image block gets the URIs in list order, a status text only when the list's
        // showError flag is set, and the list's isValid flag with isExpanded.
        android.support.v4.media.session.b_2.d(
            name,
            brand,
            onToggleExpand,
            onImageSelect,
            Modifier.padding(horizontal = horizontalPadding),
            imageUris,
            statusMessage,
            imageList.isValid,
            isExpanded
        )

        Spacer(Modifier.height(horizontalPadding))

        SectionDivider()

        ToggleOptionRow(null, onToggleNotify, isEnabled, isExpanded)

        Spacer(Modifier.height(horizontalPadding))
    }
}

@Composable
fun PartialProductRoute(navigator: DestinationsNavigator, viewModel: PartialProductViewModel = koinViewModel()) {

    // Collect UI state
    val uiState by viewModel.uiState.collectAsState()

    // Whatever the take-or-pick contract returns is passed unchanged to onImageResult. The retake
    // callback starts the launcher with Unit.
    val pickImage = rememberLauncherForActivityResult(contract = TakeOrPickImageContract(), onResult = { imageUri ->
        viewModel.onImageResult(imageUri)
    })

    // The submit lambda is the only code here that sends to the ViewModel's conflated channel, and
    // it does so only after a successful upload, which then pops this screen.
    ObserveEvents(viewModel.events, null) {
        navigator.navigateUp()
    }

    ScreenContainer {
        // Submission runs in viewModelScope, so leaving composition does not cancel it, and it
        // uses the uiState read at the last recomposition. The notify toggle flips notifyUser
        // atomically through update.
        PartialProductScaffold(
            state = uiState,
            onNavigateBack = { navigator.navigateUp() },
            onRetake = { pickImage.launch(Unit) },
            onImageSelect = { index -> viewModel.removeImage(index) },
            onSubmit = {
                viewModel.viewModelScope.launch { SubmitPartialProductLambda(viewModel, uiState)() }
            },
            onToggleNotify = {
                viewModel.uiStateFlow.update { it.copy(notifyUser = !it.notifyUser) }
            }
        )
    }
}
