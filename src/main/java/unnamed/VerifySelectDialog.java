/*
 * Dialog offering two verification choices, face and mobile, plus give-up and close. initView
 * disables outside-touch cancel and routes the four views' clicks, throttled, to onClick. onClick
 * reports to an optional Listener: give-up and close call onCancel and dismiss the dialog, while
 * the two choices pass type 2 or 3 with the dialog itself and leave it open.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogVerifySelectBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 实名认证方式选择弹窗
 */
public final class VerifySelectDialog extends BaseBindingDialog3<DialogVerifySelectBinding> implements View.OnClickListener {
    /**
     * Companion holds no state; only its constructors exist.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String TAG = "VerifySelectDialog_";

    /**
     * Optional; while null, the face and mobile choices do nothing and give-up or close just
     * dismiss.
     */
    @Nullable
    public Listener listener;


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

    }

    /**
     * 点击监听
     */
    public interface Listener {
        /**
         * 选择认证
         * @param type 类型 2 面部认证 3 手机号认证
         * @param dialog 弹窗
         */
        void onActionSelected(int type, @Nullable Dialog dialog);

        /**
         * 放弃
         */
        void onCancel();
    }

    public VerifySelectDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void initView() {
        // Outside taps do not close the dialog; the close and give-up views do.
        setCanceledOnTouchOutside(false);
        DialogVerifySelectBinding dialogVerifySelectBinding = this.viewBinding;
        // Click wiring is skipped if no binding exists.
        if (dialogVerifySelectBinding != null) {
            ViewExtraKt.setThrottledClickListener$default(dialogVerifySelectBinding.tvGiveUp, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(dialogVerifySelectBinding.ivClose, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(dialogVerifySelectBinding.vFaceVerify, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(dialogVerifySelectBinding.vMobileVerify, this, 0L, 2, null);
        }
    }

    @Override
    @NotNull
    public DialogVerifySelectBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        DialogVerifySelectBinding dialogVerifySelectBinding = DialogVerifySelectBinding.inflate(layoutInflater, viewGroup, false);
        // Fails fast if the generated inflate returned null.
        Intrinsics.checkNotNullExpressionValue(dialogVerifySelectBinding, "inflate(...)");
        return dialogVerifySelectBinding;
    }

    /**
     * May be set to null to detach; it can change at any time because onClick reads the field on
     * each tap.
     */
    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_give_up:
                Listener listener = this.listener;
                if (listener != null) {
                    Intrinsics.checkNotNull(listener);
                    listener.onCancel();
                }
                // Dismiss runs whether or not a listener is set.
                dismiss();
                return;
            case R.id.v_face_verify:
                Listener listener2 = this.listener;
                if (listener2 != null) {
                    // The dialog is passed in and not dismissed here, so closing it after a choice
                    // is left to the listener.
                    listener2.onActionSelected(2, this);
                    return;
                }
                return;
            case R.id.v_mobile_verify:
                Listener listener3 = this.listener;
                if (listener3 != null) {
                    listener3.onActionSelected(3, this);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
