/*
 * Holder pairing a byte array with a flag that says whether it is compressed. The array reference
 * is stored and returned as given, not copied, so changes to it are shared.
 */
package unnamed;

public final class ParsedPayload {
   public final boolean compressed;
   public final byte[] data;

   public ParsedPayload(boolean compressed, byte[] data) {
      this.compressed = compressed;
      this.data = data;
   }

   public byte[] getData() {
      return this.data;
   }

   public boolean getCompressed() {
      return this.compressed;
   }
}
