/*
 * Binds the item_war_order_home_reward layout: a level block, three included goods-info blocks
 * (two high, one normal), six images, three text views and one plain view. bind walks the ids in a
 * fixed order and wraps each include in its own ItemWarOrderGoodsInfoBinding as soon as it is
 * found. It then checks the ten remaining views, and builds the binding only when all fourteen
 * resolve. Any miss, at this level or inside an include, ends in a NullPointerException that names
 * exactly one id.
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

public final class ItemWarOrderHomeRewardBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up as a child by id, unlike the root; its own children are not bound by this class.
     */
    @NonNull
    public final ConstraintLayout clLevel;

    /**
     * Each include field wraps a separate copy of the goods-info layout, so the three nested
     * bindings hold different views even though the inner ids repeat across them.
     */
    @NonNull
    public final ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh1;

    @NonNull
    public final ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh2;

    @NonNull
    public final ItemWarOrderGoodsInfoBinding includeGoodsInfoNormal;

    @NonNull
    public final ImageView ivBgHigh;

    @NonNull
    public final ImageView ivBgNormal;

    @NonNull
    public final ImageView ivHighLock;

    @NonNull
    public final ImageView ivLevelBg;

    @NonNull
    public final ImageView ivLineBottom;

    @NonNull
    public final ImageView ivLineTop;

    @NonNull
    public final TextView tvAlreadyGetHigh;

    @NonNull
    public final TextView tvAlreadyGetNormal;

    @NonNull
    public final TextView tvLevel;

    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View viewLimitGoodsHigh;

    private ItemWarOrderHomeRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLevel,
            @NonNull ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh1,
            @NonNull ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh2,
            @NonNull ItemWarOrderGoodsInfoBinding includeGoodsInfoNormal,
            @NonNull ImageView ivBgHigh, @NonNull ImageView ivBgNormal,
            @NonNull ImageView ivHighLock, @NonNull ImageView ivLevelBg,
            @NonNull ImageView ivLineBottom, @NonNull ImageView ivLineTop,
            @NonNull TextView tvAlreadyGetHigh, @NonNull TextView tvAlreadyGetNormal,
            @NonNull TextView tvLevel, @NonNull View viewLimitGoodsHigh) {
        this.rootView = rootView;
        this.clLevel = clLevel;
        this.includeGoodsInfoHigh1 = includeGoodsInfoHigh1;
        this.includeGoodsInfoHigh2 = includeGoodsInfoHigh2;
        this.includeGoodsInfoNormal = includeGoodsInfoNormal;
        this.ivBgHigh = ivBgHigh;
        this.ivBgNormal = ivBgNormal;
        this.ivHighLock = ivHighLock;
        this.ivLevelBg = ivLevelBg;
        this.ivLineBottom = ivLineBottom;
        this.ivLineTop = ivLineTop;
        this.tvAlreadyGetHigh = tvAlreadyGetHigh;
        this.tvAlreadyGetNormal = tvAlreadyGetNormal;
        this.tvLevel = tvLevel;
        this.viewLimitGoodsHigh = viewLimitGoodsHigh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root; the addView afterwards needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_war_order_home_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderHomeRewardBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.cl_level;
            // cl_level is checked first, so a layout missing it reports cl_level whatever else is
            // absent.
            ConstraintLayout clLevel = ViewUtils.findChildViewById(rootView, id);
            if (clLevel == null) {
                break missingId;
            }

            // A missing include is not followed by a break: control falls out of the nested ifs to
            // the end of the labelled block, which has the same effect, with id still set to that
            // include's id.
            id = R.id.include_goods_info_high_1;
            View includeGoodsInfoHigh1 = ViewUtils.findChildViewById(rootView, id);
            if (includeGoodsInfoHigh1 != null) {
                // Binding the include at once means a view missing inside it, for example
                // iv_goods_icon, throws from ItemWarOrderGoodsInfoBinding.bind with that inner id
                // before any later outer view is checked.
                ItemWarOrderGoodsInfoBinding binding_includeGoodsInfoHigh1 = ItemWarOrderGoodsInfoBinding.bind(includeGoodsInfoHigh1);

                id = R.id.include_goods_info_high_2;
                View includeGoodsInfoHigh2 = ViewUtils.findChildViewById(rootView, id);
                if (includeGoodsInfoHigh2 != null) {
                    ItemWarOrderGoodsInfoBinding binding_includeGoodsInfoHigh2 = ItemWarOrderGoodsInfoBinding.bind(includeGoodsInfoHigh2);

                    id = R.id.include_goods_info_normal;
                    View includeGoodsInfoNormal = ViewUtils.findChildViewById(rootView, id);
                    if (includeGoodsInfoNormal != null) {
                        ItemWarOrderGoodsInfoBinding binding_includeGoodsInfoNormal = ItemWarOrderGoodsInfoBinding.bind(includeGoodsInfoNormal);

                        // From here each miss breaks out directly; for example, if iv_bg_high and
                        // tv_level are both missing, id is R.id.iv_bg_high at the break and only
                        // that id is reported.
                        id = R.id.iv_bg_high;
                        ImageView ivBgHigh = ViewUtils.findChildViewById(rootView, id);
                        if (ivBgHigh == null) {
                            break missingId;
                        }

                        id = R.id.iv_bg_normal;
                        ImageView ivBgNormal = ViewUtils.findChildViewById(rootView, id);
                        if (ivBgNormal == null) {
                            break missingId;
                        }

                        id = R.id.iv_high_lock;
                        ImageView ivHighLock = ViewUtils.findChildViewById(rootView, id);
                        if (ivHighLock == null) {
                            break missingId;
                        }

                        id = R.id.iv_level_bg;
                        ImageView ivLevelBg = ViewUtils.findChildViewById(rootView, id);
                        if (ivLevelBg == null) {
                            break missingId;
                        }

                        id = R.id.iv_line_bottom;
                        ImageView ivLineBottom = ViewUtils.findChildViewById(rootView, id);
                        if (ivLineBottom == null) {
                            break missingId;
                        }

                        id = R.id.iv_line_top;
                        ImageView ivLineTop = ViewUtils.findChildViewById(rootView, id);
                        if (ivLineTop == null) {
                            break missingId;
                        }

                        id = R.id.tv_already_get_high;
                        TextView tvAlreadyGetHigh = ViewUtils.findChildViewById(rootView, id);
                        if (tvAlreadyGetHigh == null) {
                            break missingId;
                        }

                        id = R.id.tv_already_get_normal;
                        TextView tvAlreadyGetNormal = ViewUtils.findChildViewById(rootView, id);
                        if (tvAlreadyGetNormal == null) {
                            break missingId;
                        }

                        id = R.id.tv_level;
                        TextView tvLevel = ViewUtils.findChildViewById(rootView, id);
                        if (tvLevel == null) {
                            break missingId;
                        }

                        id = R.id.view_limit_goods_high;
                        // This is the final lookup; reaching the constructor below means all
                        // fourteen fields are non-null, as their @NonNull marks state.
                        View viewLimitGoodsHigh = ViewUtils.findChildViewById(rootView, id);
                        if (viewLimitGoodsHigh == null) {
                            break missingId;
                        }

                        // The root is cast to ConstraintLayout only here, after every lookup
                        // succeeded, so a wrong root type surfaces as ClassCastException rather
                        // than as a missing-view error.
                        return new ItemWarOrderHomeRewardBinding((ConstraintLayout) rootView, clLevel, binding_includeGoodsInfoHigh1, binding_includeGoodsInfoHigh2, binding_includeGoodsInfoNormal, ivBgHigh, ivBgNormal, ivHighLock, ivLevelBg, ivLineBottom, ivLineTop, tvAlreadyGetHigh, tvAlreadyGetNormal, tvLevel, viewLimitGoodsHigh);
                    }
                }
            }
        }
        // Reached by any break or by a missing include falling through; id holds the last id
        // assigned before the exit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
