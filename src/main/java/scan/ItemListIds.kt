package scan

import analytics.CartEvent
import com.google.firebase.analytics.ParametersBuilder

/** Names the product list that the event's items were shown in. */
fun ParametersBuilder.putItemListId(list: CartEvent) {
    param("item_list_id", list.value)
}
