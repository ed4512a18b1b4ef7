/*
 * Bottom-anchored dialog for the healthy mode with two buttons. show() does not display it
 * directly but adds a new instance to DialogQueue. initViews stops taps outside the dialog from
 * closing it, so the user has to use a button. "Know" just dismisses the dialog, while the open
 * button starts YoungEditActivity through ActivityRouter and then dismisses. The Context passed in
 * must be an AppCompatActivity, because the open button casts it to one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.callerex.skwy.R;
import com.callerex.skwy.young.activity.YoungEditActivity;

import hwc.app.build.databinding.DialogHealthymodelBinding;
import androidx.annotation.NonNull;

public class HealthyModeDialog extends BaseBindingDialog3<DialogHealthymodelBinding> implements
        View.OnClickListener {

    /**
     * Kept so the click handler can cast it to an activity for the router.
     */
    public final Context context;

    public HealthyModeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 弹窗入口
     */
    public static void show(Context context) {
        HealthyModeDialog dialog = new HealthyModeDialog(context);
        // When the dialog actually appears is left to DialogQueue.
        DialogQueue.getInstance().enqueue(dialog);
    }

    @NonNull
    @Override
    public DialogGravity getGravity() {
        return DialogGravity.Bottom;
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
        ViewExtraKt.setClickListener(binding.tvKnow, this);
        ViewExtraKt.setClickListener(binding.tvOpenHealthyModel, this);
    }

    @Override
    public DialogHealthymodelBinding inflateBinding(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup) {
        // Passing false inflates the layout with the parent's layout parameters but does not
        // attach it, so the base dialog can set it as the content.
        return DialogHealthymodelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_know) {
            dismiss();
        } else if (id == R.id.tv_open_healthy_model) {
            // A context that is not an AppCompatActivity throws ClassCastException here, before
            // the dialog is dismissed.
            new ActivityRouter((AppCompatActivity) context).startActivity(YoungEditActivity.class);
            dismiss();
        }
    }
}
