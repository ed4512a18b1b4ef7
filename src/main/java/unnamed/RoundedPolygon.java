/*
 * Holds a closed shape made of features, each a list of cubic curves, together with a center
 * point. The constructor flattens the features into one contiguous cubic list, drops zero-length
 * cubics, closes the outline back to its start and checks that every curve starts where the
 * previous one ends. Bounds come either from each cubic's own bounds or from a square around the
 * center. normalized and transformed build new polygons by mapping the center and every feature
 * through a PointTransformer. Equality and hash code depend only on the features.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.CubicKt;
import androidx.graphics.shapes.PointTransformer;
import androidx.graphics.shapes.Utils;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nRoundedPolygon.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoundedPolygon.kt\nandroidx/graphics/shapes/RoundedPolygon\n+ 2 Utils.kt\nandroidx/graphics/shapes/Utils\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,686:1\n108#2,4:687\n108#2,4:691\n108#2,4:695\n1#3:699\n*S KotlinDebug\n*F\n+ 1 RoundedPolygon.kt\nandroidx/graphics/shapes/RoundedPolygon\n*L\n93#1:687,4\n96#1:691,4\n101#1:695,4\n*E\n"})
public final class RoundedPolygon {
   @NotNull
   public final List<Feature> features;
   public final float centerX;
   public final float centerY;
   @NotNull
   public final List<Cubic> cubics;
   @NotNull
   public static final RoundedPolygon.Companion Companion = new RoundedPolygon.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final List<Cubic> getCubics() {
      return this.cubics;
   }

   @JvmOverloads
   @NotNull
   public final float[] getBounds() {
      // Mask 3 makes a new four-element array and sets approximate to true.
      return getExactBoundsDefault(this, (float[])null, false, 3, (Object)null);
   }

   @JvmOverloads
   @NotNull
   public final float[] getBounds(@NotNull float[] bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // Mask 2 keeps the caller's array but still sets approximate to true.
      return getExactBoundsDefault(this, bounds, false, 2, (Object)null);
   }

   // Writes minX, minY, maxX, maxY into bounds and returns the same array. The array doubles as
   // scratch space: each cubic's calculateBounds fills it before its values are folded into the
   // running minima and maxima, and the final four values overwrite it at the end. The approximate
   // flag is passed on to every cubic.
   @JvmOverloads
   @NotNull
   public final float[] getExactBounds(@NotNull float[] bounds, boolean approximate) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      if(bounds.length < 4) {
         throw new IllegalArgumentException("Required bounds size of 4".toString());
      } else {
         float maxX = -Float.MAX_VALUE;
         float maxY = -Float.MAX_VALUE;
         float minY = Float.MAX_VALUE;
         float minX = Float.MAX_VALUE;
         int i = 0;

         for(int count = this.cubics.size(); i < count; ++i) {
            Cubic b = (Cubic)this.cubics.get(i);
            b.calculateBounds(bounds, approximate);
            minX = Math.min(minX, bounds[0]);
            minY = Math.min(minY, bounds[1]);
            maxX = Math.max(maxX, bounds[2]);
            maxY = Math.max(maxY, bounds[3]);
         }

         bounds[0] = minX;
         bounds[1] = minY;
         bounds[2] = maxX;
         bounds[3] = maxY;
         return bounds;
      }
   }

   // Returns a square around the center rather than a tight box; its half-side is the largest
   // distance from the center to any cubic's start anchor or to its point at t = 0.5. With center
   // (0, 0) and farthest such point (3, 4), the squared distance is 25, the radius 5 and the
   // bounds [-5, -5, 5, 5]. End anchors need no separate check, because the constructor makes each
   // one the next cubic's start anchor.
   @NotNull
   public final float[] getApproximateBounds(@NotNull float[] bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      if(bounds.length < 4) {
         throw new IllegalArgumentException("Required bounds size of 4".toString());
      } else {
         // Distances stay squared inside the loop, and one square root at the end gives the
         // radius.
         float maxDistSquared = 0.0F;
         int i = 0;

         for(int count = this.cubics.size(); i < count; ++i) {
            Cubic cubic = (Cubic)this.cubics.get(i);
            float a0x = Utils.distanceSquared(cubic.getAnchor0X() - this.centerX, cubic.getAnchor0Y() - this.centerY);
            long up = cubic.pointOnCurve(0.5F);
            float middlex = Utils.distanceSquared(PackedPoints.getX(up) - this.centerX, PackedPoints.getY(up) - this.centerY);
            maxDistSquared = Math.max(maxDistSquared, Math.max(a0x, middlex));
         }

         float radius = (float)Math.sqrt(maxDistSquared);
         bounds[0] = this.centerX - radius;
         bounds[1] = this.centerY - radius;
         bounds[2] = this.centerX + radius;
         bounds[3] = this.centerY + radius;
         return bounds;
      }
   }

   // Bit 1 of the mask supplies a new bounds array
   public static float[] getApproximateBoundsDefault(RoundedPolygon polygon, float[] bounds, int mask, Object marker) {
      if((mask & 1) != 0) {
         bounds = new float[4];
      }

      return polygon.getApproximateBounds(bounds);
   }

   public final float getCenterX() {
      return this.centerX;
   }

   public final float getCenterY() {
      return this.centerY;
   }

   @NotNull
   public final List<Feature> getFeatures() {
      return this.features;
   }

   // Scales and shifts the polygon to fit the unit square, keeping its aspect ratio and centering
   // it along the shorter side. With bounds [0, 0, 4, 2], side is 4, offsetX is 0 and offsetY is
   // (4 - 2) / 2 - 0 = 1, so the corner (4, 2) maps to (1, 0.75). The bounds come from
   // getExactBoundsDefault with mask 3, so they are approximate.
   @NotNull
   public final RoundedPolygon normalized() {
      float[] bounds = getExactBoundsDefault(this, (float[])null, false, 3, (Object)null);
      float width = bounds[2] - bounds[0];
      float height = bounds[3] - bounds[1];
      float side = Math.max(width, height);
      float offsetX = (side - width) / (float)2 - bounds[0];
      float offsetY = (side - height) / (float)2 - bounds[1];
      // A lambda implements PointTransformer: its one method's JVM name (transform-XgqJiTY) can't be written in Java.
      return this.transformed((PointTransformer)((float x, float y) -> {
            return LongPacker.packFloats((x + offsetX) / side, (y + offsetY) / side);
      }));
   }

   // Maps the center and each feature through f and builds a new polygon from the results, so the
   // constructor rebuilds and rechecks its cubic list.
   @NotNull
   public final RoundedPolygon transformed(@NotNull PointTransformer f) {
      Intrinsics.checkNotNullParameter(f, "f");
      long newCenter = PackedPoints.transformed(LongPacker.packFloats(this.centerX, this.centerY), f);
      List newFeatures = CollectionsKt.createListBuilder();
      int i = 0;

      for(int count = this.features.size(); i < count; ++i) {
         newFeatures.add(((Feature)this.features.get(i)).transformed(f));
      }

      return new RoundedPolygon(CollectionsKt.build(newFeatures), PackedPoints.getX(newCenter), PackedPoints.getY(newCenter));
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Compares features only, so two polygons with equal features and different centers are
      // equal, which matches hashCode.
      return this == other?true:(!(other instanceof RoundedPolygon)?false:Intrinsics.areEqual(this.features, ((RoundedPolygon)other).features));
   }

   @Override
   public int hashCode() {
      return this.features.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "[RoundedPolygon. Cubics = "
            + CollectionsKt.joinToString((Iterable)this.cubics, ", ", "", "", -1, "...", null) + " || Features = "
            + CollectionsKt.joinToString((Iterable)this.features, ", ", "", "", -1, "...", null) + " || Center = ("
            + this.centerX + ", " + String.valueOf(this.centerY) + ")]";
   }

   // With a three-cubic first feature A = [a0, a1, a2] followed by B, the outline order is the
   // second half of a1, a2, B's cubics, a0, and the first half of a1. Each non-zero cubic is held
   // in lastCubic and added only when the next one arrives, so zero-length cubics that follow can
   // still extend it. The final held cubic is never added itself: a copy whose end is the first
   // cubic's start takes its place.
   public RoundedPolygon(@NotNull List<? extends Feature> features, float centerX, float centerY) {
      Intrinsics.checkNotNullParameter(features, "features");
      this.features = (List<Feature>)features;
      this.centerX = centerX;
      this.centerY = centerY;
      List<Cubic> tempCubics = CollectionsKt.createListBuilder();
      Cubic firstCubic = null;
      Cubic lastCubic = null;
      List<Cubic> firstFeatureSplitEnd;
      List<Cubic> firstFeatureSplitStart;
      // A first feature of three cubics is split in its middle cubic, so the outline starts and ends there
      if(features.size() > 0 && ((Feature)features.get(0)).getCubics().size() == 3) {
         Pair<Cubic, Cubic> halves = ((Cubic)((Feature)features.get(0)).getCubics().get(1)).split(0.5F);
         Cubic firstHalf = halves.component1();
         Cubic secondHalf = halves.component2();
         firstFeatureSplitEnd = ArraysKt.asList(new Cubic[]{(Cubic)((Feature)features.get(0)).getCubics().get(0), firstHalf});
         firstFeatureSplitStart = ArraysKt.asList(new Cubic[]{secondHalf, (Cubic)((Feature)features.get(0)).getCubics().get(2)});
      } else {
         firstFeatureSplitStart = null;
         firstFeatureSplitEnd = null;
      }

      int featureCount = features.size();
      // One step past the last feature appends the remaining part of the split first feature
      for(int featureIndex = 0; featureIndex <= featureCount; ++featureIndex) {
         List featureCubics;
         if(featureIndex == 0 && firstFeatureSplitStart != null) {
            featureCubics = firstFeatureSplitStart;
         } else if(featureIndex == this.features.size()) {
            if(firstFeatureSplitEnd == null) {
               break;
            }
            featureCubics = firstFeatureSplitEnd;
         } else {
            featureCubics = ((Feature)this.features.get(featureIndex)).getCubics();
         }

         int j = 0;

         for(int count = featureCubics.size(); j < count; ++j) {
            Cubic newCubic = (Cubic)featureCubics.get(j);
            if(newCubic.isZeroLength()) {
               // A zero-length cubic is dropped; the previous cubic is extended to its end point
               if(lastCubic != null) {
                  lastCubic.getPoints()[6] = newCubic.getAnchor1X();
                  lastCubic.getPoints()[7] = newCubic.getAnchor1Y();
               }
            } else {
               if(lastCubic != null) {
                  tempCubics.add(lastCubic);
               }

               // firstCubic is set once, to the first non-zero cubic, and its start is where the
               // closing cubic ends.
               if(firstCubic == null) {
                  firstCubic = newCubic;
                  lastCubic = newCubic;
               } else {
                  lastCubic = newCubic;
               }
            }
         }
      }

      // The last cubic is closed onto the start of the first one
      if(lastCubic != null && firstCubic != null) {
         tempCubics.add(CubicKt.Cubic(lastCubic.getAnchor0X(), lastCubic.getAnchor0Y(), lastCubic.getControl0X(), lastCubic.getControl0Y(), lastCubic.getControl1X(), lastCubic.getControl1Y(), firstCubic.getAnchor0X(), firstCubic.getAnchor0Y()));
      }

      this.cubics = CollectionsKt.build(tempCubics);
      // Starting from the last cubic checks the wraparound join first. If no non-zero cubic was
      // found, the list is empty and this get throws IndexOutOfBoundsException rather than the
      // contiguity error.
      Cubic prevCubic = this.cubics.get(this.cubics.size() - 1);
      int i = 0;

      for(int count = this.cubics.size(); i < count; ++i) {
         Cubic element = this.cubics.get(i);
         // Each start must lie within 1e-4 of the previous end on both axes: an end at (1, 0)
         // accepts a next start at (1.00005, 0) but rejects (1.001, 0) with
         // IllegalArgumentException.
         if(!(Math.abs(element.getAnchor0X() - prevCubic.getAnchor1X()) > 1.0E-4F) && !(Math.abs(element.getAnchor0Y() - prevCubic.getAnchor1Y()) > 1.0E-4F)) {
            prevCubic = element;
         } else {
            throw new IllegalArgumentException("RoundedPolygon must be contiguous, with the anchor points of all curves matching the anchor points of the preceding and succeeding cubics");
         }
      }

   }

   // Bit 1 of the mask supplies a new bounds array, bit 2 sets approximate to true
   public static float[] getExactBoundsDefault(RoundedPolygon polygon, float[] bounds, boolean approximate, int mask, Object marker) {
      if((mask & 1) != 0) {
         bounds = new float[4];
      }

      if((mask & 2) != 0) {
         approximate = true;
      }

      return polygon.getExactBounds(bounds, approximate);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
