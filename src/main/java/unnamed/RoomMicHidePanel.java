/*
 * Bottom panel in the room screen that slides up 300dp on show and back down on hide, each over
 * 200ms. OpenFlag events on the EventBus open and close it. It sits 330dp below the top of its
 * parent and closes itself on back press by posting the same event.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomMicHideBottomBinding;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomMicHidePanel extends BaseFragment<RoomActivity, SliceRoomMicHideBottomBinding> {
    @Override
    public SliceRoomMicHideBottomBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicHideBottomBinding.inflate(inflater, container, false);
    }

    @Override
    public Animation createExitAnimation() {
        int height = ScreenUtils.dp2px(300.0F);
        // Moves down 300dp from its resting place. The 200ms duration matches the enter animation.
        Animation exit = new TranslateAnimation(0, 0, 0, height);
        exit.setDuration(200);

        return exit;
    }

    @Override
    public Animation createEnterAnimation() {
        int height = ScreenUtils.dp2px(300.0F);
        Animation enter = new TranslateAnimation(0, 0, height, 0);
        enter.setDuration(200);
        return enter;
    }


    @Override
    public boolean onBackPressed() {
        if (isShowing()) {
            // Hiding goes through an OpenFlag(false) post rather than hide(), so onEvent and any
            // other OpenFlag subscribers react as they would to an outside close. Returning true
            // consumes the back press.
            EventBus.getDefault().post(new OpenFlag(false));
            return true;
        }
        return false;
    }

    @Override
    public void initViews() {
        setupBinding();

        // Empty listener: taps on the bottom area do nothing.
        ViewExtraKt.setClickListener(binding.sliceRoomMicHideBottom, v -> {
        });
    }

    @Override
    public void applyConstraints(ConstraintSet set, int id) {
        super.applyConstraints(set, id);
        // 0 is ConstraintSet.PARENT_ID, so the panel's top is pinned to the parent's top, offset
        // by the 330dp margin set next.
        set.connect(id, ConstraintSet.TOP, 0, ConstraintSet.TOP);
        set.setMargin(id, ConstraintSet.TOP, ScreenUtils.dp2px(330.0F));
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenFlag event) {
        if (event.isOpen) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public boolean shouldShow() {
        boolean shouldShow;
        // Shown only to the room owner in rooms of type 5.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() &&  AudioRoomManager2.getInstance().getRoomType2() ==5){
            shouldShow = true;
        }else {
            shouldShow = false;
        }
        return shouldShow;
    }
}
