/*
 * Pairs a Bitmap with a file size in kilobytes stored as a float. Copies, equality, hashing and
 * the string form all use both fields, and equality defers to the Bitmap's own equals.
 */
package top.zibin.luban.io;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageData {
   @NotNull
   private final Bitmap bitmap;
   private final float fileSizeKb;

   public ImageData(@NotNull Bitmap bitmap, float fileSizeKb) {
      this.bitmap = bitmap;
      this.fileSizeKb = fileSizeKb;
   }

   @NotNull
   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   public final float getFileSizeKb() {
      return this.fileSizeKb;
   }

   @NotNull
   public final Bitmap component1() {
      return this.bitmap;
   }

   public final float component2() {
      return this.fileSizeKb;
   }

   @NotNull
   public final ImageData copy(@NotNull Bitmap bitmap, float fileSizeKb) {
      return new ImageData(bitmap, fileSizeKb);
   }

   // Default-argument copy: each set mask bit takes the value from the source instance
   public static ImageData copy$default(ImageData data, Bitmap bitmap, float fileSizeKb, int mask, Object marker) {
      // Bit 1 keeps the source bitmap and bit 2 keeps its size; for example, mask 1 with
      // fileSizeKb 120.5 gives the same Bitmap with a size of 120.5.
      if ((mask & 1) != 0) {
         bitmap = data.bitmap;
      }

      if ((mask & 2) != 0) {
         fileSizeKb = data.fileSizeKb;
      }

      return data.copy(bitmap, fileSizeKb);
   }

   @Override
   @NotNull
   public String toString() {
      return "ImageData(bitmap=" + this.bitmap + ", fileSizeKb=" + this.fileSizeKb + ")";
   }

   @Override
   public int hashCode() {
      // floatToIntBits matches Float.compare in equals, so equal objects get equal hashes even for
      // NaN, and 0.0 and -0.0 hash differently.
      return this.bitmap.hashCode() * 31 + Float.floatToIntBits(this.fileSizeKb);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ImageData)) {
            return false;
         }

         ImageData data = (ImageData)other;
         if (!Intrinsics.areEqual(this.bitmap, data.bitmap)) {
            return false;
         }

         // Float.compare, unlike !=, makes NaN equal to NaN and keeps -0.0 distinct from 0.0.
         if (Float.compare(this.fileSizeKb, data.fileSizeKb) != 0) {
            return false;
         }
      }

      return true;
   }
}
