/*
 * Exposes the string wrapped in a product id.
 */
package app.search

import com.evvolio.android.data.model.ProductId

internal fun ProductId.unboxProductId(): String = value
