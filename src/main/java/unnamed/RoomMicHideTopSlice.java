/*
 * A bar pinned to the top of the room screen, shown only when the user owns the room and the room
 * type is 5. Its visibility follows OpenFlag events from EventBus: true shows it, false hides it.
 * Its buttons post events: the close icon sends OpenFlag(false), the same event type onEvent
 * reacts to, and the finish text sends MicHideFinishEvent. Its height is 71dp in party rooms and
 * 91dp otherwise, and it slides vertically over 200ms when shown or hidden.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomMicHideTopBinding;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 隐藏麦位时展示
 */

public class RoomMicHideTopSlice extends BaseFragment<RoomActivity, SliceRoomMicHideTopBinding> implements View.OnClickListener {

    @Override
    public SliceRoomMicHideTopBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicHideTopBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        registerEventBus();
        // The root is wired to onClick as well, but its id matches neither branch there, so clicks
        // on the bar body trigger nothing.
        ViewExtraKt.setClickListener(vBinding.sliceRoomMicHideTop, this);
        ViewExtraKt.setClickListener(vBinding.ivClose, this);
        ViewExtraKt.setClickListener(vBinding.tvFinish, this);
        // The height is set from code because it depends on the room kind, which is only known at
        // runtime.
        ViewGroup.LayoutParams layoutParams = vBinding.sliceRoomMicHideTop.getLayoutParams();
        if (AudioRoomManager2.getInstance().isPartyRoom()) {
            layoutParams.height = ScreenUtils.dp2px(71);
        } else {
            layoutParams.height = ScreenUtils.dp2px(91);
        }
        vBinding.sliceRoomMicHideTop.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isVisibleInRoomState() {
        // Both checks must hold; an owner in any other room type does not get this bar.
        return AudioRoomManager2.getInstance().isSelfRoomOwner()
                && AudioRoomManager2.getInstance().getRoomType2() == 5;

    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int viewId) {
        super.applyConstraints(constraintSet, viewId);
        // Anchors the bar's top to the parent's top; hasFixedPosition reports that this placement
        // does not move.
        constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
    }

    @Override
    public boolean hasFixedPosition() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Posting to EventBus rather than hiding directly lets any other listener of OpenFlag
            // react to the close as well.
            EventBus.getDefault().post(new OpenFlag(false));
        } else if (id == R.id.tv_finish) {
            EventBus.getDefault().post(new MicHideFinishEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenFlag event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the show and hide calls may touch
        // views.
        if (event.isOpen) {
            showSlice();
        } else {
            hideSlice();
        }
    }

    @Override
    public Animation getShowAnimation() {
        int offset2 = ScreenUtils.dp2px(-91);
        // Starts 91dp above the resting place and moves to 0, so the bar drops down from the top
        // edge in 200ms.
        Animation animation = new TranslateAnimation(0, 0, offset2, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getHideAnimation() {
        int offset2 = ScreenUtils.dp2px(-91);
        // The reverse path: from 0 up by 91dp, taking the bar out through the top edge.
        Animation animation = new TranslateAnimation(0, 0, 0, offset2);
        animation.setDuration(200);
        return animation;
    }

}
