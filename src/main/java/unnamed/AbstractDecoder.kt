/*
 * Provides a base kotlinx.serialization decoder in which one object acts as both Decoder and
 * CompositeDecoder. Each primitive and enum read pulls one raw value from decodeValue. Element
 * reads ignore the descriptor and index and fall through to the plain reads. A subclass therefore
 * only has to supply values in the order the deserializer asks for them, plus decodeElementIndex,
 * which this class leaves abstract.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Every typed read goes through decodeValue and a cast, so a raw value of the wrong type throws
 * ClassCastException.
 */
@ExperimentalSerializationApi
@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractDecoder : Decoder, CompositeDecoder {

    // Source of every typed read below; subclasses that can supply raw values override it
    open fun decodeValue(): Any =
        throw SerializationException("${this::class.toString()} can't retrieve untyped values")

    /**
     * The raw value must already be the entry's index as an Int, not the enum constant or its
     * name.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue() as Int

    override fun decodeBoolean(): Boolean = decodeValue() as Boolean
    /**
     * Like every final *Element read here, this drops descriptor and index and delegates to the
     * plain read, so overriding decodeBoolean also changes element reads.
     */
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

    override fun decodeByte(): Byte = decodeValue() as Byte
    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        decodeByte()

    override fun decodeChar(): Char = decodeValue() as Char
    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        decodeChar()

    override fun decodeDouble(): Double = decodeValue() as Double
    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        decodeDouble()

    override fun decodeFloat(): Float = decodeValue() as Float
    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        decodeFloat()

    override fun decodeInt(): Int = decodeValue() as Int
    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLong(): Long = decodeValue() as Long
    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        decodeLong()

    /**
     * Always reporting a value as present means nulls are never detected through this mark unless
     * a subclass overrides it.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Consumes nothing from decodeValue, so calling it does not advance the subclass's value
     * source.
     */
    override fun decodeNull(): Nothing? = null

    override fun decodeShort(): Short = decodeValue() as Short
    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        decodeShort()

    override fun decodeString(): String = decodeValue() as String
    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    /**
     * A nullable deserializer handles null itself. Otherwise decodeNotNullMark decides, and with
     * the default true the else branch is never reached.
     */
    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
        decodeSerializableValue(deserializer, previousValue)
    } else {
        decodeNull()
    }

    // 内联类
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Resolves the element's own descriptor, though the default decodeInline ignores it and
     * returns this decoder.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    /**
     * previousValue is dropped. The one-argument Decoder overload calls
     * deserializer.deserialize(this), which re-enters the typed reads above.
     */
    open fun <T> decodeSerializableValue(
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T = decodeSerializableValue(deserializer)

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T =
        decodeSerializableValue(deserializer, previousValue)

    /**
     * Nested structures share this instance and its position in decodeValue, so no per-structure
     * state exists to open or close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }
}
