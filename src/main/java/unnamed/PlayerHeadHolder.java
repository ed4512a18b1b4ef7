/*
 * Drives one player's avatar tile in the game. bind stores the user id, and refresh rebuilds the
 * tile from LiarGameManager's player record and RoomUserManager's user info. Every refresh first
 * calls resetView, so visibility, head image and grayscale never carry over from the previous
 * state. updateCountDown pairs a scale animation with starting or cancelling the countdown view,
 * and setHandCardVisible toggles the hand-count badge and then refreshes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.game.bean.HealthBarBean;
import com.callerex.skwy.game.bean.PlayerBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import hwc.app.build.databinding.ItemGamePubPlayHeadBinding;
import androidx.annotation.NonNull;

public class PlayerHeadHolder {

    public final ItemGamePubPlayHeadBinding binding;
    public int playerUserId;
    /**
     * Read only inside refresh; setting the field directly shows nothing until the next refresh,
     * which setHandCardVisible triggers.
     */
    public boolean handCardVisible = false;
    /**
     * Holds the animator from the last animateScale(true) call; it is null until the first start.
     */
    public ValueAnimator scaleAnimator;

    public PlayerHeadHolder(ItemGamePubPlayHeadBinding binding1) {
        binding = binding1;
    }

    public void bind(PlayerBean playerBean) {
        // Only the id is kept, so each later refresh uses whatever record the manager holds for
        // that id at that time.
        playerUserId = playerBean.getUserId();
        refresh();
    }

    public int getPlayerUserId() {
        return playerUserId;
    }

    public View getRoot2() {
        return binding.getRoot();
    }

    //刷新倒计时
    public void updateCountDown(boolean yesOrNo) {
        PlayerBean item = LiarGameManager.INSTANCE.getPlayerByUserId(playerUserId);
        boolean isOffline = false;
        // If the player is not found, isOffline stays false and the idle time for an online player
        // is used.
        if (item != null) {
            isOffline = item.isOffline();
        }

        animateScale(yesOrNo);
        if (yesOrNo) {
            // The idle time depends on the offline flag, so it is read from the manager again on
            // every start.
            long lastTime = LiarGameManager.INSTANCE.getPlayCardIdleTime(isOffline);
            binding.playerCountDown.startCountdown(lastTime);
        } else {
            binding.playerCountDown.cancelCountdown();
        }

    }

    public void playEmoji(EmojInfo emoj) {
        binding.viewGif.playEmoji(emoj);
    }

    public void setHandCardVisible(boolean visible) {
        handCardVisible = visible;
        refresh();
    }

    public void refresh() {
        // Resetting first means a missing player leaves a blank tile with the default head image
        // and the top row invisible.
        resetView();
        PlayerBean player = LiarGameManager.INSTANCE.getPlayerByUserId(playerUserId);
        if (player == null) {
            return;
        }

        UserInfo user = RoomUserManager.getInstance().getOrCreateUser(player.getUserId());
        // Head image and name are filled only when user info exists; the health and state parts
        // below are still applied without it.
        if (user != null) {
            AppLogger.log("game head refresh ", "uid =" + player.getUserId() + ",name = " + user.getNickName());
            AppLogger.log("game head refresh ", "" + System.identityHashCode(player));
            String headUrl = HostUrlManager.compressImage(user.getHeadPic());
            GlideImageUtils.loadDefaultOvalImage(binding.imgPlayerHead, headUrl);
            // 自己不显示昵称
            if (UserManager.getInstance().isSelf(player.getUserId())) {
                binding.textPlayerName.setVisibility(View.GONE);
            } else {
                binding.textPlayerName.setVisibility(View.VISIBLE);
                binding.textPlayerName.setText(user.getNickName());
            }
        }

        binding.llTop.setVisibility(View.VISIBLE);
        HealthBarBean bean = player.getHealthBar();
        if (bean != null) {
            // Shows losses over maximum health, for example 1 loss with a maximum of 3 gives
            // "1/3"; the text turns red only when current health is 0.
            String blood = bean.getLossCount() + "/" + bean.getMaxHealth();
            binding.playerHealthValue.setText(blood);
            int colorId = SkwyCommonUtils.getResColor(R.color.skwy_design_color_brand_ffcc45);
            if (bean.getCurrentHealth() == 0) {
                colorId = SkwyCommonUtils.getResColor(R.color.skwy_c_ff5f5f);
            }
            binding.playerHealthValue.setTextColor(colorId);
            // The health layout is driven by the loss count, matching the text above.
            binding.playerHealthLayout.updateHealth(bean.getLossCount());
        }

        // An out player gets a gray head and out markers, and neither the hand count nor the
        // offline marker is shown.
        if (player.isOut()) {
            GlideImageUtils.setGrayscale(binding.imgPlayerHead, true);
            binding.playerHandCardLayout.setVisibility(View.GONE);
            binding.playerStateOut.setVisibility(View.VISIBLE);
            binding.playerStateOutIcon.setVisibility(View.VISIBLE);
        } else {
            //手牌数量
            if (handCardVisible) {
                binding.playerHandCardLayout.setVisibility(View.VISIBLE);
                int cardNum = player.handCardCount();
                AppLogger.log("game head refresh", "cardCount = " + cardNum);
                // Shown as "x" followed by the count, for example "x5".
                binding.playerHandCardNum.setText("x" + cardNum);
            } else {
                binding.playerHandCardLayout.setVisibility(View.GONE);
            }
            if (player.isOffline()) {
                binding.playerStateOffline.setVisibility(View.VISIBLE);
            } else {
                binding.playerStateOffline.setVisibility(View.GONE);
            }
        }
    }

    public final void resetView() {
        binding.playerStateOffline.setVisibility(View.GONE);
        binding.playerStateOut.setVisibility(View.GONE);
        binding.playerStateOutIcon.setVisibility(View.GONE);
        binding.playerHandCardLayout.setVisibility(View.GONE);
        binding.llTop.setVisibility(View.INVISIBLE);
        binding.textPlayerName.setVisibility(View.GONE);
        binding.imgPlayerHead.setImageResource(R.mipmap.ic_pic_default_oval);
        // Grayscale must be cleared here because only the out branch of refresh turns it on.
        GlideImageUtils.setGrayscale(binding.imgPlayerHead, false);
    }

    public final void animateScale(boolean check) {
        if (check) {
            // Each true call builds a new animator that scales the tile from 1 to 1.15 over 300 ms
            // and stores it in scaleAnimator.
            scaleAnimator = ValueAnimator.ofFloat(1f, 1.15f);
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float scale = (float) animation.getAnimatedValue();
                    // Both axes get the same value, so the tile scales evenly.
                    ViewExtraKt.setScaleXIfValid(binding.getRoot(), scale);
                    ViewExtraKt.setScaleYIfValid(binding.getRoot(), scale);
                }
            });
            scaleAnimator.setDuration(300); // 动画时长
            scaleAnimator.start();
        } else {
            if (scaleAnimator != null) {
                // Cancelling stops further updates; the scale is then set back to 1 so the tile
                // does not stay enlarged.
                scaleAnimator.cancel();
            }
            ViewExtraKt.setScaleXIfValid(binding.getRoot(), 1f);
            ViewExtraKt.setScaleYIfValid(binding.getRoot(), 1f);
        }
    }
}
