/*
 * Shows a consent dialog for child payments that tapping outside cannot close. Pressing the "know"
 * button fires the presenter event, stores the agreement flag under RECHARGE_CHILD_PAY_AGREE,
 * notifies the optional listener and closes the dialog. The detail link opens a web page whose
 * address is built from a string resource. initView must run before any click, because it creates
 * the presenter that onClick uses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogRechargeChildAgreeBinding;
import androidx.annotation.NonNull;

public class ChildPayAgreeDialog extends BaseBindingDialog3<DialogRechargeChildAgreeBinding> implements View.OnClickListener, Callbacks7.ProgressCallback {

    public Callbacks7.EventCallback presenter;
    public ChildPayAgreeListener listener;

    public ChildPayAgreeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The presenter is given this dialog, which acts as its progress callback through the two
        // empty overrides below.
        presenter = new ThemeColorPresenter(this);
        setCanceledOnTouchOutside(false);
        ViewExtraKt.setClickListener(binding.tvKnow, this);
        ViewExtraKt.setClickListener(binding.tvAgreeDetail, this);
    }

    @Override
    public DialogRechargeChildAgreeBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogRechargeChildAgreeBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_know) {
            presenter.onEvent();
            // The flag is written before onAgreed and dismiss, so agreement is recorded even when
            // no listener has been set.
            SpHelper.putBoolean("RECHARGE_CHILD_PAY_AGREE", true);
            if (null != listener) {
                listener.onAgreed();
            }
            this.dismiss();
        } else if (id == R.id.tv_agree_detail) {
            AppRouter.openWebView(getContext(), HostUrlManager.getHeader(SkwyCommonUtils.getResString(R.string.skwy_key_child_pay_agree)));
        }
    }

    public void setListener(ChildPayAgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onProgress(int progress) {

    }

    public interface ChildPayAgreeListener {
        void onAgreed();
    }
}
