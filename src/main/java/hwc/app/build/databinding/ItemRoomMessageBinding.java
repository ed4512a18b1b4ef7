/*
 * Holds the item_room_message layout, whose root is a single TextView. No child lookup is needed,
 * and tvMessage is the root itself.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRoomMessageBinding implements BindingHolder {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMessage;

    private ItemRoomMessageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        // tvMessage and rootView are the same TextView, as bind passes the root for both.
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the returned TextView has no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageBinding bind(@NonNull View rootView) {
        // No lookup can fail first in this bind, so a null root is caught here and reported with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here; this cast is the only
        // check on the layout's shape.
        TextView tvMessage = (TextView) rootView;

        return new ItemRoomMessageBinding((TextView) rootView, tvMessage);
    }
}
