package app.navigation

import androidx.lifecycle.SavedStateHandle
import app.navargs2.ParamNavType
import app.product3.ProductNavArgs
import article2.ArticleDetailNavArgs
import com.evvolio.android.data.model.BannerDetailId

/**
 * The navigation arguments of class [argsClass] that the destination put in [argsContainer], each
 * read under the name of its route placeholder, as the destinations' argsFrom read them.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    ProductNavArgs::class.java -> ProductNavArgs(
        ParamNavType.getProductMode(argsContainer, "mode")
            ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
    )
    ArticleDetailNavArgs::class.java -> ArticleDetailNavArgs(
        argsContainer.get<String>("title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        argsContainer.get<BannerDetailId>("id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )
    else -> error("Class $argsClass is not a navigation arguments class!")
} as T
