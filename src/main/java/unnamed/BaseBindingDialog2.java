/*
 * Builds a dialog with the bottom_full_screen_dialog style around a view binding that a subclass
 * supplies, then sizes and places its window. The constructor calls createBinding, sets the
 * binding's root as content, calls initView, makes the window background transparent, sets the
 * width from isWrapContent and the gravity from getGravity. Subclasses change the dialog only by
 * overriding these hooks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.callerex.skwy.R;
import androidx.annotation.NonNull;

public abstract class BaseBindingDialog2<T extends BindingHolder> extends Dialog {

    public T binding;

    public BaseBindingDialog2(@NonNull Context context) {
        super(context, R.style.bottom_full_screen_dialog);
        binding = createBinding(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // All four hooks run inside this base constructor, before a subclass's own field
        // initializers and constructor body run, so overrides must not rely on subclass fields.
        initView();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the default false the dialog spans the screen width; true shrinks both width and
        // height to the content.
        if (isWrapContent()) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            switch (getGravity()) {
                case Top:
                    layoutParams.gravity = Gravity.TOP;
                    break;
                case Center:
                    layoutParams.gravity = Gravity.CENTER;
                    break;
                case Bottom:
                    layoutParams.gravity = Gravity.BOTTOM;
                    break;
                default:
                    layoutParams.gravity = Gravity.BOTTOM;
                    break;

            }
            window.getDecorView().setLayoutParams(layoutParams);
        }
    }

    public boolean isWrapContent() {
        return false;
    }


    public abstract T createBinding(LayoutInflater from);

    @NonNull
    public DialogGravity getGravity() {
        return DialogGravity.Bottom;
    }

    public void initView() {

    }
}
