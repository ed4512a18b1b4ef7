/*
 * One page of a gift's biography at a single level. setData picks one of five displays based on
 * whether a biography exists, whether the viewer owns the gift, and how the level compares with
 * wallInfo.goodsLockLevel. In the owner's unlockable display the state icon becomes clickable once
 * the received count reaches lockNum. onClick checks ownership and level order, then asks the
 * presenter to redeem. The presenter reports back through onRedeemSuccess or onRedeemError;
 * success fades out the lock views, then reveals the animated biography text and notifies the
 * UnlockCallback.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import hwc.app.build.databinding.ItemGiftBiographyBinding;

import unnamed.GoodsPresenter2;
import unnamed.GoodsServiceHub;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

public class GiftBiographyItemView extends FrameLayout implements View.OnClickListener, GoodsServiceHub.GoodsView {

    public ItemGiftBiographyBinding binding;

    public GoodsServiceHub.GoodsPresenter presenter;

    public GiftBiographyTable biography;
    /**
     * 1-based level, derived from the pager position in setData.
     */
    public int level;

    public GiftWallInfo wallInfo;
    public boolean isMaster;


    /**
     * Optional; the owning pager sets it so it can update shared state after an unlock.
     */
    public UnlockCallback unlockCallback;


    public void setUnLockCallback(UnlockCallback callback) {
        this.unlockCallback = callback;

    }

    public GiftBiographyItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = ItemGiftBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        // The presenter gets this view as its GoodsView, so redeem results come back to
        // onRedeemSuccess and onRedeemError.
        presenter = new GoodsPresenter2(this);
    }

    private String getBiographyText() {
        // Formats the level into the resource string and appends lockDesc; needs biography to be
        // non-null.
        return String.format(SkwyCommonUtils.getResString(R.string.skwy_biography_level_desc_d), level) + biography.lockDesc;
    }


    @Override
    public void onRedeemSuccess(int level) {
        // The level argument is not used; the animation and the callback use this view's own level
        // field.
        playUnlockAnimation();
    }

    public final void playUnlockAnimation() {
        binding.ivState.animate().alpha(0).setDuration(500).start();
        binding.tvNumDesc.animate().alpha(0).setDuration(500).start();
        binding.tvTitleLock.animate().alpha(0).setDuration(500).start();
        // The 500 ms delay matches the fades, so the text appears once the lock views are
        // transparent; the callback runs after the text animation starts.
        binding.tvTitleLock.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.animBiographyView.setVisibility(VISIBLE);
                binding.animBiographyView.animateText(getBiographyText());
                if (unlockCallback != null) {
                    unlockCallback.onUnlock(level);

                }

            }
        }, 500);

    }


    public final void showNoRecord() {
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        binding.tvTitleLock.setVisibility(INVISIBLE);
        binding.tvNumDesc.setText("该礼物暂无传记哦");
        // Alpha is reset to 1 so that views faded by an earlier unlock show again.
        binding.tvNumDesc.setAlpha(1);
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setAlpha(1);
        binding.ivState.setEnabled(false);
    }

    /**
     * Viewer is not the owner and the level is not reached: the icon stays disabled and the text
     * shows the count needed.
     */
    public final void showLocked() {
        binding.tvTitleLock.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setEnabled(false);

        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biograyphy_receive_d_un_lock), biography.lockNum));
    }

    /**
     * Viewer is not the owner and the level is already unlocked: the completion icon replaces the
     * state image.
     */
    public final void showCompleted() {
        binding.tvTitleLock.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_gift_biography_complete);

        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biograyphy_receive_d_un_lock), biography.lockNum));

    }

    public final void showUnlockable() {
        binding.tvTitleLock.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        //是否解锁
        if (wallInfo.getNum >= biography.lockNum) {
            binding.ivState.setEnabled(true);
            ViewExtraKt.setClickListener(binding.ivState, this);
        } else {
            binding.ivState.setEnabled(false);
        }
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_biograyphy_receive_d_un_lock), biography.lockNum));


    }

    /**
     * Owner with the level already unlocked: only the text view is set up, and the other views
     * keep whatever the layout gives them.
     */
    public final void showBiography() {
        binding.tvBiographyText.setVisibility(VISIBLE);
        binding.tvBiographyText.setText(getBiographyText());
    }

    @Override
    public void onRedeemError(int errorCode) {
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_state) {
            // Only the owner may unlock.
            if (!isMaster) {

                Toaster.show("无法帮别人解锁传记");
                return;
            }
            // Levels unlock in order: with goodsLockLevel 2, level 3 may be redeemed but level 4
            // is refused.
            if (level > wallInfo.goodsLockLevel + 1) {
                Toaster.show("请先解锁上一等级的传记");
                return;
            }
            // The request carries the goods id, goods type and level; the result comes back
            // through the GoodsView callbacks.
            presenter.redeemGoods(biography.goodsId, wallInfo.goodsType, level);
        }
    }

    public void setData(int position, GiftBiographyTable biography, GiftWallInfo wallInfo, boolean isMaster) {
        // Position 0 maps to level 1.
        this.level = position + 1;
        this.biography = biography;
        this.wallInfo = wallInfo;
        this.isMaster = isMaster;
        if (biography == null) {//无传记
            showNoRecord();
            return;
        }
        //自己的传记
        if (isMaster) {
            //已经解锁
            if (level <= wallInfo.goodsLockLevel) {

                showBiography();
            } else {
                //未解锁，判断是否点亮
                showUnlockable();
            }
        } else {
            // Non-owners only ever see the completed or locked display, never a clickable icon.
            if (level <= wallInfo.goodsLockLevel) {

                showCompleted();
            } else {
                showLocked();
            }
        }


    }


    /**
     * Implemented by GiftDetailBiographyView, which raises the shared goodsLockLevel to the
     * unlocked level.
     */
    public interface UnlockCallback {

        void onUnlock(int level);
    }
}
