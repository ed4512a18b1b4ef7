/*
 * Shows a banner fragment in the room screen for an incoming sky message. Callers post a ShowEvent
 * through the default EventBus via show. onEvent, run on the main thread, stores the message and
 * fills in the avatar, the nickname and a background chosen by red-show type. It then slides the
 * banner in from the left and schedules hide after six seconds. Tapping the banner hides it and
 * joins the room whose id the stored message carries.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RCNewSkyMessage;
import com.callerex.skwy.utils.ShapeBuilder;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomSkyJumpShowBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SkyJumpPage extends BaseFragment<RoomActivity, SliceRoomSkyJumpShowBinding> implements View.OnClickListener {

    public static final int HIDE_DELAY_MS = 6000;

    /**
     * Every delivered message calls hide. Returning false lets the handler's own handleMessage run
     * too.
     */
    public Handler hideHandler = new MainThreadHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            hide();
            return false;
        }
    });

    public RCNewSkyMessage skyMessage;

    /**
     * Posts to the default EventBus rather than touching a fragment, so the caller needs no
     * reference to any instance.
     */
    public static void show(RCNewSkyMessage message) {
        EventBus.getDefault().post(new ShowEvent(message));
    }

    @Override
    public void initView() {
        initBinding();
        ViewExtraKt.setClickListener(binding.getRoot(), this);
        ShapeBuilder shapeBuilder = ShapeBuilder.create();
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.skwy_c_80000000);
        colors.add(R.color.skwy_c_transparent);
        // Paints a bottom-to-top gradient from translucent black to transparent, with 8-unit
        // rounded top corners, on the mask view.
        shapeBuilder.setGradientColorList(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        shapeBuilder.setTopLeftRadius(8f)
                .setTopRightRadius(8f);
        shapeBuilder.buildDrawable(binding.idVMask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending hide so it cannot fire after the view is destroyed.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        slideIn();
        scheduleHide();
    }

    @Override
    public SliceRoomSkyJumpShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSkyJumpShowBinding.inflate(inflater, container, false);
    }

    public final void slideIn() {
        // The banner starts one full width off-screen to the left and animates to 0 over 500 ms.
        // If the root is not yet laid out, its width is 0 and it does not move.
        int rootWidth = binding.getRoot().getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.getRoot(), "translationX",
                -rootWidth, 0f);
        animator.setDuration(500);
        animator.start();
    }

    public final void scheduleHide() {
        // Clearing first restarts the six-second countdown when a new message arrives while the
        // banner is still up.
        hideHandler.removeCallbacksAndMessages(null);
        hideHandler.sendEmptyMessageDelayed(0, HIDE_DELAY_MS);
    }

    @Override
    public void onClick(View v) {
        hide();
        AppRouter.joinRoomByCodeWithAction(getActivityContext(), skyMessage.roomId + "", 0, "", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowEvent event) {
        skyMessage = event.message;

        GlideImageUtils.loadUrlImageAuto(binding.ivPic,
                HostUrlManager.compressImage(skyMessage.userInfo.getHeadPic(), 200),
                R.mipmap.ic_default_main);

        binding.tvName.setText(skyMessage.userInfo.getNickName());

        int redShowType = skyMessage.redShowType;
        // Types 3 and 2 pick their own backgrounds, and any other value falls back to the default
        // image.
        if (redShowType == 3) {
            binding.ivBgBackground.setImageResource(R.mipmap.bg_sky_red_jump_dragon);
        } else if (redShowType == 2) {
            binding.ivBgBackground.setImageResource(R.mipmap.bg_sky_red_jump_super);
        } else {
            binding.ivBgBackground.setImageResource(R.mipmap.bg_sky_red_jump_default);
        }
        onShown();
    }

    public static class ShowEvent {
        public RCNewSkyMessage message;

        public ShowEvent(RCNewSkyMessage message) {
            this.message = message;
        }
    }
}
