/*
 * Dialog inflated from DialogCpNoticeBinding with two buttons. tvBtn1 closes the dialog and then
 * opens the notification settings, and tvBtn2 only closes it. The Activity given to the
 * constructor is kept in a field for that settings call.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hwc.app.build.databinding.DialogCpNoticeBinding;

public class CpNoticeDialog extends BaseBindingDialog3<DialogCpNoticeBinding> {
    public Activity activity;

    public CpNoticeDialog(@androidx.annotation.NonNull Activity context) {
        super(context);
        activity=context;
    }

    @Override
    public DialogCpNoticeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for its layout params but not attached to it.
        return DialogCpNoticeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListeners() {
        binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ActivityUtils.openNotificationSettings(activity);
            }
        });
        binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
