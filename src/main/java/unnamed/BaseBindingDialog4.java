package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.callerex.skwy.R;

/**
 * Bottom dialog of a room panel: createBinding() builds the content when the dialog is created,
 * then onViewBound / onViewCreated (whichever the subclass names) set it up.
 */
public abstract class BaseBindingDialog4<T extends BindingHolder> extends Dialog {

    public T binding;

    public BaseBindingDialog4(Context context) {
        super(context, R.style.bottom_full_screen_dialog);
    }

    public abstract T createBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        onViewBound(binding);
        onViewCreated(binding);
    }

    public void onViewBound(T binding) {
    }

    public void onViewCreated(T binding) {
    }
}
