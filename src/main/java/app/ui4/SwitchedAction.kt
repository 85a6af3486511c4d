/*
 * Runs one of several click actions, chosen by variant, on two untyped payloads that are cast on
 * each call. Variants 0, 1, 2 and 4 pass a pickup point, an order id or an order entry to the
 * callback in onClick1. Variant 3 maps names to element indexes and rejects duplicates, and any
 * other variant opens the custom list form. A wrongly typed payload fails only when invoke runs.
 */
package app.ui4

import app.customlistform.CustomListFormNavArgs
import app.navigation.destinations.CustomListFormScreenDestination
import app.navigation2.AppNavigator
import app.orderdetail.OrderDetailState
import app.pickuppoints.PickupPoint as PickupPoint2
import com.evvolio.android.data.model.OrderId
import gh.E_2
import gh.q_2
import gh.z_2
import kotlinx.serialization.json.internal.JsonException
import orders.OrderEntry
import orders.OrderState
import pj.g_2
import sj.c_2
import sj.v_2
import tj.k_2
import ui.customlist.CustomListsViewModel

public class SwitchedAction(
    public val variant: Int,
    public val onClick1: Any,
    public val onClick: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> (onClick1 as (PickupPoint2) -> Unit)(onClick as PickupPoint2)
            // Variants 1 and 4 pass only the orderId taken from their state object.
            1 -> (onClick1 as (OrderId) -> Unit)((onClick as OrderState).orderId)
            2 -> (onClick1 as (OrderEntry) -> Unit)(onClick as OrderEntry)
            3 -> {
                // Insertion order keeps the names grouped by element index.
                val map = LinkedHashMap<String, Int>()
                val actual = onClick as c_2
                val logger = actual.a
                val enum = onClick1 as g_2
                k_2.p(enum, actual)
                val elementCount = enum.f()
                for (i in 0 until elementCount) {
                    val jsonNames = q_2.j1(enum.h(i).filterIsInstance<v_2>())
                    // An element whose lookup gives null, or whose names are null, adds nothing.
                    if (jsonNames != null) {
                        val available = jsonNames.names
                        if (available != null) {
                            for (name in available) {
                                val kind = if (enum.e() == pj.j_2.b) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Example: if elements 0 and 2 both list id, reaching id at i = 2
                                // finds it already mapped to 0 and throws, naming both elements.
                                if (map.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '" + name + "' for " + kind + " " + enum.g(i) +
                                            " is already one of the names for " + kind + " " +
                                            enum.g(E_2.Z(map, name)) + " in " + enum
                                    )
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // An empty result is replaced by z_2.a. This branch is the only one returning
                // something other than Unit.
                return if (map.isEmpty()) z_2.a else map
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
        return Unit
    }
}
