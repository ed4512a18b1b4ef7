/*
 * Wraps an inflated item_room_game_online layout whose FrameLayout root holds one OvalImageView,
 * idIvHead. inflate delegates to bind, which returns a holder when that child is found and
 * otherwise throws with the ID's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomGameOnlineBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final OvalImageView idIvHead;

    private ItemRoomGameOnlineBinding(@NonNull FrameLayout rootView,
            @NonNull OvalImageView idIvHead) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomGameOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomGameOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The root is attached solely by the addView call, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_game_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomGameOnlineBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id is always id_iv_head when the break is taken, so that is the only
        // name the exception can carry.
        missingId: {
            id = R.id.id_iv_head;
            OvalImageView idIvHead = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            // The FrameLayout cast comes after the lookup, so a different root class fails with
            // ClassCastException.
            return new ItemRoomGameOnlineBinding((FrameLayout) rootView, idIvHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
