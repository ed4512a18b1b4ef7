package unnamed;

/**
 * Writer that discards every value written to it.
 */
public final class NoopWriter extends ValueWriter {
   /**
    * Shared instance; the writer keeps no state, so one object serves every caller.
    */
   @NonNull2
   public static final NoopWriter INSTANCE = new NoopWriter();
   @NonNull2
   public static final Descriptor defaultDescriptor = DescriptorFactory.create();

   @Override
   @NonNull2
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
   public void writeEnum(@NonNull2 ClassDescriptor enumDescriptor, int index) {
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
   public void writeString(@NonNull2 String value) {
      // A null string is rejected even though the value is discarded.
      Intrinsics.checkNotNullParameter(value, "value");
   }

   @Override
   public void writeObject(@NonNull2 Object value) {
      // Same rule as writeString: null throws before the value is dropped.
      Intrinsics.checkNotNullParameter(value, "value");
   }
}
