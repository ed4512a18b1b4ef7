package unnamed;

import androidx.annotation.RequiresApi;

import androidx.annotation.VisibleForTesting;

import android.os.Build;
import android.window.BackEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.jetbrains.annotations.NotNull;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import androidx.annotation.FloatRange;

/**
 * Compat class for [BackEvent] which represents the state of a progressing
 * back gesture.
 *
 * @param touchX   X location of the touch point of this event.
 * @param touchY   Y location of the touch point of this event.
 * @param progress Value between 0 and 1 on how far along the back
 *                 gesture is.
 * @param swipeEdge Indicates which edge the swipe starts from.
 */
public final class BackEventCompat {
    /** Indicates that the edge swipe starts from the left edge of the screen */
    public static final int EDGE_LEFT = 0;

    /** Indicates that the edge swipe starts from the right edge of the screen  */
    public static final int EDGE_RIGHT = 1;

    /**
     * An empty holder with no members.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    public final float progress;

    public final int swipeEdge;

    public final float touchX;

    public final float touchY;

    /**
     * progress is expected to be between 0 and 1, and swipeEdge to be EDGE_LEFT or EDGE_RIGHT, but
     * neither is checked.
     */
    @VisibleForTesting
    public BackEventCompat(float touchX, float touchY, @FloatRange(from = 0.0, to = 1.0) float progress, 
            int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final float getProgress() {
        return progress;
    }

    public final int getSwipeEdge() {
        return swipeEdge;
    }

    public final float getTouchX() {
        return touchX;
    }

    public final float getTouchY() {
        return touchY;
    }

    /**
     * Returns a platform [android.window.BackEvent] corresponding to the current
     * object.
     *
     * @throws UnsupportedOperationException if called on an API level below 34
     * @return a [android.window.BackEvent] instance.
     */
    @RequiresApi(34)
    @NotNull
    public final BackEvent toPlatformBackEvent() {
        // Checked first, so BackEventBridge is never reached below API 34.
        if (Build.VERSION.SDK_INT < 34) {
            throw new UnsupportedOperationException(
                "This method is only supported on API level 34+");
        }
        return BackEventBridge.INSTANCE.createBackEvent(touchX, touchY, progress, swipeEdge);
    }

    @Override
    @NotNull
    public String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress
            + ", swipeEdge=" + swipeEdge + '}';
    }

    public static final class Companion {
        public Companion() {
        }

    }

    /**
     * Compat class for [BackEvent] which represents the state of a progressing back
     * gesture.
     *
     * @param backEvent the platform [BackEvent] instance from which to create an
     *                  equivalent [BackEventCompat] object.
     */
    @RequiresApi(34)
    public BackEventCompat(@NotNull BackEvent backEvent) {
        // Unlike toPlatformBackEvent, this constructor has no runtime version check, so callers
        // must already be on API 34 or higher.
        this(BackEventBridge.INSTANCE.touchX(backEvent), BackEventBridge.INSTANCE.touchY(backEvent),
                BackEventBridge.INSTANCE.progress(backEvent), BackEventBridge.INSTANCE.swipeEdge(backEvent));
    }

    /**
     * SOURCE retention drops the annotation at compile time, so it cannot be read through
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.TYPE})
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY)
    public @interface TypeUseAnnotation
    {
    }

}
