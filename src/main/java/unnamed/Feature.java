/*
 * Describes a piece of a shape outline as a list of cubic curves. The corner variant also keeps a
 * vertex point, a center point and a convexity flag, and the edge variant keeps curves only. On
 * either variant, transformed builds a new feature by applying the point transformer to every
 * cubic and, for corners, to both points. Points are held as long values and handled through
 * PointOps and PointStrings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.PointTransformer;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Feature {

   public Feature(@NotNull List<? extends Cubic> cubics) {
      Intrinsics.checkNotNullParameter(cubics, "cubics");
      // The wildcard list is stored under the narrower element type by an unchecked cast, and no
      // copy is made.
      this.cubics = (List<Cubic>) cubics;
   }

   @NotNull
   public final List<Cubic> getCubics() {
      return this.cubics;
   }

   @NotNull
   public abstract Feature transformed(@NotNull PointTransformer f);

   @NotNull
   public final List<Cubic> cubics;

   public static final class Corner extends Feature {
      public final boolean convex;
      public final long vertex;
      public final long center;

      public Corner(List<? extends Cubic> cubics, long vertex, long center, boolean convex) {
         super(cubics);
         this.vertex = vertex;
         this.center = center;
         this.convex = convex;
      }

      /**
       * Overload with an ignored marker argument; it only forwards, and transformed uses it.
       */
      public Corner(List cubics, long vertex, long center, boolean convex, DefaultConstructorMarker marker) {
         this(cubics, vertex, center, convex);
      }

      // Default-argument form: bit 8 of the mask means convex was omitted and defaults to true.
      public Corner(List cubics, long vertex, long center, boolean convex, int mask, DefaultConstructorMarker marker) {
         // With a mask such as 8, 9 or 12, convex is forced to true whatever was passed; with a
         // mask of 0 the given value is kept.
         this(cubics, vertex, center, (mask & 8) != 0 ? true : convex, null);
      }

      @NotNull
      @Override
      public Feature transformed(@NotNull PointTransformer f) {
         Intrinsics.checkNotNullParameter(f, "f");
         // Adds one transformed cubic per input cubic in order, so the result has the same number
         // of curves.
         List list = CollectionsKt.createListBuilder();
         int size = super.getCubics().size();

         for(int i = 0; i < size; ++i) {
            list.add(super.getCubics().get(i).transformed(f));
         }

         List built = CollectionsKt.build(list);
         long newVertex = this.vertex;
         newVertex = PointOps.transformed(newVertex, f);
         long newCenter = this.center;
         newCenter = PointOps.transformed(newCenter, f);
         // convex is copied unchanged because the transformer only changes geometry.
         return new Feature.Corner(built, newVertex, newCenter, this.convex, (DefaultConstructorMarker)null);
      }

      public final boolean isConvex() {
         return this.convex;
      }

      public final long getCenter() {
         return this.center;
      }

      public final long getVertex() {
         return this.vertex;
      }

      @NotNull
      @Override
      public String toString() {
         return "Corner: vertex=" + PointStrings.debugString(this.vertex) + ", center=" + PointStrings.debugString(this.center) + ", convex=" + this.convex;
      }
   }

   public static final class Edge extends Feature {
      public Edge(@NotNull List<? extends Cubic> cubics) {
         super(cubics);
      }

      @NotNull
      @Override
      public Edge transformed(@NotNull PointTransformer f) {
         Intrinsics.checkNotNullParameter(f, "f");
         List list = CollectionsKt.createListBuilder();
         int size = super.getCubics().size();

         for(int i = 0; i < size; ++i) {
            // Same per-cubic mapping as in Corner, with no extra points to move.
            list.add(super.getCubics().get(i).transformed(f));
         }

         List built = CollectionsKt.build(list);
         return new Edge(built);
      }

      @NotNull
      @Override
      public String toString() {
         return "Edge";
      }
   }
}
