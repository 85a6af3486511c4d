/*
 * Banner holding an id, image URL, title and a DetailId target.
 */
package app.home4

import com.evvolio.android.data.model.BannerId

data class Banner(
    val id: BannerId,
    val imageUrl: String,
    val title: String,
    val actionDirection: DetailId
)
