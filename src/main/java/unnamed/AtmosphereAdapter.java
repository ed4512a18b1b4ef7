/*
 * Turns clicks on atmosphere rows into changes of each FileRecord's state field. A state-0 row
 * downloads into AppDirs.getAtmosphereDir() and moves to 1, then 2. A state-2 row plays from that
 * directory and becomes the single selected row, and a state-3 row falls back to 2 while the
 * listener stops. Every change goes through updateItemState, which edits the record held in items
 * and redraws that row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import hwc.app.build.databinding.ItemRoomAtmosphereBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Adapter for room atmosphere sounds. Item states: 0 = not downloaded, 1 = downloading,
 * 2 = downloaded, 3 = playing.
 */
public class AtmosphereAdapter extends RecyclerView.Adapter<AtmosphereHolder> {

    public final MusicPlayerView.MusicPlayerListener callback;
    public final List<FileRecord> items = new ArrayList<>();
    /**
     * Index of the row last set to playing, or -1 when there is none; selectAndPlay uses it to
     * demote the previous row.
     */
    public int selectedPosition = -1;

    public AtmosphereAdapter(MusicPlayerView.MusicPlayerListener callback) {
        this.callback = callback;
        setItems(callback.getMusicList());

        // Marks the track MusicPlayerManager already has active as playing; its index must exist in
        // the list from getAtmosphereItems, or get() throws.
        if (MusicPlayerManager.getInstance().getCurrentIndex() != -1) {
            int currentIndex = MusicPlayerManager.getInstance().getCurrentIndex();
            updateItemState(items.get(currentIndex), currentIndex, 3);
            selectedPosition = currentIndex;
        }
    }

    public void setItems(List<FileRecord> list) {
        // A null list is ignored and the current items stay.
        if (list == null) return;
        items.clear();
        items.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public AtmosphereHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoomAtmosphereBinding binding = ItemRoomAtmosphereBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AtmosphereHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull AtmosphereHolder holder, int position) {
        FileRecord data = items.get(position);
        holder.bind(data, position);

        // The lambda captures this bind's position and record, so later state updates redraw that
        // index.
        holder.itemView.setOnClickListener(v -> handleState(data, position));
    }

    public final void handleState(FileRecord data, int position) {
        // State 1 (downloading) has no case, so a click during a download does nothing.
        switch (data.state) {
            case 0:
                startDownload(data, position);
                break;
            case 2:
                selectAndPlay(data, position);
                break;
            case 3:
                stopDownload(data, position);
                break;
        }
    }

    public final void startDownload(FileRecord data, int position) {
        DownloadUtil.getInstance().downloadToDir(data.path, AppDirs.getAtmosphereDir(), false, new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                updateItemState(data, position, 1);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Double division keeps the fraction: 512 of 1024 bytes gives 50, and only a
                // complete read reaches 100.
                int progress = (int) ((double) currentOffset / totalLength * 100);
                if (progress == 100) updateItemState(data, position, 2);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // SAME_TASK_BUSY is handled like a finished download. Any other cause shows a
                // toast with the cause name, resets the row to 0 and deletes the task's file, so
                // the next click starts over.
                if (cause == EndCause.COMPLETED || cause == EndCause.SAME_TASK_BUSY) {
                    updateItemState(data, position, 2);
                } else {
                    Toaster.show("下载失败，请重试:" + cause.name());
                    updateItemState(data, position, 0);
                    MediaFileUtils.deleteRecursively(task.getFile());
                }
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }
        });

    }

    public final void stopDownload(FileRecord data, int position) {
        // Returns the playing row to downloaded and stops playback through the listener;
        // selectedPosition keeps this index.
        updateItemState(data, position, 2);
        callback.stop();
    }

    public final void selectAndPlay(FileRecord data, int position) {
        // Only one row plays at a time: the previous selection drops back to 2 before this one
        // becomes 3.
        if (selectedPosition != -1) {
            updateItemState(items.get(selectedPosition), selectedPosition, 2);
        }
        updateItemState(data, position, 3);
        selectedPosition = position;

        // Rebuilds the local path the same way startDownload stored the file: the atmosphere
        // directory plus the file name taken from data.path.
        String path = AppDirs.getAtmosphereDir() + "/" + UriUtil.getFileNameFromPath(data.path);
        callback.startAtmosphere(path, data.name, position);
    }

    public final void updateItemState(FileRecord data, int position, int state) {
        // The record inside items is changed in place, and notifyItemChanged then rebinds only
        // that row.
        data.state = state;
        notifyItemChanged(position);
    }
}
