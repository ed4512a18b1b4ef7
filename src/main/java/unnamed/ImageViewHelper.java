/*
 * Applies compat tinting, srcCompat loading and a drawable level to one ImageView. Two tint
 * sources are held: an internal tint set through setInternalTintList and a support tint set
 * through the support setters. Each of these setters, and setImageResourceCompat, ends in
 * applySupportTint, which re-tints the current drawable. loadFromAttributes reads XML attributes
 * and pushes tint values onto the view itself, while saveLevel records a drawable's level and
 * applyLevel sets it on whatever drawable the view then holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.callerex.skwy.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.AppCompatDrawableManager;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ImageViewHelper {
   /**
    * Scratch holder reused by applyTmpTint on every call, so tinting does not allocate a new
    * TintInfo each time.
    */
   public TintInfo tmpTint;
   /**
    * Null means no internal tint; when it is present, applySupportTint first tries the view's own
    * image tint.
    */
   public TintInfo internalImageTint;
   /**
    * Created lazily by the first support setter; when present, it is preferred over the internal
    * tint.
    */
   public TintInfo supportImageTint;
   @NonNull
   public final ImageView imageView;
   /**
    * Last level captured by saveLevel; stays 0 until then.
    */
   public int level = 0;

    public ImageViewHelper(@NonNull ImageView view) {
        this.imageView = view;
    }

    /**
     * A zero resource id clears the image; any other id is resolved and wrapped before being set,
     * and in both cases the tint is reapplied to the new drawable.
     */
    public void setImageResourceCompat(int frame) {
        if (frame != 0) {
            Drawable drawable = ResourceUtils.getDrawable(this.imageView.getContext(), frame);
            if (drawable != null) {
                DrawableUtils.wrapForTinting(drawable);
            }

            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }

        this.applySupportTint();
    }

    public final boolean hasInternalTint() {
        return this.internalImageTint != null;
    }

    /**
     * Copies the view's own image tint list and mode into the scratch holder and applies them;
     * returns false without touching the drawable when the view has neither, so the caller can
     * fall back.
     */
    public final boolean applyTmpTint(@NonNull Drawable drawable) {
        if (this.tmpTint == null) {
            this.tmpTint = new TintInfo();
        }

        TintInfo tmp = this.tmpTint;
        // Reset before each use because the same holder is shared across calls.
        tmp.clear();
        ColorStateList tintList = ImageViewCompat.getImageTintList(this.imageView);
        if (tintList != null) {
            tmp.mHasTintList = true;
            tmp.mTintList = tintList;
        }

        PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode(this.imageView);
        if (tintMode != null) {
            tmp.mHasTintMode = true;
            tmp.mTintMode = tintMode;
        }

        if (!(tmp.mHasTintList || tmp.mHasTintMode)) {
            return false;
        } else {
            AppCompatDrawableManager.applyTint(drawable, tmp, this.imageView.getDrawableState());
            return true;
        }
    }

    public void applyLevel() {
        // With no drawable nothing happens, and the stored level waits for a later call.
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.level);
        }

    }

    public void applySupportTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.wrapForTinting(drawable);
        }

        if (drawable != null) {
            // Precedence: when an internal tint exists, the view's image tint list or mode is
            // tried first, and if it applies, both stored tints are skipped.
            if (this.hasInternalTint() && this.applyTmpTint(drawable)) {
                return;
            }

            // Otherwise the support tint wins over the internal tint; with both set and no view
            // image tint list or mode, only the support tint is applied.
            if (this.supportImageTint != null) {
                AppCompatDrawableManager.applyTint(drawable, this.supportImageTint, this.imageView.getDrawableState());
            } else if (this.internalImageTint != null) {
                AppCompatDrawableManager.applyTint(drawable, this.internalImageTint, this.imageView.getDrawableState());
            }
        }

    }

    public ColorStateList getSupportTintList() {
        // Null both before any support tint is set and after a null list was set.
        return this.supportImageTint != null ? this.supportImageTint.mTintList : null;
    }

    public void setSupportTintList(ColorStateList tintList) {
        if (this.supportImageTint == null) {
            this.supportImageTint = new TintInfo();
        }

        this.supportImageTint.mTintList = tintList;
        // A null list is stored with its flag still true, unlike setInternalTintList, where null
        // removes the internal tint entirely.
        this.supportImageTint.mHasTintList = true;
        this.applySupportTint();
    }

    public void setInternalTintList(ColorStateList tintList) {
        // Null discards the whole internal holder, which also turns off the view-tint override in
        // applySupportTint.
        if (tintList != null) {
            if (this.internalImageTint == null) {
                this.internalImageTint = new TintInfo();
            }

            this.internalImageTint.mTintList = tintList;
            this.internalImageTint.mHasTintList = true;
        } else {
            this.internalImageTint = null;
        }

        this.applySupportTint();
    }

    public boolean hasNoRippleBackground() {
        // True for any background that is not a RippleDrawable, including no background at all.
        return !(this.imageView.getBackground() instanceof RippleDrawable);
    }

    public PorterDuff.Mode getSupportTintMode() {
        return this.supportImageTint != null ? this.supportImageTint.mTintMode : null;
    }

    public void setSupportTintMode(PorterDuff.Mode tintMode) {
        if (this.supportImageTint == null) {
            this.supportImageTint = new TintInfo();
        }

        this.supportImageTint.mTintMode = tintMode;
        this.supportImageTint.mHasTintMode = true;
        this.applySupportTint();
    }

    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        Context context = this.imageView.getContext();
        int[] styleable = R.styleable.AppCompatImageView;
        // The TintTypedArray must be recycled; the finally block does so even if a lookup throws.
        TintTypedArray array = TintTypedArray.obtain(context, set, styleable, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.imageView, this.imageView.getContext(), styleable, set, array.getTypedArray(), defStyleAttr, 0);

        try {
            Drawable ds = this.imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so an image that is
            // already set is kept; -1 marks the attribute as absent.
            if (ds == null) {
                int id = array.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    ds = ResourceUtils.getDrawable(this.imageView.getContext(), id);
                    if (ds != null) {
                        this.imageView.setImageDrawable(ds);
                    }
                }
            }

            if (ds != null) {
                DrawableUtils.wrapForTinting(ds);
            }

            // Tint attributes go to the view's own image tint, not to supportImageTint.
            if (array.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(this.imageView, array.getColorStateList(R.styleable.AppCompatImageView_tint));
            }

            if (array.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                // A missing or unrecognised mode value parses to the null default.
                ImageViewCompat.setImageTintMode(this.imageView, DrawableUtils.parseTintMode(array.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            array.recycle();
        }

    }

    /**
     * Stores the level so that applyLevel can later set it on the view's current drawable.
     */
    public void saveLevel(@NonNull Drawable drawable) {
        this.level = drawable.getLevel();
    }
}
