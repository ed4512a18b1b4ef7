/*
 * Shows the room playlist as a dialog and forwards its buttons, seek bars and rows to a
 * MusicPlayContract.PlaylistController. The controller is a SongPlayerPresenter, created on view
 * creation or on show and dropped on dismiss. The presenter calls back through the PlayView
 * methods to replace the song list, set the highlighted index and play mode, or push playback
 * times, and each of these redraws the controls or the list. Whether the play button pauses or
 * resumes depends on MusicPlayerManager's play state being 2. Mute events disable the volume bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.voiceroom.activity.LocalMusicActivity;

import hwc.app.build.databinding.SliceRoomPlayListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class PlayListDialog extends BaseBindingDialog4<SliceRoomPlayListBinding> implements MusicPlayContract.PlayView, View.OnClickListener {
    /**
     * Null until onViewCreated runs, so presenter callbacks that refresh the list must arrive
     * after the view is built.
     */
    public PlayListAdapter adapter;
    /**
     * The list is cleared and refilled in place rather than reassigned, so the adapter always
     * reads this same list.
     */
    public List<SongTable> songs = new ArrayList<>();
    /**
     * Adapter position of the highlighted row; -1 matches no position, so no row shows the
     * animation.
     */
    public int currentIndex = -1;
    /**
     * Null between dismiss and the next show.
     */
    public MusicPlayContract.PlaylistController controller;
    /**
     * Last value received from VolumeMuteEvent; the volume bar is disabled while it is true.
     */
    public boolean muted;
    /**
     * 0 selects the circle icon, 1 the random icon, and any other value the loop icon; the default
     * 2 falls in that last group.
     */
    public int playMode = 2;

    public PlayListDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Redraws the play button, switch and mode icon, then rebinds every row so the highlight and
     * animation follow currentIndex and the old row loses them.
     */
    private void updatePlayState() {
        // The pause icon and a checked switch need both play state 2 and song type 1002; any other
        // pair shows the play icon and an unchecked switch.
        if (MusicPlayerManager.getInstance().getPlayState() == 2 && MusicPlayerManager.getInstance().getSongType() == 1002) {
            binding.ivPlay.setImageResource(R.mipmap.ic_pause);
            binding.switchPlay.setChecked(true);
        } else {
            binding.switchPlay.setChecked(false);
            binding.ivPlay.setImageResource(R.mipmap.ic_play);
        }
        if (playMode == 0) {
            binding.ivMode.setImageResource(R.mipmap.ic_circle);
        } else if (playMode == 1) {
            binding.ivMode.setImageResource(R.mipmap.ic_random);
        } else {
            binding.ivMode.setImageResource(R.mipmap.ic_loop);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unregisterBus runs before the reference is cleared. The next show() builds a new
        // presenter.
        if (controller != null) {
            ((SongPlayerPresenter) controller).unregisterBus();
            controller = null;
        }
        // Undoes the addIfMissing call made in show.
        SelectionToggle.removeIfPresent(this);
    }

    @Override
    public void showPlaylist(List<SongTable> songInfoList) {
        songs.clear();
        // A null list leaves the playlist empty instead of throwing.
        if (songInfoList != null) songs.addAll(songInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPlayingState() {
        // Empties the list and resets the highlight before redrawing, so no rows show until
        // showPlaylist supplies them again.
        songs.clear();
        currentIndex = -1;
        updatePlayState();
    }

    /**
     * Shows the same toast as hideLoading and leaves the controls as they are.
     */
    @Override
    public void showPausedState() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showStoppedState() {
        // Skipped after dismiss, when controller is null.
        if (controller != null) {
            ((SongPlayerPresenter) controller).refreshViews();
        }
    }

    @Override
    public void hideLoading() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public SliceRoomPlayListBinding createBinding() {
        return SliceRoomPlayListBinding.inflate(getLayoutInflater());
    }

    /**
     * currentId is stored as an adapter position and compared with row positions in
     * onBindViewHolder.
     */
    @Override
    public void updateProgress(int currentMode, int currentId) {
        playMode = currentMode;
        currentIndex = currentId;
        updatePlayState();
    }

    /**
     * Builds the list, creates the presenter and wires every control; show creates another
     * presenter only if dismiss has cleared this one.
     */
    @Override
    public void onViewCreated(@NonNull SliceRoomPlayListBinding viewBinding) {
        super.onViewCreated(viewBinding);
        adapter = new PlayListAdapter();
        viewBinding.rvPlayList.addItemDecoration(new DividerItemDecoration(
                SkwyCommonUtils.getResColor(R.color.skwy_c_1a9092a5), 1.0F,
                16.0F, 16.0F, true));
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        viewBinding.rvPlayList.setLayoutManager(layoutManager);
        viewBinding.rvPlayList.setAdapter(adapter);
        controller = new SongPlayerPresenter(this);
        // The listener is attached only after this call, so this first setProgress does not reach
        // setRepeatMode.
        viewBinding.sbVolume.setProgress(controller.getPlayState());
        viewBinding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes, such as the setProgress in show,
                // also call setRepeatMode.
                controller.setRepeatMode(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        viewBinding.sbPlayback.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar counts seconds, so progress is scaled back by 1000 into the unit
                // updateTime receives; e.g. progress 75 becomes 75000.
                viewBinding.tvTime.setText(TimeFormatter.format(progress * 1000, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                viewBinding.sbPlayback.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_ff3c7d_d9d9d9));
                viewBinding.sbPlayback.setThumb(getContext().getResources().getDrawable(R.mipmap.ic_volume_sb_thumb));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewBinding.sbPlayback.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_ff3c7d_d9d9d9));
                viewBinding.sbPlayback.setThumb(getContext().getResources().getDrawable(R.mipmap.ic_volume_sb_thumb));
                // Seeking happens only when the drag ends, not on each step, with seconds
                // converted back by multiplying by 1000.
                controller.seekTo(seekBar.getProgress() * 1000);
            }
        });

        viewBinding.ivMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.releasePlayer();
            }
        });
        // These controls share this dialog's onClick, which dispatches on the view id.
        ViewExtraKt.setClickListener(viewBinding.sliceRoomPlayList, this);
        ViewExtraKt.setClickListener(viewBinding.tvTrash, this);
        ViewExtraKt.setClickListener(viewBinding.ivAdd, this);
        ViewExtraKt.setClickListener(viewBinding.ivLast, this);
        ViewExtraKt.setClickListener(viewBinding.ivPlay, this);
        ViewExtraKt.setClickListener(viewBinding.ivNext, this);
        ViewExtraKt.setClickListener(viewBinding.switchPlay, this);
    }

    @Override
    public void updateTime(long duration, long nowTime) {
        // Both values are divided by 1000 into seconds; e.g. duration 215000 and nowTime 60000
        // give max 215 and progress 60. setProgress may fire the playback listener, which writes
        // tvTime, so the lines below must come after it to overwrite that text.
        binding.sbPlayback.setMax((int) (duration / 1000));
        binding.sbPlayback.setProgress((int) (nowTime / 1000));
        // Zero or negative time shows the start-time string instead of a formatted value.
        if (nowTime <= 0) {
            binding.tvTime.setText(SkwyCommonUtils.getResString(R.string.skwy_text_time_start));
        } else {
            binding.tvTime.setText(TimeFormatter.format(nowTime, "mm:ss"));
        }

        binding.tvTimeEnd.setText(TimeFormatter.format(duration, "mm:ss"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_trash:
                new ConfirmDialog2(getContext()).setMessage(R.string.skwy_text_clear_play_list).setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dialog) {
                        // The confirm dialog appears even for an empty list, but clearPlaylist is
                        // only called when there are songs.
                        if (songs.size() > 0) controller.clearPlaylist();
                    }
                }).show();
                break;
            case R.id.iv_add:
                LocalMusicActivity.start(getContext());
                break;
            case R.id.iv_last:
                controller.initialization();
                break;
            case R.id.iv_next:
                controller.next();
                break;
            case R.id.iv_play:
                if (MusicPlayerManager.getInstance().getPlayState() == 2) {
                    controller.pause();
                } else {
                    controller.resume();
                }
                break;
            case R.id.switch_play:
                // For the same state 2, the switch calls stop where the play button calls pause.
                if (MusicPlayerManager.getInstance().getPlayState() == 2) {
                    controller.stop();
                } else {
                    controller.resume();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the seek bar can be changed here; binding must already
     * exist when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VolumeMuteEvent event) {
        muted = event.muted;
        binding.sbVolume.setEnabled(!muted);
    }

    /**
     * Keeps a surviving presenter and refreshes it, or builds a new one after dismiss, then
     * resyncs the volume bar and adds itself to SelectionToggle unless already present.
     */
    @Override
    public void show() {
        super.show();
        if (controller == null) {
            controller = new SongPlayerPresenter(this);
        } else {
            ((SongPlayerPresenter) controller).refreshViews();
        }
        binding.sbVolume.setProgress(controller.getPlayState());
        SelectionToggle.addIfMissing(this);
    }

    /**
     * Reads the dialog's songs and currentIndex directly, so whoever changes them must notify the
     * adapter.
     */
    public class PlayListAdapter extends RecyclerView.Adapter<PlayListViewHolder> {

        @Override
        public int getItemCount() {
            return songs == null ? 0 : songs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PlayListViewHolder holder, int position) {
            // A row is highlighted when its position equals currentIndex.
            holder.bind(position, songs.get(position), currentIndex == position, MusicPlayerManager.getInstance().getPlayState() == 2);
        }

        @NonNull
        @Override
        public PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_list, parent, false);
            return new PlayListViewHolder(view);
        }

    }

    /**
     * Looks up the title, animation and delete views once per inflated row, so bind only updates
     * them.
     */
    public class PlayListViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LottieAnimationView playingAnimation;
        public ImageView deleteButton;

        public PlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id_tv_name);
            playingAnimation = itemView.findViewById(R.id.id_anim_play);
            deleteButton = itemView.findViewById(R.id.id_iv_delete);
        }

        /**
         * hasPlayed drives both the animation visibility and the title's selected state.
         */
        public void bind(int position, final SongTable song, boolean hasPlayed, boolean isPlaying) {
            if (hasPlayed) {
                playingAnimation.setVisibility(View.VISIBLE);
            } else {
                playingAnimation.setVisibility(View.GONE);
            }
            titleView.setSelected(hasPlayed);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(song.getName());
            builder.append(" - " + song.getSinger());
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(boldSpan, 0, song.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int size = song.getName().length();
            int size1 = song.getName().length() + song.getSinger().length() + 3;
            VerticalCenterSpan verticalCenterSpan = new VerticalCenterSpan(ScreenUtils.dp2px(12.0F));
            // The second span covers " - singer", which is 3 characters longer than the singer
            // name; e.g. name "Hey" and singer "Ann" give "Hey - Ann", bold over 0 to 3 and the
            // 12dp VerticalCenterSpan over 3 to 9.
            builder.setSpan(verticalCenterSpan, size, size1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(builder);
            // Listeners are reattached on every bind, so a recycled row acts on the song it
            // currently shows.
            ViewExtraKt.setClickListener(deleteButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.removeSong(song);
                }
            });
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.addSong(song);
                }
            });
        }
    }
}
