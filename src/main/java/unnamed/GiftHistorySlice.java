/*
 * Fragment slice that shows gift-history banners one at a time in a container and opens a history
 * dialog when tapped. onInit registers for EventBus, creates the GiftQueue and re-posts the newest
 * stored history entry, which then arrives through onEvent like any live event. Events with both a
 * sender and a receiver are queued. GiftQueue drains them through a Handler, showing one banner
 * per tick and rescheduling every DELAY_MS while entries remain. Each tick also refreshes
 * visibility from the collapsed state, and onDestroy clears pending ticks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.GifHistoryBean;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.GiftHistoryItemView;

import hwc.app.build.databinding.SliceGiftHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftHistorySlice extends BaseFragment<RoomActivity, SliceGiftHistoryBinding> implements View.OnClickListener {
    /**
     * Gap in milliseconds between consecutive banners while entries are waiting.
     */
    public static final long DELAY_MS = 3000;

    public GiftQueue queue;

    @Override
    public void onInit() {
        registerEventBus();
        // The queue is created before the history event is posted below, since onEvent enqueues
        // into it.
        queue = new GiftQueue();
        ViewExtraKt.setClickListener(viewBinding.sliceGiftHistory, this);
        List<GifHistoryBean> list = GiftHistoryManager.getInstance().getHistory();
        // Only the first stored history entry is replayed, not the whole list.
        if (list.size() > 0) {
            EventBus.getDefault().post(new GiftHistoryEvent(list.get(0)));
        }
    }

    @Override
    public boolean shouldShow() {
        return AudioRoomManager2.getInstance().isCollapsed() == false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            queue.cancel();
        }
    }

    @Override
    public SliceGiftHistoryBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceGiftHistoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    public GiftHistoryDialog historyDialog;

    /** The slice is visible only while the room is not collapsed (shouldShow). */
    public final void updateVisibility() {
        if (rootView != null) {
            rootView.setVisibility(shouldShow() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.slice_gift_history) {
            // The dialog is created once and reused; later taps call loadGifts before showing it
            // again.
            if (historyDialog == null) {
                historyDialog = new GiftHistoryDialog(getActivity());
            } else {
                historyDialog.loadGifts();
            }
            historyDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftHistoryEvent eventGiftCollection) {
        GifHistoryBean bean = eventGiftCollection.history;
        // Entries lacking either user are dropped without being shown.
        if (bean != null && bean.user != null && bean.toUser != null) {
            queue.enqueue(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCloseSlice event) {
        closeSlice();
    }

    public class GiftQueue implements Handler.Callback {

        public Handler handler;
        public final List<GifHistoryBean> pending = new ArrayList<>();

        public GiftQueue() {
            handler = new MainThreadHandler(this);
        }

        public void enqueue(GifHistoryBean message) {
            // When pending is empty, any scheduled tick is cleared and a fresh one is set for 1000
            // ms. Example: A shown at 1 s leaves pending empty with a tick due at 4 s; if B
            // arrives at 2 s, that tick is replaced and B shows at 3 s. If entries are already
            // waiting, the running chain of ticks reaches the new one.
            if (pending.isEmpty()) {
                pending.add(message);
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                pending.add(message);
            }
        }

        public void cancel() {
            handler.removeCallbacksAndMessages(null);
        }

        public final void showGift(GifHistoryBean message) {
            GiftHistoryItemView view = new GiftHistoryItemView(getActivity());
            view.setData(message);
            // Existing banners get a slide-out callback that removes them from the container; the
            // new banner gets its callback only when the next gift is shown.
            if (viewBinding.flGlobalTag.getChildCount() > 0) {
                for (int i = 0; i < viewBinding.flGlobalTag.getChildCount(); i++) {
                    GiftHistoryItemView childAt = (GiftHistoryItemView) viewBinding.flGlobalTag.getChildAt(i);
                    childAt.setCallback(new GiftHistoryItemView.GiftCallback() {
                        @Override
                        public void onSlideOut(GiftHistoryItemView view2) {
                            view2.onSlideFinished();
                            viewBinding.flGlobalTag.removeView(view2);
                        }
                    });
                }
            }
            viewBinding.flGlobalTag.addView(view);
            view.show();
        }

        /**
         * Removes the head entry; on an empty list the exception from remove(0) is caught and null
         * is returned.
         */
        public final GifHistoryBean poll() {
            try {
                return pending.remove(0);
            } catch (Throwable e) {
                return null;
            }
        }

        @Override
        public boolean handleMessage(@NonNull Message message) {
            final GifHistoryBean current = poll();
            if (current != null) {
                showGift(current);
                // The next tick is scheduled only after something was shown; a tick that finds
                // nothing ends the chain until enqueue starts it again.
                handler.sendEmptyMessageDelayed(0, DELAY_MS);
            }
            updateVisibility();
            // Returning false lets the Handler also pass the message to its own handleMessage.
            return false;
        }
    }
}
