/*
 * Renders one global notification entry in a FrameLayout, either through a registered extra-type
 * renderer or through the built-in "high" layout. setData first tries bindExtraType, which looks
 * up EXTRA_RENDERERS by the combined type key, then by the plain globalSendType, and uses the
 * entry only if its mask allows the current displayMode. In that case the renderer's view is
 * inflated into flExtraTypeContainer and the built-in content is hidden. Otherwise showHighContent
 * restores the built-in views and setData fills the size, users, contract title, background, gift
 * block and click handlers. The renderer table is static and shared by every instance, and init
 * fills the built-in entries the first time any view is created.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.GiftInfo;

import hwc.app.build.databinding.ViewGlobalNotifyBinding;

import unnamed.ContractTitleMapper;
import unnamed.TitleBarDialog;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import unnamed.ContractManager;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.GlobalNotifyItemRenderer;
import unnamed.TimeFormatter;
import unnamed.ExtraTypeRenderer;
import androidx.annotation.Nullable;
import com.callerex.skwy.R;
import unnamed.RoomAnalytics;
import unnamed.AppRouter;
import unnamed.UserRequestApi;
import unnamed.ExtraTypeEntry;
import unnamed.ProviderFactory;
import unnamed.ViewExtraKt;
import unnamed.GoodsManager;
import unnamed.BaseBeanCallback;
import unnamed.SkwyCommonUtils;

/**
 * 全局通知 item
 */
public class GlobalNotifyItemView extends FrameLayout {
    /**
     * Display modes: MODE_CONFESSION selects the confession backgrounds and mask bit 2, while any
     * other value uses mask bit 1.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_CONFESSION = 2;
    /**
     * noticeType values that the background switches in setData match on.
     */
    public static final int NOTICE_TYPE_SUPER = 3;
    public static final int NOTICE_TYPE_SUPER_SUPER = 4;
    /**
     * Heights in pixels, converted from dp once when the class loads.
     */
    public static final int NORMAL_HEIGHT = ScreenUtils.dp2px(133f);
    public static final int CONFESSION_HEIGHT = ScreenUtils.dp2px(200f);

    /**
     * Static registry keyed either by a plain globalSendType or by combineTypeKey, shared by all
     * instances, so a registration affects every view.
     */
    public static final SparseArray<ExtraTypeEntry> EXTRA_RENDERERS = new SparseArray<>();
    /**
     * Read and set only inside the synchronized registerBuiltinExtraTypes, so the built-in entries
     * are added once.
     */
    public static boolean extraTypesRegistered = false;

    public ViewGlobalNotifyBinding binding;
    public int displayMode = MODE_NORMAL;
    public int currentHeight = NORMAL_HEIGHT;

    /**
     * Example: combineTypeKey(4, 2) gives 4 * 1000 + 2 = 4002, the key used by the built-in rocket
     * entries.
     */
    public static int combineTypeKey(int globalSendType, int noticeType) {
        return globalSendType * 1000 + noticeType;
    }

    /**
     * Registers keys 4002, 4003 and 4004, each with its own renderer built from the same layout
     * and mask 2, so they apply in confession mode only; later calls return at the flag check.
     */
    public static synchronized void registerBuiltinExtraTypes() {
        if (extraTypesRegistered) {
            return;
        }
        // 掩码：1 仅普通样式，2 仅告白样式，3 两种样式都支持
        registerExtraTypeWithMask(combineTypeKey(4, 2), new GlobalNotifyItemRenderer(R.layout.view_global_notify_extra_type_rocket_high), 2);
        registerExtraTypeWithMask(combineTypeKey(4, 3), new GlobalNotifyItemRenderer(R.layout.view_global_notify_extra_type_rocket_high), 2);
        registerExtraTypeWithMask(combineTypeKey(4, 4), new GlobalNotifyItemRenderer(R.layout.view_global_notify_extra_type_rocket_high), 2);
        // Set after the puts, while the lock is still held, so a concurrent caller waits and then
        // sees the table already filled.
        extraTypesRegistered = true;
    }

    /**
     * Mask 3 enables both modes, and the plain key acts as the fallback when no combined key for
     * this type matches.
     */
    public static void registerExtraType(int globalSendType, @NonNull ExtraTypeRenderer renderer) {
        registerExtraTypeWithMask(globalSendType, renderer, 3);
    }

    /**
     * SparseArray.put replaces any entry already stored under the same key.
     */
    public static void registerExtraTypeWithMask(int globalSendType, @NonNull ExtraTypeRenderer renderer, int displayModeMask) {
        EXTRA_RENDERERS.put(globalSendType, new ExtraTypeEntry(renderer, displayModeMask));
    }

    public static void unregisterExtraType(int globalSendType) {
        EXTRA_RENDERERS.remove(globalSendType);
    }

    /**
     * Example: mask 2 in MODE_NORMAL gives 2 & 1 = 0, so false; in MODE_CONFESSION, 2 & 2 is
     * nonzero, so true; mask 3 passes in both modes.
     */
    public final boolean supportsMode(int displayModeMask) {
        return displayMode == MODE_CONFESSION ? (displayModeMask & 2) != 0 : (displayModeMask & 1) != 0;
    }

    /**
     * Asks for confirmation before sending the delete request for this bean's id. Success shows a
     * toast and errors go to handleErrorCode; the item itself is not removed from the view here.
     */
    public final void showDeleteConfirm(GlobalNotifyBean bean) {
        TitleBarDialog dialog = new TitleBarDialog(getContext());
        dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), "确认删除这条告白文案吗？");
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onConfirm(boolean isSelectSub) {
                UserRequestApi.deleteConfessionMessage(bean.getId(), new BaseBeanCallback<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        SkwyCommonUtils.handleErrorCode(e.getCode());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
                    }
                });
                // Dismissed right after the request is started, so the dialog closes before any
                // result arrives.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Must run before setData or any other method, because they all use binding. The inflated
     * layout is attached to this view.
     */
    public final void init(Context context, AttributeSet attrs) {
        binding = ViewGlobalNotifyBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlobalNotifyItemView);
            // Index 0 of the GlobalNotifyItemView styleable; MODE_NORMAL is used when the
            // attribute is absent from XML.
            displayMode = a.getInt(0, MODE_NORMAL);
            a.recycle();
        }
        // Registration is triggered here, so the built-in renderers exist once the first item view
        // is created.
        registerBuiltinExtraTypes();
    }

    public GlobalNotifyItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GlobalNotifyItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GlobalNotifyItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GlobalNotifyItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Hides the built-in background and gift block; showHighContent makes them visible again.
     */
    public final void hideHighContent() {
        binding.ivHighBg.setVisibility(View.GONE);
        binding.rlGiftItem.setVisibility(View.GONE);
    }

    /**
     * The combined key is tried first, so a renderer for type plus notice type overrides one for
     * the type alone. Example: type 4 with notice 3 finds 4003; type 4 with notice 1 misses 4001
     * and falls back to key 4.
     */
    public final @Nullable ExtraTypeEntry findExtraRenderer(@NonNull GlobalNotifyBean data) {
        ExtraTypeEntry renderer = EXTRA_RENDERERS.get(combineTypeKey(data.getGlobalSendType(), data.getNoticeType()));
        if (renderer != null) {
            return renderer;
        }
        return EXTRA_RENDERERS.get(data.getGlobalSendType());
    }

    /**
     * Returns true when an extra renderer took over the item, and false to let setData use the
     * built-in layout; null data also returns false.
     */
    public final boolean bindExtraType(GlobalNotifyBean data, int position) {
        if (data == null) {
            return false;
        }
        ExtraTypeEntry renderer = findExtraRenderer(data);
        if (renderer == null) {
            return false;
        }
        // An entry that exists but does not support the current mode falls through to the built-in
        // path, as the built-in rocket entries do in MODE_NORMAL.
        if (!supportsMode(renderer.supportMask)) {
            return false;
        }
        ExtraTypeRenderer render = renderer.renderer;
        ViewGroup.LayoutParams layoutParams = binding.rlHighContainer.getLayoutParams();
        // Switches the container to WRAP_CONTENT so the renderer's layout decides the size;
        // currentHeight then holds the WRAP_CONTENT value rather than a pixel height.
        if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            currentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.rlHighContainer.setLayoutParams(layoutParams);
        }
        hideHighContent();
        // Clears the room-join listener a previous built-in bind may have set on this reused view.
        binding.rlHighContainer.setOnClickListener(null);
        binding.flExtraTypeContainer.setVisibility(View.VISIBLE);
        // Removes the previous child so the container holds exactly one renderer view; a new child
        // is inflated on every bind.
        binding.flExtraTypeContainer.removeAllViews();
        View child = render.inflateItemView(LayoutInflater.from(getContext()), binding.flExtraTypeContainer);
        binding.flExtraTypeContainer.addView(child);
        // The renderer receives displayMode so it can lay itself out for normal or confession
        // mode.
        render.bindView(child, data, position, displayMode);
        return true;
    }

    public void setData(GlobalNotifyBean data, int position) {
        if (bindExtraType(data, position)) {
            return;
        }
        // Undoes any extra-type state before the null check, so null data leaves the built-in
        // layout with both confession texts hidden.
        showHighContent();
        binding.tvDelConfessionText.setVisibility(View.GONE);
        binding.tvConfessionContent.setVisibility(View.GONE);
        if (data == null) {
            return;
        }

        // Example: type 3 in confession mode with a non-empty message gives 200dp; the same data
        // in normal mode gives 133dp.
        int targetHeight = NORMAL_HEIGHT;
        if (data.getGlobalSendType() == 3 && displayMode == MODE_CONFESSION && !TextUtils.isEmpty(data.getGlobalNoticeMessage())) {
            targetHeight = CONFESSION_HEIGHT;
        }

        ViewGroup.LayoutParams layoutParams = binding.rlHighContainer.getLayoutParams();
        // Layout params are reassigned only when the height actually changes, which avoids a
        // needless layout request.
        if (layoutParams != null && layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight;
            currentHeight = targetHeight;
            binding.rlHighContainer.setLayoutParams(layoutParams);
        }

        // With either user missing, all three listeners are cleared and binding stops, so the
        // remaining views keep whatever an earlier bind put there.
        if (data.getToUser() == null || data.getUser() == null) {
            binding.rlHighContainer.setOnClickListener(null);
            binding.ivHighSenderPic.setOnClickListener(null);
            binding.ivHighReceiverPic.setOnClickListener(null);
            return;
        }
        if (data.isHidden()) {
            binding.ivHideState.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the layout does not shift between hidden and
            // visible entries.
            binding.ivHideState.setVisibility(View.INVISIBLE);
        }
        // The contract title appears only when both the cached info and the ContractManager lookup
        // exist. Example: level 3 shows the goods name followed by "Lv.3", on the drawable for
        // level 3.
        GlobalNotifyBean.ContractInfoBean contractInfo = data.getCacheUserContractInfo();
        if (contractInfo == null) {
            binding.tvContractInfo.setVisibility(View.GONE);
        } else {
            GiftInfo cGiftInfo = ContractManager.getInstance().getContractInfo(contractInfo.contractType);
            if (cGiftInfo == null) {
                binding.tvContractInfo.setVisibility(View.GONE);
            } else {
                binding.tvContractInfo.setVisibility(View.VISIBLE);
                binding.tvContractInfo.setText(cGiftInfo.getGoodsName() + "Lv." + contractInfo.contractLevel);
                binding.tvContractInfo.setBackgroundResource(
                        ContractTitleMapper.INSTANCE.getTitleDrawable(contractInfo.contractLevel));
            }
        }

        // The text colour and backgrounds are set only in confession mode; in normal mode ivHighBg
        // keeps its layout or earlier image.
        if (displayMode == MODE_CONFESSION) {
            binding.tvLiveText.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            if (data.getGlobalSendType() == 3) {
                if (!TextUtils.isEmpty(data.getGlobalNoticeMessage())) {
                    // The delete control is shown only for admins; otherwise it stays GONE from
                    // the reset at the top of setData.
                    if (ProviderFactory.getInstance().getUserProvider().isAdmin()) {
                        binding.tvDelConfessionText.setVisibility(View.VISIBLE);
                        ViewExtraKt.setClickListener(binding.tvDelConfessionText, v -> {
                            showDeleteConfirm(data);
                        });
                    }
                    binding.tvConfessionContent.setVisibility(View.VISIBLE);
                    binding.tvConfessionContent.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_confession_s), data.getGlobalNoticeMessage()));
                }
                // Java matches the case labels before default, so default covers every noticeType
                // other than 3 and 4. Each branch picks the "_no" image when the message is empty.
                switch (data.getNoticeType()) {
                    default:
                        if (TextUtils.isEmpty(data.getGlobalNoticeMessage())) {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_1_no);
                        } else {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_1);
                        }
                        break;
                    case NOTICE_TYPE_SUPER:
                        if (TextUtils.isEmpty(data.getGlobalNoticeMessage())) {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_2_no);
                        } else {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_2);
                        }
                        break;
                    case NOTICE_TYPE_SUPER_SUPER:
                        if (TextUtils.isEmpty(data.getGlobalNoticeMessage())) {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_3_no);
                        } else {
                            binding.ivHighBg.setImageResource(R.mipmap.bg_notify_list_confession_3);
                        }
                        break;
                }
            } else {
                // Backgrounds for non-confession send types shown in confession mode.
                switch (data.getNoticeType()) {
                    case NOTICE_TYPE_SUPER:
                        binding.ivHighBg.setImageResource(R.mipmap.bg_notify_super);
                        break;
                    case NOTICE_TYPE_SUPER_SUPER:
                        binding.ivHighBg.setImageResource(R.mipmap.bg_notify_super_super);
                        break;
                    default:
                        binding.ivHighBg.setImageResource(R.mipmap.bg_high_global_notify_list);
                        break;
                }
            }
        }
        // 显示头像，昵称
        binding.ivHighSenderPic.setPicAndStaticHeadgear(data.getUser().getHeadPic(), 0, data.getUser().getHeadgearId(), data.getUser().isNewUser());
        binding.ivHighReceiverPic.setPicAndStaticHeadgear(data.getToUser().getHeadPic(), 0, data.getToUser().getHeadgearId(), data.getToUser().isNewUser());
        binding.tvHighSenderName.setText(data.getUser().getNickName());
        binding.tvHighReceiverName.setText(data.getToUser().getNickName());
        // 显示时间
        binding.tvHighTime.setText(TimeFormatter.formatTime(data.getCreateTime()));
        // 显示礼物
        switch (data.globalSendType) {
            case 1:
                binding.ivHighContract.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(VISIBLE);
                binding.tvLuckBagName.setVisibility(GONE);
                binding.tvLuckBagDesc.setVisibility(GONE);
                binding.tvLuckBagDescTag.setText("手绘礼物");
                binding.tvHighGiftNameNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_worth_gold_d), data.goodsWorth));
                binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            case 2:
                binding.ivHighContract.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(VISIBLE);
                binding.tvLuckBagDesc.setVisibility(VISIBLE);
                binding.tvLuckBagName.setVisibility(VISIBLE);
                // The bag is looked up with goods type 10; the default name is kept when no row is
                // found.
                GoodsTable bag = GoodsManager.getInstance().getGoods(10, data.getBagId());
                String bagName = "福袋";
                if (bag != null) {
                    bagName = bag.getGoodsName();
                }
                GoodsTable gift = GoodsManager.getInstance().getGoods(data.getGoodsType(), data.getGoodsId());
                // When the gift row is missing, the icon, name and description keep their values
                // from an earlier bind, while the bag labels are already visible.
                if (gift != null) {
                    GlideImageUtils.loadImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(gift.getGoodsIoc(), 200));
                    binding.tvLuckBagName.setText(bagName);
                    binding.tvHighGiftNameNum.setText(gift.getGoodsName() + "x" + data.getNum());
                    binding.tvHighCenterDesc.setText(R.string.skwy_text_send_gift_to);
                }
                break;
            default:
                binding.tvLuckBagDesc.setVisibility(GONE);
                binding.tvLuckBagName.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(GONE);
                GoodsTable goods = GoodsManager.getInstance().getGoods(data.getGoodsType(), data.getGoodsId());
                switch (data.getGoodsType()) {
                    // Goods types 17 and 112 use the contract-apply text and show the contract
                    // icon, which the other goods types hide.
                    case 17:
                    case 112:
                        if (goods != null) {
                            GlideImageUtils.loadImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(goods.getGoodsIoc(), 200));
                            binding.tvHighGiftNameNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_contract_apply_global_notice), goods.getGoodsName()));
                            binding.tvHighCenterDesc.setText(R.string.skwy_text_to);
                            binding.ivHighContract.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        if (goods != null) {
                            GlideImageUtils.loadImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(goods.getGoodsIoc(), 200));
                            binding.tvHighGiftNameNum.setText(goods.getGoodsName() + "x" + data.getNum());
                            binding.tvHighCenterDesc.setText(R.string.skwy_text_send_gift_to);
                            binding.ivHighContract.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }
        // 点击跳转
        ViewExtraKt.setClickListener(binding.ivHighSenderPic, v -> {
            AppRouter.applyVestBag(getContext(), data.getUser().getUserId(), 23);
        });
        ViewExtraKt.setClickListener(binding.ivHighReceiverPic, v -> {
            AppRouter.applyVestBag(getContext(), data.getToUser().getUserId(), 23);
        });
        // The live badge is shown only for a positive room id, matching the check inside the
        // container's click handler.
        if (data.getRoomId() > 0) {
            binding.llLive.setVisibility(VISIBLE);
        } else {
            binding.llLive.setVisibility(GONE);
        }
        // The listener is always set, but it acts only for a positive room id, joining the room
        // first and then recording the entry.
        ViewExtraKt.setClickListener(binding.rlHighContainer, v -> {
            if (data.getRoomId() > 0) {
                AppRouter.joinRoom(binding.rlHighContainer.getContext(), data.getRoomId(), 0, "");
                RoomAnalytics.Instance.onEnterRoom(data.getRoomId());
            }
        });
    }

    /**
     * The reverse of bindExtraType's view changes: shows the built-in views and empties the extra
     * container so a stale renderer view cannot appear.
     */
    public final void showHighContent() {
        binding.ivHighBg.setVisibility(View.VISIBLE);
        binding.rlGiftItem.setVisibility(View.VISIBLE);
        binding.flExtraTypeContainer.setVisibility(View.GONE);
        binding.flExtraTypeContainer.removeAllViews();
    }
}
