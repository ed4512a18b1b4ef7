/*
 * Binds one gift wall cell. A gift with a count of zero is drawn as unlit with greyed text. An
 * owned gift gets a background chosen by item type, its count, the sender avatar and a biography
 * indicator. The indicator is either a static level icon or a looping upgrade animation, depending
 * on the count, the lock level and the holder's mode. Item clicks go to the optional
 * OnGiftClickListener. Avatar clicks open the sender's info through the vest bag service.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ItemUserDetailGiftBinding;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * @desc : 礼物墙
 */
public final class GiftWallViewHolder extends BindingViewHolder2<GiftWallInfo, ItemUserDetailGiftBinding> {

    /**
     * Compared against 11536 in bind; that value turns off the upgrade animation check so only the
     * static level icon is shown.
     */
    public final int mode;
    @Nullable
    public final OnGiftClickListener clickListener;

    /**
     * @param clickListener 点击事件
     */
    public GiftWallViewHolder(@NotNull ItemUserDetailGiftBinding viewBinding, int mode, @Nullable OnGiftClickListener clickListener) {
        super(viewBinding);
        this.mode = mode;
        this.clickListener = clickListener;
    }

    /**
     * Always stops and hides the upgrade animation first, so the icon and the animation never show
     * together. Levels 0 to 3 are handled; any other level leaves the icon's visibility and image
     * as they were.
     */
    public final void bindBiographyLevel(int level) {
        binding.svgaBiographyUpgrade.stopAnimation();
        ViewExtraKt.makeGone(binding.svgaBiographyUpgrade);
        switch (level) {
            case 0:
                ViewExtraKt.makeGone(binding.ivBiographyLevel);
                break;
            case 1:
                ViewExtraKt.makeVisible(binding.ivBiographyLevel);
                binding.ivBiographyLevel.setImageResource(R.mipmap.ic_biography_level_1);
                break;
            case 2:
                ViewExtraKt.makeVisible(binding.ivBiographyLevel);
                binding.ivBiographyLevel.setImageResource(R.mipmap.ic_biography_level_2);
                break;
            case 3:
                ViewExtraKt.makeVisible(binding.ivBiographyLevel);
                binding.ivBiographyLevel.setImageResource(R.mipmap.ic_biography_level_3);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(@NotNull GiftWallInfo data, int position) {
        binding.tvGiftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
        // A zero count takes the unlit branch: the compressed picture is loaded, the level icon,
        // animation and avatar are hidden, and the count text is replaced by a string resource.
        if (data.getNum == 0) {
            binding.ivGiftBg.setBackgroundResource(R.mipmap.bg_gift_un_star_common);
            GlideImageUtils.loadGlideUrlImage(itemView.getContext(), binding.ivGiftPic, HostUrlManager.compressImage(data.goodsPic, 200));
            ViewExtraKt.makeGone(binding.ivBiographyLevel);
            binding.svgaBiographyUpgrade.stopAnimation();
            ViewExtraKt.makeGone(binding.svgaBiographyUpgrade);
            ViewExtraKt.makeGone(binding.ivSendGiftUserPic);
            binding.tvGiftName.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_30));
            binding.tvGiftNum.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_30));
            binding.tvGiftNum.setText(R.string.skwy_text_un_star);
        } else {
            // Types 1006, 1005 and 1004 each pick a background; any other type leaves the
            // background untouched.
            Short itemType = data.getItemType();
            if (itemType == 1006) {
                binding.ivGiftBg.setBackgroundResource(R.mipmap.bg_gift_star_low);
            } else if (itemType == 1005) {
                binding.ivGiftBg.setBackgroundResource(R.mipmap.bg_gift_star_notify);
            } else if (itemType == 1004) {
                binding.ivGiftBg.setBackgroundResource(R.mipmap.bg_gift_star_high_notify);
            }
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(data.goodsPic, 200));
            binding.tvGiftName.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.tvGiftNum.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
            binding.tvGiftNum.setText("x" + data.getNum);
            // A firstSendState of 1 shows the first sender; any other value shows maxSendUserInfo.
            // Either may be null, which hides the avatar.
            if (data.firstSendState == 1) {
                bindSendUser(data.firstSendUser);
            } else {
                bindSendUser(data.maxSendUserInfo);
            }

            int goodsLockLevel = data.goodsLockLevel;
            // Mode 11536 or lock level 3 goes straight to the static icon, so the list is never
            // read in those cases.
            if (mode != 11536 && goodsLockLevel != 3) {
                List<GiftBiographyTable> biographyList = data.biographyList;
                if (biographyList != null) {
                    try {
                        // The lock level indexes the list. For example, level 1 with a count of 12
                        // reads entry 1. If that entry's lockNum is 10, the animation plays; if it
                        // is 15, the level-1 icon shows.
                        GiftBiographyTable biographyTable = biographyList.get(goodsLockLevel);
                        if (data.getNum >= biographyTable.lockNum) {
                            ViewExtraKt.makeGone(binding.ivBiographyLevel);
                            ViewExtraKt.makeVisible(binding.svgaBiographyUpgrade);
                            SvgaUtils.playAssetSvga(binding.svgaBiographyUpgrade, "biography_upgrade.svga", true);
                        } else {
                            bindBiographyLevel(data.goodsLockLevel);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        bindBiographyLevel(data.goodsLockLevel);
                    }
                } else {
                    bindBiographyLevel(goodsLockLevel);
                }
            } else {
                bindBiographyLevel(goodsLockLevel);
            }
        }
        // Set again on every bind, so a reused view reports the data of its current position. Taps
        // closer together than the default interval are dropped.
        ViewExtraKt.setThrottledClickBlock(itemView, ViewExtraKt.DEFAULT_CLICK_INTERVAL, it -> {
            if (clickListener != null) {
                clickListener.onClick(data);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A null sender hides the avatar and leaves the avatar's earlier click handler attached.
     */
    public final void bindSendUser(final UserInfo sendUser) {
        if (sendUser == null) {
            ViewExtraKt.makeGone(binding.ivSendGiftUserPic);
        } else {
            ViewExtraKt.makeVisible(binding.ivSendGiftUserPic);
            GlideImageUtils.loadUrlImageAuto(binding.ivSendGiftUserPic, HostUrlManager.compressImage(sendUser.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // Each tap builds a new listener from the vest bag service, then calls onLoadSucceeded
            // with the sender and onLoadFailed after it, in that order.
            ViewExtraKt.setThrottledClickBlock(binding.ivSendGiftUserPic, ViewExtraKt.DEFAULT_CLICK_INTERVAL, it -> {
                UserInfoListener userInfoListener = VestBagManager.getInstance().getService().createUserInfoListener(itemView.getContext());
                userInfoListener.onLoadSucceeded(sendUser);
                userInfoListener.onLoadFailed();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Receives the GiftWallInfo bound at the time of the tap.
     */
    public interface OnGiftClickListener {

        /**
         * 点击事件
         */
        void onClick(@NotNull GiftWallInfo info);
    }
}
