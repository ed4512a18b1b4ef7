/*
 * Read-only cursor over a byte array. Reset or wrap sets the window, read copies bytes from the
 * current position and advances it, and getBytesLeft is limit minus position. Any write throws.
 */
package unnamed;

public final class ByteArrayStream extends ByteChannel {

   public byte[] data;
   public int position;
   public int limit;


   @Override
   public byte[] getBuffer() {
      return data;
   }

   @Override
   public int read(byte[] target, int targetOffset, int length) {
      // Clamps the request to what remains: with limit 10, position 7 and length 5, it copies 3
      // bytes and returns 3.
      int avail = getBytesLeft();
      if (length > avail) {
         length = avail;  // Limit to available bytes
      }

      if (length > 0) {
         System.arraycopy(data, position, target, targetOffset, length); //左侧拷到右边
         // setTimeout here only advances position by the number of bytes just copied.
         setTimeout(length);
      }

      return length;
   }

   @Override
   public void setTimeout(int bytesCount) {
      position += bytesCount;
   }

   @Override
   public void write(byte[] source, int sourceOffset, int length) {
      throw new UnsupportedOperationException("No writing allowed!");
   }

   @Override
   public int getBytesLeft() {
      return limit - position;
   }

   @Override
   public int getOffset() {
      return position;
   }

   // Resets this stream to read from the specified data
   public void reset(byte[] data, int offset, int length) {
      this.data = data;
      this.position = offset;
      // limit is an exclusive end, so offset 2 with length 4 reads indices 2 through 5.
      this.limit = offset + length;
   }

   public void wrap(byte[] source) {
      reset(source, 0, source.length);
   }

}
