/*
 * A view-bound dialog with a title, a subtitle, and cancel and confirm buttons. Both buttons are
 * wired to onClick, which reports a confirm to the registered listener and then dismisses the
 * dialog in either case. The setters return the dialog so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogDaySignCompletionBinding;
import org.jetbrains.annotations.NotNull;

public class DaySignCompletionDialog extends BaseBindingDialog<DialogDaySignCompletionBinding> implements View.OnClickListener {

    public interface OnConfirmListener {
        void onConfirm(DaySignCompletionDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(DaySignCompletionDialog dialog);
    }

    /**
     * When this is null, confirm only dismisses the dialog.
     */
    public OnConfirmListener onConfirmListener;

    public DaySignCompletionDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * The same handler serves both buttons, and onClick tells them apart by view id.
     */
    @Override
    public void bindClickListeners() {
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public DialogDaySignCompletionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDaySignCompletionBinding.inflate(inflater, container, false);
    }

    public DaySignCompletionDialog setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }


    public DaySignCompletionDialog  setSubTitle(String subTitle) {
        binding.tvSubTitle.setText(subTitle);
        return this;
    }

    public DaySignCompletionDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * Only the confirm id reaches a listener, and it is called before dismiss. Cancel, or any
     * other view sent here, just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(this);
            }
        }
        // Runs for every click, so the dialog always closes after a button press.
        dismiss();
    }
}
