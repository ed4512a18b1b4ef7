/*
 * A focusable popup shown above an anchor view, with its container fading in on show and out on
 * dismiss. showOnLayout posts showAnchored to the anchor's queue so the anchor's size and screen
 * position are known first. dismiss runs a 200 ms fade, and dismissNow then closes the window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import hwc.app.build.databinding.PopFirstUpMicTipBinding;

/**
 * 第一次上麦提示弹窗
 */

public class FirstMicTipPopup extends PopupWindow {

    public PopFirstUpMicTipBinding binding;

    public FirstMicTipPopup(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        binding = PopFirstUpMicTipBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        // Returning false passes every touch on to normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A non-null background together with focus lets outside touches and back presses close
        // the window.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public final void showAnchored(View anchorView) {
        if (anchorView == null) {
            return;
        }
        Context context = anchorView.getContext();
        // A finishing or destroyed activity has no usable window to show into, so nothing is
        // shown.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        int[] offset = new int[2];
        anchorView.getLocationOnScreen(offset);
        // x is the anchor centre minus 110 dp, and y is one anchor height plus 9 dp above the
        // anchor top. Example: an anchor at x 300 px with width 100 and 110 dp = 330 px gives x
        // 20.
        showAtLocation(anchorView, Gravity.NO_GRAVITY,
                offset[0] - ScreenUtils.dp2px(110f) + anchorView.getWidth() / 2,
                offset[1] - anchorView.getHeight() - ScreenUtils.dp2px(9f)
        );
        binding.llContainer.animate().alphaBy(0f).alpha(1f).setDuration(200L).start();
    }

    public final void dismissNow() {
        super.dismiss();
    }

    public void showOnLayout(View anchor) {
        anchor.post(() -> showAnchored(anchor));
    }

    @Override
    public void dismiss() {
        binding.llContainer.animate().alphaBy(1f).alpha(0f).setDuration(200L).start();
        // The window closes only after the 200 ms fade; dismissNow calls the superclass directly
        // and bypasses this override.
        binding.llContainer.postDelayed(()->dismissNow(), 200L);
    }
}
