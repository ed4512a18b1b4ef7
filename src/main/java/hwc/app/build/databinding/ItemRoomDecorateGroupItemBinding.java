/*
 * Binds an inflated item_room_decorate_group_item layout into one holder of typed fields. The
 * layout is a ConstraintLayout holding an icon, a name, two corner labels, a tab label, a dot and
 * several selection indicators. Both inflate overloads end in bind, which checks ten child IDs in
 * declaration order and stops at the first one that cannot be found. It turns that ID into a
 * resource name for the thrown exception, so every field of a holder that bind returns is
 * non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomDecorateGroupItemBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so whatever view class carries the dot ID is accepted without a
     * cast.
     */
    @NonNull
    public final View dot;

    /**
     * A ConstraintLayout Group is a helper that is found by ID like any child. It is required here
     * just as the visible views are.
     */
    @NonNull
    public final Group gpSelected;

    @NonNull
    public final TextView icLeftTop;

    @NonNull
    public final TextView icRightTop;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tabVip;

    @NonNull
    public final TextView textName;

    /**
     * Three selection indicators exist side by side: one ShapeView and two ImageViews. Each is
     * bound independently and each is required.
     */
    @NonNull
    public final ShapeView viewSelected;

    @NonNull
    public final ImageView viewSelected1;

    @NonNull
    public final ImageView viewSelected2;

    private ItemRoomDecorateGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
            @NonNull Group gpSelected, @NonNull TextView icLeftTop, @NonNull TextView icRightTop,
            @NonNull ImageView imgIcon, @NonNull TextView tabVip, @NonNull TextView textName,
            @NonNull ShapeView viewSelected, @NonNull ImageView viewSelected1,
            @NonNull ImageView viewSelected2) {
        this.rootView = rootView;
        this.dot = dot;
        this.gpSelected = gpSelected;
        this.icLeftTop = icLeftTop;
        this.icRightTop = icRightTop;
        this.imgIcon = imgIcon;
        this.tabVip = tabVip;
        this.textName = textName;
        this.viewSelected = viewSelected;
        this.viewSelected1 = viewSelected1;
        this.viewSelected2 = viewSelected2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomDecorateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomDecorateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to derive layout params. The root joins parent through
        // addView, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_decorate_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomDecorateGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so on a break id is the first unresolved child. For
        // example, if the first five resolve and tab_vip does not, the message names tab_vip and
        // the remaining three are never searched.
        missingId: {
            id = R.id.dot;
            View dot = ViewUtils.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.gpSelected;
            Group gpSelected = (Group) ViewUtils.findChildViewById(rootView, id);
            if (gpSelected == null) {
                break missingId;
            }

            id = R.id.ic_left_top;
            TextView icLeftTop = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (icLeftTop == null) {
                break missingId;
            }

            id = R.id.ic_right_top;
            TextView icRightTop = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (icRightTop == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tab_vip;
            TextView tabVip = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tabVip == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.view_selected;
            // Casts follow the declared field types. A view of another class under one of these
            // IDs throws ClassCastException rather than breaking out of the block.
            ShapeView viewSelected = (ShapeView) ViewUtils.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            id = R.id.view_selected1;
            ImageView viewSelected1 = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (viewSelected1 == null) {
                break missingId;
            }

            id = R.id.view_selected2;
            ImageView viewSelected2 = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (viewSelected2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all ten children have been found.
            return new ItemRoomDecorateGroupItemBinding((ConstraintLayout) rootView, dot,
                    gpSelected, icLeftTop, icRightTop, imgIcon, tabVip, textName, viewSelected,
                    viewSelected1, viewSelected2);
        }
        // getResourceName converts the failing integer ID into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
