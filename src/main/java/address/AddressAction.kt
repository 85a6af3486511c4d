package address

/** One-off actions of the addresses screen, which SideEffectHandler carries out. */
sealed interface AddressAction
