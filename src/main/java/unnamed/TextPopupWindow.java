/*
 * Popup holding a single TextView that fades in when shown next to an anchor view and fades out
 * before it actually closes. measureText lets callers learn the text's size first, so they can
 * work out offsets for showNearView. dismiss is overridden to play the fade-out and call the real
 * PopupWindow dismiss only when that animation ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

public class TextPopupWindow extends PopupWindow {

    public TextView textView;
    /**
     * 显示、消失的动画
     */
    public Animation showAnimation, dismissAnimation;
    public int textWidth, textHeight;

    public TextPopupWindow(Context context) {
        super(context);
        initView(context);
        // Both default fades last 200 ms, and setAnimations replaces both.
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        dismissAnimation = new AlphaAnimation(1f, 0f);
        dismissAnimation.setDuration(200);
    }

    public int getTextHeight() {
        return textHeight;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public final void initView(Context context) {
        textView = (TextView) LayoutInflater.from(context).inflate(R.layout.pop_text, null);
        setContentView(textView);
        setFocusable(true);
        setTouchable(true);
        // The interceptor returns false, so no touch is consumed before the window's own handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());

    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void measureText(int resId) {
        textView.setText(resId);
        // measure(0, 0) passes unspecified specs, so the stored sizes are the text's natural size
        // with no width limit. The popup keeps showing this resource's text afterwards.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        textHeight = textView.getMeasuredHeight();
    }

    public void setAnimations(Animation showAnimation, Animation dismissAnimation) {
        this.showAnimation = showAnimation;
        this.dismissAnimation = dismissAnimation;

    }

    /**
     * 距离目标anchor的x y距离
     */
    public void showNearView(View anchor, int anchorOffsetX, int anchorOffsetY) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Gravity 0 with screen coordinates puts the popup's top-left at the anchor's top-left
        // plus the offsets. For example, an anchor at (100, 300) with offsets (10, -40) shows the
        // popup at (110, 260).
        showAtLocation(anchor, 0, location[0] + anchorOffsetX, location[1] + anchorOffsetY);
        //设置动画
        textView.startAnimation(showAnimation);
    }

    @Override
    public void dismiss() {
        // A new listener replaces the previous one on each call.
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls PopupWindow's own dismiss rather than this override, so the fade does not
                // start again.
                TextPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(dismissAnimation);

    }
}
