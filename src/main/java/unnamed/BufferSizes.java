package unnamed;

/**
 * All sizes are in bytes, and each is a power of two.
 */
public final class BufferSizes {

  /** Large buffer size - 8KB */
  public static final int BUFFER_SIZE_LARGE = 8192;

  /** Medium buffer size - 4KB */
  public static final int BUFFER_SIZE_MEDIUM = 4096;

  /** Small buffer size - 512 bytes */
  public static final int BUFFER_SIZE_SMALL = 512;
}
