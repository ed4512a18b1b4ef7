package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import cn.dreamtobe.kpswitch.util.ViewUtil;

/**
 * Switches panels inside one container against the soft keyboard. In each ViewPair, first is the
 * panel and second is the button that selects it.
 */
public class VisibilityUtils {

    public interface ToggleListener {
        void onToggle(View view, boolean shown);
    }

    public static class ViewPair {
        public final View first;
        public final View second;

        public ViewPair(View view, View view2) {
            this.first = view;
            this.second = view2;
        }
    }

    public static boolean shouldShow(boolean isSmallWidth, boolean keyboardVisible, boolean isEditMode) {
        // True on small width, or when the keyboard shows outside edit mode.
        return isSmallWidth || (keyboardVisible && !isEditMode);
    }

    public static void showOnly(View view, ViewPair[] viewPairs) {
        showOnlyView(view, viewPairs);
    }

    public static void hideView(View needToHideView, View needToFocusEditText) {
        // The view's context must be the Activity itself, or this cast fails.
        final Activity hostActivity = (Activity) needToHideView.getContext();
        KeyboardUtils.showSoftInput(needToFocusEditText);
        // Otherwise the container keeps its visibility while the keyboard opens.
        if (isTabletLayout(hostActivity)) {
            needToHideView.setVisibility(4);
        }
    }

    public static boolean isTabletLayout(final Activity hostActivity) {
        return shouldShow(ViewUtil.isSmallWidth(hostActivity), ViewUtil.isKeyboardVisible(hostActivity), ViewUtil.isEditMode(hostActivity));
    }

    /**
     * Sets every other panel GONE and the target VISIBLE. Buttons are untouched, and a target
     * outside the array is still shown.
     */
    public static void showOnlyView(View needToShowView, ViewPair[] allBtnAndViewPairs) {
        for (ViewPair viewPair : allBtnAndViewPairs) {
            if (viewPair.first != needToShowView) {
                viewPair.first.setVisibility(8);
            }
        }
        needToShowView.setVisibility(0);
    }

    /**
     * Binds each pair's button. Pass the same array that showOnly should switch between.
     */
    public static void bindToggle(final View needToHideView, final View needToFocusEditText, ToggleListener listener, ViewPair... allBtnAndViewPairs) {
        final Activity hostActivity = (Activity) needToHideView.getContext();
        final ToggleListener forListener = listener;
        for (ViewPair viewPair : allBtnAndViewPairs) {
            bindTabClick(viewPair, allBtnAndViewPairs, needToFocusEditText, needToHideView, forListener);
        }
        // Checked once at bind time, so later size or keyboard changes do not add or remove this
        // listener.
        if (isTabletLayout(hostActivity)) {
            needToFocusEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent touchEvent) {
                    // Action 1 is ACTION_UP. Returning false lets the edit text still handle the
                    // touch.
                    if (touchEvent.getAction() == 1) {
                        needToHideView.setVisibility(4);
                        return false;
                    }
                    return false;
                }
            });
        }
    }

    public static void bindClick(final View needToHideView, View needToClickBtn, final View needToFocusEditText) {
        bindClickWithListener(needToHideView, needToClickBtn, needToFocusEditText, null);
    }

    public static void bindClickWithListener(final View needToHideView, View needToClickBtn, final View needToFocusEditText, final ToggleListener listener) {
        final Activity hostActivity = (Activity) needToHideView.getContext();
        if (needToClickBtn != null) {
            needToClickBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean shown = VisibilityUtils.toggleView(needToHideView, needToFocusEditText);
                    if (listener != null) {
                        listener.onToggle(v, shown);
                    }
                }
            });
        }
        if (isTabletLayout(hostActivity)) {
            needToFocusEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent touchEvent) {
                    if (touchEvent.getAction() == 1) {
                        needToHideView.setVisibility(4);
                        return false;
                    }
                    return false;
                }
            });
        }
    }

    // A tab click shows its panel, or hides the container when that panel is already shown.
    public static void bindTabClick(final ViewPair firstAndFPair, final ViewPair[] allBtnAndViewPairs, final View needToFocusEditText, final View needToHideView, final ToggleListener listener) {
        firstAndFPair.second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when switching panels inside an open container, so the listener hears
                // only of show and hide.
                Boolean toggled = null;
                if (needToHideView.getVisibility() == 0) {
                    if (firstAndFPair.first.getVisibility() == 0) {
                        VisibilityUtils.hideView(needToHideView, needToFocusEditText);
                        toggled = false;
                    } else {
                        VisibilityUtils.showOnly(firstAndFPair.first, allBtnAndViewPairs);
                    }
                } else {
                    VisibilityUtils.showView(needToHideView);
                    toggled = true;
                    VisibilityUtils.showOnly(firstAndFPair.first, allBtnAndViewPairs);
                }
                if (listener != null && toggled != null) {
                    listener.onToggle(v, toggled.booleanValue());
                }
            }
        });
    }

    public static void bindToggleNoListener(final View needToHideView, final View needToFocusEditText, ViewPair... allBtnAndViewPairs) {
        bindToggle(needToHideView, needToFocusEditText, null, allBtnAndViewPairs);
    }

    public static void hideAndClearFocus(View view) {
        final Activity hostActivity = (Activity) view.getContext();
        View currentFocus = hostActivity.getCurrentFocus();
        if (currentFocus != null) {
            KeyboardUtils.hideSoftInput(hostActivity.getCurrentFocus());
            currentFocus.clearFocus();
        }
        view.setVisibility(8);
    }

    public static boolean toggleView(View needToHideView, View needToFocusEditText) {
        boolean shouldShow;
        // Any non-VISIBLE state, GONE or INVISIBLE, counts as hidden. Returns true when the
        // container ends up shown.
        if (needToHideView.getVisibility() != 0) {
            shouldShow = true;
        } else {
            shouldShow = false;
        }
        if (!shouldShow) {
            hideView(needToHideView, needToFocusEditText);
        } else {
            showView(needToHideView);
        }
        return shouldShow;
    }

    public static void showView(View needToShowView) {
        Activity hostActivity = (Activity) needToShowView.getContext();
        needToShowView.setVisibility(0);
        // Showing the panel hides the keyboard, so the panel takes the keyboard's place.
        if (hostActivity.getCurrentFocus() != null) {
            KeyboardUtils.hideSoftInput(hostActivity.getCurrentFocus());
        }
    }
}
