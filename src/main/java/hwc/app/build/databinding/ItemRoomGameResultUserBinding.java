/*
 * Holds the views of the item_room_game_result_user layout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up four children by id: a number image, a user
 * picture, a number text and a user name text. It wraps them with the root, and if any id is not
 * found it throws instead of returning a partly filled holder. The root itself also serves as
 * clRoot, so clRoot and getRoot() return the same ConstraintLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomGameResultUserBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivNum;

    @NonNull
    public final OvalImageView ivUserPic;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvUserName;

    private ItemRoomGameResultUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivNum,
            @NonNull OvalImageView ivUserPic, @NonNull TextView tvNum,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        // clRoot is the same object as rootView; both come from the inflated root.
        this.clRoot = clRoot;
        this.ivNum = ivNum;
        this.ivUserPic = ivUserPic;
        this.tvNum = tvNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomGameResultUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomGameResultUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the next step, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_room_game_result_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomGameResultUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it names the view that was not found. For
        // example, if iv_num exists but iv_user_pic does not, the exception reports iv_user_pic.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_num;
            ImageView ivNum = ViewUtils.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewUtils.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemRoomGameResultUserBinding((ConstraintLayout) rootView, clRoot, ivNum,
                    ivUserPic, tvNum, tvUserName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
