package app.navigation

import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import app.navargs2.ParamNavType
import app.orderdetail.OrderDetailPackageNavArgs
import app.phonecode.PhoneCodeSelectorNavArgs
import app.product3.ProductNavArgs

/**
 * The navigation arguments of class [argsClass] that the destination put in [argsContainer], each
 * read under the name of its route placeholder, as the destinations' argsFrom read them.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    OrderDetailPackageNavArgs::class.java -> OrderDetailPackageNavArgs(
        argsContainer.get<OrderId>("orderId")?.value
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
        ParamNavType.getPackageItemId(argsContainer, "packageItemId")?.value
            ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!"),
    )
    PhoneCodeSelectorNavArgs::class.java -> PhoneCodeSelectorNavArgs(
        argsContainer.get<DialCode>("selectedCode")?.value
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!"),
    )
    ProductNavArgs::class.java -> ProductNavArgs(
        ParamNavType.getProductMode(argsContainer, "mode")
            ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
    )
    else -> error("Class $argsClass is not a navigation arguments class!")
} as T

/** The navigation arguments of class [T] that the destination put in this handle. */
inline fun <reified T> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)
