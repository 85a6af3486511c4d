package app.ui4

import app.customlistform.CustomListFormNavArgs
import app.navigation.destinations.CustomListFormScreenDestination
import app.navigation2.AppNavigator
import app.orderdetail.OrderDetailState
import app.pickuppoints.PickupPoint2
import com.evvolio.android.data.model.OrderId
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import orders.OrderEntry
import orders.OrderState
import tj.k_2
import ui.customlist.CustomListsViewModel

/**
 * The variant decides how both fields are cast. A variant paired with the wrong types throws
 * ClassCastException.
 */
public class SwitchedAction(
    public val variant: Int,
    public val onClick1: Any,
    public val onClick: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> (onClick1 as (PickupPoint2) -> Unit)(onClick as PickupPoint2)
            1 -> (onClick1 as (OrderId) -> Unit)((onClick as OrderState).orderId)
            2 -> (onClick1 as (OrderEntry) -> Unit)(onClick as OrderEntry)
            3 -> {
                // Maps each alternate name to the index of the element that declares it.
                val map = LinkedHashMap<String, Int>()
                val actual = onClick as Json
                val logger = actual.configuration
                val enum = onClick1 as SerialDescriptor
                k_2.p(enum, actual)
                val elementCount = enum.elementsCount
                for (i in 0 until elementCount) {
                    val jsonNames = (enum.getElementAnnotations(i).filterIsInstance<JsonNames>()).singleOrNull()
                    if (jsonNames != null) {
                        val available = jsonNames.names
                        if (available != null) {
                            for (name in available) {
                                val kind = if (enum.kind == SerialKind.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name seen twice throws, even on the same element. For example,
                                // "a" on element 0 and again on element 2 fails and the message
                                // names both elements.
                                if (map.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '" + name + "' for " + kind + " " + enum.getElementName(i) +
                                            " is already one of the names for " + kind + " " +
                                            enum.getElementName(map.getValue(name)) + " in " + enum
                                    )
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // An empty result is replaced by z_2.a rather than returned as an empty map.
                return if (map.isEmpty()) emptyMap() else map
            }
            4 -> (onClick1 as (OrderId) -> Unit)((onClick as OrderDetailState).orderId)
            else -> {
                val direction = CustomListFormScreenDestination.createRouteDefaults(
                    null,
                    CustomListFormNavArgs((onClick as CustomListsViewModel).state.listCount),
                    5
                )
                (onClick1 as AppNavigator).navigateToDirection(direction, null)
            }
        }
        // Every variant except 3 returns Unit.
        return Unit
    }
}
