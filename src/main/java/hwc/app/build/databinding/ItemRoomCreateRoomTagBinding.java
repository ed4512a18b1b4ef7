/*
 * Gives typed access to the single label TextView inside an inflated item_room_create_room_tag
 * layout, which has a RelativeLayout root. Both inflate overloads funnel into bind, which returns
 * a holder only when the label is found and throws otherwise.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomCreateRoomTagBinding implements BindingHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemLabelTv;

    private ItemRoomCreateRoomTagBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemLabelTv) {
        this.rootView = rootView;
        this.itemLabelTv = itemLabelTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomCreateRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomCreateRoomTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView rather than by the inflater, so parent only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.item_room_create_room_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomCreateRoomTagBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, item_label_tv is the only ID the exception path can report.
        missingId: {
            id = R.id.item_label_tv;
            TextView itemLabelTv = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (itemLabelTv == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after the lookup. A wrong root type therefore surfaces
            // as ClassCastException, not as the resource-name message.
            return new ItemRoomCreateRoomTagBinding((RelativeLayout) rootView, itemLabelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
