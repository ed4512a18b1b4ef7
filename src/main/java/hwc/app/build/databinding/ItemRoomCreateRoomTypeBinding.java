/*
 * Holds the label TextView and the guide ImageView of an inflated item_room_create_room_type
 * layout under its RelativeLayout root. inflate passes through to bind, which looks up the label
 * first and the guide second and throws on the first that is absent. A returned holder always
 * carries both.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomCreateRoomTypeBinding implements BindingHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemLabelTv;

    @NonNull
    public final ImageView vGuide;

    private ItemRoomCreateRoomTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemLabelTv, @NonNull ImageView vGuide) {
        this.rootView = rootView;
        this.itemLabelTv = itemLabelTv;
        this.vGuide = vGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps parent's layout params while leaving
        // attachment to the caller's flag.
        View root = inflater.inflate(R.layout.item_room_create_room_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomCreateRoomTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. If item_label_tv resolves but v_guide does not, id is
        // v_guide at the break, and that name goes into the message.
        missingId: {
            id = R.id.item_label_tv;
            TextView itemLabelTv = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (itemLabelTv == null) {
                break missingId;
            }

            id = R.id.v_guide;
            ImageView vGuide = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (vGuide == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout is the last step, after both children are
            // known to exist.
            return new ItemRoomCreateRoomTypeBinding((RelativeLayout) rootView, itemLabelTv,
                    vGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
