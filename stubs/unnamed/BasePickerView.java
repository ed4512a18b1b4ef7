// Stand-in for Android-PickerView's BasePickerView (obfuscated ti): a panel that slides in at the bottom of the
// activity (or of options.decorView) over a grey shade, or sits in a Dialog when isDialog(); the subclass
// inflates its layout into contentContainer.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Builds a panel for a subclass to fill: initBaseViews reads pickerOptions, so that must be set
 * first, and it must run before findViewById, show or setOutSideCancelable, which use the views it
 * creates. Without a Dialog, show adds rootView to decorView only when it has no parent. dismiss
 * removes rootView after the out animation's 300 ms, or at once if initAnim never ran.
 */
public class BasePickerView {
    public final Context context;
    public DatePickerOptions pickerOptions;
    public ViewGroup contentContainer;
    public ViewGroup rootView;
    public ViewGroup decorView;
    public Dialog dialog;
    public View clickView;
    private Animation inAnim;
    private Animation outAnim;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public boolean isDialog() {
        return false;
    }

    public void setDialogOutSideCancelable() {
        if (dialog != null) {
            dialog.setCancelable(pickerOptions.outSideCancelable);
        }
    }

    public void initBaseViews() {
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        if (isDialog()) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(pickerOptions.outSideCancelable);
        } else {
            decorView = pickerOptions.decorView != null ? pickerOptions.decorView
                    : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            rootView = new FrameLayout(context);
            rootView.setClickable(true);
            rootView.setBackgroundColor(pickerOptions.backgroundId != -1 ? pickerOptions.backgroundId : 0x60000000);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void initAnim() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(300);
        outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outAnim.setDuration(300);
    }

    public void initEvents() {
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    // a touch on the shade outside the panel dismisses it
    public void setOutSideCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancelable);
        } else if (rootView != null) {
            rootView.setOnClickListener(isCancelable ? v -> dismiss() : null);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView != null && rootView.getParent() != null;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (!isShowing()) {
            decorView.addView(rootView);
            if (inAnim != null) {
                contentContainer.startAnimation(inAnim);
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (isShowing()) {
            if (outAnim != null) {
                contentContainer.startAnimation(outAnim);
            }
            decorView.postDelayed(() -> decorView.removeView(rootView), outAnim != null ? outAnim.getDuration() : 0);
        }
    }
}
