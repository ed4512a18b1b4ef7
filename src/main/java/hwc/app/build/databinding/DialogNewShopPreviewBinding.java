/*
 * Binds the views of the dialog_new_shop_preview layout to typed final fields, so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which hand the new root to bind, or call bind on a view tree they already
 * have. bind looks up every required child by resource id in a fixed order, stops at the first one
 * it cannot find, and throws with that id's resource name. When every lookup succeeds, it passes
 * all the views to the private constructor. The instance only holds references, and getRoot hands
 * back the FrameLayout root, which is also exposed as flRoot.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.EllipseImageView;
import com.callerex.skwy.common.views.StarsLevelView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.shop.view.CarPlayView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.UserCardView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder so code that works on any binding can get the root through getRoot;
 * each public field is final and set exactly once in the constructor.
 */
public final class DialogNewShopPreviewBinding implements BindingHolder {
    /**
     * Same object as flRoot: bind casts the root view to FrameLayout and passes the result for
     * both parameters.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View btnAdd;

    @NonNull
    public final View btnSub;

    @NonNull
    public final CarPlayView carPlayView;

    @NonNull
    public final ConstraintLayout clBottomContainer;

    @NonNull
    public final ConstraintLayout clBtContainer;

    @NonNull
    public final ConstraintLayout clCar;

    @NonNull
    public final ConstraintLayout clChatBubble;

    @NonNull
    public final ConstraintLayout clDoor;

    @NonNull
    public final ConstraintLayout clHeadgear;

    @NonNull
    public final ConstraintLayout clPreviewContainer;

    /**
     * Despite the cl prefix this is a ShapeFrameLayout found by the id cl_root inside the tree, a
     * child distinct from the FrameLayout root held in rootView and flRoot.
     */
    @NonNull
    public final ShapeFrameLayout clRoot;

    @NonNull
    public final ConstraintLayout clSelectNum;

    @NonNull
    public final ConstraintLayout clTopContainer;

    @NonNull
    public final ConstraintLayout clUserDesc;

    /**
     * Not found by id lookup: bind fills this with the root view itself, so it is the same
     * reference that getRoot returns.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivChatBubble;

    @NonNull
    public final ImageView ivDoorPic;

    @NonNull
    public final EllipseImageView ivDoorUserPic;

    @NonNull
    public final ImageView ivGoodsType;

    @NonNull
    public final AppAnimView ivNickIcon;

    @NonNull
    public final ImageView ivUserDescIcon;

    @NonNull
    public final TextView labelPrice;

    @NonNull
    public final TextView labelRarity;

    @NonNull
    public final TextView labelTime;

    @NonNull
    public final LinearLayout llGoodsPrice;

    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final ShapeTextView tvCollectState;

    @NonNull
    public final FontTextView tvDoorRoomName;

    @NonNull
    public final TextView tvDoorRoomTag;

    @NonNull
    public final TextView tvGoodDay;

    @NonNull
    public final TextView tvGoodsDiscountLimit;

    @NonNull
    public final TextView tvGoodsExchange;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsSend;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOldGoodsPrice;

    @NonNull
    public final UserPicView userPicHeadgear;

    @NonNull
    public final StarsLevelView viewGoodsStar;

    @NonNull
    public final UserCardView viewUserCard;

    /**
     * Private, so bind is the only way to build an instance; because bind reaches this call only
     * after every lookup returned non-null, none of the fields can be null once the object exists.
     */
    private DialogNewShopPreviewBinding(@NonNull FrameLayout rootView, @NonNull View btnAdd,
                                        @NonNull View btnSub, @NonNull CarPlayView carPlayView,
                                        @NonNull ConstraintLayout clBottomContainer,
                                        @NonNull ConstraintLayout clBtContainer,
                                        @NonNull ConstraintLayout clCar,
                                        @NonNull ConstraintLayout clChatBubble,
                                        @NonNull ConstraintLayout clDoor,
                                        @NonNull ConstraintLayout clHeadgear,
                                        @NonNull ConstraintLayout clPreviewContainer,
                                        @NonNull ShapeFrameLayout clRoot,
                                        @NonNull ConstraintLayout clSelectNum,
                                        @NonNull ConstraintLayout clTopContainer,
                                        @NonNull ConstraintLayout clUserDesc,
                                        @NonNull FrameLayout flRoot, @NonNull ImageView ivChatBubble,
                                        @NonNull ImageView ivDoorPic,
                                        @NonNull EllipseImageView ivDoorUserPic,
                                        @NonNull ImageView ivGoodsType,
                                        @NonNull AppAnimView ivNickIcon,
                                        @NonNull ImageView ivUserDescIcon,
                                        @NonNull TextView labelPrice, @NonNull TextView labelRarity,
                                        @NonNull TextView labelTime,
                                        @NonNull LinearLayout llGoodsPrice,
                                        @NonNull LinearLayout llNick, @NonNull TextView textCount,
                                        @NonNull TextView textNum,
                                        @NonNull ShapeTextView tvCollectState,
                                        @NonNull FontTextView tvDoorRoomName,
                                        @NonNull TextView tvDoorRoomTag,
                                        @NonNull TextView tvGoodDay,
                                        @NonNull TextView tvGoodsDiscountLimit,
                                        @NonNull TextView tvGoodsExchange,
                                        @NonNull TextView tvGoodsName,
                                        @NonNull TextView tvGoodsPrice,
                                        @NonNull TextView tvGoodsSend,
                                        @NonNull TextView tvGoodsType,
                                        @NonNull TextView tvNickName,
                                        @NonNull TextView tvOldGoodsPrice,
                                        @NonNull UserPicView userPicHeadgear,
                                        @NonNull StarsLevelView viewGoodsStar,
                                        @NonNull UserCardView viewUserCard) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.carPlayView = carPlayView;
        this.clBottomContainer = clBottomContainer;
        this.clBtContainer = clBtContainer;
        this.clCar = clCar;
        this.clChatBubble = clChatBubble;
        this.clDoor = clDoor;
        this.clHeadgear = clHeadgear;
        this.clPreviewContainer = clPreviewContainer;
        this.clRoot = clRoot;
        this.clSelectNum = clSelectNum;
        this.clTopContainer = clTopContainer;
        this.clUserDesc = clUserDesc;
        this.flRoot = flRoot;
        this.ivChatBubble = ivChatBubble;
        this.ivDoorPic = ivDoorPic;
        this.ivDoorUserPic = ivDoorUserPic;
        this.ivGoodsType = ivGoodsType;
        this.ivNickIcon = ivNickIcon;
        this.ivUserDescIcon = ivUserDescIcon;
        this.labelPrice = labelPrice;
        this.labelRarity = labelRarity;
        this.labelTime = labelTime;
        this.llGoodsPrice = llGoodsPrice;
        this.llNick = llNick;
        this.textCount = textCount;
        this.textNum = textNum;
        this.tvCollectState = tvCollectState;
        this.tvDoorRoomName = tvDoorRoomName;
        this.tvDoorRoomTag = tvDoorRoomTag;
        this.tvGoodDay = tvGoodDay;
        this.tvGoodsDiscountLimit = tvGoodsDiscountLimit;
        this.tvGoodsExchange = tvGoodsExchange;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSend = tvGoodsSend;
        this.tvGoodsType = tvGoodsType;
        this.tvNickName = tvNickName;
        this.tvOldGoodsPrice = tvOldGoodsPrice;
        this.userPicHeadgear = userPicHeadgear;
        this.viewGoodsStar = viewGoodsStar;
        this.viewUserCard = viewUserCard;
    }

    /**
     * Narrows the return type to FrameLayout, so callers get the concrete root type without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Maps an existing view tree onto the fields; the tree must contain every id looked up below
     * and its root must be a FrameLayout, and the inflate methods call this on each freshly
     * inflated root.
     */
    @NonNull
    public static DialogNewShopPreviewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found, and the code after the block uses it to name that id.
        int id;
        // Labeled block used as a single exit: any failed lookup breaks to the throw after the
        // block, and only the full success path reaches the return inside it.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss; if both btnAdd and
            // textNum were absent, only btnAdd would be reported, because the later ids are never
            // tried.
            id = R.id.btnAdd;
            View btnAdd = ViewUtils.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnSub;
            View btnSub = ViewUtils.findChildViewById(rootView, id);
            if (btnSub == null) {
                break missingId;
            }

            id = R.id.car_play_view;
            // The lookup helper returns the type of the variable it is assigned to, so a view
            // found under this id but of another class would fail at run time with a
            // ClassCastException, not with the missing-view error.
            CarPlayView carPlayView = ViewUtils.findChildViewById(rootView, id);
            if (carPlayView == null) {
                break missingId;
            }

            id = R.id.cl_bottom_container;
            ConstraintLayout clBottomContainer = ViewUtils.findChildViewById(rootView, id);
            if (clBottomContainer == null) {
                break missingId;
            }

            id = R.id.cl_bt_container;
            ConstraintLayout clBtContainer = ViewUtils.findChildViewById(rootView, id);
            if (clBtContainer == null) {
                break missingId;
            }

            id = R.id.cl_car;
            ConstraintLayout clCar = ViewUtils.findChildViewById(rootView, id);
            if (clCar == null) {
                break missingId;
            }

            id = R.id.cl_chat_bubble;
            ConstraintLayout clChatBubble = ViewUtils.findChildViewById(rootView, id);
            if (clChatBubble == null) {
                break missingId;
            }

            id = R.id.cl_door;
            ConstraintLayout clDoor = ViewUtils.findChildViewById(rootView, id);
            if (clDoor == null) {
                break missingId;
            }

            id = R.id.cl_headgear;
            ConstraintLayout clHeadgear = ViewUtils.findChildViewById(rootView, id);
            if (clHeadgear == null) {
                break missingId;
            }

            id = R.id.cl_preview_container;
            ConstraintLayout clPreviewContainer = ViewUtils.findChildViewById(rootView, id);
            if (clPreviewContainer == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ShapeFrameLayout clRoot = ViewUtils.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.clSelectNum;
            ConstraintLayout clSelectNum = ViewUtils.findChildViewById(rootView, id);
            if (clSelectNum == null) {
                break missingId;
            }

            id = R.id.cl_top_container;
            ConstraintLayout clTopContainer = ViewUtils.findChildViewById(rootView, id);
            if (clTopContainer == null) {
                break missingId;
            }

            id = R.id.cl_user_desc;
            ConstraintLayout clUserDesc = ViewUtils.findChildViewById(rootView, id);
            if (clUserDesc == null) {
                break missingId;
            }

            // The root itself, so there is no null check and id is not updated; a root that is not
            // a FrameLayout throws ClassCastException here, only after the thirteen lookups before
            // it have succeeded.
            FrameLayout flRoot = (FrameLayout) rootView;

            // Lookups resume after the root cast; from here on, a miss reports the id of the view
            // being sought, not the root.
            id = R.id.iv_chat_bubble;
            ImageView ivChatBubble = ViewUtils.findChildViewById(rootView, id);
            if (ivChatBubble == null) {
                break missingId;
            }

            id = R.id.iv_door_pic;
            ImageView ivDoorPic = ViewUtils.findChildViewById(rootView, id);
            if (ivDoorPic == null) {
                break missingId;
            }

            id = R.id.iv_door_user_pic;
            EllipseImageView ivDoorUserPic = ViewUtils.findChildViewById(rootView, id);
            if (ivDoorUserPic == null) {
                break missingId;
            }

            id = R.id.iv_goods_type;
            ImageView ivGoodsType = ViewUtils.findChildViewById(rootView, id);
            if (ivGoodsType == null) {
                break missingId;
            }

            id = R.id.iv_nick_icon;
            AppAnimView ivNickIcon = ViewUtils.findChildViewById(rootView, id);
            if (ivNickIcon == null) {
                break missingId;
            }

            id = R.id.ivUserDescIcon;
            ImageView ivUserDescIcon = ViewUtils.findChildViewById(rootView, id);
            if (ivUserDescIcon == null) {
                break missingId;
            }

            id = R.id.label_price;
            TextView labelPrice = ViewUtils.findChildViewById(rootView, id);
            if (labelPrice == null) {
                break missingId;
            }

            id = R.id.label_rarity;
            TextView labelRarity = ViewUtils.findChildViewById(rootView, id);
            if (labelRarity == null) {
                break missingId;
            }

            id = R.id.label_time;
            TextView labelTime = ViewUtils.findChildViewById(rootView, id);
            if (labelTime == null) {
                break missingId;
            }

            id = R.id.ll_goods_price;
            LinearLayout llGoodsPrice = ViewUtils.findChildViewById(rootView, id);
            if (llGoodsPrice == null) {
                break missingId;
            }

            id = R.id.ll_nick;
            LinearLayout llNick = ViewUtils.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.textCount;
            TextView textCount = ViewUtils.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.textNum;
            TextView textNum = ViewUtils.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.tv_collect_state;
            ShapeTextView tvCollectState = ViewUtils.findChildViewById(rootView, id);
            if (tvCollectState == null) {
                break missingId;
            }

            id = R.id.tv_door_room_name;
            FontTextView tvDoorRoomName = ViewUtils.findChildViewById(rootView, id);
            if (tvDoorRoomName == null) {
                break missingId;
            }

            id = R.id.tv_door_room_tag;
            TextView tvDoorRoomTag = ViewUtils.findChildViewById(rootView, id);
            if (tvDoorRoomTag == null) {
                break missingId;
            }

            id = R.id.tv_good_day;
            TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodDay == null) {
                break missingId;
            }

            id = R.id.tv_goods_discount_limit;
            TextView tvGoodsDiscountLimit = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsDiscountLimit == null) {
                break missingId;
            }

            id = R.id.tv_goods_exchange;
            TextView tvGoodsExchange = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_send;
            TextView tvGoodsSend = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsSend == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewUtils.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_old_goods_price;
            TextView tvOldGoodsPrice = ViewUtils.findChildViewById(rootView, id);
            if (tvOldGoodsPrice == null) {
                break missingId;
            }

            id = R.id.user_pic_headgear;
            UserPicView userPicHeadgear = ViewUtils.findChildViewById(rootView, id);
            if (userPicHeadgear == null) {
                break missingId;
            }

            id = R.id.view_goods_star;
            StarsLevelView viewGoodsStar = ViewUtils.findChildViewById(rootView, id);
            if (viewGoodsStar == null) {
                break missingId;
            }

            id = R.id.view_user_card;
            UserCardView viewUserCard = ViewUtils.findChildViewById(rootView, id);
            if (viewUserCard == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again for the
            // rootView parameter, which cannot fail because the same cast already succeeded for
            // flRoot.
            return new DialogNewShopPreviewBinding((FrameLayout) rootView, btnAdd, btnSub,
                    carPlayView, clBottomContainer, clBtContainer, clCar, clChatBubble, clDoor,
                    clHeadgear, clPreviewContainer, clRoot, clSelectNum, clTopContainer, clUserDesc,
                    flRoot, ivChatBubble, ivDoorPic, ivDoorUserPic, ivGoodsType, ivNickIcon,
                    ivUserDescIcon, labelPrice, labelRarity, labelTime, llGoodsPrice, llNick,
                    textCount, textNum, tvCollectState, tvDoorRoomName, tvDoorRoomTag, tvGoodDay,
                    tvGoodsDiscountLimit, tvGoodsExchange, tvGoodsName, tvGoodsPrice, tvGoodsSend,
                    tvGoodsType, tvNickName, tvOldGoodsPrice, userPicHeadgear, viewGoodsStar,
                    viewUserCard);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry;
        // for example, a missing textNum gives a message ending in ":id/textNum". An id unknown to
        // the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the signal for a missing required view, so callers that expect
        // the layout to be complete do not need a separate check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and leaves the root detached; the root's layout attributes are then
     * not turned into LayoutParams for any parent until the caller adds it somewhere.
     */
    @NonNull
    public static DialogNewShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Three-argument form; parent may be null only when attachToParent is false, because the
     * attach step calls addView on it.
     */
    @NonNull
    public static DialogNewShopPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Always passes false for attaching: a non-null parent is used only so the inflater can
        // build LayoutParams from the root's layout attributes, and attaching is left to the step
        // below.
        View root = inflater.inflate(R.layout.dialog_new_shop_preview, parent, false);
        // Attaches by hand after inflating; with attachToParent true and a null parent this throws
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, so a layout missing a required id fails here even when the root
        // was already added to the parent above.
        return bind(root);
    }
}
