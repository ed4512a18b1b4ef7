/*
 * Shows one global notification item, either through a pluggable renderer or through the built-in
 * gift layout. setData first offers the bean to a static renderer registry shared by every
 * instance, keyed by send type alone or by send type combined with notice type. On a match the
 * gift layout is hidden and the renderer inflates and binds its own view into the extra container.
 * Otherwise the gift layout is filled with sender, receiver, contract badge, time and gift or
 * worth text, and clicks lead to user profiles or the room.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.GiftInfo;

import hwc.app.build.databinding.ViewGlobalNotifyNormalBinding;

import unnamed.AppRouter;
import unnamed.ContractManager;
import unnamed.ContractTitleMapper;
import unnamed.ExtraTypeEntry;
import unnamed.ExtraTypeRenderer;
import unnamed.GlideImageUtils;
import unnamed.GlobalNotifyRocketItem;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.ViewExtraKt;

public class GlobalNotifyItemNormalView extends FrameLayout {

    /**
     * Capability bits stored with each registry entry; SUPPORT_ALL is 1 | 2 = 3.
     */
    public static final int SUPPORT_RENDER = 1;
    public static final int SUPPORT_CLICK = 1 << 1;
    public static final int SUPPORT_ALL = SUPPORT_RENDER | SUPPORT_CLICK;

    public static final int TYPE_ROCKET = 4;

    /**
     * Holds two kinds of key side by side: plain send types and makeKey results; findRenderer
     * looks up the combined key first.
     */
    public static final SparseArray<ExtraTypeEntry> renderers = new SparseArray<>();
    public static boolean registered = false;

    public ViewGlobalNotifyNormalBinding binding;

    /**
     * Combined key, e.g. makeKey(4, 1) = 4001; it stays distinct from plain send-type keys only
     * while noticeType is below 1000 and the send type is non-zero.
     */
    public static int makeKey(int globalSendType, int noticeType) {
        return globalSendType * 1000 + noticeType;
    }

    /**
     * Called from every constructor; synchronized plus the flag make the rocket default register
     * once per process, so a later unregisterRenderer of that key is not undone by new views.
     */
    public static synchronized void registerDefaults() {
        if (registered) {
            return;
        }

        registerRendererWithMask(
            makeKey(TYPE_ROCKET, 1),
            new GlobalNotifyRocketItem(R.layout.view_global_notify_extra_type_rocket_normal),
            SUPPORT_RENDER
        );

        registered = true;
    }


    public GlobalNotifyItemNormalView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GlobalNotifyItemNormalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GlobalNotifyItemNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GlobalNotifyItemNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * The key is stored as given, so callers may pass either a plain send type or a makeKey result
     * despite the parameter name.
     */
    public static void registerRenderer(int globalSendType, @NonNull ExtraTypeRenderer renderer) {
        registerRendererWithMask(globalSendType, renderer, SUPPORT_ALL);
    }

    public static void registerRendererWithMask(int globalSendType, @NonNull ExtraTypeRenderer renderer, int supportMask) {
        renderers.put(globalSendType, new ExtraTypeEntry(renderer, supportMask));
    }

    public static void unregisterRenderer(int globalSendType) {
        renderers.remove(globalSendType);
    }

    /**
     * A room id of zero or less does nothing; setData also shows llLive only when the id is
     * positive.
     */
    public final void onRoomClick(GlobalNotifyBean data, View view) {
        if (data.getRoomId() > 0) {
            AppRouter.joinRoom(binding.rlHighContainer.getContext(), data.getRoomId(), 0, "");
        }
    }

    /**
     * Inflates with attach set to true so the layout becomes this view's child; binding must exist
     * before any setData call.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewGlobalNotifyNormalBinding.inflate(LayoutInflater.from(context), this, true);
        registerDefaults();
    }

    public final void onSenderClick(GlobalNotifyBean data, View view) {
        AppRouter.applyVestBag(getContext(), data.getUser().getUserId(), 23);
    }

    public final void onReceiverClick(GlobalNotifyBean data, View view) {
        AppRouter.applyVestBag(getContext(), data.getToUser().getUserId(), 23);
    }

    public final void hideGift() {
        binding.clGift.setVisibility(GONE);
    }

    /**
     * Clears the extra container too, so a recycled view that last showed a renderer keeps no
     * stale child views.
     */
    public final void showGift() {
        binding.clGift.setVisibility(VISIBLE);
        binding.flExtraTypeContainer.setVisibility(GONE);
        binding.flExtraTypeContainer.removeAllViews();
    }

    /**
     * Example: send type 4 with notice type 1 finds key 4001; with notice type 2, key 4002 is
     * missing and the plain key 4 is tried, which yields null unless something registered 4.
     */
    @Nullable
    public final ExtraTypeEntry findRenderer(@NonNull GlobalNotifyBean data) {
        ExtraTypeEntry specific = renderers.get(makeKey(data.getGlobalSendType(), data.getNoticeType()));
        if (specific != null) return specific;

        return renderers.get(data.getGlobalSendType());
    }

    /**
     * Returns false, touching nothing, for a null bean or no renderer, so setData falls back to
     * the gift layout.
     */
    public final boolean bindExtraRenderer(GlobalNotifyBean data, int position) {
        if (data == null) return false;

        ExtraTypeEntry entry = findRenderer(data);
        if (entry == null) return false;

        ExtraTypeRenderer renderer = entry.renderer;

        int classicDefaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Forces the container back to WRAP_CONTENT, updating layout params only when the height
        // differs, and mirrors the value into containerHeight.
        ViewGroup.LayoutParams parentLp = binding.rlHighContainer.getLayoutParams();
        if (parentLp != null) {
            if (parentLp.height != classicDefaultHeight) {
                parentLp.height = classicDefaultHeight;
                containerHeight = classicDefaultHeight;
                binding.rlHighContainer.setLayoutParams(parentLp);
            }
        }

        hideGift();

        // Drops the room click listener so taps on a rendered item do not join a room; setData
        // sets it again on the gift path.
        binding.rlHighContainer.setOnClickListener(null);
        binding.flExtraTypeContainer.setVisibility(VISIBLE);
        binding.flExtraTypeContainer.removeAllViews();

        // The returned view is added here, so it must not already have a parent.
        View extraView = renderer.inflateItemView(LayoutInflater.from(getContext()), binding.flExtraTypeContainer);
        binding.flExtraTypeContainer.addView(extraView);

        int globalMode = 1;
        renderer.bindView(extraView, data, position, globalMode);

        return true;
    }

    public int containerHeight;

    /**
     * bindExtraRenderer runs first and ends the call on success; showGift runs before the null
     * checks, so a bean missing either user leaves the gift layout visible with the previous
     * bind's contents.
     */
    public void setData(GlobalNotifyBean data, int position) {
        if (bindExtraRenderer(data, position)) {
            return;
        }

        showGift();

        if (data == null || data.getToUser() == null || data.getUser() == null) return;

        GlobalNotifyBean.ContractInfoBean contractInfo = data.getCacheUserContractInfo();
        if (contractInfo == null) {
            binding.tvContractInfo.setVisibility(GONE);
        } else {
            GiftInfo goods = ContractManager.getInstance().getContractInfo(contractInfo.contractType);
            if (goods == null) {
                binding.tvContractInfo.setVisibility(GONE);
            } else {
                binding.tvContractInfo.setVisibility(VISIBLE);
                // Example: goods named "Ring" at level 3 gives "RingLv.3", with a background
                // picked by level.
                String text = goods.getGoodsName() + "Lv." + contractInfo.contractLevel;
                binding.tvContractInfo.setText(text);
                int background = ContractTitleMapper.INSTANCE.getTitleDrawable(contractInfo.contractLevel);
                binding.tvContractInfo.setBackgroundResource(background);
            }
        }

        binding.ivHighSenderPic.setPicAndStaticHeadgear(data.getUser().getHeadPic(), 0, data.getUser().getHeadgearId(),
            data.getUser().isNewUser());

        binding.ivHighReceiverPic.setPicAndStaticHeadgear(data.getToUser().getHeadPic(), 0,
            data.getToUser().getHeadgearId(), data.getToUser().isNewUser());
        binding.tvHighSenderName.setText(data.getUser().getNickName());
        binding.tvHighReceiverName.setText(data.getToUser().getNickName());
        binding.tvHighTime.setText(TimeFormatter.formatTime(data.getCreateTime()));

        // Send type 1 skips the goods lookup and shows the worth text with a fixed icon.
        if (data.globalSendType != 1) {

            GoodsTable goods = GoodsManager.getInstance().getGoods(data.getGoodsType(), data.getGoodsId());

            int goodsType = data.getGoodsType();
            // Cleared before the branch so a goods record not found leaves the image and text
            // blank instead of stale; tvHighCenterDesc is only set when goods are found.
            binding.ivHighGiftPic.setImageDrawable(null);
            binding.tvHighGiftNameNum.setText("");
            binding.ivHighContract.setVisibility(View.GONE);
            // Other goods types show "name x count", e.g. "Rose" with num 5 gives "Rosex5"; types
            // 17 and 112 show the formatted contract text and the contract icon.
            if (goodsType != 17 && goodsType != 112) {
                if (goods != null) {
                    GlideImageUtils.loadImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(goods.getGoodsIoc(), 200));
                    binding.tvHighGiftNameNum.setText(goods.getGoodsName() + "x" + data.getNum());
                    binding.tvHighCenterDesc.setText(R.string.skwy_text_message_send);
                    binding.ivHighContract.setVisibility(View.GONE);
                }
            } else if (goods != null) { // 契约礼物
                GlideImageUtils.loadImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(goods.getGoodsIoc(), 200));

                String contractApplyGlobalNoticeNormal = SkwyCommonUtils.getResString(R.string.skwy_text_contract_apply_global_notice_normal);
                String text = String.format(contractApplyGlobalNoticeNormal, goods.getGoodsName());
                binding.tvHighGiftNameNum.setText(text);
                binding.tvHighCenterDesc.setText(R.string.skwy_text_message_send);
                binding.ivHighContract.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivHighContract.setVisibility(View.GONE);
            binding.tvHighGiftNameNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_worth_gold_d), data.goodsWorth));
            binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);

        }

        // Listeners capture this call's bean, so each bind replaces them with handlers for the
        // current data.
        ViewExtraKt.setClickListener(binding.ivHighSenderPic, v -> onSenderClick(data, v));

        ViewExtraKt.setClickListener(binding.ivHighReceiverPic, v -> onReceiverClick(data, v));
        if (data.getRoomId() > 0) {
            binding.llLive.setVisibility(VISIBLE);
        } else {
            binding.llLive.setVisibility(INVISIBLE);
        }
        ViewExtraKt.setClickListener(binding.rlHighContainer, v -> onRoomClick(data, v));
    }
}
