/*
 * Holds five values: pixel width and height, an estimated size in kilobytes, a long-image flag and
 * an optional requested size in kilobytes. All fields are final, so a changed value comes from
 * copy or copy$default, which build a new instance and leave the source untouched. equals,
 * hashCode and toString each use all five fields in declaration order, so two instances with the
 * same values are interchangeable as map keys or set members.
 */
package top.zibin.luban.algorithm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompressionTarget {
   private final int width;
   private final int height;
   private final int estimatedSizeKb;
   private final boolean isLongImage;
   /**
    * May be null; equals treats two nulls as equal and hashCode counts a null as 0.
    */
   @Nullable
   private final Integer targetSizeKb;

   public CompressionTarget(int width, int height, int estimatedSizeKb, boolean isLongImage, @Nullable Integer targetSizeKb) {
      this.width = width;
      this.height = height;
      this.estimatedSizeKb = estimatedSizeKb;
      this.isLongImage = isLongImage;
      this.targetSizeKb = targetSizeKb;
   }

   // Default-argument constructor: mask bit 8 defaults isLongImage, bit 16 defaults targetSizeKb
   public CompressionTarget(int width, int height, int estimatedSizeKb, boolean isLongImage, Integer targetSizeKb, int mask, DefaultConstructorMarker marker) {
      // Example: mask 24 (8 | 16) yields isLongImage false and targetSizeKb null whatever values
      // were passed; the marker argument is never read.
      this(width, height, estimatedSizeKb, (mask & 8) != 0 ? false : isLongImage, (mask & 16) != 0 ? null : targetSizeKb);
   }

   public final int getEstimatedSizeKb() {
      return this.estimatedSizeKb;
   }

   public final int getHeight() {
      return this.height;
   }

   @Nullable
   public final Integer getTargetSizeKb() {
      return this.targetSizeKb;
   }

   public final boolean isLongImage() {
      return this.isLongImage;
   }

   public final int getWidth() {
      return this.width;
   }

   public final int component1() {
      return this.width;
   }

   public final int component2() {
      return this.height;
   }

   public final int component3() {
      return this.estimatedSizeKb;
   }

   public final boolean component4() {
      return this.isLongImage;
   }

   @Nullable
   public final Integer component5() {
      return this.targetSizeKb;
   }

   @NotNull
   public final CompressionTarget copy(int width, int height, int estimatedSizeKb, boolean isLongImage, @Nullable Integer targetSizeKb) {
      return new CompressionTarget(width, height, estimatedSizeKb, isLongImage, targetSizeKb);
   }

   // Default-argument copy: each set mask bit takes the value from the source instance
   public static CompressionTarget copy$default(CompressionTarget target, int width, int height, int estimatedSizeKb, boolean isLongImage, Integer targetSizeKb, int mask, Object marker) {
      // Each set bit of the mask replaces the passed argument with the source's field. For
      // example, mask 3 keeps width and height from target and takes estimatedSizeKb, isLongImage
      // and targetSizeKb from the arguments; the marker is not read.
      if ((mask & 1) != 0) {
         width = target.width;
      }

      if ((mask & 2) != 0) {
         height = target.height;
      }

      if ((mask & 4) != 0) {
         estimatedSizeKb = target.estimatedSizeKb;
      }

      if ((mask & 8) != 0) {
         isLongImage = target.isLongImage;
      }

      if ((mask & 16) != 0) {
         targetSizeKb = target.targetSizeKb;
      }

      return target.copy(width, height, estimatedSizeKb, isLongImage, targetSizeKb);
   }

   @Override
   @NotNull
   public String toString() {
      return "CompressionTarget(width=" + this.width + ", height=" + this.height + ", estimatedSizeKb=" + this.estimatedSizeKb + ", isLongImage=" + this.isLongImage + ", targetSizeKb=" + this.targetSizeKb + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in declaration order, and int overflow wraps silently.
      // Example: width 2, height 3, estimatedSizeKb 4 gives ((2*31+3)*31+4)*31 = 2019*31 = 62589
      // before the flag and the target size are added.
      int result = ((this.width * 31 + this.height) * 31 + this.estimatedSizeKb) * 31;
      result = (result + Boolean.hashCode(this.isLongImage)) * 31;
      Integer targetSize = this.targetSizeKb;
      int targetHash = 0;
      if (targetSize != null) {
         targetHash = targetSize.hashCode();
      }

      return result + targetHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference skips every field check and returns true; otherwise the first field
      // that differs returns false.
      if (this != other) {
         if (!(other instanceof CompressionTarget)) {
            return false;
         }

         CompressionTarget target = (CompressionTarget)other;
         if (this.width != target.width) {
            return false;
         }

         if (this.height != target.height) {
            return false;
         }

         if (this.estimatedSizeKb != target.estimatedSizeKb) {
            return false;
         }

         if (this.isLongImage != target.isLongImage) {
            return false;
         }

         // Intrinsics.areEqual accepts null on either side, so two absent target sizes compare
         // equal.
         if (!Intrinsics.areEqual(this.targetSizeKb, target.targetSizeKb)) {
            return false;
         }
      }

      return true;
   }
}
