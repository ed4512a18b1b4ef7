/*
 * Holds typed references into an inflated item_room_func_menu_container layout: two image views, a
 * state label and a title, all under a ConstraintLayout root. bind looks up four children by ID
 * and reuses the root as llContainer. It throws, naming the first child it cannot find.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomFuncMenuContainerBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivRed;

    /**
     * This is not a separate child. bind assigns the root itself here, so llContainer and
     * getRoot() return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView tvTitle;

    private ItemRoomFuncMenuContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPic, @NonNull ImageView ivRed,
            @NonNull ConstraintLayout llContainer, @NonNull TextView textState,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivRed = ivRed;
        this.llContainer = llContainer;
        this.textState = textState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only borrows parent for layout params. The explicit
        // addView is what attaches the root.
        View root = inflater.inflate(R.layout.item_room_func_menu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that the exception after the block names exactly the
        // child whose search returned null.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_red;
            ImageView ivRed = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            // This cast sits between lookups and does not update id. It casts the root rather than
            // searching, so it cannot take the break path, and a wrong root type throws
            // ClassCastException at this point.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            id = R.id.text_state;
            TextView textState = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice here: once as rootView and once as llContainer through the
            // earlier cast.
            return new ItemRoomFuncMenuContainerBinding((ConstraintLayout) rootView, ivPic, ivRed,
                    llContainer, textState, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
