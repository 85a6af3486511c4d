/*
 * Emits one WewellTag per category into the caller's FlowRow, so the chips wrap using that row's
 * spacing. The caller holds the selection: a click reports the category through onCategoryClick,
 * and the caller passes the chosen id back in as selectedCategoryId.
 */
package addproduct

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState

import designsystem.WewellTag
import designsystem.rememberButtonColors
import designsystem.rememberSectionStyle
import designsystem.rememberTextColors

/**
 * Precondition: state must be DataState.Data, or the cast throws. Only the chip whose id equals
 * selectedCategoryId gets the text colors; every other chip gets the button colors.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CategoryChipList(
    state: DataState<List<Category>>,
    selectedCategoryId: CategoryId?,
    onCategoryClick: (Category) -> Unit,
) {
    (state as DataState.Data<List<Category>>).data.forEach { category ->
        WewellTag(
            text = category.text,
            iconRes = 2131231262,
            style = rememberSectionStyle(),
            color = if (category.id == selectedCategoryId)
                rememberTextColors() else rememberButtonColors(),
            onClick = { onCategoryClick(category) }
        )
    }
}
