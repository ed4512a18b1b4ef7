/*
 * Popup with two options, moments permissions and report, inflated from PopupUserSettingBinding.
 * setupView builds and measures the content once in the constructor. showAboveView uses the
 * measured height to place the popup above an anchor, and onClick forwards each option to the
 * optional PopupActionListener and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopupUserSettingBinding;

public class UserSettingPopup extends PopupWindow implements View.OnClickListener {
    public PopupActionListener callback;
    /**
     * height and width hold the measured content size, filled in by setupView.
     */
    public int height;
    public PopupUserSettingBinding binding;

    public int width;

    public interface PopupActionListener {
        void onMomentsPermissionsClick();

        void onReportClick();
    }

    public UserSettingPopup(Context context) {
        super(context);
        setupView(context);
    }

    public final void setupView(Context context) {
        this.binding = PopupUserSettingBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(this.binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // -2 is WRAP_CONTENT for both height and width.
        setHeight(-2);
        setWidth(-2);
        // A background drawable lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_transparent)));
        setAnimationStyle(R.style.pop_shop_anim);
        // measure(0, 0) is UNSPECIFIED on both axes, giving the content's natural size before it
        // is ever shown.
        this.binding.getRoot().measure(0, 0);
        this.height = this.binding.getRoot().getMeasuredHeight();
        this.width = this.binding.getRoot().getMeasuredWidth();
        ViewExtraKt.setClickListener(this.binding.tvMomentsPermissions, this);
        ViewExtraKt.setClickListener(this.binding.tvReport, this);
    }

    public void setCallback(PopupActionListener callback) {
        this.callback = callback;
    }

    public void showAboveView(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Gravity 0 takes x and y as screen coordinates. The popup's left edge sits at the
        // anchor's horizontal center, and its bottom sits 20dp below the anchor top, e.g. anchor
        // top 500, popup height 200 and 20dp = 60px give y 360.
        showAtLocation(anchorView, 0, location[0] + (anchorView.getWidth() / 2), (location[1] - this.height) + ScreenUtils.dp2px(20.0f));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either option notifies the listener if one is set and always dismisses; other ids are
        // ignored.
        if (id == R.id.tv_moments_permissions) {
            PopupActionListener popupActionListener = this.callback;
            if (popupActionListener != null) {
                popupActionListener.onMomentsPermissionsClick();
            }
            dismiss();
            return;
        }
        if (id == R.id.tv_report) {
            PopupActionListener popupActionListener2 = this.callback;
            if (popupActionListener2 != null) {
                popupActionListener2.onReportClick();
            }
            dismiss();
        }
    }
}
