/*
 * Wraps the item_moment_send_pic_add layout, whose root is a FrameLayout exposed both by getRoot
 * and as flAddPhoto. The inflate overloads build the layout and pass its root to bind, which looks
 * up no child views and only casts the root.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMomentSendPicAddBinding implements BindingHolder {

    /**
     * Same object as the root view, because bind casts the root into this field.
     */
    @NonNull
    public final FrameLayout flAddPhoto;

    @NonNull
    private final FrameLayout rootView;

    private ItemMomentSendPicAddBinding(@NonNull FrameLayout rootView,
                                        @NonNull FrameLayout flAddPhoto) {
        this.rootView = rootView;

        this.flAddPhoto = flAddPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentSendPicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentSendPicAddBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching happens below when asked. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_moment_send_pic_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentSendPicAddBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message rootView before the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout flAddPhoto = (FrameLayout) rootView;

        return new ItemMomentSendPicAddBinding((FrameLayout) rootView,
                flAddPhoto);
    }
}
