/*
 * A single callable that takes one argument and dispatches on caseIndex to one of several bound
 * targets: product route builders, a view model refresh, a listing mapper, country selection, a
 * vector and a type deserializer. The base reference stores the receiver, and invoke casts it and
 * the argument to the types each case expects, so a mismatched receiver or argument throws
 * ClassCastException. The secondary constructors fix the arity, metadata and case index for three
 * targets, and every other target uses the primary constructor with its own index.
 */
package elritix

import androidx.compose.runtime.collection.MutableVector
import catalog.ListingMapper
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.ProductId
import app.countryselect.CountryOption
import countryselection.CountrySelectionViewModel
import app.navigation.destinations.ShoppingProductFromHistoryDestination
import app.navigation.destinations.ShoppingProductFromScanDestination
import app.navigation.destinations.ShoppingProductFromSearchDestination
import app.navigation.destinations.ShoppingProductScreenFromCartDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import app.navigation.destinations.ShoppingProductScreenFromMarketDestination
import app.navigation.destinations.ShoppingProductScreenFromProfileDestination
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import x1.j_2

/**
 * One-argument adapted function reference; [caseIndex] selects which bound target is invoked.
 */
class MappedFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Binds the vector as receiver with case index 10; arity 1, the name, signature and flags 8
     * are only passed on to the base reference and are not read by invoke.
     */
    constructor(vector: MutableVector) : this(1, vector, MutableVector::class.java, "add", "add(Ljava/lang/Object;)Z", 8, 10)

    /**
     * Binds the view model to case 7, so invoke ignores its argument and calls refresh.
     */
    constructor(viewModel: ElriTixViewModel) : this(
        1,
        viewModel,
        ElriTixViewModel::class.java,
        "refresh",
        "refresh()V",
        4,
        7,
    )

    /**
     * Case 11 always passes true as the second argument to simpleType.
     */
    constructor(typeDeserializer: Any?) : this(
        1,
        typeDeserializer,
        TypeDeserializer::class.java,
        "simpleType",
        "simpleType(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Type;Z)Lorg/jetbrains/kotlin/types/SimpleType;",
        0,
        11,
    )

    /**
     * Each case casts the stored receiver to its owner type, and every case except 7 also casts
     * p1.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 to 6 and 12 each turn a ProductId into a route with fromScan always false,
            // differing only in destination type and method name; for example, caseIndex 3 with a
            // ProductId returns the market destination's route.
            0 -> (receiver as ShoppingProductScreenFromCartDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            1 -> (receiver as ShoppingProductFromHistoryDestination).createRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            2 -> (receiver as ShoppingProductScreenFromHomeDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            3 -> (receiver as ShoppingProductScreenFromMarketDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            4 -> (receiver as ShoppingProductScreenFromProfileDestination).createRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            5 -> (receiver as ShoppingProductFromScanDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            6 -> (receiver as ShoppingProductFromSearchDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            7 -> {
                (receiver as ElriTixViewModel).refresh()
                // Cases that run only for their side effect return Unit explicitly, so every
                // branch yields a value of the Any? result type.
                Unit
            }

            // The mapper is passed as the first argument of a static map call, and its result is
            // returned unchanged.
            8 -> ListingMapper.map(receiver as ListingMapper, p1 as Listing)
            // Country selection always passes false as the second argument, and its result is
            // discarded in favour of Unit.
            9 -> {
                (receiver as CountrySelectionViewModel).selectCountry(
                    p1 as CountryOption,
                    false,
                )
                Unit
            }

            10 -> {
                (receiver as MutableVector).b(p1 as j_2)
                Unit
            }

            // The SimpleType built by the deserializer is returned to the caller.
            11 -> (receiver as TypeDeserializer).simpleType(p1 as ProtoBuf.Type, true)
            // Case 12 and any unmatched index, including negative ones, build the scan
            // destination's route.
            12 -> (receiver as ShoppingProductFromScanDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )

            else -> (receiver as ShoppingProductFromScanDestination).buildRoute(
                productId = p1 as ProductId,
                fromScan = false,
            )
        }
    }
}
