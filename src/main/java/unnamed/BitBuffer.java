package unnamed;

/**
 * This class represents a bit buffer.
 */
public final class BitBuffer {
  // --- Fields -----------------------------------------------------------------------------------

  /**
   * Contains the value of the buffer.
   */
  public final byte[] data;

  /**
   * The position in {@link #data} where the next write operation is expected.
   */
  public int position;

  /**
   * Initializes a new BitBuffer with a given size in number of elements.
   * 
   * @param size
   *          The size of the buffer.
   */
  public BitBuffer(final int size) {
    data = new byte[size];
    position = 0;
  }

  /**
   * Writes bits to the buffer.
   * 
   * A value of {@code false} writes a 0 bit and {@code true} writes a 1 bit.
   * 
   * @param value
   *          The {@code bool} values to write
   * @param count
   *          The desired number of equal bits
   */
  public void writeBits(final boolean value, final int count) {
    // Each bit advances position by one. Writing past data.length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < count; i++)
      setBit(position++, value);
  }

  /**
   * Returns a new array in which each value of the buffer is repeated {@code repeat} times
   * in a row.
   * 
   * @param repeat
   *          the desired number of repetitions. Must be at least {@code 1}.
   * @return the new array
   */
  public byte[] toRepeatedBytes(final int repeat) {
    // Example: data {1, 0} with repeat 3 gives {1, 1, 1, 0, 0, 0}. A repeat of 0 gives an empty
    // array.
    final byte[] memory = new byte[data.length * repeat];
    for (int i = 0; i < memory.length; i++)
      memory[i] = data[i / repeat];
    return memory;
  }

  /**
   * Sets the specified byte at a certain index in the internal array.
   * 
   * @param index
   *          The index of the byte to inject the value in.
   * @param value
   *          The byte.
   */
  public void setByte(final int index, final byte value) {
    data[index] = value;
  }

  /**
   * Sets the specified bit at a certain index in the internal array.
   * 
   * @param index
   *          The index of the bit to inject the value in.
   * @param value
   *          The bit.
   */
  public void setBit(final int index, final boolean value) {
    // Each bit takes a whole byte, holding 1 or 0, so index counts bytes.
    setByte(index, (byte) (value ? 0x01 : 0x00));
  }
}
