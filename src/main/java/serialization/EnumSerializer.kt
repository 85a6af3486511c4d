/*
 * Provides a base serializer that writes enum constants as strings, using a constant's @SerialName
 * when it has one and its name otherwise. Both lookup maps are built once from values, and
 * decoding an unrecognised string returns defaultValue instead of failing.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumSerializer<T : Enum<T>>(values: Array<T>, private val defaultValue: T) : KSerializer<T> {
    private val serialNameByValue: Map<T, String> = values.associateWith(::serialNameOf)
    private val valueBySerialName: Map<String, T> = values.associateBy(::serialNameOf)

    /**
     * values.first() throws on an empty array, and the descriptor is named after the enum's simple
     * class name.
     */
    final override val descriptor = PrimitiveSerialDescriptor(values.first()::class.simpleName!!, PrimitiveKind.STRING)

    // Unknown serial names fall back to the default value.
    final override fun deserialize(decoder: Decoder): T = valueBySerialName[decoder.decodeString()] ?: defaultValue

    final override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(serialNameByValue.getValue(value))

    /**
     * Uses reflection to look up the public static field named after the constant and read its
     * SerialName annotation.
     */
    private fun serialNameOf(value: T) =
        value::class.java.getField(value.name).getAnnotation(SerialName::class.java)?.value ?: value.name
}
