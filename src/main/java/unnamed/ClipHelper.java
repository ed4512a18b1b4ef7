/*
 * Keeps a clip outline for a view and draws through it. setShape and setBounds each rebuild the
 * clip path and then ask the subclass to invalidate the host view. drawClipped applies that path
 * around a drawing callback, but only when the subclass reports path clipping as supported. create
 * picks the subclass by SDK level, splitting at API 33. The path is built only once both a shape
 * and valid bounds are present, so drawing stays unclipped until then.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * 视图裁剪助手类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ClipHelper {
   public final Path clipPath;
   /**
    * setBounds stores the caller's RectF itself rather than a copy, so later edits to it do not
    * rebuild the path.
    */
   public RectF bounds;
   @Nullable
   public ShapeAppearanceModel shape;
   public boolean enabled = false;
   public boolean inverted = false;

   @NonNull
   public static ClipHelper create(@NonNull View view) {
      return Build.VERSION.SDK_INT >= 33 ? new ClipHelperApi33(view) : new ClipHelperLegacy(view);
   }

   public ClipHelper() {
      this.bounds = new RectF();
      this.clipPath = new Path();
   }

   public void setInverted(@NonNull View host, boolean inverted) {
      this.inverted = inverted;
      this.invalidate(host);
   }

   public abstract void invalidate(@NonNull View view);

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * A zero-size rectangle counts as valid, such as left 10 and right 10 or the initial all-zero
    * RectF; only a reversed one fails.
    */
   public final boolean hasValidBounds() {
      return this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom;
   }

   public void setBounds(@NonNull View host, @NonNull RectF bounds) {
      this.bounds = bounds;
      this.updateClipPath();
      this.invalidate(host);
   }

   public abstract boolean isPathClipSupported();

   /**
    * Clipping is skipped when unsupported or no path exists yet; save and restore keep the clip
    * from staying on the canvas after the callback.
    */
   public void drawClipped(@NonNull Canvas canvas, @NonNull CanvasCompat.CanvasOperation callback) {
      if (!this.isPathClipSupported() || this.clipPath.isEmpty()) {

         callback.run(canvas);
      } else {
         canvas.save();
         canvas.clipPath(this.clipPath);
         callback.run(canvas);
         canvas.restore();
      }
   }


   public void setShape(@NonNull View host, @NonNull ShapeAppearanceModel shape) {
      this.shape = shape;
      this.updateClipPath();
      this.invalidate(host);
   }

   /**
    * Invalidates only on a real change, unlike setInverted, which invalidates every time.
    */
   public void setEnabled(@NonNull View host, boolean enabled) {
      if (enabled != this.enabled) {
         this.enabled = enabled;
         this.invalidate(host);
      }

   }

   /**
    * A missing shape or reversed bounds leave the previous path as it was; otherwise calculatePath
    * writes into the same reused Path with a scale argument of 1.0.
    */
   public final void updateClipPath() {
      if (!this.hasValidBounds() || this.shape == null) {
         return;
      }

      ShapeAppearancePathProvider.getInstance().calculatePath(this.shape, 1.0F, this.bounds, this.clipPath);

   }
}
