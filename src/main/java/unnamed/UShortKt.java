/*
 * Converts values to short by narrowing casts that keep the low 16 bits. For example,
 * intToUShort(65537) gives 1, and byteToUShort(-1) gives the bit pattern 0xFFFF.
 */
package unnamed;
import kotlin.SinceKotlin;
import kotlin.UShort;

public final class UShortKt {

  @ApiMarker
  @SinceKotlin(version = "1.5")
  public static final short byteToUShort(byte value) {
    return (short) value;
  }

  @ApiMarker
  @SinceKotlin(version = "1.5")
  public static final short intToUShort(int value) {
    return (short) value;
  }

  @ApiMarker
  @SinceKotlin(version = "1.5")
  public static final short longToUShort(long value) {
    return (short) value;
  }

  @ApiMarker
  @SinceKotlin(version = "1.5")
  public static final short shortToUShort(short value) {
    return value;
  }
}
