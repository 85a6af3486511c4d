/*
 * Holds app-wide state: connectivity, pending dialog, token and marketplace flags, version check,
 * cart count, development data and UI feature switches. It is an immutable data class, so changes
 * are made through copy.
 */
package app.globalstate

import app.development.DevelopmentData
import app.home2.VersionCheckState
import com.evvolio.android.ui.global.data.HomeResettingState

data class GlobalState(
    val isNetworkConnected: Boolean,
    val showDialog: GlobalDialogState?,
    val hasToken: Boolean?,
    val versionCheckState: VersionCheckState,
    val marketplaceEnabled: Boolean?,
    val homeResettingState: HomeResettingState?,
    val numberOfItemsInCart: Int,
    val developmentData: DevelopmentData?,
    val sharedElementsEnabled: Boolean,
    val zoomableImageOverlayEnabled: Boolean,
) {
    /**
     * True once both nullable flags are known, whatever their values: hasToken false and
     * marketplaceEnabled false still give true. It is recomputed on each construction, copy
     * included.
     */
    val hasTokenAndMarketplace: Boolean = hasToken != null && marketplaceEnabled != null
}
