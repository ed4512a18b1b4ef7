/*
 * Shows the DialogLoadingBinding layout in a dialog styled with R.style.Dialog; touching outside
 * it does not close it, and other cancelling keeps Dialog's defaults.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogLoadingBinding;
import androidx.annotation.NonNull;

public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.Dialog);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater(),null,false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

}
