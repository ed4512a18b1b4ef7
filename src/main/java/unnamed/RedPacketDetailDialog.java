/*
 * Shows the detail dialog for one red packet from a room list item: its owner, a countdown, an
 * open button, the result, and thanks and luck-list actions. The constructor registers the dialog
 * on the list item as its countdown listener and draws the item's current time and status, so
 * ticks arrive through onTimeChanged. Pressing open goes through the presenter, and the answer
 * comes back as onSuccess or onErrorCode. Both write status and result back onto redListHost so
 * the list item stays in step with the dialog. Sending thanks goes through a separate chat
 * presenter, whose outcome arrives in onResultReceived or showToast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;
import com.callerex.skwy.bussinessModel.api.bean.SimpleUserInfo;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.AccountBindInfoActivity;
import com.callerex.skwy.voiceroom.bean.SkyThanksBean;
import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import hwc.app.build.databinding.DialogRoomSkyDetailBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Integer states 1 to 4, held in redListHost.status and passed to updateState, decide the whole
 * layout: 1 counts down with open disabled, 2 is openable with a pulsing button, 3 is the "all
 * taken" result, and 4 is the opened result with the amount.
 */
public class RedPacketDetailDialog extends BaseBindingDialog3<DialogRoomSkyDetailBinding> implements RoomSkyRedListSlice.RedPacketItem.RedListListener, View.OnClickListener, OpenSkyRedContract.RedPacketView, ChatRoomContract.ChatView {

    //动画时长
    public static final int ANIMATION_DURATION = 300;

    /**
     * The list item this dialog mirrors. Its millisLeft, status, redInfo and resultText are read
     * here, and status, resultText and redInfo.thanksBean are written back.
     */
    public RoomSkyRedListSlice.RedPacketItem redListHost;
    /**
     * Built in the constructor with this dialog as its view. The open-button click sends the
     * packet id through it.
     */
    public OpenSkyRedContract.RedPacketErrorCallback presenter;
    /**
     * Null until an open result carries thanks JSON or the ThanksDialog edits it. The send-thanks
     * click and state 4 read it.
     */
    public SkyThanksBean thanksBean;
    /**
     * Kept so a new pulse or dismiss can cancel the running one, because its animators repeat
     * without end.
     */
    private AnimatorSet pulseAnimatorSet;

    /**
     * init runs at the end, after the presenter exists, so the first draw already sees a complete
     * dialog.
     */
    public RedPacketDetailDialog(@NonNull Context context, RoomSkyRedListSlice.RedPacketItem readPackage) {
        super(context);
        this.redListHost = readPackage;
        this.presenter = new RedPacketPresenter(this);
        init();
    }

    private void init() {
        // From here on, countdown ticks from the list item reach onTimeChanged.
        redListHost.setCountdownListener(this);
        updateTimer(redListHost.millisLeft);
        // No animation on the first draw, so a dialog opened on a finished packet shows the result
        // layout with the header already shifted up.
        updateState(redListHost.status, false);
    }

    @Override
    public void onTimeChanged(long time) {
        updateTimer(time);
    }

    @Override
    public void dismiss() {
        // Cancel the pulse here, otherwise its infinite animators would keep running after the
        // dialog closes.
        super.dismiss();
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }
        // Clear the listener only while it is still this dialog, so a newer dialog registered on
        // the same item keeps receiving ticks.
        if (redListHost.getCountdownListener() == this) {
            redListHost.setCountdownListener(null);
        }
    }

    @Override
    public void onFileDownloaded(File file, int progress) {

    }


    public ChatRoomContract.ChatListener countdownTimer;
    @Override
    public void bindListeners() {
        // Despite the field name, this is the chat presenter used to send the thanks message. It
        // is created here so it exists before any click handler can use it.
        countdownTimer = new ChatSendPresenter(this);
        ViewExtraKt.setClickListener(binding.flAllContainer, this);
        // Throttled to 100 ms as well as disabled on click, so a fast double tap cannot send two
        // open requests.
        ViewExtraKt.setThrottledClickListener(binding.ivOpen, this, 100L);
        ViewExtraKt.setClickListener(binding.tvThanks, this);
        ViewExtraKt.setClickListener(binding.ivThanks2, this);
        ViewExtraKt.setClickListener(binding.ivUpdateThanks, this);
        ViewExtraKt.setClickListener(binding.tvSeeOtherLuck, this);
    }

    /**
     * Called at the end of a thanks send: the loading dialog and this dialog both close. The
     * content string is not shown.
     */
    @Override
    public void showToast(String content) {
        LoadingDialog.getInstance(getContext()).dismiss();
        dismiss();
    }
    @Override
    public void showAlert(String picUrl, String filePath) {

    }

    @Override
    public void onErrorCode(int code) {
        // Codes 170002, 170005 and 170006 mean the packet can no longer be taken: they toast,
        // remove the item from the list and close. 170007 turns the dialog into the "all taken"
        // state in place. The remaining listed codes only toast, and an unlisted code shows
        // nothing.
        switch (code) {
            case 170002:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_red_package_no_existence));
                redListHost.removeFromList();
                dismiss();
                break;
            case 170005:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_red_package_overdue));
                redListHost.removeFromList();
                dismiss();
                break;
            case 170006:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_red_package_already_get_desc));
                redListHost.removeFromList();
                dismiss();
                break;
            case 170007:
                // The status is written to the host before redrawing so the list item and any
                // later dialog on it agree, and notifyFinish then tells the list.
                redListHost.status = 3;
                updateState(3, true);
                redListHost.notifyFinish();
                break;
            case 170001:
            case 170010:
                Toaster.show("红包开启失败，请重试");
                break;
            case 170008:
                Toaster.show("每天最多可以抢6个红包，明天再来～");
                break;
            case 170009:
                Toaster.show("同一设备每天最多可以抢6个红包，明天再来～");
                break;
            case 170013:
            case 170014:
                Toaster.show("未完成手机号绑定及实名认证，无法领取");
                break;
            case 170011:
            case 170012:
                Toaster.show("领取失败，请确认设备及账号是否正常");
                break;
        }
        // Runs for every code, re-enabling the button that onClick disabled so the user can try
        // again.
        binding.ivOpen.setEnabled(true);
    }

    @Override
    public void onCanOpen() {
        // Switches to the openable layout with the pulse. Any exception, for example from views no
        // longer usable, is swallowed.
        try {
            updateState(2, true);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The button stays disabled until onSuccess or onErrorCode re-enables it.
        if (i == R.id.iv_open) {
            binding.ivOpen.setEnabled(false);
            presenter.onRedPacketError(redListHost.redInfo.redId);
        } else if (i == R.id.tv_thanks||i == R.id.iv_thanks_2) {
            //发送感谢
            LoadingDialog.getInstance(getContext()).show();
            // Sends the thanks text with its mentioned user as a chat message. The loading dialog
            // shown above is closed in onResultReceived or showToast.
            countdownTimer.onTextWithMentions(thanksBean.getContent(), thanksBean.getAtUser());
        } else if (i == R.id.iv_update_thanks) {
            //编辑感谢
            ThanksDialog dialog = new ThanksDialog(getContext());
            dialog.setRedInfo(redListHost.redInfo);
            // Edited thanks go through setThanksBean so both this dialog and redInfo hold the new
            // bean.
            dialog.setOnThanksChanged(bean -> setThanksBean(bean));
            dialog.show();
        } else if (i == R.id.tv_see_other_luck) {
            //看看大家的手气
            SkyLuckListDialog dialog = new SkyLuckListDialog(getContext(), redListHost.redInfo.redId);
            dialog.updateDescription(redListHost.getLevel());
            dialog.show();
            // The luck list replaces this dialog rather than stacking on top of it.
            dismiss();
        }
    }

    @Override
    public DialogRoomSkyDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomSkyDetailBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onSuccess(OpenSkyRedResultBean result) {
        // The thanks content arrives as a JSON string. It must be parsed before updateState(4)
        // because state 4 decides from thanksBean whether to show the thanks row.
        thanksBean = GsonUtils.fromJson(result.getRedThanksContent(), SkyThanksBean.class);
        // Stored on the host, not only in the view, because state 4 always reads
        // redListHost.resultText, including when the dialog is reopened later.
        redListHost.resultText = String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d),result.getOpenBalance());
        redListHost.status = 4;
        updateState(4, true);
        redListHost.notifyFinish();
        binding.ivOpen.setEnabled(true);
    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void onResultReceived(int code, Object dataInfo) {
        LoadingDialog.getInstance(getContext()).dismiss();
        switch (code) {
            case 40094:

                // The end time parsed from dataInfo is formatted and placed into the closed-room
                // message.
                String nextTime = TimeFormatter.formatEndTime(Amount.ResponseParser.parseEndTime(dataInfo));
                Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_room_message_closed), nextTime));
                dismiss();
                break;
            case 40042:
                Toaster.show(R.string.skwy_text_message_closed);
                dismiss();
                break;
            case 40011:
                Toaster.show(R.string.skwy_forbidden_key_desc);
                dismiss();
                break;
            case 40044:
                Toaster.show(R.string.skwy_contain_key_desc);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Checked after super.show, so the tip appears on a showing dialog. Tapping it closes this
        // dialog and opens the account binding screen.
        if (needsAccountBind()) {
            binding.clTip.setVisibility(View.VISIBLE);
            binding.clTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedPacketDetailDialog.this.dismiss();
                    AccountBindInfoActivity.Companion.start(RedPacketDetailDialog.this.getContext());
                }
            });
        }
    }

    /**
     * Returns false when there is no self user. Otherwise it is true if either the phone is
     * unbound or the ID check has not passed.
     */
    public final boolean needsAccountBind() {
        User selfUser = UserManager.getInstance().getSelfUser();
        return (selfUser != null) &&
                (!selfUser.hasBindPhone() || !selfUser.isIdPassed());
    }

    public final void setThanksBean(SkyThanksBean thanksBean) {
        this.thanksBean = thanksBean;
        // The bean is also stored on redInfo so another dialog opened on the same item can read
        // it.
        if (redListHost != null) {
            redListHost.redInfo.thanksBean = thanksBean;
        }
    }

    /**
     * Both axes animate start, end, start in one cycle. With 1f and 1.2f the view grows to 1.2 at
     * mid-cycle and returns to 1, repeating without end.
     */
    public final void startPulseAnimation(final View imageView, float startScale, float endScale) {
        List<Animator> animations = new ArrayList<>();

        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(imageView, "scaleY",
                new float[]{startScale, endScale, startScale});
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animations.add(valueAnimator);

        valueAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{startScale,
                endScale, startScale});
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animations.add(valueAnimator);

        // Cancel the previous set so repeated calls, such as onCanOpen arriving twice, do not
        // stack two pulses on the same view.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animations);
        // Duration set on the AnimatorSet applies to each child, so one full pulse lasts 2000 ms.
        animatorSet.setDuration(2000);
        animatorSet.start();
        pulseAnimatorSet = animatorSet;
    }

    /**
     * 显示指定时间
     */
    public final void updateTimer(long time) {
        try {
            // Progress is in whole seconds: 90500 ms becomes 90. Any exception from formatting or
            // from the views is ignored, so a late tick does nothing.
            String timeText = TimeFormatter.formatTime(time, TimeFormatter.timePattern());
            binding.pbTimer.setProgress((int) (time / 1000));
            binding.tvTimerTime.setText(timeText);
        } catch (Throwable ignore) {
        }
    }

    public void updateState(int state, boolean isNeedAnimation) {
        // Nothing is drawn once the hosting activity is destroyed.
        if (ActivityUtilsKt.isDestroyed(getContext())) {
            return;
        }
        SimpleUserInfo user = redListHost.redInfo.user;
        // Compares the packet owner's id with the self user's id. Only the owner sees the
        // edit-thanks button, and only in state 1.
        boolean isSelf = user.userId == UserManager.getInstance().getSelfUser().userId;
        // Levels 3 and 2 get their own backgrounds and title. Any other level gets the default
        // images, and ivBg is cleared with resource 0.
        if (redListHost.getLevel() == 3) {
            binding.ivBg.setImageResource(R.mipmap.bg_red);
            binding.tvUserName.setText(String.format("%s的黄金巨龙", user.nickName));
            binding.ivBgResult.setImageResource(R.mipmap.bg_sky_red_detail_dragon_open);
            binding.ivBgReady.setImageResource(R.mipmap.bg_sky_red_detail_dragon_ready);
        } else  if (redListHost.getLevel() == 2) {
            binding.ivBg.setImageResource(R.mipmap.bg_red);
            binding.tvUserName.setText(String.format("%s的穿云箭·尊", user.nickName));
            binding.ivBgResult.setImageResource(R.mipmap.bg_sky_red_detail_super_open);
            binding.ivBgReady.setImageResource(R.mipmap.bg_sky_red_detail_super_ready);
        } else {
            binding.ivBg.setImageResource(0);
            binding.tvUserName.setText(String.format("%s的穿云箭", user.nickName));
            binding.ivBgResult.setImageResource(R.mipmap.bg_sky_red_detail_default_open);
            binding.ivBgReady.setImageResource(R.mipmap.bg_sky_red_detail_default_ready);
        }
        // The avatar URL is requested at a compressed size of 200 before loading, with an oval
        // placeholder.
        GlideImageUtils.loadUrlImageAuto(binding.ivUserPic, HostUrlManager.compressImage(user.headPic, 200), R.mipmap.ic_pic_default_oval);
        switch (state) {
            case 1:
                binding.ivBgResult.setVisibility(View.GONE);
                binding.tvThanksContent.setVisibility(View.GONE);
                binding.ivBgReady.setVisibility(View.VISIBLE);
                binding.tvTimerTitle.setVisibility(View.VISIBLE);
                binding.flTimerContainer.setVisibility(View.VISIBLE);
                binding.ivOpen.setVisibility(View.VISIBLE);
                binding.ivOpen.setEnabled(false);
                binding.tvResultTile.setVisibility(View.INVISIBLE);
                binding.tvResultDesc.setVisibility(View.INVISIBLE);
                // Levels 2 and 3 use ivThanks2 as the thanks control, and other levels use
                // tvThanks. Each state hides only the control for the current level.
                if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                    binding.ivThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.GONE);
                if (isSelf) {
                    binding.ivUpdateThanks.setVisibility(View.VISIBLE);
                } else {
                    binding.ivUpdateThanks.setVisibility(View.GONE);
                }
                break;
            case 2:
                //可开启状态动画
                binding.ivUpdateThanks.setVisibility(View.GONE);
                binding.ivBgResult.setVisibility(View.GONE);
                binding.tvThanksContent.setVisibility(View.GONE);
                binding.ivBgReady.setVisibility(View.VISIBLE);
                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.VISIBLE);
                binding.ivOpen.setEnabled(true);
                binding.tvResultTile.setVisibility(View.INVISIBLE);
                binding.tvResultDesc.setVisibility(View.INVISIBLE);
                if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                    binding.ivThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.GONE);
                startPulseAnimation(binding.ivOpen, 1f, 1.2f);
                break;
            case 3:
                binding.ivUpdateThanks.setVisibility(View.GONE);
                binding.ivBgResult.setVisibility(View.VISIBLE);
                binding.ivBgReady.setVisibility(View.GONE);
                binding.tvThanksContent.setVisibility(View.GONE);
                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.GONE);
                binding.tvResultTile.setVisibility(View.VISIBLE);
                binding.tvResultTile.setText("来晚啦");
                binding.tvResultDesc.setVisibility(View.VISIBLE);
                binding.tvResultDesc.setText("红包已经被抢光了");
                if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                    binding.ivThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);
                // Both branches leave the avatar and name 50 dp higher. One moves them with
                // animation, the other sets the final position directly.
                if (isNeedAnimation) {
                    playResultAnimation();
                } else {
                    binding.ivUserPic.setTranslationY(-ScreenUtils.dp2px(50f));
                    binding.tvUserName.setTranslationY(-ScreenUtils.dp2px(50f));
                }
                break;
            case 4:
                //开启状态动画
                binding.ivUpdateThanks.setVisibility(View.GONE);
                binding.ivBgResult.setVisibility(View.VISIBLE);
                binding.ivBgReady.setVisibility(View.GONE);
                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.GONE);
                binding.tvResultTile.setVisibility(View.VISIBLE);
                binding.tvResultTile.setText(redListHost.resultText);
                binding.tvResultDesc.setVisibility(View.VISIBLE);
                binding.tvResultDesc.setText("已经加入到账户中");
                binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);
                if (isNeedAnimation) {
                    playResultAnimation();
                    // Without a thanks bean there is nothing to send, so the thanks row stays
                    // hidden.
                    if(thanksBean==null){
                        binding.tvThanksContent.setVisibility(View.GONE);
                        if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                            binding.ivThanks2.setVisibility(View.GONE);
                        } else {
                            binding.tvThanks.setVisibility(View.GONE);
                        }
                        binding.ivUserPic.setTranslationY(-ScreenUtils.dp2px(50f));
                        binding.tvUserName.setTranslationY(-ScreenUtils.dp2px(50f));
                    }else{
                        binding.tvThanksContent.setVisibility(View.VISIBLE);
                        binding.tvThanksContent.setText(thanksBean.getContent());
                        if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                            binding.ivThanks2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvThanks.setVisibility(View.VISIBLE);
                        }
                        // Only tvThanks fades in. On levels 2 and 3 ivThanks2 is shown at once,
                        // and the fade runs on a control that stays hidden.
                        binding.tvThanks.setAlpha(0);
                        binding.tvThanks.animate()
                                .alphaBy(0f).alpha(1f)
                                .setDuration(ANIMATION_DURATION).start();
                    }
                } else {
                    binding.tvThanksContent.setVisibility(View.GONE);
                    if (redListHost.getLevel() == 2 || redListHost.getLevel() == 3) {
                        binding.ivThanks2.setVisibility(View.GONE);
                    } else {
                        binding.tvThanks.setVisibility(View.GONE);
                    }
                    binding.ivUserPic.setTranslationY(-ScreenUtils.dp2px(50f));
                    binding.tvUserName.setTranslationY(-ScreenUtils.dp2px(50f));
                }
                break;
        }
    }

    /**
     * 播放红包结果动画
     */
    public final void playResultAnimation() {
        // Over 300 ms the avatar and name slide up 50 dp while both result texts fade in from zero
        // alpha. That final position matches the one set directly when no animation is wanted.
        binding.ivUserPic.animate()
                .translationY(-ScreenUtils.dp2px(50f))
                .setDuration(ANIMATION_DURATION)
                .start();
        binding.tvUserName.animate()
                .translationY(-ScreenUtils.dp2px(50f))
                .setDuration(ANIMATION_DURATION)
                .start();
        binding.tvResultTile.setAlpha(0f);
        binding.tvResultDesc.setAlpha(0f);
        binding.tvResultTile.animate()
                .alphaBy(0f).alpha(1f)
                .setDuration(ANIMATION_DURATION)
                .start();
        binding.tvResultDesc.animate()
                .alphaBy(0f).alpha(1f)
                .setDuration(ANIMATION_DURATION)
                .start();
    }

}
