/*
 * Shows a fixed-size photo card with a background image, a bottom gradient mask, and avatar slots
 * placed from a FriendPhotoPositionBean. The slots sit in a SparseArray: the user's own slot under
 * SELF_KEY and each friend slot under its list index. setData or rebuildItems must run first,
 * since every other method works only on the slots it created. Slots are then filled through
 * setSelfInfo, setFriendInfoByPosition or setAllFriendByCp, and emptied with selectItem or
 * resetBoundItems. Binding changes and slot clicks go to the FriendClickCallback, and the expanded
 * flag controls whether friend names show.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.FriendPhotoPositionBean;
import com.callerex.skwy.main.bean.FriendPhotoPositionItem;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ImageViewKt;
import unnamed.Amount;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

/**
 * 功能:用来展示朋友所图中，头像的位置信息以及用来展示添加用户头像
 */
public final class FriendPhotoPositionView extends RelativeLayout {
    /**
     * Key of the user's own slot; friend slots use their non-negative list index, so the two never
     * collide.
     */
    public static final int SELF_KEY = -1;

    @NonNull
    public SparseArray<FriendPhotoPositionItemView> itemViews;
    /**
     * Design-size width and height in pixels; the view is laid out at this size and shrunk or
     * grown by setScaleByHeight.
     */
    public final int designWidth;
    public final int viewHeight;
    public NiceImageView bgView;
    public NiceImageView maskView;
    @Nullable
    public FriendPhotoPositionBean positionBean;
    @Nullable
    public FriendClickCallback friendClickCallback;
    /**
     * Name visibility for friend slots, starting true; createItemView, setAllFriendByCp and
     * setFriendInfoByPosition copy it onto the slots they touch.
     */
    public boolean expanded;
    @NonNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * 好友位置回调
     */
    public interface FriendClickCallback {
        // 点击回调
        void onItemClick(boolean isSelf, @NonNull View view, int key);
        // 位置绑定的好友变化，userId为0表示解除绑定
        void onUserBound(int key, int userId);
    }

    public FriendPhotoPositionView(@NonNull final Context context) {
        super(context);
        itemViews = new SparseArray<>();
        expanded = true;
        designWidth = ScreenUtils.dp2px(375.0f);
        viewHeight = ScreenUtils.dp2px(812.0f);
        initViews();     // 初始化视图
    }

    public FriendPhotoPositionView(@NonNull final Context context,
                                   @Nullable final AttributeSet attrs) {
        super(context, attrs);
        itemViews = new SparseArray<>();
        expanded = true;
        designWidth = ScreenUtils.dp2px(375.0f);
        viewHeight = ScreenUtils.dp2px(812.0f);
        initViews(); // 初始化视图
    }

    public FriendPhotoPositionView(@NonNull final Context context,
                                   @Nullable final AttributeSet attrs,
                                   final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemViews = new SparseArray<>();
        expanded = true;
        designWidth = ScreenUtils.dp2px(375.0f);
        viewHeight = ScreenUtils.dp2px(812.0f);
        initViews(); // 初始化视图
    }

    // 初始化UI组件：背景图与遮罩
    public final void initViews() {
        // 设置尺寸与背景
        setLayoutParams(new LayoutParams(designWidth, viewHeight));
        // Sets a fixed design-size layout, then adds the background and mask; both children are
        // kept in fields so they can be added again after rebuildItems clears the view.
        setBackgroundResource(R.drawable.bg_fcfbfc_r4);

        // 背景图片
        bgView = new NiceImageView(getContext());
        bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgView.setCornerRadius(4);
        LayoutParams cdParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The 6dp inset on the left, top and right, with none at the bottom, leaves a frame of the
        // container background on three sides.
        cdParam.setMargins(ScreenUtils.dp2px(6.0f), ScreenUtils.dp2px(6.0f), ScreenUtils.dp2px(6.0f), 0);
        bgView.setLayoutParams(cdParam);

        // 底部渐变遮罩
        maskView = new NiceImageView(getContext());
        maskView.setCornerRadius(4);
        maskView.setBorderWidth(1);
        maskView.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_c_33ffffff));
        LayoutParams inParam = new LayoutParams(
                designWidth,
                viewHeight
        );
        inParam.addRule(ALIGN_PARENT_BOTTOM);
        maskView.setLayoutParams(inParam);
        // The mask fills the whole view, but the 272dp top padding keeps the gradient in the lower
        // part only.
        maskView.setPadding(0, ScreenUtils.dp2px(272.0f), 0, 0);
        maskView.setImageResource(R.drawable.gradient_bottom_000000_63_tran_r20);
        addChildViews();
    }

    /**
     * Background first, then mask, so the mask draws above the background; avatar slots added
     * later draw above both.
     */
    public final void addChildViews() {
        addView(bgView);
        addView(maskView);
    }

    public final void setSelfInfo(@Nullable User user) {
        // Before setData has built the slots, there is no self slot and this returns without doing
        // anything.
        FriendPhotoPositionItemView itemView = this.itemViews.get(-1);
        if (itemView == null) {
            return;
        }
        // A null user shows user id 0; the name is cleared and the id text is formatted with a
        // null argument.
        itemView.showUser(user == null ? 0 : user.userId);
        itemView.getNameView().setText(user == null ? null : user.getNickName());
        TextView idView = itemView.getIdView();
        String string = SkwyCommonUtils.getResString(R.string.skwy_id_d);
        String format = String.format(string, Arrays.copyOf(new Object[]{user == null ? null : Integer.valueOf(user.surfing)}, 1));
        idView.setText(format);
        ImageViewKt.loadImageWithSize$default(itemView.getPicView(), user == null ? null : user.getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
    }

    // 移除已经绑定的用户的方式
    public final void resetBoundItems() {
        SparseArray<FriendPhotoPositionItemView> sparseArray = this.itemViews;
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int key = sparseArray.keyAt(index);
            FriendPhotoPositionItemView itemView = sparseArray.valueAt(index);
            if (key != SELF_KEY && itemView.getUserSet()) {
                itemView.showAdd();
            }
        }
    }

    // 清除指定位置绑定的好友
    public final void selectItem(int index) {
        FriendPhotoPositionItemView itemView = this.itemViews.get(index);
        if (itemView == null) {
            return;
        }
        itemView.showAdd();
        if (this.friendClickCallback != null) {
            FriendClickCallback friendClickCallback = this.friendClickCallback;
            friendClickCallback.onUserBound(index, 0);
        }
    }

    // 根据positionBean中的数据重新构建视图
    public final void rebuildItems() {
        this.itemViews.clear();
        if (this.positionBean == null) {
            return;
        }
        // Removing every child also drops the background and mask, so they are added again before
        // the slots to keep them underneath.
        removeAllViews();
        addChildViews();

        FriendPhotoPositionBean bean = this.positionBean;
        FriendPhotoPositionItemView selfView = createItemView(SELF_KEY, bean.getMyself(), true);
        this.itemViews.put(SELF_KEY, selfView);
        addView(selfView, createItemLayoutParams(selfView));

        FriendPhotoPositionBean bean2 = this.positionBean;
        for (int size = bean2.getList().size() - 1; size > -1; size--) {
            FriendPhotoPositionBean bean3 = this.positionBean;
            FriendPhotoPositionItemView friendItemView = createItemView(size, (FriendPhotoPositionItem) bean3.getList().get(size), false);
            this.itemViews.put(size, friendItemView);
            addView(friendItemView, createItemLayoutParams(friendItemView));
        }
    }

    /**
     * Wrap-content size, placed by the slot's own x/y as top and start margins.
     */
    public final RelativeLayout.LayoutParams createItemLayoutParams(FriendPhotoPositionItemView itemView) {
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.topMargin = itemView.getItemY();
        layoutParams.setMarginStart(itemView.getItemX());
        return layoutParams;
    }

    /**
     * Position, size, name spacing and font size come from the model's string fields, parsed by
     * Amount.parseInt. Only friend slots get a click handler, which forwards the captured index.
     * Only the self slot shows the id line, with its own top margin from getDistance1.
     */
    public final FriendPhotoPositionItemView createItemView(int index, FriendPhotoPositionItem model, boolean self) {
        Context context = getContext();
        FriendPhotoPositionItemView itemView = new FriendPhotoPositionItemView(context);
        itemView.setPosition(Amount.parseInt(model.getX()), Amount.parseInt(model.getY()));
        itemView.setPicSize(Amount.parseInt(model.getLength()));
        itemView.setNameMarginTop(Amount.parseInt(model.getDistance()));
        itemView.setNameTextSize(Amount.parseInt(model.getFont()));
        itemView.showAdd();
        if (self) {
            itemView.showId();
            itemView.setIdMarginTop(Amount.parseInt(model.getDistance1()));
        } else {
            itemView.setClickCallback(
                    new FriendPhotoPositionItemView.ClickCallback() {
                        @Override
                        public void onClick(final boolean isBoundUser, @NonNull final View view) {
                            if (FriendPhotoPositionView.this.friendClickCallback != null) {
                                FriendClickCallback friendClickCallback = FriendPhotoPositionView.this.friendClickCallback;
                                friendClickCallback.onItemClick(isBoundUser, view, index);
                            }
                        }
                    }
            );
            itemView.hideId();
        }
        // This also applies to the self slot here, although collapseItems and expandItems later
        // leave the self slot's name alone.
        if (this.expanded) {
            itemView.showName();
        } else {
            itemView.hideName();
        }
        return itemView;
    }

    // 设置所有用户信息隐藏
    public final void collapseItems() {
        this.expanded = false;

        SparseArray<FriendPhotoPositionItemView> sparseArray = this.itemViews;
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int key = sparseArray.keyAt(index);
            FriendPhotoPositionItemView itemView = sparseArray.valueAt(index);
            if (key != SELF_KEY) {
                itemView.hideName();
            }
        }
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    // 设置背景图片地址
    public final void setBackgroundUrl(@Nullable String url) {
        NiceImageView niceImageView = this.bgView;
        GlideImageUtils.loadImageAuto(niceImageView, HostUrlManager.compressImage(url));
    }

    /* @param jsonBean Json数据bean
     * @brief 填充界面元素，自己和好友
     */
    public final void setData(@NonNull FriendPhotoPositionBean jsonBean) {
        // Replaces the stored layout and rebuilds all slots, which drops any users already bound.
        this.positionBean = jsonBean;
        if (this.positionBean == null) {
            return;
        }
        rebuildItems();
    }

    // 判断该用户是否已经显示在某个位置
    public final boolean containsUserId(Integer num) {
        SparseArray<FriendPhotoPositionItemView> sparseArray = this.itemViews;
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            int key = sparseArray.keyAt(index);
            FriendPhotoPositionItemView itemView = sparseArray.valueAt(index);
            if (itemView.getUserSet() && num != null && itemView.getShowUserId() == num.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills empty friend slots in ascending key order from the list, skipping users already shown
     * anywhere. Example: empty slots 0 and 2 with list [A, B, C], where A is already shown, give
     * slot 0 = B and slot 2 = C. Slots already holding a user are left as they are.
     */
    public final void setAllFriendByCp(@Nullable List<? extends FriendInfoBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        SparseArray<FriendPhotoPositionItemView> itemViews = this.itemViews;
        int size = itemViews.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            int itemIndex = itemViews.keyAt(i);
            FriendPhotoPositionItemView itemView = itemViews.valueAt(i);
            if (itemIndex != SELF_KEY && !itemView.getUserSet()) {
                // Once the list cursor passes the end, the remaining empty slots stay empty.
                if (index >= list.size()) {
                    return;
                }
                try {
                    // 跳过已经显示在其他位置的好友
                    FriendInfoBean info;
                    // index keeps moving across slots, so each list entry is looked at at most
                    // once in a call.
                    do {
                        info = list.get(index);
                        index = index + 1;
                    } while (containsUserId(Integer.valueOf(info.getUserId())));
                    itemView.showUser(info.getUserId());
                    if (this.expanded) {
                        itemView.showName();
                    } else {
                        itemView.hideName();
                    }

                    TextView textView = itemView.getNameView();
                    UserInfo userInfo = info.getUser();
                    textView.setText(userInfo == null ? null : userInfo.getNickName());
                    OvalImageView ovalImageView = itemView.getPicView();
                    UserInfo friendInfo = info.getUser();
                    ImageViewKt.loadImageWithSize$default(ovalImageView, friendInfo == null ? null : friendInfo.getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
                    if (this.friendClickCallback != null) {
                        FriendClickCallback friendClickCallback = this.friendClickCallback;
                        friendClickCallback.onUserBound(itemIndex, info.getUser().getUserId());
                    }
                } catch (Exception e) {
                    itemView.showAdd();
                }
            }
        }
    }

    /**
     * @brief 按好友在CP中的位置显示好友头像、昵称
     * @param position 位置
     * @param objectBean 数据bean
     */
    public final void setFriendInfoByPosition(int position, @Nullable FriendInfoBean objectBean) {
        FriendPhotoPositionItemView friendPhotoPositionItemView;
        SparseArray<FriendPhotoPositionItemView> sparseArray = this.itemViews;
        if  ((friendPhotoPositionItemView = sparseArray.get(position)) == null) {
            return;
        }
        if (objectBean == null) {
            return;
        }
        friendPhotoPositionItemView.showUser(objectBean.getUserId());
        if (this.expanded) {
            friendPhotoPositionItemView.showName();
        } else {
            friendPhotoPositionItemView.hideName();
        }
        TextView textView = friendPhotoPositionItemView.getNameView();
        UserInfo userInfo = objectBean.getUser();
        textView.setText(userInfo == null ? null : userInfo.getNickName());
        OvalImageView ovalImageView = friendPhotoPositionItemView.getPicView();
        UserInfo friendInfo = objectBean.getUser();
        ImageViewKt.loadImageWithSize$default(ovalImageView, friendInfo == null ? null : friendInfo.getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
        if (this.friendClickCallback != null) {
            FriendClickCallback friendClickCallback = this.friendClickCallback;
            friendClickCallback.onUserBound(position, friendInfo == null ? objectBean.getUserId() : friendInfo.getUserId());
        }
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    /**
     * Scales both axes by height / viewHeight. Example: a height equal to half of viewHeight gives
     * a scale of 0.5. The layout size stays at the design size.
     */
    public final void setScaleByHeight(int height) {
        float scale = ((float) height) / this.viewHeight;
        ViewExtraKt.setScaleXIfValid(this, scale);
        ViewExtraKt.setScaleYIfValid(this, scale);
    }

    /**
     * @brief 设置好友点击事件回调
     * @param friendClickCallback 点击回调
     */
    public final void setFriendClickCallback(@NonNull FriendClickCallback friendClickCallback) {
        this.friendClickCallback = friendClickCallback;
    }

    /**
     * @brief 显示除自己以外所有头像的昵称
     */
    public final void expandItems() {
        this.expanded = true;
        SparseArray<FriendPhotoPositionItemView> sparseArray = this.itemViews;
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            if (sparseArray.keyAt(index) != SELF_KEY) {
                sparseArray.valueAt(index).showName();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
