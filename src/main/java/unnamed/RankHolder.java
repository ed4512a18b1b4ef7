/*
 * Binds rank entries into one view holder and cycles through them. bindRanks replaces the list,
 * resets to the first entry and starts switchTask. switchTask advances the index, redraws through
 * showCurrent and reposts itself. The list, the index and the handler are shared by the click
 * handler, the task and bindRanks. The task runs on the main looper, where the views are drawn.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.ItemSkwyVoiceListRankBinding;

/**
 * The rank row of the voice list (VoiceListAdapter): shows the tops of the day/week rank lists in
 * turn, one every few seconds. A click reports the shown one through onRankUpdated. release() stops
 * the cycling when the row is recycled.
 */
public class RankHolder extends RecyclerView.ViewHolder {
    private static final long SWITCH_INTERVAL_MS = 3000L;

    public final ItemSkwyVoiceListRankBinding binding;
    private final List<RankTargetsInfoBean.RankInfoBean> ranks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private RoomEventListener listener;
    private int current;

    /**
     * The task reposts itself: with 3 ranks, current 2 becomes (2+1)%3=0 and wraps to the first.
     * With one rank or none it stops without reposting.
     */
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (ranks.size() > 1) {
                current = (current + 1) % ranks.size();
                showCurrent();
                handler.postDelayed(this, SWITCH_INTERVAL_MS);
            }
        }
    };

    public RankHolder(@NonNull ItemSkwyVoiceListRankBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            // The index check keeps a click on an empty list from reading past the end.
            if (listener != null && current < ranks.size()) {
                RankTargetsInfoBean.RankInfoBean rank = ranks.get(current);
                listener.onRankUpdated(rank.rankType, rank);
            }
        });
    }

    public void setListener(@Nullable RoomEventListener listener) {
        this.listener = listener;
    }

    public void bindRanks(@Nullable List<RankTargetsInfoBean.RankInfoBean> list) {
        // Removing the pending task first keeps a rebind from running two loops at once.
        handler.removeCallbacks(switchTask);
        ranks.clear();
        if (list != null) {
            for (RankTargetsInfoBean.RankInfoBean rank : list) {
                // Null entries are dropped so showCurrent never reads a null rank.
                if (rank != null) {
                    ranks.add(rank);
                }
            }
        }
        current = 0;
        showCurrent();
        // A single rank has nothing to cycle to, so the loop starts only for two or more.
        if (ranks.size() > 1) {
            handler.postDelayed(switchTask, SWITCH_INTERVAL_MS);
        }
    }

    private void showCurrent() {
        if (ranks.isEmpty()) {
            return;
        }
        RankTargetsInfoBean.RankInfoBean rank = ranks.get(current);
        GlideImageUtils.loadUrlImage(binding.ivHeader, HostUrlManager.compressImage(rank.getPic(), 200),
                R.mipmap.ic_pic_default_oval);
        binding.tvContent.setText(rank.getName());
        binding.tvNum.setText(String.valueOf(rank.getScore()));
    }

    /** Stops the cycling (the row is recycled). */
    public void release() {
        handler.removeCallbacks(switchTask);
    }
}
