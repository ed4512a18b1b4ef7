/*
 * Binds the item_webp_test layout, whose root is itself a UserNameView. bind does no child lookup:
 * it rejects a null view, then casts the root and stores it in both rootView and userNameView, so
 * getRoot and the public field return the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemWebpTestBinding implements BindingHolder {
    @NonNull
    private final UserNameView rootView;

    @NonNull
    public final UserNameView userNameView;

    private ItemWebpTestBinding(@NonNull UserNameView rootView,
            @NonNull UserNameView userNameView) {
        this.rootView = rootView;
        this.userNameView = userNameView;
    }

    @Override
    @NonNull
    public UserNameView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWebpTestBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemWebpTestBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWebpTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_webp_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemWebpTestBinding.bind(root);
    }

    @NonNull
    public static ItemWebpTestBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Unlike the other bindings there is no id to report, so the message is just the
            // parameter name.
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        UserNameView userNameView = (UserNameView) rootView;

        return new ItemWebpTestBinding((UserNameView) rootView, userNameView);
    }
}
