/*
 * Base dialog for sheets whose container layout, sheet view and behavior come from subclasses.
 * ensureInit lazily inflates the container, finds the sheet, builds the behavior and wraps it in a
 * PredictiveBackHelper; the getters and setContentView trigger it on first use. Content goes
 * inside the sheet, while the touch-outside view and accessibility dismiss call cancel. cancel
 * moves a hideable sheet to the hidden state instead of cancelling at once. The cancelable flag
 * controls outside taps, dismiss and the back callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

public abstract class SheetDialog<C extends SheetCallback> extends AppCompatDialog {

  /**
   * These ids are looked up inside the inflated container, so every layout returned by getLayoutId
   * needs views with them.
   */
  public static final int coordinatorId = R.id.coordinator;
  public static final int touchOutsideId = R.id.touch_outside;
  /**
   * cancelOnTouchOutside is only relied on once touchOutsideChecked is set, either by the theme
   * lookup or by setCanceledOnTouchOutside.
   */
  public boolean cancelable = true;
  public boolean cancelOnTouchOutside = true;
  @Nullable public SheetBehaviorImpl<C> behavior;
  @Nullable public FrameLayout sheetView;
  @Nullable public FrameLayout containerView;
  public boolean touchOutsideChecked;
  public boolean hideable;
  @Nullable public PredictiveBackHelper sheetCallback;

  public SheetDialog(@NonNull Context context, @StyleRes int theme, @AttrRes int themeAttr,
                     @StyleRes int defaultTheme) {
    // The no-title feature is requested right away so that it comes before any content is set.
    super(context, resolveTheme(context, theme, themeAttr, defaultTheme));
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @NonNull
  public SheetBehaviorImpl<C> getBehavior() {
    if (behavior == null) {
      ensureInit();
    }
    return behavior;
  }

  @NonNull
  private FrameLayout getContainerView() {
    if (containerView == null) {
      ensureInit();
    }
    return containerView;
  }

  public static int resolveTheme(@NonNull Context context, @StyleRes int theme, @AttrRes int themeAttr,
                                  @StyleRes int defaultTheme) {
    // A nonzero theme wins. With theme 0, an attribute set in the context theme gives its resource
    // id, and an unset attribute falls back to defaultTheme.
    if (theme == 0) {
      // Lookup theme using the provided theme attribute.
      TypedValue outValue = new TypedValue();
      if (context.getTheme().resolveAttribute(themeAttr, outValue, true)) {
        return outValue.resourceId;
      }
      // Fallback to the default theme style.
      return defaultTheme;
    }
    return theme;
  }

  private boolean getCancelOnTouchOutside() {
    // The windowCloseOnTouchOutside attribute is read once, defaulting to true, and later calls
    // return the cached flag.
    if (!touchOutsideChecked) {
      TypedArray a =
              getContext()
                      .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
      cancelOnTouchOutside = a.getBoolean(0, true);
      a.recycle();
      touchOutsideChecked = true;
    }
    return cancelOnTouchOutside;
  }

  private void updateBackCallback() {
    if (sheetCallback == null) {
      return;
    }
    // A cancelable dialog calls disableBackCallback and a non-cancelable one calls
    // clearBackCallback. Nothing happens before ensureInit has created the helper.
    if (cancelable) {
      sheetCallback.disableBackCallback();
    } else {
      sheetCallback.clearBackCallback();
    }
  }

  @Override
  public void cancel() {
    SheetBehaviorImpl<C> behavior = getBehavior();
    // State 5 is the hidden state.
    if (!hideable || behavior.getState() == 5) {
      super.cancel();
    } else {
      behavior.setState(5);
    }
  }

  public final void ensureInit() {
    // containerView is the guard, so only the first call inflates. sheetView must be found before
    // createBehavior, and the helper is built last because it needs both.
    if (containerView == null) {
      containerView = (FrameLayout) View.inflate(getContext(), getLayoutId(), null);
      sheetView = containerView.findViewById(getSheetViewId());
      behavior = createBehavior(sheetView);
      setBehavior(behavior);

      sheetCallback = new PredictiveBackHelper(behavior, sheetView);
    }
  }

  @IdRes
  public abstract int getSheetViewId();

  public abstract void setBehavior(SheetBehaviorImpl<C> behavior);

  @LayoutRes
  public abstract int getLayoutId();

  @NonNull
  public abstract SheetBehaviorImpl<C> createBehavior(@NonNull FrameLayout container);

  public abstract int getDefaultState();

  @NonNull
  public final FrameLayout getSheetView() {
    if (sheetView == null) {
      ensureInit();
    }
    return sheetView;
  }

  public boolean isHideable() {
    return hideable;
  }

  public final void onOutsideClick(View v) {
    if (cancelable && isShowing() && getCancelOnTouchOutside()) {
      cancel();
    }
  }

  public final void updateWindowAnimations() {
    Window window = getWindow();
    if (window == null) {
      return;
    }

    // Absolute gravity turns START or END into LEFT or RIGHT by layout direction; for example,
    // START in a right-to-left layout becomes RIGHT. Any result other than LEFT picks the
    // right-side animation.
    if (sheetView != null && sheetView.getLayoutParams() instanceof  CoordinatorLayout.LayoutParams) {
      int absGravity =
              Gravity.getAbsoluteGravity(
                      ((CoordinatorLayout.LayoutParams) sheetView.getLayoutParams()).gravity,
                      sheetView.getLayoutDirection());
      int windowAnimationsRes =
              absGravity == Gravity.LEFT
                      ? R.style.Animation_Material3_SideSheetDialog_Left
                      : R.style.Animation_Material3_SideSheetDialog_Right;
      window.setWindowAnimations(windowAnimationsRes);
    }
  }

  public void setHideable(boolean hideable) {
    this.hideable = hideable;
  }

  public void setSheetEdge(@SheetEdge int sheetEdge) {
    // The edge can only change after the sheet view exists and before its first layout; breaking
    // either condition throws.
    if (sheetView == null) {
      throw new IllegalStateException(
              "Sheet view reference is null; sheet edge cannot be changed if the sheet view is"
                      + " null.");
    } else if (sheetView.isLaidOut()) {
      throw new IllegalStateException(
              "Sheet view has been laid out; sheet edge cannot be changed once the sheet has been"
                      + " laid out.");
    }

    ViewGroup.LayoutParams params = sheetView.getLayoutParams();
    if (params instanceof CoordinatorLayout.LayoutParams) {
      ((CoordinatorLayout.LayoutParams) params).gravity = sheetEdge;
      updateWindowAnimations();
    }
  }

  public final View setupContent(int layoutResId, @Nullable View view, @Nullable ViewGroup.LayoutParams params) {
    ensureInit();
    CoordinatorLayout coordinator = getContainerView().findViewById(coordinatorId);
    // A view passed in takes precedence over the layout id. An inflated view gets its layout
    // params from the coordinator but is not attached to it.
    if (layoutResId != 0 && view == null) {
      view = getLayoutInflater().inflate(layoutResId, coordinator, false);
    }
    FrameLayout sheetView = getSheetView();
    // Clearing the sheet first makes a repeated setContentView replace the old content instead of
    // stacking on it.
    sheetView.removeAllViews();
    if (params == null) {
      sheetView.addView(view);
    } else {
      sheetView.addView(view, params);
    }
    // We treat the CoordinatorLayout as outside the dialog though it is technically inside
    coordinator
            .findViewById(touchOutsideId)
            .setOnClickListener(this::onOutsideClick);

    // Handle accessibility events
    ViewCompat.setAccessibilityDelegate(
            getSheetView(),
            new AccessibilityDelegateCompat() {
              @Override
              public void onInitializeAccessibilityNodeInfo(
                      View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Dismiss is offered to accessibility services only while the dialog is
                // cancelable. Performing it goes through cancel, so hideable sheets hide first.
                if (cancelable) {
                  info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                  info.setDismissable(true);
                } else {
                  info.setDismissable(false);
                }
              }

              @Override
              public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                  cancel();
                  return true;
                }
                return super.performAccessibilityAction(host, action, args);
              }
            });
    // The container, not the caller's view, is what each setContentView overload passes to the
    // superclass.
    return containerView;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateWindowAnimations();
    // Both are refreshed on attach so that a gravity or cancelable change made before the window
    // existed takes effect.
    updateBackCallback();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      // The window fills the screen with a transparent status bar, so the container layout decides
      // where the sheet and the outside area appear.
      int layoutParamsSize = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setStatusBarColor(Color.TRANSPARENT);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setLayout(layoutParamsSize, layoutParamsSize);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (sheetCallback != null) {
      sheetCallback.clearBackCallback();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // A sheet left hidden is moved back to its default state.
    if (behavior != null && behavior.getState() == 5) {
      behavior.setState(getDefaultState());
    }
  }

  @Override
  public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    if (this.cancelable != cancelable) {
      this.cancelable = cancelable;
    }
    // The back callback is refreshed here only while a window exists; otherwise onAttachedToWindow
    // applies the new flag later.
    if (getWindow() != null) {
      updateBackCallback();
    }
  }

  @Override
  public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    // Enabling cancel on outside touch forces the dialog to be cancelable. Marking the flag as
    // checked stops the theme attribute from overriding the value set here.
    if (canceledOnTouchOutside && !cancelable) {
      cancelable = true;
    }
    cancelOnTouchOutside = canceledOnTouchOutside;
    touchOutsideChecked = true;
  }

  @Override
  public void setContentView(@LayoutRes int layoutResId) {
    super.setContentView(setupContent(layoutResId, null, null));
  }

  @Override
  public void setContentView(@Nullable View view) {
    super.setContentView(setupContent(0, view, null));
  }

  @Override
  public void setContentView(@Nullable View view, @Nullable ViewGroup.LayoutParams params) {
    super.setContentView(setupContent(0, view, params));
  }
}
