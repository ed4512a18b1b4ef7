/*
 * Factory helpers for float-to-long maps built on androidx MutableFloatLongMap. Each builder
 * allocates a new map and inserts the pairs in argument order. The of-variants return it typed as
 * the read-only FloatLongMap, while the build-variants and newBuilder keep the mutable type. One
 * empty map is created once in the static initializer and shared by both empty accessors.
 */
package unnamed;

import androidx.collection.FloatLongMap;
import androidx.collection.MutableFloatLongMap;
import org.jetbrains.annotations.NotNull;

public final class KeyframeBuilderKt2 {
   @NotNull
   public static final MutableFloatLongMap EMPTY;

   @NotNull
   public static final FloatLongMap getEmpty() {
      return EMPTY;
   }

   @NotNull
   public static final FloatLongMap getEmptyShared() {
      return EMPTY;
   }

   @NotNull
   public static final MutableFloatLongMap ofSingle(float time, long id) {
      // A fresh map each time, so the caller may change the result without affecting other
      // callers.
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time, id);
      return list;
   }

   /**
    * Same contents as ofSingle, but typed as FloatLongMap; the returned object is still a
    * MutableFloatLongMap.
    */
   @NotNull
   public static final FloatLongMap ofOne(float time, long id) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time, id);
      return list;
   }

   @NotNull
   public static final FloatLongMap ofTwo(float time1, long id1, float time2, long id2) {
      // A later pair overwrites an earlier one with an equal key, so ofTwo(1f, 10L, 1f, 20L)
      // yields a single entry mapping 1f to 20L. The same holds for every multi-pair builder here.
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      return list;
   }

   @NotNull
   public static final FloatLongMap ofThree(float time1, long id1, float time2, long id2, float time3, long id3) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      return list;
   }

   @NotNull
   public static final FloatLongMap ofFour(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      list.set(time4, id4);
      return list;
   }

   @NotNull
   public static final FloatLongMap ofFive(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4, float time5, long id5) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      list.set(time4, id4);
      list.set(time5, id5);
      return list;
   }

   @NotNull
   public static final MutableFloatLongMap buildTwo(float time1, long id1, float time2, long id2) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      return list;
   }

   @NotNull
   public static final MutableFloatLongMap buildThree(float time1, long id1, float time2, long id2, float time3, long id3) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      return list;
   }

   @NotNull
   public static final MutableFloatLongMap buildFour(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      list.set(time4, id4);
      return list;
   }

   @NotNull
   public static final MutableFloatLongMap buildFive(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4, float time5, long id5) {
      MutableFloatLongMap list = new MutableFloatLongMap();
      list.set(time1, id1);
      list.set(time2, id2);
      list.set(time3, id3);
      list.set(time4, id4);
      list.set(time5, id5);
      return list;
   }

   @NotNull
   public static final MutableFloatLongMap newBuilder() {
      return new MutableFloatLongMap();
   }

   static {
      // With an initial capacity of 0, the shared map reserves no slots until something is added.
      EMPTY = new MutableFloatLongMap(0);
   }
}
