/*
 * Rebuilds a screen's argument object from a SavedStateHandle by matching the requested class and
 * reading each argument under its route placeholder name. A mandatory argument that is absent
 * throws RuntimeException naming its key, while optional ones simply pass null through. Some
 * wrapped ids, such as OrderId, DialCode and Barcode, are unwrapped to their value because the
 * args class takes the raw value, while other args classes take the wrapper itself. The reified
 * extension is the usual entry point. A class with no branch fails with IllegalStateException. The
 * final cast to T is unchecked, so each branch must build exactly the class it matches.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import app.auth2.ResetPasswordNavArgs
import app.auth3.EmailSignInNavArgs
import app.cart.nav.AddProductNavArgs
import app.navargs2.ParamNavType
import app.orderdetail.OrderDetailPackageNavArgs
import app.orderdetail.OrderDetailScreenNavArgs
import app.phonecode.PhoneCodeSelectorNavArgs
import app.product3.ProductNavArgs
import app.review.form.ReviewFormNavArgs
import app.review3.UserReviewDetailNavArgs
import app.scan.Barcode
import article2.ArticleDetailNavArgs
import com.evvolio.android.data.model.BannerDetailId
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.Email
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import partialproduct.PartialProductNavArgs
import returnform.ReturnFormNavArgs
import ui.routines.questionnaire.FenmeLiaQuestionnaireNavArgs

/**
 * The navigation arguments of class [argsClass] that the destination put in [argsContainer], each
 * read under the name of its route placeholder, as the destinations' argsFrom read them.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    // orderId is stored as an OrderId object and handed on as its value. packageItemId is not read
    // with a plain get but through ParamNavType.getPackageItemId, and a null from that call counts
    // as absent.
    OrderDetailPackageNavArgs::class.java -> OrderDetailPackageNavArgs(
        argsContainer.get<OrderId>("orderId")?.value
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
        ParamNavType.getPackageItemId(argsContainer, "packageItemId")?.value
            ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!"),
    )
    OrderDetailScreenNavArgs::class.java -> OrderDetailScreenNavArgs(
        argsContainer.get<OrderId>("orderId")?.value
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
    )
    PhoneCodeSelectorNavArgs::class.java -> PhoneCodeSelectorNavArgs(
        argsContainer.get<DialCode>("selectedCode")?.value
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!"),
    )
    // The incomplete search product is passed on as the stored object itself, with nothing
    // unwrapped.
    PartialProductNavArgs::class.java -> PartialProductNavArgs(
        argsContainer.get<SearchResponse.Incomplete.Product>("product")
            ?: throw RuntimeException("'product' argument is mandatory, but was not present!"),
    )
    // mode is read through ParamNavType.getProductMode rather than a direct get, and a null result
    // throws as a missing argument.
    ProductNavArgs::class.java -> ProductNavArgs(
        ParamNavType.getProductMode(argsContainer, "mode")
            ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
    )
    // Unlike the other ids, productId is stored as a plain String and wrapped into ProductId here.
    // selectedRating is optional and stays null when the key is missing.
    ReviewFormNavArgs::class.java -> ReviewFormNavArgs(
        ProductId(
            argsContainer.get<String>("productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        ),
        argsContainer.get<Int>("selectedRating"),
    )
    UserReviewDetailNavArgs::class.java -> UserReviewDetailNavArgs(
        argsContainer.get<String>("reviewId")
            ?: throw RuntimeException("'reviewId' argument is mandatory, but was not present!"),
    )
    ArticleDetailNavArgs::class.java -> ArticleDetailNavArgs(
        argsContainer.get<String>("title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        argsContainer.get<BannerDetailId>("id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )
    // email is optional, so a missing Email gives null instead of an exception.
    // ResetPasswordNavArgs below reads it the same way.
    EmailSignInNavArgs::class.java -> EmailSignInNavArgs(
        argsContainer.get<Email>("email")?.value,
    )
    ResetPasswordNavArgs::class.java -> ResetPasswordNavArgs(
        argsContainer.get<Email>("email")?.value,
    )
    FenmeLiaQuestionnaireNavArgs::class.java -> FenmeLiaQuestionnaireNavArgs(
        argsContainer.get<FenmeLiaId>("routineId")
            ?: throw RuntimeException("'routineId' argument is mandatory, but was not present!"),
        argsContainer.get<String>("routineTitle")
            ?: throw RuntimeException("'routineTitle' argument is mandatory, but was not present!"),
    )
    // Here the OrderId and PartnerId objects are passed whole, whereas the order detail branches
    // above pass only the order id's value.
    ReturnFormNavArgs::class.java -> ReturnFormNavArgs(
        argsContainer.get<OrderId>("orderId")
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
        argsContainer.get<PartnerId>("partnerId")
            ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!"),
    )
    AddProductNavArgs::class.java -> AddProductNavArgs(
        argsContainer.get<Barcode>("barcode")?.value
            ?: throw RuntimeException("'barcode' argument is mandatory, but was not present!"),
    )
    // marketplaceOnly is read untyped and safe-cast to Boolean, so a stored value of any other
    // type counts as missing and throws. subCategoryIds must be stored as an ArrayList of
    // CategoryId.
    SubcategoryNavArgs::class.java -> SubcategoryNavArgs(
        argsContainer.get<String>("title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
        argsContainer.get<CategoryId>("categoryId")
            ?: throw RuntimeException("'categoryId' argument is mandatory, but was not present!"),
        argsContainer.get<ArrayList<CategoryId>>("subCategoryIds")
            ?: throw RuntimeException("'subCategoryIds' argument is not mandatory and not nullable but was not present!"),
        argsContainer.get<Any?>("marketplaceOnly") as? Boolean
            ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!"),
    )
    else -> error("Class $argsClass is not a navigation arguments class!")
} as T

/** The navigation arguments of class [T] that the destination put in this handle. */
inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)
