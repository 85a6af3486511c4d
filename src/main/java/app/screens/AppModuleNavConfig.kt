/*
 * Holds many small configuration callbacks in one Function1 and picks one by the switcher value
 * fixed at construction; each call casts its argument to the type that branch expects and returns
 * Unit. Branch 0 turns on a boolean semantics flag. Branches 1 and 2 add dependency definitions to
 * a Koin Module, and branch 4 sets a deep-link URI pattern. Every other branch, including any
 * switcher outside 0 to 28 through else, sets the type of a navigation argument and sometimes its
 * default or nullability. Instances share no state, but an argument of the wrong type for the
 * switcher throws ClassCastException at the cast.
 */
package app.screens

import address.NotSelectable
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.component.FactoryComponent
import app.component.ScopedComponent
import app.di.koin.DefinitionFactory
import app.host.HostService
import app.host.ScopeHost
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navargs2.ValueRegistry
import definition.ScopeKind
import instance.FactoryBinding
import instance.SingleDefinition
import navigation.ArgumentBuilder
import navigation.DeepLinkBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import registry.CoreQualifiers
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

/**
 * The switcher is the only state and decides the branch on every invoke, so two instances with
 * different values are unrelated callbacks that share one class.
 */
class AppModuleNavConfig(
    val switcher: Int
) : Function1<Any, Any?> {

    /**
     * Every branch ends by returning Unit, and each branch casts its argument before doing
     * anything else, so a mistyped argument fails before any receiver or module is changed.
     */
    override fun invoke(p0: Any): Any? {

        val unit = Unit

        when (switcher) {

            0 -> {
                val receiver = p0 as SemanticsReceiver
                // Only this one flag is written on the receiver; nothing is read from it.
                SemanticsKeys.booleanKey.set(receiver, true)
                return unit
            }

            1 -> {
                val module = p0 as Module
                // Binding scoped to the host type; the host scope itself is registered afterwards
                val hostScope = TypeQualifier(ScopeHost::class)
                module.register(
                    ScopedInstanceFactory(
                        BeanDefinition(
                            hostScope,
                            ScopedComponent::class,
                            null,
                            DefinitionFactory(1),
                            ScopeKind.Scoped,
                            emptyList()
                        ),
                        true
                    )
                )
                // Without this line the module would hold a definition scoped to ScopeHost but
                // would not list ScopeHost among its scopes.
                module.scopes.add(hostScope)

                // The next three definitions all use the Factory kind under the root scope, unlike
                // the Scoped definition above; ScopeHost appears both as a produced type here and
                // as the scope qualifier of that scoped binding.
                val rootScope = CoreQualifiers.rootScope
                module.register(
                    FactoryBinding(
                        BeanDefinition(
                            rootScope,
                            FactoryComponent::class,
                            null,
                            DefinitionFactory(2),
                            ScopeKind.Factory,
                            emptyList()
                        )
                    )
                )
                module.register(
                    FactoryBinding(
                        BeanDefinition(
                            rootScope,
                            HostService::class,
                            null,
                            DefinitionFactory(3),
                            ScopeKind.Factory,
                            emptyList()
                        )
                    )
                )
                module.register(
                    FactoryBinding(
                        BeanDefinition(
                            rootScope,
                            ScopeHost::class,
                            null,
                            DefinitionFactory(4),
                            ScopeKind.Factory,
                            emptyList()
                        )
                    )
                )
                return unit
            }

            2 -> {
                val module = p0 as Module
                val rootScope = CoreQualifiers.rootScope
                // Every registration in this class pairs its wrapper with a matching ScopeKind:
                // ScopedInstanceFactory with Scoped, FactoryBinding with Factory, and
                // SingleDefinition with Singleton. Keep them paired when changing either one.
                module.register(
                    SingleDefinition(
                        BeanDefinition(
                            rootScope,
                            MonitorBuilder::class,
                            null,
                            DefinitionFactory(5),
                            ScopeKind.Singleton,
                            emptyList()
                        )
                    )
                )
                module.register(
                    FactoryBinding(
                        BeanDefinition(
                            rootScope,
                            StoreFactoryType::class,
                            null,
                            DefinitionFactory(6),
                            ScopeKind.Factory,
                            emptyList()
                        )
                    )
                )
                return unit
            }

            3 -> {
                // From here on, each branch configures one navigation argument, and several repeat
                // the same settings. Branches 5, 14 to 20, 26 and 28 all set requiredArgType and
                // nothing else, and branches 7, 10 and 12 all set ValueRegistry.argType.
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.screenArgType)
                return unit
            }

            4 -> {
                val receiver = p0 as DeepLinkBuilder
                // The deep link matches this literal pattern, so changing the screen's link means
                // editing the string here.
                receiver.uriPattern = "exampleapp://added_products_screen_from_home"
                return unit
            }

            5 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            6 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.boolType)
                // Branches 6, 9 and 27 share the boolean type and differ only in the default,
                // which is false here and true in 9 and 27.
                receiver.setDefaultValue(false)
                return unit
            }

            7 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ValueRegistry.argType)
                return unit
            }

            8 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.nullableArgType)
                // Nullability is switched on before the null default is set, so the argument is
                // already marked nullable when it receives null as its default.
                receiver.builder.nullable = true
                receiver.setDefaultValue(null)
                return unit
            }

            9 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.boolType)
                receiver.setDefaultValue(true)
                return unit
            }

            10 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ValueRegistry.argType)
                return unit
            }

            11 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.selectionArgType)
                // Branches 11 and 13 are identical: the selection type with NotSelectable as
                // default.
                receiver.setDefaultValue(NotSelectable)
                return unit
            }

            12 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ValueRegistry.argType)
                return unit
            }

            13 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.selectionArgType)
                receiver.setDefaultValue(NotSelectable)
                return unit
            }

            14 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            15 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            16 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            17 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            18 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            19 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            20 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            21 -> {
                val receiver = p0 as ArgumentBuilder
                // Branches 21 and 23 set only the string type; branch 24 adds nullability but,
                // unlike branch 8, gives no default.
                receiver.setType(TypedArgType.stringType)
                return unit
            }

            22 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.keyArgType)
                return unit
            }

            23 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.stringType)
                return unit
            }

            24 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.stringType)
                receiver.builder.nullable = true
                return unit
            }

            25 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.valueArgType)
                return unit
            }

            26 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            27 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.boolType)
                receiver.setDefaultValue(true)
                return unit
            }

            28 -> {
                val receiver = p0 as ArgumentBuilder
                receiver.setType(ModelRegistry.requiredArgType)
                return unit
            }

            else -> {
                // Reached for switcher 29 and for any value outside 0 to 28, including negatives,
                // and sets the integer type.
                val receiver = p0 as ArgumentBuilder
                receiver.setType(TypedArgType.intType)
                return unit
            }
        }
    }
}
