/*
 * Serializes an Android SparseArray with kotlinx.serialization. It converts the array to and from
 * a surrogate that holds two parallel lists, keys and values, and lets the surrogate's serializer
 * do the encoding. The outer serializer is built from an element serializer, which the Companion
 * passes to a SparseArraySurrogateSerializer. That serializer's descriptor is reused as the outer
 * descriptor, so formats see a two-field structure. Keys use a shared, lazily created list-of-int
 * serializer, and values use a list serializer built from the element serializer. On decode both
 * fields are required, and the two lists must have equal length before the array is rebuilt.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import android.annotation.SuppressLint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

/**
 * Its only state is the final fields set in the constructor, so one instance can handle any number
 * of arrays with the same element type.
 */
@SourceDebugExtension("SMAP\nBuiltInSerializer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInSerializer.android.kt\nandroidx/savedstate/serialization/serializers/SparseArraySerializer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,421:1\n1#2:422\n*E\n")
public final class SparseArraySerializer<T> implements KSerializer<SparseArray<T>> {

    /**
     * Created once per outer serializer from the element serializer; every encode and decode goes
     * through it.
     */
    @NotNull
    public final KSerializer<SparseArraySurrogate<T>> surrogateSerializer;
    /**
     * Taken from the surrogate serializer, so the outer and surrogate descriptors are the same
     * object.
     */
    @NotNull
    public final Callable2 descriptor;

    public SparseArraySerializer(@NotNull KSerializer<T> elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        surrogateSerializer = SparseArraySurrogate.Companion.serializer(elementSerializer);
        descriptor = surrogateSerializer.getDescriptor();
    }

    @NotNull
    @Override
    public Callable2 getDescriptor() {
        return descriptor;
    }

    @NotNull
    @Override
    public SparseArray<T> deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // If the keys or values field is missing, the surrogate decode throws before reaching
        // here, through the seen-bits check in the surrogate constructor.
        SparseArraySurrogate<T> surrogate = (SparseArraySurrogate<T>) decoder.decodeSerializableValue(surrogateSerializer);
        // Lists of unequal length are rejected with IllegalArgumentException rather than paired up
        // to the shorter length, e.g. keys [1, 2] with values [a].
        if (surrogate.getKeys().size() != surrogate.getValues().size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Sized to the key count up front. append is cheapest when keys arrive in ascending order,
        // which is how serialize writes them, because keyAt walks a SparseArray's keys in
        // ascending order. For out-of-order keys append falls back to put, so a later duplicate
        // key replaces the earlier value.
        SparseArray<T> array = new SparseArray<>(surrogate.getKeys().size());
        int size = surrogate.getKeys().size();
        for (int i = 0; i < size; i++) {
            array.append(surrogate.getKeys().get(i), surrogate.getValues().get(i));
        }
        return array;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SparseArray<T> value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList keys = null;

        int destinationSize1, index1;
        // Keys and values are collected in two passes over the same index range, so position i in
        // both lists comes from the same entry. For example, {3: a, 7: b} becomes keys [3, 7] and
        // values [a, b], and an empty array gives two empty lists.
        destinationSize1 = value.size();
        keys = new ArrayList(destinationSize1);
        for (index1 = 0; index1 < destinationSize1; ++index1) {
            keys.add(value.keyAt(index1));
        }

        ArrayList values = null;

        int destinationSize;
        destinationSize = value.size();
        values = new ArrayList(destinationSize);
        for (int index = 0; index < destinationSize; ++index) {
            values.add(value.valueAt(index));
        }

        SparseArraySurrogate<T> surrogate = new SparseArraySurrogate<>(keys, values);
        encoder.encodeSerializableValue(surrogateSerializer, surrogate);
    }

    @Serializable
    @SuppressLint("UnsafeOptInUsageError")
    public static final class SparseArraySurrogate<T> {
        @NotNull
        public static final Companion Companion = new Companion(null);

        /**
         * Slot 0 holds the keys serializer behind a lazy value. Slot 1 is null because the values
         * serializer depends on T and is built per call from typeSerial0.
         */
        @JvmField
        @NotNull
        public static final ValueHolder<KSerializer<Object>>[] childSerializers;

        @NotNull
        public final List<Integer> keys;
        @NotNull
        public final List<T> values;

        public SparseArraySurrogate(@NotNull List<Integer> keys,@NotNull  List<? extends T> values) {
            Intrinsics.checkNotNullParameter(keys, "keys");
            Intrinsics.checkNotNullParameter(values, "values");
            this.keys = keys;
            this.values = (List<T>)values;
        }

        @NotNull
        public final List<Integer> getKeys() {
            return keys;
        }

        @NotNull
        public final List<T> getValues() {
            return values;
        }

        static {
            // PUBLICATION mode lets racing threads each compute the serializer, but only one
            // result is kept and every caller gets that one.
            childSerializers = new ValueHolder[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ()->intSerializer()), null};
        }

        /**
         * Builds the ArrayListSerializer of ints used for the keys list.
         */
        public static final KSerializer intSerializer() {
            return new ArrayListSerializer<>(IntSerializer.INSTANCE);
        }


        @JvmField
        @NotNull
        public static final Callable2 descriptor;

        public SparseArraySurrogate(int seen1, List keys, List values, InlineMarker serializationConstructorMarker) {
            super();
            // seen1 uses bit 0 for keys and bit 1 for values. A value missing either bit fails the
            // test against 3 and throws a missing-field exception for the descriptor; e.g. seen1
            // of 1, when only keys were read, gives 1 & 3 = 1, which is not 3.
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, (Callable2)descriptor);
            }
            this.keys = keys;
            this.values = values;
        }

        public static final ValueHolder[] getChildSerializers() {
            return childSerializers;
        }

        @JvmStatic
        public static final void writeSelf(SparseArraySurrogate self, CompositeEncoder output, Callable2 serialDesc, KSerializer typeSerial0) {
            // Writes keys as element 0 and values as element 1, in descriptor order; values get a
            // new ArrayListSerializer around the element serializer on each call.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer)childSerializers[0].getValue(), self.keys);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(typeSerial0), self.values);
        }

        static {
            // Static descriptor with the same serial name and the same two non-optional elements
            // as the instance descriptor; it is the descriptor passed to the missing-field
            // exception.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", (GeneratedSerializer)null, 2);
            builder.addElement("keys", false);
            builder.addElement("values", false);
            descriptor = (Callable2)builder;
        }

        /**
         * DeprecationLevel.HIDDEN keeps this class out of reach of Kotlin source; callers get an
         * instance through Companion.serializer.
         */
        @Deprecated(
                level = DeprecationLevel.HIDDEN,
                message = "This synthesized declaration should not be used directly"
        )
        public static final class SparseArraySurrogateSerializer<T> implements GeneratedSerializer<SparseArraySurrogate<T>> {
            @NotNull
            private final Callable2 descriptor;
            /**
             * Element serializer for T, set by the one-argument constructor; the no-argument
             * constructor alone leaves it null.
             */
            public KSerializer<?> typeSerial0Serializer;

            public SparseArraySurrogateSerializer() {
                // Element names and their order, keys then values, must match the indices used by
                // writeSelf and deserialize.
                PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", (GeneratedSerializer)this, 2);
                descriptor.addElement("keys", false);
                descriptor.addElement("values", false);
                this.descriptor = (Callable2)descriptor;
            }

            @NotNull
            @Override
            public final Callable2 getDescriptor() {
                return this.descriptor;
            }

            @NotNull
            @Override
            public final KSerializer<?>[] typeChildSerializers() {
                // Reports the single type argument's serializer, the one that values are built
                // from.
                return (KSerializer[])(new KSerializer[]{this.typeSerial0Serializer});
            }

            @NotNull
            @Override
            public final KSerializer<?>[] getChildSerializers() {
                // Lists the element serializers in index order: the shared keys serializer, then a
                // list serializer around typeSerial0.
                return (KSerializer[])(new KSerializer[]{(KSerializer)SparseArraySurrogate.getChildSerializers()[0].getValue(), new ArrayListSerializer<>(this.typeSerial0Serializer)});
            }

            @NotNull
            @Override
            public final SparseArraySurrogate<T> deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                int seen1 = 0;
                Callable2 descriptor = this.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure((Callable2)descriptor);
                List keys = null;
                List values = null;
                ValueHolder[] childSerializers = SparseArraySurrogate.getChildSerializers();
                boolean done = false;
                int index;
                // A format that decodes sequentially reads both elements in order and marks both
                // as seen. Otherwise elements may come in any order and are read until
                // decodeElementIndex returns -1, the library's done marker.
                if (compositeDecoder.decodeSequentially()) {
                    keys = (List)compositeDecoder.decodeSerializableElement((Callable2)descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
                    values = (List)compositeDecoder.decodeSerializableElement((Callable2)descriptor, 1, new ArrayListSerializer(this.typeSerial0Serializer), null);
                    seen1 = 3;
                } else {
                    while(!done) {
                        switch (index = (compositeDecoder.decodeElementIndex((Callable2)descriptor))) {
                            default:
                                // Any index other than 0, 1 or -1 is rejected as an unknown field.
                                throw new UnknownFieldException(index);
                            case -1:
                                done = true;
                                break;
                            case 0:
                                // The value decoded so far is passed back as the previous value;
                                // bit 0 records that keys was seen, and bit 1 does the same for
                                // values below.
                                keys = (List)compositeDecoder.decodeSerializableElement((Callable2)descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), keys);
                                seen1 |= 1;
                                break;
                            case 1:
                                values = (List)compositeDecoder.decodeSerializableElement((Callable2)descriptor, 1, new ArrayListSerializer(this.typeSerial0Serializer), values);
                                seen1 |= 2;
                        }
                    }
                }

                // Closes the structure opened by beginStructure on the same descriptor before the
                // surrogate is built; the four-argument constructor then runs the seen-bits check.
                compositeDecoder.endStructure((Callable2)descriptor);
                return new SparseArraySurrogate(seen1, keys, values, (InlineMarker)null);
            }

            public final KSerializer getTypeSerial0() {
                return (KSerializer)this.typeSerial0Serializer;
            }

            @Override
            public final void serialize(@NotNull Encoder encoder, @NotNull SparseArraySurrogate<T> value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                Callable2 descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure((Callable2)descriptor);
                KSerializer typeSerial0 = (KSerializer)this.typeSerial0Serializer;
                SparseArraySurrogate.writeSelf(value, output, (Callable2)descriptor, (KSerializer)typeSerial0);
                output.endStructure((Callable2)descriptor);
            }

            /**
             * The constructor Companion.serializer uses: it chains to the no-argument constructor
             * to build the descriptor, then stores the element serializer.
             */
            public SparseArraySurrogateSerializer(@NotNull KSerializer<T> typeSerial0) {
                this();
                Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
                this.typeSerial0Serializer = (KSerializer)typeSerial0;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            @NotNull
            public final <T> KSerializer<SparseArraySurrogate<T>> serializer(@NotNull KSerializer<T> typeSerial0) {
                Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
                // Each call creates a new surrogate serializer with its own descriptor.
                return new SparseArraySerializer.SparseArraySurrogate.SparseArraySurrogateSerializer<T>(typeSerial0);
            }

            /**
             * Takes and ignores a DefaultConstructorMarker; the static Companion field is built
             * through this constructor with null.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
