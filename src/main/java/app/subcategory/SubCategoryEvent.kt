package app.subcategory

import com.evvolio.android.data.model.SubCategory

/** What the subcategory screen sends to its navigation. */
sealed interface SubCategoryEvent {
  data class SubCategorySelected(val subCategory: SubCategory) : SubCategoryEvent
}
