/*
 * Implements a kotlinx.serialization serializer for double[] on top of the library's
 * PrimitiveArraySerializer, whose base logic calls these hooks. Encoding writes each of the first
 * size elements as a double element, and decoding appends each decoded element to a
 * DoubleArrayBuilder. toBuilder seeds a builder from an existing array. The element type comes
 * from the built-in Double serializer passed to the superclass, and INSTANCE is a shared instance.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Serializer for double arrays. */
@PublishedApi
public final class DoubleArrayCoder extends PrimitiveArraySerializer<Double, double[], DoubleArrayBuilder> implements KSerializer<double[]> {
    public static final DoubleArrayCoder INSTANCE = new DoubleArrayCoder();

    public DoubleArrayCoder() {
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }

   @Override
    public int getSize( double[] array) {
          return array.length;
    }

    @Override
    public DoubleArrayBuilder toBuilder(double[] array) {
          DoubleArrayBuilder builder = new DoubleArrayBuilder(array.length);
          for (double d : array) builder.append(d);
          return builder;
    }

    @Override
    public double[] emptyArray() { return new double[0]; }

    @Override
    public void readElement( CompositeDecoder decoder, int index,  DoubleArrayBuilder builder, boolean checkIndex) {
        builder.append(decoder.decodeDoubleElement(getDescriptor(), index));
    }

    @Override
    public void readBuilderElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        // This is the generic entry point from the base class; the cast throws ClassCastException
        // if a builder of another type is passed.
        readElement(decoder, index, (DoubleArrayBuilder) builder, checkIndex);
    }

    @Override
    public void writeElements( CompositeEncoder encoder,  double[] content, int size) {
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(getDescriptor(), i, content[i]);
        }
    }
}
