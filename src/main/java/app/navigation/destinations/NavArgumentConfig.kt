/*
 * Configures one navigation argument according to an integer kind, and is passed where navArgument
 * expects a builder lambda. ProductsSearchDestination uses it this way with kinds 0 and 1. Each
 * branch sets the argument's nav type, either a primitive from TypedArgType or a model type from
 * ModelRegistry. Some branches also make the argument nullable or give it a default, which lets
 * callers omit it. Any kind not matched falls to the boolean-false branch.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry

/**
 * Implementing the function type lets an instance stand in directly for a builder lambda. The kind
 * is fixed at construction, and invoke runs each time the builder is applied.
 */
class NavArgumentConfig(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            // Kinds 0 and 1 differ only in their default. For marketplaceOnly (0), an omitted
            // query parameter reads back as true; for discounted (1), it reads back as false.
            0 -> {
                builder.type(TypedArgType.boolType)
                builder.defaultValue(true)
            }
            1 -> {
                builder.type(TypedArgType.boolType)
                builder.defaultValue(false)
            }
            2 -> {
                // Model-typed branches set no default, so the argument they configure is required.
                builder.type(ModelRegistry.modelEntry26)
            }
            3 -> {
                builder.type(ModelRegistry.modelEntry11)
                // The argument is made nullable together with its null default, so it can be
                // omitted and then reads back as null.
                builder.argumentBuilder.isNullable = true
                builder.defaultValue(null)
            }
            4 -> {
                builder.type(TypedArgType.stringType)
            }
            5 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            6 -> {
                // Kinds 6, 7, 17 and 22 give the same non-null Int with no default, so each is
                // required.
                builder.type(TypedArgType.intType)
            }
            7 -> {
                builder.type(TypedArgType.intType)
            }
            8 -> {
                builder.type(ModelRegistry.modelEntry15)
            }
            9 -> {
                builder.type(ModelRegistry.modelEntry18)
            }
            10 -> {
                builder.type(ModelRegistry.modelEntry15)
            }
            11 -> {
                builder.type(ModelRegistry.modelEntry16)
            }
            12 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            13 -> {
                builder.type(ModelRegistry.modelEntry24)
            }
            14 -> {
                builder.type(TypedArgType.boolType)
            }
            15 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            16 -> {
                // Kind 16 is the only Int argument that may be absent; it defaults to null.
                builder.type(TypedArgType.intType)
                builder.argumentBuilder.isNullable = true
                builder.defaultValue(null)
            }
            17 -> {
                builder.type(TypedArgType.intType)
            }
            18 -> {
                builder.type(ModelRegistry.modelEntry18)
            }
            19 -> {
                // Kind 19 is an optional String that defaults to null. By contrast, 4 and 23 are
                // required strings.
                builder.type(TypedArgType.stringType)
                builder.argumentBuilder.isNullable = true
                builder.defaultValue(null)
            }
            20 -> {
                builder.type(ModelRegistry.modelEntry7)
            }
            21 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            22 -> {
                builder.type(TypedArgType.intType)
            }
            23 -> {
                builder.type(TypedArgType.stringType)
            }
            24 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            25 -> {
                builder.type(TypedArgType.boolType)
                builder.defaultValue(false)
            }
            26 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            27 -> {
                builder.type(TypedArgType.boolType)
                builder.defaultValue(false)
            }
            28 -> {
                builder.type(ModelRegistry.modelEntry22)
            }
            else -> {
                // Every unmatched kind, including negatives and any value above 28, gets a
                // non-null boolean defaulting to false, the same as 1, 25 and 27.
                builder.type(TypedArgType.boolType)
                builder.defaultValue(false)
            }
        }
    }
}
