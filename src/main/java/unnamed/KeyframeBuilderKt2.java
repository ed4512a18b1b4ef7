package unnamed;
import org.jetbrains.annotations.NotNull;

public final class KeyframeBuilderKt2 {
   /**
    * A single shared instance. getEmpty and getEmptyShared both return this same object, so any
    * change made to it is seen by every caller.
    */
   @NotNull
   public static final MutableKeyframeList EMPTY;

   @NotNull
   public static final KeyframeList getEmpty() {
      return EMPTY;
   }

   @NotNull
   public static final KeyframeList getEmptyShared() {
      return EMPTY;
   }

   @NotNull
   public static final MutableKeyframeList ofSingle(float time, long id) {
      // Each factory builds a new list with the same constructor arguments and adds the pairs in
      // argument order. ofSingle(0.5f, 7L) yields one pair of time 0.5 and id 7.
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time, id);
      return list;
   }

   /**
    * Same contents as ofSingle, but typed as KeyframeList; the returned object is still a
    * MutableKeyframeList.
    */
   @NotNull
   public static final KeyframeList ofOne(float time, long id) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time, id);
      return list;
   }

   @NotNull
   public static final KeyframeList ofTwo(float time1, long id1, float time2, long id2) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      return list;
   }

   @NotNull
   public static final KeyframeList ofThree(float time1, long id1, float time2, long id2, float time3, long id3) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      return list;
   }

   @NotNull
   public static final KeyframeList ofFour(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      list.add(time4, id4);
      return list;
   }

   @NotNull
   public static final KeyframeList ofFive(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4, float time5, long id5) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      list.add(time4, id4);
      list.add(time5, id5);
      return list;
   }

   @NotNull
   public static final MutableKeyframeList buildTwo(float time1, long id1, float time2, long id2) {
      // The buildX methods fill the list the same way as the matching ofX but keep the mutable
      // return type.
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      return list;
   }

   @NotNull
   public static final MutableKeyframeList buildThree(float time1, long id1, float time2, long id2, float time3, long id3) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      return list;
   }

   @NotNull
   public static final MutableKeyframeList buildFour(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      list.add(time4, id4);
      return list;
   }

   @NotNull
   public static final MutableKeyframeList buildFive(float time1, long id1, float time2, long id2, float time3, long id3, float time4, long id4, float time5, long id5) {
      MutableKeyframeList list = new MutableKeyframeList(0, 1, null);
      list.add(time1, id1);
      list.add(time2, id2);
      list.add(time3, id3);
      list.add(time4, id4);
      list.add(time5, id5);
      return list;
   }

   @NotNull
   public static final MutableKeyframeList newBuilder() {
      // Each call returns a new empty list, unlike getEmpty, which always returns the shared
      // EMPTY.
      return new MutableKeyframeList(0, 1, null);
   }

   static {
      // Runs once when the class loads, before any getter can return EMPTY.
      EMPTY = new MutableKeyframeList(0);
   }
}
