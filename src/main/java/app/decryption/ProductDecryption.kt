/*
 * Decrypts an encrypted ingredient string, parses it as a JSON list of Ingredient with Moshi and
 * copies the result into product models. decodeIngredients does the work; decryptIngredients turns
 * any failure into null after passing it to the session error handler and Crashlytics. The three
 * extension functions return the unchanged receiver whenever the result is null, and a null
 * encrypted value also gives null, so items without it pass through as they are.
 */
package app.decryption

import app.auth.SessionErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import app.data.continuations.AesCrypto as Decryptor
import app.meta.ApplicationFacade
import kotlinx.coroutines.CancellationException
import logging.Logger

suspend fun decryptIngredients(encrypted: String?): List<Ingredient>? =
    try {
        decodeIngredients(encrypted)
    } catch (e: Exception) {
        val loggedOutDueToBroken249Ingredients =
            ApplicationFacade.getInstance(SessionErrorHandler::class.java).handleBadPadding(e)

        Logger.e()
        // Cancellation is still rethrown so the coroutine cancels, but only after the session
        // handler and the logger have already run for it.
        if (e is CancellationException) {
            throw e
        }
        FirebaseCrashlytics.getInstance().recordException(e) {
            key("loggedOutDueToBroken249Ingredients", loggedOutDueToBroken249Ingredients)
            key("message", "Failed to decrypt product ingredients")
        }

        null
    }

suspend fun ProductItem.decryptProductItem(): ProductItem =
    decryptIngredients(encrypted = encrypted)?.let { ingredients ->
        copy(ingredients = ingredients)
    } ?: this

suspend fun ElriTix.decryptElriTix(): ElriTix =
    decryptIngredients(encrypted = encrypted)?.let { ingredients ->
        copy(ingredients = ingredients)
    } ?: this

suspend fun ShoppingProduct.decryptShoppingProduct(): ShoppingProduct =
    decryptIngredients(encrypted = encrypted)?.let { ingredients ->
        copy(ingredients = ingredients)
    } ?: this

suspend fun decodeIngredients(encrypted: String?): List<Ingredient>? {
    // Delegated lazily, so Moshi is looked up only when encrypted is non-null.
    val moshi by ApplicationFacade.lazyInstance(Moshi::class.java)

    return encrypted?.let { nonNullEncrypted ->
        val plaintext = Decryptor.decrypt(nonNullEncrypted)

        moshi.adapter<List<Ingredient>>(
            Types.newParameterizedType(List::class.java, Ingredient::class.java),
        ).fromJson(plaintext)
    }
}
