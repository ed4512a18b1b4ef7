/*
 * Holds typed references to the children of an inflated item_room_bg_content layout: a picture, a
 * select icon, two tag labels and a selection-state view under a FrameLayout root. inflate
 * delegates to bind, which checks each child in turn and throws on the first one that is absent.
 * Every field of a returned holder is therefore set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomBgContentBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvTagLeft;

    @NonNull
    public final TextView tvTagRight;

    @NonNull
    public final View viewSelectState;

    private ItemRoomBgContentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull NiceImageView ivPic,
            @NonNull ImageView ivSelect, @NonNull TextView tvTagLeft, @NonNull TextView tvTagRight,
            @NonNull View viewSelectState) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.tvTagLeft = tvTagLeft;
        this.tvTagRight = tvTagRight;
        this.viewSelectState = viewSelectState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. The addView below is the sole place the
        // root is attached.
        View root = inflater.inflate(R.layout.item_room_bg_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomBgContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup. A layout whose root is not a FrameLayout
            // therefore fails with ClassCastException rather than with the named-ID exception
            // below.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.iv_pic;
            NiceImageView ivPic = (NiceImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_tag_left;
            TextView tvTagLeft = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvTagLeft == null) {
                break missingId;
            }

            id = R.id.tv_tag_right;
            TextView tvTagRight = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvTagRight == null) {
                break missingId;
            }

            id = R.id.view_select_state;
            // viewSelectState keeps the plain View type, so no cast is applied and any view class
            // under that ID is accepted.
            View viewSelectState = ViewUtils.findChildViewById(rootView, id);
            if (viewSelectState == null) {
                break missingId;
            }

            // flContainer is not looked up. The root FrameLayout is passed for both rootView and
            // flContainer, so getRoot() and flContainer are the same object.
            return new ItemRoomBgContentBinding(rootView_, rootView_, ivPic, ivSelect, tvTagLeft, tvTagRight, viewSelectState);
        }
        // This line is reached only through a break, and id still holds the ID whose lookup
        // returned null. For example, it is tv_tag_right when iv_pic, iv_select and tv_tag_left
        // all resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
