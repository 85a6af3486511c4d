/*
 * Reads a product's ingredients, and its score with its health status, from one of two
 * repositories chosen by DisplayMode. Shopping refreshes a shopping product by id, while Analysis
 * loads an ElriTix by ProductId. Each fetch calls its repository again, so loading both the score
 * and the ingredients makes two calls for the same product.
 */
package app.flow4

import Tf.ProductRepository
import Yb.ElriTixCache
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import app.ingredients.DisplayMode
import app.ingredients.IngredientScore

internal class ProductIngredientsRepository(
    private val shoppingProductRepository: ProductRepository,
    private val elriTixRepository: ElriTixCache,
) {

    suspend fun fetchIngredients(
        source: DisplayMode,
        productId: String,
    ): List<Ingredient> = when (source) {
        DisplayMode.Shopping -> {
            val product: ShoppingProduct = shoppingProductRepository.refreshProductById(productId)
            // !! throws a NullPointerException when the product has no ingredient list, and
            // LoadIngredientsCoroutine reports that as a failure.
            product.ingredients!!
        }

        DisplayMode.Analysis -> {
            val product: ElriTix = elriTixRepository.loadElriTix(ProductId(productId))
            // The same null rule applies to the ElriTix ingredient list.
            product.ingredients!!
        }
    }

    suspend fun findIngredientById(
        source: DisplayMode,
        productId: String,
        ingredientId: Int,
    ): Ingredient {
        val ingredients = fetchIngredients(source, productId)
        // single throws if no ingredient, or more than one ingredient, has this id.
        return ingredients.single { it.id == ingredientId }
    }

    suspend fun fetchScoreAndStatus(
        source: DisplayMode,
        productId: String,
    ): IngredientScore = when (source) {
        DisplayMode.Shopping -> {
            val product: ShoppingProduct = shoppingProductRepository.refreshProductById(productId)
            IngredientScore(
                score = product.currentScore,
                healthStatus = product.productHealthStatus
            )
        }

        DisplayMode.Analysis -> {
            val product: ElriTix = elriTixRepository.loadElriTix(ProductId(productId))
            IngredientScore(
                score = product.score,
                healthStatus = product.productHealthStatus
            )
        }
    }
}
