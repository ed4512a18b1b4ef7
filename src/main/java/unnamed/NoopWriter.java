/*
 * A kotlinx.serialization encoder that accepts each primitive, enum, string and value call and
 * keeps or emits nothing, so a serializer run through it leaves no output. Its serializers module
 * is empty and built once. The only checks are Kotlin's non-null parameter checks on the enum
 * descriptor, string and value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writer that discards every value written to it.
 */
public final class NoopWriter extends kotlinx.serialization.encoding.AbstractEncoder {
   /**
    * Shared instance; the class holds no per-object state, so one object can serve every caller.
    */
   @NotNull
   public static final NoopWriter INSTANCE = new NoopWriter();
   /**
    * Despite the field name, this is the empty serializers module that getSerializersModule
    * returns.
    */
   @NotNull
   public static final kotlinx.serialization.modules.SerializersModule defaultDescriptor = kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule();

   @Override
   @NotNull
   public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
      return NoopWriter.defaultDescriptor;
   }

   @Override
   public void encodeDouble(double value) {
   }

   @Override
   public void encodeByte(byte value) {
   }

   /**
    * A null descriptor throws; the index is ignored.
    */
   @Override
   public void encodeEnum(@NotNull kotlinx.serialization.descriptors.SerialDescriptor enumDescriptor, int index) {
      Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
   }

   @Override
   public void encodeLong(long value) {
   }

   @Override
   public void encodeNull() {
   }

   @Override
   public void encodeChar(char value) {
   }

   @Override
   public void encodeBoolean(boolean value) {
   }

   @Override
   public void encodeShort(short value) {
   }

   @Override
   public void encodeFloat(float value) {
   }

   @Override
   public void encodeInt(int value) {
   }

   @Override
   public void encodeString(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "value");
   }

   @Override
   public void encodeValue(@NotNull Object value) {
      // Same rule as encodeString: null throws before the value is dropped.
      Intrinsics.checkNotNullParameter(value, "value");
   }
}
