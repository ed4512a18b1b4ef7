/*
 * Binds an item_room_bg_customer layout whose root is itself an ImageView with no children to
 * resolve, so bind only casts the root and stores it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRoomBgCustomerBinding implements BindingHolder {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView flContainer;

    private ItemRoomBgCustomerBinding(@NonNull ImageView rootView, @NonNull ImageView flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBgCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBgCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_bg_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomBgCustomerBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, because casting null succeeds, and
        // would produce a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flContainer and rootView are the same ImageView. A root of any other type throws
        // ClassCastException here.
        ImageView flContainer = (ImageView) rootView;

        return new ItemRoomBgCustomerBinding((ImageView) rootView, flContainer);
    }
}
