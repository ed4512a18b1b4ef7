/*
 * Dialog that shows a help text in one scrollable TextView, with the text supplied through
 * `setDescription`.
 */
package unnamed;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import hwc.app.build.databinding.DialogWarOrderHelpBinding;
import org.jetbrains.annotations.NotNull;

public final class WarOrderHelpDialog extends BaseBindingDialog3<DialogWarOrderHelpBinding> {

    public WarOrderHelpDialog(@NotNull Context context) {
        super(context);

    }

    @Override
    public void onInitView() {
        // `ScrollingMovementMethod` lets `tvDesc` scroll its own content when the text is longer
        // than the view.
        mBinding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @NotNull
    @Override
    public DialogWarOrderHelpBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        DialogWarOrderHelpBinding inflate = DialogWarOrderHelpBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    public final void setDescription(@NotNull String content) {
        // Writes directly to the binding, so it must be called after the binding exists.
        mBinding.tvDesc.setText(content);
    }
}
