/*
 * Bundles a CustomList with the SourceId given as deleteCustomListRepositorySourceId.
 */
package app.customlist

import cart.SourceId
import com.evvolio.android.ui.customlist.network.model.CustomList

data class CustomListProductsNavArgs(
    val customList: CustomList,
    val deleteCustomListRepositorySourceId: SourceId
)
