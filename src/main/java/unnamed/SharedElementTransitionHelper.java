/*
 * Extends SharedElementCallback to drive a MaterialContainerTransform between activities, choosing
 * the enter or return setup in onMapSharedElements from isEnterTransition. That flag starts true
 * and turns false at the first onSharedElementEnd, so later mapping calls set up the return
 * transition, which finishes the activity when it ends. Capturing a snapshot stores the element in
 * the static snapshotViewRef, from which onCreateSnapshotView tags the new snapshot with the
 * element's shape. onSharedElementStart and onSharedElementEnd put and remove the snapshot view as
 * a tag on the first shared element. With background fade on, the window background is blanked
 * during the transition and shown again when the enter ends.
 */
package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.transition.Transition;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import com.google.android.material.internal.ContextUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.TransitionListenerAdapter;
import com.google.android.material.shape.Shapeable;

/**
 * 界面间元素共享过渡的辅助类
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class SharedElementTransitionHelper extends SharedElementCallback {

    /**
     * A provider interface to supply the shape appearance to use for the snapshot view.
     */
    public interface ShapeAppearanceProvider {
        /**
         * Returning null means no shape is attached to the snapshot view.
         */
        @Nullable
        ShapeAppearanceModel getShapeAppearance(@NonNull View view);
    }

    /**
     * A default provider that returns the shape appearance of a {@link Shapeable}, or null otherwise.
     */
    public static class DefaultShapeAppearanceProvider implements ShapeAppearanceProvider {

        @Override
        @Nullable
        public ShapeAppearanceModel getShapeAppearance(@NonNull View view) {
            if (view instanceof Shapeable) {
                return ((Shapeable) view).getShapeAppearanceModel();
            }
            return null;
        }
    }

    /**
     * Bounds of the first shared element, recorded in onSharedElementEnd only after the first end
     * call, then reapplied in onSharedElementStart during the return so the element starts at that
     * size and position.
     */
    @Nullable public Rect sharedElementBounds;

    /**
     * Set to false at the end of the first onSharedElementEnd. It selects between enter and return
     * setup and gates the bounds logic.
     */
    public boolean isEnterTransition = true;
    public boolean isBackgroundFadeEnabled = true;
    /**
     * Defaults to false, so setupEnterTransition clears the window's shared element reenter
     * transition unless this is enabled.
     */
    public boolean isReenterTransitionEnabled = false;

    /**
     * Static, so one value is shared by every instance. It holds the last element passed to
     * onCaptureSharedElementSnapshot, weakly so the view is not kept alive, and the return
     * transition's end listener clears it.
     */
    @Nullable public static WeakReference<View> snapshotViewRef = null;
    /**
     * The default returns the shape of Shapeable views; setting null turns off shape tagging of
     * snapshots.
     */
    @Nullable public ShapeAppearanceProvider shapeAppearanceProvider = new DefaultShapeAppearanceProvider();

    @Nullable
    public ShapeAppearanceProvider getShapeAppearanceProvider() {
        return shapeAppearanceProvider;
    }

    public boolean isReenterTransitionEnabled() {
        return isReenterTransitionEnabled;
    }

    public boolean isBackgroundFadeEnabled() {
        return isBackgroundFadeEnabled;
    }

    /**
     * 设置一个提供程序，以便为快照视图提供形状外观。
     *
     * @see #onCreateSnapshotView(Context, Parcelable)
     */
    public void setShapeAppearanceProvider(
            @Nullable ShapeAppearanceProvider shapeAppearanceProvider) {
        this.shapeAppearanceProvider = shapeAppearanceProvider;
    }

    /**
     * 设置是否保留窗口的共享元素重入过渡；为 false 时，进入过渡会将其清空。
     */
    public void setReenterTransitionEnabled(boolean reenterTransitionEnabled) {
        this.isReenterTransitionEnabled = reenterTransitionEnabled;
    }

    /**
     * 设置过渡时是否对窗口背景进行渐变
     */
    public void setBackgroundFadeEnabled(boolean backgroundFadeEnabled) {
        this.isBackgroundFadeEnabled = backgroundFadeEnabled;
    }

    /**
     * Acts only when the window's enter transition is a MaterialContainerTransform; any other
     * transition is left untouched.
     */
    public final void setupEnterTransition(final Window window) {
        Transition sharedElementEnterTransition = window.getSharedElementEnterTransition();
        if (sharedElementEnterTransition instanceof MaterialContainerTransform) {
            MaterialContainerTransform materialContainerTransform =
                    (MaterialContainerTransform) sharedElementEnterTransition;
            if (!isReenterTransitionEnabled) {
                window.setSharedElementReenterTransition(null);
            }
            if (isBackgroundFadeEnabled) {
                applyFadeDuration(window, materialContainerTransform);
                // The background is hidden for the whole enter transition and shown again at its
                // end.
                materialContainerTransform.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {
                        hideWindowBackgroundNow(window);
                    }

                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        showWindowBackgroundNow(window);
                    }
                });
            }
        }
    }

    public final void setupReturnTransition(Activity activity, final Window window) {
        Transition sharedElementReturnTransition = window.getSharedElementReturnTransition();
        if (sharedElementReturnTransition instanceof MaterialContainerTransform) {
            MaterialContainerTransform materialContainerTransform =
                    (MaterialContainerTransform) sharedElementReturnTransition;
            // Marks the transform as running backwards, toward the view it came from.
            materialContainerTransform.setReturning(true);
            // At the end, restores the captured view's alpha to 1 and drops the reference, but
            // only if the view is still alive. It then finishes the activity, and
            // overridePendingTransition(0, 0) suppresses the default activity animation.
            materialContainerTransform.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    if (snapshotViewRef != null) {
                        View snapshotView = snapshotViewRef.get();
                        if (snapshotView != null) {
                            snapshotView.setAlpha(1f);
                            snapshotViewRef = null;
                        }
                    }
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            });
            // Only a hide listener is added here, since the activity finishes when the return
            // ends.
            if (isBackgroundFadeEnabled) {
                applyFadeDuration(window, materialContainerTransform);
                materialContainerTransform.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {
                        hideWindowBackgroundNow(window);
                    }
                });
            }
        }
    }

    public static void applyFadeDuration(Window window, MaterialContainerTransform transform) {
        // A negative duration means the transform has none set (Transition's default is -1), so
        // the window keeps its own fade duration.
        if (transform.getDuration() >= 0) {
            window.setTransitionBackgroundFadeDuration(transform.getDuration());
        }
    }

    public static void hideWindowBackgroundNow(Window window) {
        hideWindowBackground(window);
    }

    public static void showWindowBackgroundNow(Window window) {
        showWindowBackground(window);
    }

    public static void hideWindowBackground(Window window) {
        Drawable background = getWindowBackground(window);
        if (background == null) {
            return;
        }
        // A CLEAR blend filter makes the background draw nothing. mutate() keeps the filter off
        // state the drawable may share with others loaded from the same resource.
        background
                .mutate()
                .setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                Color.TRANSPARENT, BlendModeCompat.CLEAR));
    }

    public static void showWindowBackground(Window window) {
        Drawable background = getWindowBackground(window);
        if (background == null) {
            return;
        }
        // Removing the filter brings back the normal background drawing that hideWindowBackground
        // switched off.
        background.mutate().clearColorFilter();
    }

    @Nullable
    public static Drawable getWindowBackground(Window window) {
        // May be null when the decor view has no background, which makes the hide and show calls
        // do nothing.
        return window.getDecorView().getBackground();
    }

    @Override
    public void onMapSharedElements(@NonNull List<String> names, @NonNull Map<String, View> sharedElements) {
        // Only the first name and its view are used, and empty inputs set nothing up.
        if (names.isEmpty() || sharedElements.isEmpty()) {
            return;
        }
        View view = sharedElements.get(names.get(0));
        if (view == null) {
            return;
        }

        // Finds the activity behind the view's context; if there is none, no transition is
        // configured.
        Activity activity = ContextUtils.getActivity(view.getContext());
        if (activity == null) {
            return;
        }

        final Window window = activity.getWindow();
        if (isEnterTransition) {
            setupEnterTransition(window);
        } else {
            setupReturnTransition(activity, window);
        }
    }

    @Override
    public void onSharedElementStart(
            @NonNull List<String> sharedElementNames,
            @NonNull List<View> sharedElements,
            @NonNull List<View> sharedElementSnapshotViews) {

        // Stores the first snapshot view as a tag on the first shared element, under the
        // mtrl_motion_snapshot_view id.
        if (!sharedElements.isEmpty() && !sharedElementSnapshotViews.isEmpty()) {
            sharedElements
                    .get(0)
                    .setTag(R2.IdRes.mtrl_motion_snapshot_view, sharedElementSnapshotViews.get(0));
        }
        // On the return, the element is measured exactly and laid out to the recorded bounds. For
        // example, bounds (0, 100, 300, 500) give a 300×400 measure placed at left 0, top 100.
        if (!isEnterTransition && !sharedElements.isEmpty() && sharedElementBounds != null) {
            View sharedElement = sharedElements.get(0);
            sharedElement.measure(
                    MeasureSpec.makeMeasureSpec(sharedElementBounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(sharedElementBounds.height(), MeasureSpec.EXACTLY));
            sharedElement.layout(
                    sharedElementBounds.left,
                    sharedElementBounds.top,
                    sharedElementBounds.right,
                    sharedElementBounds.bottom);
        }
    }

    @Override
    public void onSharedElementEnd(
            @NonNull List<String> sharedElementNames,
            @NonNull List<View> sharedElements,
            @NonNull List<View> sharedElementSnapshotViews) {

        // Removes the tag only when a View is stored there.
        if (!sharedElements.isEmpty()
                && sharedElements.get(0).getTag(R2.IdRes.mtrl_motion_snapshot_view) instanceof View) {
            sharedElements.get(0).setTag(R2.IdRes.mtrl_motion_snapshot_view, null);
        }
        // Checked before the flag flips below, so the first end call records no bounds and each
        // later one does, using TransitionUtils.getViewRect.
        if (!isEnterTransition && !sharedElements.isEmpty()) {
            sharedElementBounds = TransitionUtils.getViewRect(sharedElements.get(0));
        }
        isEnterTransition = false;
    }

    @Override
    @Nullable
    public Parcelable onCaptureSharedElementSnapshot(
            @NonNull View sharedElement, @NonNull Matrix viewToGlobalMatrix, @NonNull RectF screenBounds) {

        // Kept so onCreateSnapshotView can look up this element's shape; the base class still
        // builds the snapshot itself.
        snapshotViewRef = new WeakReference<>(sharedElement);

        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    @Nullable
    public View onCreateSnapshotView(@NonNull Context context, @Nullable Parcelable snapshot) {
        // The view built by the base class gets the captured element's shape as a tag, under the
        // same id used for the snapshot view. Nothing is tagged when any of the view, the
        // reference, the provider or the shape is missing.
        View view = super.onCreateSnapshotView(context, snapshot);
        if (view != null && snapshotViewRef != null && shapeAppearanceProvider != null) {
            View sharedElementView = snapshotViewRef.get();
            if (sharedElementView != null) {
                @Nullable
                ShapeAppearanceModel shapeAppearanceModel =
                        shapeAppearanceProvider.getShapeAppearance(sharedElementView);
                if (shapeAppearanceModel != null) {
                    view.setTag(R2.IdRes.mtrl_motion_snapshot_view, shapeAppearanceModel);
                }
            }
        }
        return view;
    }
}
