/*
 * A fragment slice for RoomActivity that shows a mask layout and keeps it refreshed as room state
 * changes. Every handler runs on the main thread through EventBus. Room, mic, seat, user, message
 * and at-user events call refreshSlice, while the network-change event does so only when
 * ClickGuard allows it. CloseTopicEvent closes the slice, and a tap anywhere on the root posts
 * EventRefreshAll and then closes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceMaskBinding;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaskSlice extends BaseFragment<RoomActivity, SliceMaskBinding> implements View.OnClickListener {

    @Override
    public boolean registerEventBus() {
        // When the slice is showing, this posts CloseTopicEvent, which onEvent(CloseTopicEvent)
        // answers by closing, and EventRefreshAll, then returns true; otherwise it posts nothing
        // and returns false.
        if (isSliceShowing()) {
            EventBus.getDefault().post(new CloseTopicEvent());
            EventBus.getDefault().post(new EventRefreshAll());
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        initSlice();
        // The whole root view is the click target, so any tap on the mask reaches onClick.
        ViewExtraKt.setClickListener(binding.getRoot(), this);
    }

    @Override
    public boolean isEventEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public SliceMaskBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceMaskBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventRefreshAll());
        closeSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRoomUpdate event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMicUpdate event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSeatUpdate event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicInfoHolder2 event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseTopicEvent event) {
        closeSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUserUpdate event) {
        refreshSlice();
    }

    /**
     * EventCloseSlice is answered with a refresh; closing comes only from CloseTopicEvent and from
     * clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCloseSlice event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessageUpdate event) {
        refreshSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetworkChange event) {
        // Unlike the other events, this refresh is skipped when ClickGuard.isAllowed() returns
        // false.
        if (ClickGuard.isAllowed()) {
            refreshSlice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserHolder event) {
        refreshSlice();
    }
}
