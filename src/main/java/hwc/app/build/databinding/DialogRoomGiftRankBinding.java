/*
 * Binds the dialog_room_gift_rank layout so a dialog can reach its views as typed fields. inflate
 * creates the tree and hands the root to bind. bind looks up each id in field order, wraps the
 * include_self_info view in its own ItemRoomGiftRankDetailBinding, and builds the holder only if
 * every lookup succeeds. The FrameLayout root is stored twice, as rootView and as flRoot, so both
 * fields refer to one object. A missing id ends construction with an exception naming the first id
 * not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_gift_rank
 */
public final class DialogRoomGiftRankBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout LlSelfContainer;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Not looked up by id: bind assigns the root itself, so changes made through flRoot and
     * through getRoot affect the same view.
     */
    @NonNull
    public final FrameLayout flRoot;

    /**
     * A nested binding rather than a raw view; the included layout's children are reached through
     * it.
     */
    @NonNull
    public final ItemRoomGiftRankDetailBinding includeSelfInfo;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llGoodsWorth;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final FontTextView tvGoodsWorth;

    private DialogRoomGiftRankBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout LlSelfContainer, @NonNull ConstraintLayout clContainer,
            @NonNull FrameLayout flRoot,
            @NonNull ItemRoomGiftRankDetailBinding includeSelfInfo, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivTop,
            @NonNull LinearLayout llGoodsWorth, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvGoodsName, @NonNull FontTextView tvGoodsWorth) {
        this.rootView = rootView;
        this.LlSelfContainer = LlSelfContainer;
        this.clContainer = clContainer;
        this.flRoot = flRoot;
        this.includeSelfInfo = includeSelfInfo;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivTop = ivTop;
        this.llGoodsWorth = llGoodsWorth;
        this.recyclerView = recyclerView;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsWorth = tvGoodsWorth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_gift_rank, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it; the
        // inflater itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomGiftRankBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            // This runs before the root cast, so a missing Ll_self_container is reported even if
            // the root is of the wrong type.
            id = R.id.Ll_self_container;
            LinearLayout LlSelfContainer = ViewUtils.findChildViewById(rootView, id);
            if (LlSelfContainer == null) {
                break missingId;
            }

            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            // The cast comes after the first two lookups. A root that is not a FrameLayout
            // therefore throws ClassCastException here, before include_self_info or any later id
            // is checked.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.include_self_info;
            // Found as a plain View because it is only handed to the nested bind below.
            View includeSelfInfo = ViewUtils.findChildViewById(rootView, id);
            if (includeSelfInfo == null) {
                break missingId;
            }
            // The nested bind runs only after include_self_info is found and before iv_bg is
            // checked. Anything it throws leaves this method directly and skips the missing-id
            // report below.
            ItemRoomGiftRankDetailBinding binding_includeSelfInfo = ItemRoomGiftRankDetailBinding.bind(includeSelfInfo);

            id = R.id.iv_bg;
            ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewUtils.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_goods_worth;
            LinearLayout llGoodsWorth = ViewUtils.findChildViewById(rootView, id);
            if (llGoodsWorth == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_worth;
            FontTextView tvGoodsWorth = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsWorth == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and flRoot fields hold the same
            // FrameLayout.
            return new DialogRoomGiftRankBinding((FrameLayout) rootView, LlSelfContainer,
                    clContainer, flRoot, binding_includeSelfInfo, ivBg, ivClose, ivGoodsIcon,
                    ivTop, llGoodsWorth, recyclerView, tvGoodsName, tvGoodsWorth);
        }
        // If iv_top and tv_goods_name are both missing, the break comes at iv_top, the seventh
        // lookup, so only iv_top appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
