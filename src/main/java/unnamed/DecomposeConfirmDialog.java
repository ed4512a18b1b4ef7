/*
 * A dialog on BaseBindingDialog inflated from a generated binding. create is a plain factory,
 * initView makes the confirm button dismiss the dialog, and the two setters write straight into
 * the layout's text views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import hwc.app.build.databinding.DialogDecomposeSuccessBinding;

/** Result of decomposing an item: its name and the fragments received. */
public class DecomposeConfirmDialog extends BaseBindingDialog<DialogDecomposeSuccessBinding> {

    public DecomposeConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public static DecomposeConfirmDialog create(Context context) {
        return new DecomposeConfirmDialog(context);
    }

    @Override
    public DialogDecomposeSuccessBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogDecomposeSuccessBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        ViewExtraKt.setClickListener(binding.idTvConfirm, v -> dismiss());
    }

    /** The decomposed item's name. */
    public void setTitle(String title) {
        // Writes into the layout's name view, not into a window title.
        binding.tvIdName.setText(title);
    }

    /** The fragments received. */
    public void setContent(String content) {
        // The text is shown as given; callers format the fragment count themselves.
        binding.tvDecomposeNum.setText(content);
    }
}
