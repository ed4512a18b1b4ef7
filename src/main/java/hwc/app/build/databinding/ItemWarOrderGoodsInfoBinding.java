/*
 * Binds the item_war_order_goods_info layout: one background image, one icon and three text views
 * inside a ConstraintLayout root. inflate creates the tree and calls bind, which checks the five
 * children in a fixed order and stops at the first one not found. Several bindings in this package
 * call this bind on their included copies of the layout, so every such copy must hold all five ids
 * or the outer bind fails too.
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

public final class ItemWarOrderGoodsInfoBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemRoot;

    @NonNull
    public final ImageView ivGoodsBg;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final TextView tvGoodsDay;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    private ItemWarOrderGoodsInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivGoodsBg,
            @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsDay,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum) {
        this.rootView = rootView;
        this.clItemRoot = clItemRoot;
        this.ivGoodsBg = ivGoodsBg;
        this.ivGoodsIcon = ivGoodsIcon;
        this.tvGoodsDay = tvGoodsDay;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; when
        // attachToParent is true a parent is required for addView.
        View root = inflater.inflate(R.layout.item_war_order_goods_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderGoodsInfoBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with ClassCastException before any
            // child lookup runs.
            ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

            // Lookup order decides which id is reported: if iv_goods_bg is found but iv_goods_icon
            // is not, id still holds R.id.iv_goods_icon at the break, so the message names that
            // view even if later ones are also missing.
            id = R.id.iv_goods_bg;
            ImageView ivGoodsBg = ViewUtils.findChildViewById(rootView, id);
            if (ivGoodsBg == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.tv_goods_day;
            TextView tvGoodsDay = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsDay == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            return new ItemWarOrderGoodsInfoBinding((ConstraintLayout) rootView, clItemRoot,
                    ivGoodsBg, ivGoodsIcon, tvGoodsDay, tvGoodsName, tvGoodsNum);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
