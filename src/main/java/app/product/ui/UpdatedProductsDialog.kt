/*
 * Turns a set of product changes into one message and shows it in a MessageDialog, whose dismissal
 * calls onClose.
 */
package app.product.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cart2.Cart as ProductUpdates
import com.evvolio.android.data.model.format
import common.MessageDialog

@Composable
fun UpdatedProductsDialog(updates: ProductUpdates, onClose: () -> Unit) {
    val title = stringResource(2131953434)
    val resources = LocalContext.current.resources
    // One line per quantity or price change, then the service note, without trailing whitespace
    val message = remember(updates, resources) {
        val builder = StringBuilder()
        for (product in updates.products) {
            val quantityChange = product.quantityChange
            if (quantityChange != null) {
                // A quantity that drops to 0 uses a message that takes only the name. Otherwise,
                // for a change from 3 to 1, the name, "3" and "1" fill the template.
                val string = if (quantityChange.changedTo == 0) {
                    resources.getString(2131953430, product.itemName)
                } else {
                    resources.getString(
                        2131953433,
                        product.itemName,
                        quantityChange.changedFrom.toString(),
                        quantityChange.changedTo.toString()
                    )
                }
                // Nothing is inserted between entries, so any separation must come from the string
                // resources themselves.
                builder.append(string)
            }
            val priceChange = product.priceChange
            if (priceChange != null) {
                val string = resources.getString(
                    2131953431,
                    product.itemName,
                    priceChange.changedFromAmount.format(),
                    priceChange.changedToAmount.format()
                )
                builder.append(string)
            }
        }
        // Added once after all products, whether or not any product changed.
        if (updates.promoCodesChanged) {
            builder.append(resources.getString(2131953432))
        }
        builder.toString().trimEnd()
    }
    MessageDialog(
        title = title,
        message = message,
        buttonText = stringResource(2131952056),
        onDismiss = onClose
    )
}
