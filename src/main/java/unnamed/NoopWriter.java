package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writer that discards every value written to it.
 */
public final class NoopWriter extends ValueWriter {
   /**
    * Shared instance; the writer keeps no state, so one object serves every caller.
    */
   @NotNull
   public static final NoopWriter INSTANCE = new NoopWriter();
   @NotNull
   public static final Descriptor defaultDescriptor = DescriptorFactory.create();

   @Override
   @NotNull
   public Descriptor getDescriptor() {
      return NoopWriter.defaultDescriptor;
   }

   @Override
   public void writeDouble(double value) {
   }

   @Override
   public void writeByte(byte value) {
   }

   @Override
   public void writeEnum(@NotNull ClassDescriptor enumDescriptor, int index) {
      // The null check still runs although nothing is written, so a null descriptor fails here and
      // the index is ignored.
      Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
   }

   @Override
   public void writeLong(long value) {
   }

   @Override
   public void writeNull() {
   }

   @Override
   public void writeChar(char value) {
   }

   @Override
   public void writeBoolean(boolean value) {
   }

   @Override
   public void writeShort(short value) {
   }

   @Override
   public void writeFloat(float value) {
   }

   @Override
   public void writeInt(int value) {
   }

   @Override
   public void writeString(@NotNull String value) {
      // A null string is rejected even though the value is discarded.
      Intrinsics.checkNotNullParameter(value, "value");
   }

   @Override
   public void writeObject(@NotNull Object value) {
      // Same rule as writeString: null throws before the value is dropped.
      Intrinsics.checkNotNullParameter(value, "value");
   }
}
