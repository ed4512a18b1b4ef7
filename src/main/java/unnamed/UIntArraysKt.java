/*
 * Helpers that build the int storage behind unsigned int arrays. One fills a new array from an
 * index-to-UInt function; the other returns its varargs array unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlinx.serialization.InternalSerializationApi;

public final class UIntArraysKt {
   @ApiMarker
   @SinceKotlin(
      version = "1.3"
   )
   @InternalSerializationApi
   public static final int[] createUIntArray(int size,ParamBlock<? super Integer,UInt> init){
      Intrinsics.checkNotNullParameter(init,"init");
      int[] array = new int[size];
      int index = 0;
      for (int limit = size; index < limit; index++) {
         // Stores the raw int data of each UInt; size 0 gives an empty array and init is never
         // called.
         array[index]=init.invoke(index).getData();
      }
      return UIntArray.checkStorage(array);
   }
   @ApiMarker
   @SinceKotlin(
      version = "1.3"
   )
   @InternalSerializationApi
   public static final int[] uintArrayOf(int... elements){
      Intrinsics.checkNotNullParameter(elements,"$v$c$kotlin-UIntArray$-elements$0");
      return elements;
   }
}
