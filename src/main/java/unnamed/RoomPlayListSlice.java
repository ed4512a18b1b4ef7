/*
 * Bottom sliding panel in the room screen that lists songs and offers playback controls. initViews
 * wires the list adapter, the seek bars and the click routing, and creates a SongPlayerPresenter
 * with this panel as its PlayView. The PlayView callbacks (showPlaylist, updateProgress,
 * updateTime) store what they receive and redraw. Play and pause decisions read the shared
 * MusicPlayerManager singleton's state rather than a local flag. Bus events refresh, hide or
 * adjust the panel, and onDestroyCleanup asks the presenter to unregister from its bus.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.voiceroom.activity.LocalMusicActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomPlayListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class RoomPlayListSlice extends BaseBindingSlice<RoomActivity, SliceRoomPlayListBinding>
        implements MusicPlayContract.PlayView, View.OnClickListener {

    /**
     * Index in playList of the highlighted row; -1 matches no adapter position, so no row shows
     * the playing animation until updateProgress sets it.
     */
    public int currentIndex = -1;
    public RoomPlayListSlice.PlayListAdapter playListAdapter;
    /**
     * Replaced wholesale by showPlaylist rather than copied into; the adapter reads this field on
     * every bind, so it must be swapped before notifyDataSetChanged.
     */
    public List<SongTable> playList = new ArrayList<>();
    /**
     * Created in initViews; every click handler and refreshContent dereference it, so they assume
     * initViews has already run.
     */
    public MusicPlayContract.PlaylistController player;
    /**
     * Mirrors the last VolumeMuteEvent and is read only to enable or disable the volume bar.
     */
    public boolean muted;
    /**
     * Chooses the mode icon in playControls: 0 circle, 1 random, any other value, including this
     * default 2, loop.
     */
    public int playMode = 2;

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    /** A bottom panel that slides in and out: setupSlice starts it hidden, as the other panels. */
    @Override
    public boolean isOverlay() {
        return true;
    }


    @Override
    public void initViews() {
        setupSlice();
        playListAdapter = new PlayListAdapter();
        binding.rvPlayList.addItemDecoration(new DividerItemDecoration(SkwyCommonUtils.getResColor(R.color.skwy_c_1a9092a5), 1.0F, 16.0F, 16.0F, true));
        final TryLinearLayoutManager linearLayoutManager = new TryLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvPlayList.setLayoutManager(linearLayoutManager);
        binding.rvPlayList.setAdapter(playListAdapter);


        // Must exist before any listener below can fire, since each of them calls into it.
        player = new SongPlayerPresenter(this);
        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                player.setRepeatMode(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.sbPlayback.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is held in whole seconds (updateTime divides milliseconds by 1000), so
                // it is scaled back to milliseconds for the label; progress 75 is formatted from
                // 75000 ms.
                binding.tvTime.setText(TimeFormatter.formatMillis(progress * 1000, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touch start and touch end set the same drawable and thumb, re-applying the seek
                // bar's look on each drag.
                binding.sbPlayback.setProgressDrawable(getActivity().getResources().getDrawable(com.callerex.skwy.R.drawable.progress_ff3c7d_d9d9d9));
                binding.sbPlayback.setThumb(getActivity().getResources().getDrawable(com.callerex.skwy.R.mipmap.ic_volume_sb_thumb));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.sbPlayback.setProgressDrawable(getActivity().getResources().getDrawable(com.callerex.skwy.R.drawable.progress_ff3c7d_d9d9d9));
                binding.sbPlayback.setThumb(getActivity().getResources().getDrawable(com.callerex.skwy.R.mipmap.ic_volume_sb_thumb));
                // Seeks only on release, converting the second-based progress to milliseconds, so
                // dragging updates the time label but not playback.
                player.seekTo(seekBar.getProgress() * 1000);

            }
        });
        binding.ivMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.releasePlayer();


            }
        });
        // These views all route to onClick, which dispatches on the clicked view's id.
        ViewExtraKt.setClickListener(binding.sliceRoomPlayList, this);
        ViewExtraKt.setClickListener(binding.tvTrash, this);
        ViewExtraKt.setClickListener(binding.ivAdd, this);
        ViewExtraKt.setClickListener(binding.ivLast, this);
        ViewExtraKt.setClickListener(binding.ivPlay, this);
        ViewExtraKt.setClickListener(binding.ivNext, this);
        ViewExtraKt.setClickListener(binding.switchPlay, this);


    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int viewId) {
        super.applyConstraints(constraintSet, viewId);

        // Applied after the base constraints, pinning the panel's bottom edge to the parent's
        // bottom to match the slide-up and slide-down animations.
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

    }

    @Override
    public boolean isAnimationEnabled() {
        return true;
    }


    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        // The cast holds because initViews only ever assigns a SongPlayerPresenter; the null check
        // covers cleanup when initViews never ran.
        if ((player != null)) ((SongPlayerPresenter) player).unregisterBus();
    }


    @Override
    public void refreshContent() {
        super.refreshContent();
        binding.sbVolume.setProgress(player.getPlayState());
    }

    @Override
    public SliceRoomPlayListBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomPlayListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void showPlaylist(List<SongTable> songInfoList) {
        this.playList = songInfoList;
        // Keeps the caller's list reference; getItemCount treats null as an empty list.
        playListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlayingState() {

    }

    @Override
    public void showPausedState() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }


    @Override
    public void hideLoading() {


    }

    @Override
    public void showStoppedState() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void updateProgress(int playMode, int currentIndex) {
        this.playMode = playMode;
        this.currentIndex = currentIndex;
        // Redraws the icons and rebinds every row so the highlight moves to the new index.
        playControls();

    }


    @Override
    public void updateTime(long totalTime, long currentTime) {
        // The seek bar works in whole seconds: 185400 ms total and 62300 ms played give max 185
        // and progress 62, the casts truncating the remainders.
        binding.sbPlayback.setMax((int) (totalTime / 1000));
        binding.sbPlayback.setProgress((int) (currentTime / 1000));


        // Zero or negative time shows the start-time string instead of a formatted value.
        if (currentTime <= 0) {
            binding.tvTime.setText(SkwyCommonUtils.getResString(R.string.skwy_text_time_start));
        } else {
            binding.tvTime.setText(TimeFormatter.formatMillis(currentTime, "mm:ss"));
        }
        binding.tvTimeEnd.setText(TimeFormatter.formatMillis(totalTime, "mm:ss"));

    }

    private void playControls() {
        // play state 2 means playing
        int playState = MusicPlayerManager.getInstance().getPlayState();
        // Pause icon and checked switch only when the state is 2 and the song type is 1002; any
        // other state or type shows the play icon and an unchecked switch.
        if ((playState == 2) && MusicPlayerManager.getInstance().getSongType() == 1002) {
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
        // Every row is rebound because the highlight and playing flags are read at bind time.
        playListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_last:
                player.initialization();
                break;
            case R.id.iv_play:
                // Decides from the manager's live state: state 2 pauses, any other state resumes.
                if (MusicPlayerManager.getInstance().getPlayState() == 2) {
                    player.pause();
                } else {
                    player.resume();
                }
                break;
            case R.id.switch_play:
                // Same check as the play button, but state 2 stops instead of pausing.
                if (MusicPlayerManager.getInstance().getPlayState() == 2) {
                    player.stop();
                } else {
                    player.resume();
                }
                break;
            case R.id.iv_next:
                player.next();
                break;
            case R.id.tv_trash:
                new ConfirmDialog2(getActivity()).setMessage(R.string.skwy_text_clear_play_list).setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dialog) {
                        // Clears only when the list is non-empty, so confirming on an empty list
                        // does nothing.
                        if (playList.size() > 0) {
                            player.clearPlaylist();
                        }
                    }
                }).show();
                break;
            case R.id.iv_add:
                // Opens the local music screen, where songs can be picked for the list.
                AppRouter.openActivity(getActivity(), LocalMusicActivity.class);
                break;
        }

    }

    /**
     * Main-thread delivery lets each handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUserUpdate userUpdateEvent) {
        refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAll eventRefreshAll) {
        // A refresh-all event closes the panel instead of redrawing it.
        hideSlice();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VolumeMuteEvent muteEvent) {
        muted = muteEvent.muted;
        // Disables the volume bar while muted and re-enables it on unmute.
        binding.sbVolume.setEnabled(!muted);
    }

    public class PlayListAdapter extends RecyclerView.Adapter<RoomPlayListSlice.PlayListViewHolder> {
        @NonNull
        @Override
        public RoomPlayListSlice.PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_play_list, parent, false);
            return new RoomPlayListSlice.PlayListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RoomPlayListSlice.PlayListViewHolder holder, int position) {
            // A row is highlighted when its position equals currentIndex; the last argument is
            // true only when the manager's state is 2.
            holder.bind(position, playList.get(position), currentIndex == position, MusicPlayerManager.getInstance().getPlayState() == 2);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so nothing is bound.
            return playList == null ? 0 : playList.size();
        }
    }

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
         * Only isCurrentPlaying changes the row, showing the animation and selecting the title.
         */
        public void bind(int adapterPosition, SongTable songInfo, boolean isCurrentPlaying, boolean selected) {
            if (isCurrentPlaying) {
                playingAnimation.setVisibility(View.VISIBLE);
            } else {
                playingAnimation.setVisibility(View.GONE);
            }

            titleView.setSelected(isCurrentPlaying);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(songInfo.getName());
            ssb.append(" - " + songInfo.getSinger());
            // Bolds the name, and the second span covers " - " (3 chars) plus the singer; name
            // "Abc" and singer "Xy" give bold 0–3 and the centred span 3–8.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, songInfo.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new VerticalCenterSpan(ScreenUtils.dp2px(12.0F)), songInfo.getName().length(), songInfo.getName().length() + 3 + songInfo.getSinger().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(ssb);
            // Listeners are set again on every bind so they capture this row's song, not the one
            // from a recycled holder.
            ViewExtraKt.setClickListener(deleteButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.removeSong(songInfo);
                }
            });
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row passes that row's song to addSong.
                    player.addSong(songInfo);


                }
            });

        }
    }

}
