/*
 * Shows a floating view over an activity that the user can drag, snaps it to the nearer side edge
 * on release, and closes it when it is dropped onto a bottom tip area. The constructor inflates
 * the layout into the decor view with the drag view hidden. show() restores and clamps the saved
 * position, then installs the touch listener that moves, snaps, saves and closes. updateInsets()
 * reads system-bar insets into the inset fields, and applyBottomMargin() copies the bottom inset
 * onto the tip's margin. Both run on inset changes, after the first post, in show() and on every
 * ACTION_DOWN, so bounds use fresh insets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

public class DraggableTipView {
    /**
     * Largest raw-pixel movement on either axis, together with a press under 150 ms, for a release
     * to count as a tap.
     */
    public static final int DRAG_THRESHOLD_PX = 150;
    public int bottomInset;
    public View bottomTipView;
    public OnCloseListener callback;
    public Activity mActivity;
    public View mDragView;
    public int mLeftInset;
    public int mRightInset;
    public TextView mTipText;
    public SharedPreferences mprefs;
    /**
     * Default left margin, used when no position has been saved and written back after a close.
     */
    public int mx;
    /**
     * Default top margin: half the real screen height minus 40 dp, and also the value restored
     * after a close.
     */
    public int my;
    /**
     * Prefix of the preference keys; for example, "room" gives "room_lastx" and "room_lasty".
     */
    public String name;
    public View rootView;

    public interface OnCloseListener {
        void onClose();
    }

    public DraggableTipView(Activity activity, int layoutRes, String name) {
        this.mActivity = activity;
        ViewGroup rootViewGroup = (ViewGroup) this.mActivity.getWindow().getDecorView();
        // Inflates with attachToRoot false so the decor view supplies layout params, then adds the
        // view explicitly below.
        this.rootView = LayoutInflater.from(this.mActivity).inflate(layoutRes, rootViewGroup, false);
        this.mDragView = this.rootView.findViewById(R.id.rl_float_view);
        this.bottomTipView = this.rootView.findViewById(R.id.cl_bottom_tip);
        this.mTipText = (TextView) this.rootView.findViewById(R.id.text_tip);
        rootViewGroup.addView(this.rootView);
        this.mprefs = this.mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        this.name = name;
        this.mx = 0;
        this.my = ScreenUtils.getRealScreenHeight() / 2 - ScreenUtils.dp2px(40.0f);
        this.mDragView.setVisibility(View.GONE);
        // The listener returns the insets unconsumed, so later inset changes still reach the decor
        // view's children.
        this.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override // android.view.View.OnApplyWindowInsetsListener
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                DraggableTipView.this.updateInsets();
                DraggableTipView.this.applyBottomMargin();
                return insets;
            }
        });
        // Posting waits until the view is attached, when getRootWindowInsets() can return non-null
        // insets.
        this.rootView.post(new Runnable() {

            public void run() {
                DraggableTipView.this.updateInsets();
                DraggableTipView.this.applyBottomMargin();
            }
        });
    }

    public void show(OnCloseListener callback) {
        this.callback = callback;
        this.rootView.setVisibility(View.VISIBLE);
        this.mDragView.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Unspecified measure specs give the drag view its natural size before layout, so the
        // clamps below can use it.
        this.mDragView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        updateInsets();
        applyBottomMargin();
        int startX = this.mprefs.getInt(this.name + "_lastx", this.mx);
        int startY = this.mprefs.getInt(this.name + "_lasty", this.my);
        ViewGroup decorView = (ViewGroup) this.mActivity.getWindow().getDecorView();
        int currentParentHeight = decorView.getHeight();
        int currentViewHeight = this.mDragView.getMeasuredHeight();
        // Clamps only when both heights are known. For example, parent 2000, bottomInset 100 and
        // view 200 cap startY at 1700.
        if (currentParentHeight > 0 && currentViewHeight > 0) {
            startY = Math.max(0, Math.min(startY, currentParentHeight - this.bottomInset - currentViewHeight));
        }
        int currentParentWidth = decorView.getWidth() > 0 ? decorView.getWidth() : metrics.widthPixels;
        int currentViewWidth = this.mDragView.getMeasuredWidth();
        // Keeps the saved x inside the current width, for example after a rotation to a narrower
        // screen.
        if (currentParentWidth > 0 && currentViewWidth > 0) {
            startX = Math.max(0, Math.min(startX, currentParentWidth - this.mRightInset - currentViewWidth));
        }
        setDragViewPosition(startX, startY);
        // Sizes captured now serve as fallbacks in the listener while the live sizes read 0.
        final int screenWidth = metrics.widthPixels;
        final int viewwidth = this.mDragView.getMeasuredWidth();
        final int viewheight = this.mDragView.getMeasuredHeight();
        // downX/downY hold the last accepted raw pointer position, so each move's dx/dy is
        // incremental rather than measured from the first touch.
        this.mDragView.setOnTouchListener(new View.OnTouchListener() {
            public int downX;
            public int downY;
            public long downTime;
            public long upTime;

            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup group = (ViewGroup) DraggableTipView.this.mActivity.getWindow().getDecorView();
                int parentWidth = group.getWidth();
                if (parentWidth <= 0) {
                    parentWidth = screenWidth;
                }
                int parentHeight = group.getHeight();
                int minLeft = DraggableTipView.this.mLeftInset;
                // Available width between the insets, not a coordinate; for example, width 1080,
                // left 0 and right 126 give 954.
                int maxRight = (parentWidth - DraggableTipView.this.mLeftInset) - DraggableTipView.this.mRightInset;
                int maxBottom = parentHeight;
                if (parentHeight > 0) {
                    maxBottom -= DraggableTipView.this.bottomInset;
                }
                int viewWidth = DraggableTipView.this.mDragView.getWidth();
                if (viewWidth <= 0) {
                    viewWidth = viewwidth;
                }
                int action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            int moveX = (int) event.getRawX();
                            int moveY = (int) event.getRawY();
                            int dx = moveX - this.downX;
                            int dy = moveY - this.downY;
                            int left = DraggableTipView.this.mDragView.getLeft();
                            DraggableTipView.this.mDragView.getRight();
                            int top = DraggableTipView.this.mDragView.getTop();
                            int bottom = DraggableTipView.this.mDragView.getBottom();
                            int newTop = top + dy;
                            int newLeft = left + dx;
                            // A move that would push any edge out of bounds is dropped whole, not
                            // clamped, and downX/downY stay unchanged so the next move carries the
                            // full offset. If the parent height is still 0, maxBottom is 0 and
                            // downward moves are rejected.
                            if (newLeft >= minLeft && newTop >= 0 && viewWidth + newLeft <= minLeft + maxRight && bottom + dy <= maxBottom) {
                                DraggableTipView.this.setDragViewPosition(newLeft, newTop);
                                this.downX = (int) event.getRawX();
                                this.downY = (int) event.getRawY();
                                // The text switches once the view's bottom reaches the tip's top,
                                // the same overlap that triggers a close on release.
                                if (DraggableTipView.this.mDragView.getBottom() >= DraggableTipView.this.bottomTipView.getTop()) {
                                    DraggableTipView.this.mTipText.setText(R.string.skwy_drag_to_close_room);
                                } else {
                                    DraggableTipView.this.mTipText.setText(R.string.skwy_drag_to_bottom_close_room);
                                }
                            }
                        } else if (action == MotionEvent.ACTION_CANCEL) {
                            // A cancel hides the tip without snapping or saving the position.
                            DraggableTipView.this.bottomTipView.setVisibility(View.GONE);
                        }
                    } else {
                        // Snap to the nearer horizontal edge and keep the view above the bottom inset.
                        int finalLeft = minLeft;
                        // For example, minLeft 0, maxRight 954 and a view 200 wide: a left of 600
                        // exceeds 477, so the view snaps to 754.
                        if (DraggableTipView.this.mDragView.getLeft() > minLeft + (maxRight / 2)) {
                            finalLeft = Math.max(minLeft, minLeft + maxRight - viewWidth);
                        }
                        int finalTop = DraggableTipView.this.mDragView.getTop();
                        int currentViewHeight = DraggableTipView.this.mDragView.getHeight() > 0 ? DraggableTipView.this.mDragView.getHeight() : viewheight;
                        int maxTop = maxBottom - currentViewHeight;
                        // When the parent height is unknown, maxTop is zero or negative and the
                        // vertical cap is skipped.
                        if (maxTop > 0) {
                            finalTop = Math.min(finalTop, maxTop);
                        }
                        int clampedTop = Math.max(0, finalTop);
                        DraggableTipView.this.setDragViewPosition(finalLeft, clampedTop);
                        this.upTime = System.currentTimeMillis();
                        AppLogger.debug("DragView", "startX:" + this.downX, "startY:" + this.downY, "lastx:" + finalLeft, "lasty:" + clampedTop, "parentWidth:" + parentWidth, "availableWidth:" + maxRight, "viewwidth:" + viewwidth, "actualViewWidth:" + DraggableTipView.this.mDragView.getWidth(), "mDragView.getLeft():" + DraggableTipView.this.mDragView.getLeft(), "mDragView.getRight():" + DraggableTipView.this.mDragView.getRight());
                        // downX/downY were reset on each accepted move, so this tests only
                        // movement since the last accepted move plus the 150 ms limit.
                        if (Math.abs(event.getRawX() - ((float) this.downX)) < DRAG_THRESHOLD_PX && Math.abs(event.getRawY() - ((float) this.downY)) < DRAG_THRESHOLD_PX && this.upTime - this.downTime < 150) {
                            DraggableTipView.this.onDragViewClicked();
                        }
                        // The snapped position is saved first and overwritten below only if the
                        // drop closes the view.
                        SharedPreferences.Editor edit = DraggableTipView.this.mprefs.edit();
                        edit.putInt(DraggableTipView.this.name + "_lastx", finalLeft);
                        edit.putInt(DraggableTipView.this.name + "_lasty", clampedTop);
                        edit.apply();
                        // A value of 0 is View.VISIBLE. Because ACTION_DOWN always shows the tip,
                        // a close needs a full down-to-up gesture.
                        boolean isTipVisible = DraggableTipView.this.bottomTipView.getVisibility() == 0;
                        boolean isOverlap = DraggableTipView.this.mDragView.getBottom() >= DraggableTipView.this.bottomTipView.getTop();
                        boolean isCallback = DraggableTipView.this.callback != null;
                        if (isTipVisible && isOverlap && isCallback) {
                            DraggableTipView.this.callback.onClose();
                            // The same editor is reused to reset the saved position to mx/my, so
                            // the next show starts at the default spot.
                            edit.putInt(DraggableTipView.this.name + "_lastx", DraggableTipView.this.mx);
                            edit.putInt(DraggableTipView.this.name + "_lasty", DraggableTipView.this.my);
                            edit.apply();
                            // Clearing the callback stops repeat drops from firing onClose again
                            // until show() sets a new one.
                            DraggableTipView.this.callback = null;
                        }
                        DraggableTipView.this.bottomTipView.setVisibility(View.GONE);
                    }
                } else {
                    this.downX = (int) event.getRawX();
                    this.downY = (int) event.getRawY();
                    this.downTime = System.currentTimeMillis();
                    DraggableTipView.this.updateInsets();
                    DraggableTipView.this.applyBottomMargin();
                    DraggableTipView.this.bottomTipView.setVisibility(View.VISIBLE);
                }
                // Consumes every event; without consuming ACTION_DOWN the view would get no move
                // or up events.
                return true;
            }
        });
    }

    /**
     * Empty hook called on a tap; subclasses override it.
     */
    public void onDragViewClicked() {
    }

    /**
     * Calls setLayoutParams only when the margin changes, which avoids a relayout on every
     * touch-down. The tip's params must be MarginLayoutParams.
     */
    public final void applyBottomMargin() {
        ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) this.bottomTipView.getLayoutParams();
        if (bottomParams.bottomMargin != this.bottomInset) {
            bottomParams.bottomMargin = this.bottomInset;
            this.bottomTipView.setLayoutParams(bottomParams);
        }
    }

    /**
     * Unlike show(), this applies the saved position without clamping it to the current size.
     */
    public void restorePosition() {
        updateInsets();
        setDragViewPosition(this.mprefs.getInt(this.name + "_lastx", this.mx), this.mprefs.getInt(this.name + "_lasty", this.my));
    }

    public void hideAll() {
        this.rootView.setVisibility(View.GONE);
        this.mDragView.setVisibility(View.GONE);
        this.bottomTipView.setVisibility(View.GONE);
    }

    // Reads the navigation bar / IME insets so the view and the bottom tip stay clear of them.
    public final void updateInsets() {
        // When the activity is finishing or has no insets, the fields keep their previous values,
        // which start at 0.
        if (this.mActivity != null && !this.mActivity.isFinishing() && this.mActivity.getWindow() != null) {
            WindowInsets insets = this.mActivity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Insets visibleInsets = insets.getInsets(WindowInsets.Type.navigationBars() | WindowInsets.Type.ime());
                    int left = visibleInsets.left;
                    int right = visibleInsets.right;
                    int bottom = visibleInsets.bottom;
                    // A zero bottom means the navigation bar and IME are not visible now. The
                    // bar's size is then taken while ignoring visibility, so the bottom area stays
                    // reserved; left and right take the fallback only in this case.
                    if (bottom == 0) {
                        Insets fallbackInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
                        bottom = fallbackInsets.bottom;
                        if (left == 0) {
                            left = fallbackInsets.left;
                        }
                        if (right == 0) {
                            right = fallbackInsets.right;
                        }
                    }
                    this.mLeftInset = left;
                    this.mRightInset = right;
                    this.bottomInset = bottom;
                    return;
                }
                // Below API 30, each side uses the stable inset and falls back to the
                // system-window inset when that is 0.
                int left = insets.getStableInsetLeft();
                if (left == 0) {
                    left = insets.getSystemWindowInsetLeft();
                }
                int right = insets.getStableInsetRight();
                if (right == 0) {
                    right = insets.getSystemWindowInsetRight();
                }
                int bottom = insets.getStableInsetBottom();
                if (bottom == 0) {
                    bottom = insets.getSystemWindowInsetBottom();
                }
                this.mLeftInset = left;
                this.mRightInset = right;
                this.bottomInset = bottom;
            }
        }
    }

    /**
     * The position is stored as margins, so the drag view's parent must give it
     * FrameLayout.LayoutParams, or the cast fails.
     */
    public final void setDragViewPosition(int left, int top) {
        FrameLayout.LayoutParams rLayoutParams = (FrameLayout.LayoutParams) this.mDragView.getLayoutParams();
        rLayoutParams.leftMargin = left;
        rLayoutParams.topMargin = top;
        this.mDragView.setLayoutParams(rLayoutParams);
    }
}
