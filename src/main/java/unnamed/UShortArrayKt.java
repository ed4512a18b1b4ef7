/*
 * Builders for unsigned short arrays backed by plain short[]. One returns the varargs array as
 * given, and the other fills size slots by calling init with each index and storing the unboxed
 * UShort.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.UShort;

public final class UShortArrayKt {
  @ApiMarker
  @SinceKotlin(
          version = "1.3"
  )
  @ExperimentalUnsignedTypes
  public static final short[] uShortArrayOf(short ... elements) {
    Intrinsics.checkNotNullParameter(elements, "$v$c$kotlin-UShortArray$-elements$0");
    return elements;
  }

  @ApiMarker
  @SinceKotlin(
          version = "1.3"
  )
  @ExperimentalUnsignedTypes
  public static final short[] initUShortArray(int size, ParamBlock<? super Integer,UShort> init) {
    Intrinsics.checkNotNullParameter(init, "init");
    // A negative size throws NegativeArraySizeException, and zero yields an empty array without
    // calling init.
    short[] array = new short[size];

    for(int index = 0; index < size; ++index) {
      array[index] = init.invoke(index).unboxValue();
    }

    return UShortArray.checkStorage(array);
  }
}
