/*
 * Converts androidx graphics-shapes geometry into android.graphics.Path objects and applies a
 * Matrix to a RoundedPolygon. toPath and toPathAtProgress each get a list of cubic segments: the
 * polygon's cubics, or the morph's cubics taken at progress. Both pass the list to buildPath,
 * which overwrites the given Path in place and returns it. The $default variants create a fresh
 * Path when the caller omits one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.PointTransformer;
import androidx.graphics.shapes.RoundedPolygon;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

public final class PathUtils2 {
    /**
     * Clears the path with rewind and moves to the first cubic's start anchor. It then appends one
     * cubicTo per segment, assuming each segment starts where the previous one ended. The final
     * close joins the end back to the start.
     */
    public static final void buildPath(Path $this$buildPath, List<? extends Cubic> pointList) {
        $this$buildPath.rewind();
        boolean n = true;
        int i = 0;
        for (int end = pointList.size(); i < end; ++i) {
            Cubic cubic = (Cubic) pointList.get(i);
            if (n) {
                $this$buildPath.moveTo(cubic.getAnchor0X(), cubic.getAnchor0Y());
                n = false;
            }

            $this$buildPath.cubicTo(cubic.getControl0X(), cubic.getControl0Y(), cubic.getControl1X(), cubic.getControl1Y(), cubic.getAnchor1X(), cubic.getAnchor1Y());
        }

        $this$buildPath.close();
    }

    @NotNull
    public static final Path toPathAtProgress(@NotNull Morph $this$toPathAtProgress, float progress, @NotNull Path path) {
        Intrinsics.checkNotNullParameter($this$toPathAtProgress, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        PathUtils2.buildPath(path, $this$toPathAtProgress.asCubics(progress));
        return path;
    }

    @JvmOverloads
    @NotNull
    public static final Path toPath(@NotNull RoundedPolygon $this$toPath) {
        Intrinsics.checkNotNullParameter($this$toPath, "<this>");
        return PathUtils2.toPath$default($this$toPath, (Path) null, 1, (Object) null);
    }

    @JvmOverloads
    @NotNull
    public static final Path toPath(@NotNull RoundedPolygon $this$toPath, @NotNull Path path) {
        Intrinsics.checkNotNullParameter($this$toPath, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        PathUtils2.buildPath(path, $this$toPath.getCubics());
        return path;
    }

    /**
     * Bit 1 of mask means path was omitted, so a new Path is created; handler is not used.
     */
    public static Path toPath$default(RoundedPolygon $this$toPath, Path path, int mask, Object handler) {
        return toPath($this$toPath, (mask & 1) != 0 ? new Path() : path);
    }

    /**
     * Here path is the second parameter after the receiver, so bit 2 of mask marks it as omitted.
     */
    public static Path toPathAtProgress$default(Morph $this$toPathAtProgress, float progress, Path path, int mask, Object handler) {
        return toPathAtProgress($this$toPathAtProgress, progress, (mask & 2) != 0 ? new Path() : path);
    }

    @NotNull
    public static final RoundedPolygon transform(@NotNull RoundedPolygon $this$transform, @NotNull Matrix matrix) {
        Intrinsics.checkNotNullParameter($this$transform, "<this>");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // One two-element buffer is reused for every point. Each call writes x and y into it, maps
        // them through the matrix in place, and returns the result packed by
        // LongPacker.packFloats.
        final float[] points = new float[]{0.0F, 0.0F};
        // A lambda implements PointTransformer: its one method's JVM name (transform-XgqJiTY) can't be written in Java.
        return $this$transform.transformed((PointTransformer) (float x, float y) -> {
                points[0] = x;
                points[1] = y;
                matrix.mapPoints(points);
                return LongPacker.packFloats(points[0], points[1]);
        });
    }

}
