/*
 * Holds the views of the item_room_menu_container layout. An icon, a red-point image and a title
 * text are found by id under a ConstraintLayout root, which also serves as llContainer. inflate
 * creates the view tree and defers to bind. A missing id ends in an exception that names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomMenuContainerBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivRedPoint;

    /**
     * Holds the ConstraintLayout root itself, the same object getRoot() returns; it is not looked
     * up by id.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final TextView tvTitle;

    private ItemRoomMenuContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPic, @NonNull ImageView ivRedPoint,
            @NonNull ConstraintLayout llContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivRedPoint = ivRedPoint;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_menu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMenuContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the current lookup, so after a break it names the first missing view. For
        // example, if iv_pic is absent, iv_red_point is never checked.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            ImageView ivRedPoint = ViewUtils.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            // The cast comes after two lookups. A missing iv_pic or iv_red_point is reported
            // before a wrong root type raises ClassCastException.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRoomMenuContainerBinding((ConstraintLayout) rootView, ivPic, ivRedPoint,
                    llContainer, tvTitle);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
