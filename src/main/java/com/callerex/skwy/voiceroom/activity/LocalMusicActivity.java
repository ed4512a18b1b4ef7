/*
 * Lists the audio files found on the device and lets the user add them one at a time or all at
 * once, through a SongContract presenter. onInit requests audio read permission and creates the
 * presenter. The presenter then calls back the SongView methods. These fill localSongs with
 * scanned songs and addedSongs with songs already added. Each row is drawn from localSongs and
 * marked as added when findAddedIndex finds a song with the same path in addedSongs. Because of
 * this, every change to either list is followed by a full notifyDataSetChanged.
 */
package com.callerex.skwy.voiceroom.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.SongTable;

import hwc.app.build.databinding.ActivityLocalSongListBinding;
import hwc.app.build.databinding.ItemLocalSongListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DividerItemDecoration;
import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import unnamed.SongHolder;
import unnamed.SongListPresenter;
import androidx.annotation.Nullable;
import unnamed.BaseViewHolder2;
import unnamed.AndroidVersion;
import org.greenrobot.eventbus.EventBus;
import unnamed.ViewUtils;
import unnamed.SongContract;
import unnamed.VerticalCenterSpan;
import unnamed.SkwyCommonUtils;
import unnamed.PermissionRequest2;
import unnamed.ViewExtraKt;

public class LocalMusicActivity extends BaseActivity<ActivityLocalSongListBinding> implements SongContract.SongView, View.OnClickListener {
    public SongContract.SongEvents presenter;
    /**
     * Holds the scanned songs and sets the adapter's row count; in the code shown, only
     * appendSongs adds to it.
     */
    public List<SongTable> localSongs = new ArrayList<>();//本地歌曲信息
    /**
     * Holds the songs already added; findAddedIndex matches a scanned song against these by file
     * path, not by object identity.
     */
    public List<SongTable> addedSongs = new ArrayList<>();//已经添加的歌曲
    public SongAdapter adapter;
    /**
     * Adapter position of the row whose name is highlighted; -1 means no row, because no adapter
     * position is negative.
     */
    public int selectedPosition = -1;//当前选中歌曲

    public static void start(Context context) {
        Intent intent = new Intent(context, LocalMusicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityLocalSongListBinding createBinding() {
        return ActivityLocalSongListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(SkwyCommonUtils.getResColor(R.color.skwy_c_1a9092a5),
                1F, 16F, 16F, true));
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SongAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new SongListPresenter(this);
        PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(this);
        // From Android 13 on, audio access uses the per-media READ_MEDIA_AUDIO permission, so that
        // one is requested there and READ_EXTERNAL_STORAGE is requested on older versions.
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            builder.setPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        builder.build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {

            @Override
            public void onCropFailed(Throwable e) {
                // Closes the screen when the permission flow fails.
                finish();
            }

            @Override
            public void onPermissionDenied() {
                presenter.onEmpty();
                presenter.onLocalScan(LocalMusicActivity.this);
            }

        });
        ViewExtraKt.setClickListener(binding.tvAddAll, this);
    }

    @Override
    public void showSongs(List<SongTable> songInfoList) {
        // Appends rather than replaces, so a repeated call adds duplicate entries; rows still
        // render once each, because lookup stops at the first path match.
        addedSongs.addAll(songInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendSongs(List<SongTable> songInfoList) {
        //本地歌曲
        localSongs.addAll(songInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    /**
     * Scans linearly and returns the index of the first song with an equal path, or -1. It runs
     * once per bound row, so binding every row costs local × added comparisons. The argument's
     * path must be non-null, because equals is called on it.
     */
    public final int findAddedIndex(SongTable songInfo) {
        for (int i = 0; i < addedSongs.size(); i++) {
            if (songInfo.getPath().equals(addedSongs.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void showSelected(List<SongTable> songInfoList) {
        addedSongs.addAll(songInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSongDetail(SongTable songInfo) {
        // Removes with List.remove, which matches by SongTable.equals rather than by path as
        // findAddedIndex does. The song is then posted, wrapped in a SongHolder, on the default
        // EventBus.
        addedSongs.remove(songInfo);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new SongHolder(songInfo));
    }

    @Override
    public void showSong(SongTable songInfo) {
        addedSongs.add(songInfo);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showRemoveSongError() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showSaveSongsError() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showNetworkError() {
        // Replaces the list with the failure view; nothing shown here switches them back.
        binding.failedView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add_all) {
            // Collects only scanned songs whose path is not already added. For example, local A,
            // B, C with B added sends [A, C]. An empty list is still passed to onSongsLoaded.
            List<SongTable> list = new ArrayList<>();
            for (SongTable songInfo : localSongs) {
                if (findAddedIndex(songInfo) < 0) {
                    list.add(songInfo);
                }
            }
            presenter.onSongsLoaded(list);
        }
    }

    public class SongAdapter extends RecyclerView.Adapter<SongViewHolder> {

        @Override
        public int getItemCount() {
            return localSongs.size();
        }


        @Override
        public void onBindViewHolder(@NonNull SongViewHolder songHolder, int position) {
            SongTable songInfo = localSongs.get(position);
            int addedIndex = LocalMusicActivity.this.findAddedIndex(songInfo);
            // For an added song, the addedSongs instance is bound instead of the scanned one, so
            // the click handlers give the presenter the stored object.
            songHolder.bind(position, addedIndex >= 0 ? addedSongs.get(addedIndex) : songInfo, addedIndex >= 0);
        }

        @NonNull
        @Override
        public SongViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new SongViewHolder(ItemLocalSongListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    public class SongViewHolder extends BaseViewHolder2<SongTable, ItemLocalSongListBinding> {

        public SongViewHolder(ItemLocalSongListBinding viewBinding) {
            super(viewBinding);
        }

        public void bind(int position, SongTable songInfo, boolean added) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(songInfo.getName());
            spannableStringBuilder.append(" - " + songInfo.getSinger());
            // The span covers the separator and the singer. For name "Abc" and singer "Xy", the
            // text is "Abc - Xy", startPos is 3 and endPos is 3 + 2 + 3 = 8, the full length; the
            // 3 is the length of " - ".
            int startPos = songInfo.getName().length();
            int endPos = songInfo.getName().length() + songInfo.getSinger().length() + 3;
            // Styles that range with a VerticalCenterSpan built from a 12dp size and the author
            // colour.
            VerticalCenterSpan span = new VerticalCenterSpan(ScreenUtils.dp2px(12F), getResources().getColor(R.color.skwy_c_music_author));
            spannableStringBuilder.setSpan(span, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置歌曲名称
            binding.tvMusicName.setText(spannableStringBuilder);
            //设置跟已加统歌曲相关的信息
            if (added) {
                // An added row shows white "added" text, and a tap on it calls onSongSelected.
                binding.tvAddMusic.setText(R.string.skwy_text_added);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.skwy_white));
                ViewExtraKt.setClickListener(binding.tvAddMusic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onSongSelected(songInfo);
                    }
                });
            } else {
                // A row not yet added shows primary-coloured "add" text, and a tap on it calls
                // onSongRemoved.
                binding.tvAddMusic.setText(R.string.skwy_text_add);
                binding.tvAddMusic.setTextColor(getResources().getColor(R.color.skwy_app_primary));
                ViewExtraKt.setClickListener(binding.tvAddMusic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onSongRemoved(songInfo);
                    }
                });
            }

            // The highlight follows the position, not the song, so after the lists change it stays
            // on whichever row now has that position.
            binding.tvMusicName.setSelected(selectedPosition == position);
            ViewExtraKt.setClickListener(binding.tvMusicName, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the position captured at bind time; the full refresh rebinds every
                    // row, which clears the highlight on the row selected before.
                    selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onBindItem(SongTable bean, int position) {
            //空实现
        }

    }
}
