/*
 * Each instance is a function object handed to navArgument, so it applies one fixed configuration
 * when the argument builder runs. The kind chosen at construction decides the nav type and, for
 * some kinds, nullability and a default value. Nothing else is stored.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import app.navargs2.ModelRegistry

// Navigation argument builders shared by several destinations, selected by kind.
class PickupPointArgumentSetup(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> {
                builder.type = ModelRegistry.partnerIdNavType
            }
            1 -> {
                builder.type = e9.a_2.c
            }
            // Only this kind makes the argument nullable with a null default, so a route may leave
            // it unset; the pickup points destination uses it for the selected pickup point.
            2 -> {
                builder.type = ModelRegistry.pickupPointIdNavType
                builder.nullable = true
                builder.defaultValue = null
            }
            3 -> {
                builder.type = ModelRegistry.payloadNavType
            }
            // Kinds 4 through 10 all get the same shared entry type and no default.
            4 -> { builder.type = ModelRegistry.sharedEntryNavType }
            5 -> { builder.type = ModelRegistry.sharedEntryNavType }
            6 -> { builder.type = ModelRegistry.sharedEntryNavType }
            7 -> { builder.type = ModelRegistry.sharedEntryNavType }
            8 -> { builder.type = ModelRegistry.sharedEntryNavType }
            9 -> { builder.type = ModelRegistry.sharedEntryNavType }
            10 -> { builder.type = ModelRegistry.sharedEntryNavType }
            // From here the kinds repeat in groups of three: the flag target type, then a type
            // defaulting to true, then the same type defaulting to false. A default lets the
            // argument be left out of a route.
            11 -> { builder.type = ModelRegistry.flagTargetNavType }
            12 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            13 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            14 -> { builder.type = ModelRegistry.flagTargetNavType }
            15 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            16 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            17 -> { builder.type = ModelRegistry.flagTargetNavType }
            18 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            19 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            20 -> { builder.type = ModelRegistry.flagTargetNavType }
            21 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            22 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            23 -> { builder.type = ModelRegistry.flagTargetNavType }
            24 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            25 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            26 -> { builder.type = ModelRegistry.flagTargetNavType }
            27 -> { builder.type = e9.a_2.b; builder.defaultValue = true }
            // Any kind not listed, including negatives and values above 28, falls through to the
            // flag target type.
            28 -> { builder.type = e9.a_2.b; builder.defaultValue = false }
            else -> { builder.type = ModelRegistry.flagTargetNavType }
        }
    }
}
