package enums

/**
 * The constant of this enum class whose name equals value, ignoring case. Throws
 * IllegalArgumentException when there is none, as valueOf does.
 */
fun Class<*>.enumValueIgnoreCase(value: String): Enum<*> =
    enumConstants?.map { it as Enum<*> }?.firstOrNull { it.name.equals(value, ignoreCase = true) }
        ?: throw IllegalArgumentException("No enum constant $name.$value")
