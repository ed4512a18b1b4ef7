/*
 * Shows a voice room's background under a mask, either as an image loaded by URL or as a looping,
 * muted video when the URL matches an active entry in the stored background table. The URL comes
 * from RoomStyleManager on create, on style change and on RoomInfoEvent, or directly from a
 * BackgroundUrl event. currentUrl stops the same URL from loading twice. Mask alpha follows
 * maskType, which PositionHolder events set. The fragment also schedules a first-recharge dialog
 * 30 seconds after opening, at most once per day, and pauses and resumes the video with its own
 * lifecycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomBgBinding;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomBgFragment extends BaseFragment<RoomActivity, SliceRoomBgBinding> implements
        RoomStyleManager.RoomStyleListener {
    /**
     * Used for mask types 0 and 2; other types take their alpha from the VestBagManager service.
     */
    public static final float DEFAULT_MASK_ALPHA = 0.7f;
    /**
     * Played on the image view when a later image replaces an earlier one; stays null if
     * onCreateView returns early.
     */
    public Animation bgAnimation;
    /**
     * True until the first loadBackground finishes, so the first image appears without the
     * animation.
     */
    public boolean firstLoad = true;
    /**
     * Set true when video setup begins and false when setup throws; pause, resume and reset touch
     * the player only while it is true.
     */
    public boolean videoPlaying = false;
    public String currentUrl;
    /**
     * Starts at -1, which takes the default branch of updateMask until a PositionHolder event
     * arrives.
     */
    public int maskType = -1;
    /**
     * Handles the delayed message from scheduleRechargeDialog: it shows the dialog and turns the
     * dialog's close data into a GiftAnimEvent.
     */
    public Handler rechargeHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            FirstRechargeDialog bean = new FirstRechargeDialog(getActivity());
            bean.setCloseListener(new FirstRechargeDialog.CloseAnimationListener() {
                @Override
                public void onClose(int giftId, int width, Bitmap bitmap) {
                    EventBus.getDefault().post(new GiftAnimEvent(giftId, width, bitmap));
                }
            });
            bean.show();

            // Saving the show time makes scheduleRechargeDialog skip the dialog for the rest of
            // the day.
            SpHelper.putLong("DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE", System.currentTimeMillis());
        }
    };

    @Override
    public void onCreateView() {
        // Registration comes before the room-info check, so it happens even when the rest of the
        // setup is skipped.
        registerEventBus();
        // Without room info, no animation, background, dialog or style listener is set up.
        if (AudioRoomManager2.getInstance().getRoomInfoValue() == null) {
            return;
        }
        bgAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_room_bg_mask_default);
        refreshBackground();
        scheduleRechargeDialog();
        RoomStyleManager.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rechargeHandler != null) {
            // Drops a pending message (what 0, as sent by scheduleRechargeDialog) so the dialog
            // cannot appear after destroy.
            rechargeHandler.removeMessages(0);
        }
        RoomStyleManager.INSTANCE.removeListener(this);
    }

    @Override
    public void onPause() {
        // A NullPointerException, for example from a missing binding, is swallowed and the pause
        // is skipped.
        try {
            if (binding.videoView.getVisibility() == View.VISIBLE && videoPlaying) {
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onResume() {
        try {
            // Restarts only a video this fragment started; with an image background the video view
            // is GONE and nothing happens.
            if (binding.videoView.getVisibility() == View.VISIBLE && videoPlaying) {
                binding.videoView.start();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public SliceRoomBgBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomBgBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void updateMask() {
        // Types 0 and 2 use the fixed 0.7 alpha; any other value, including the initial -1, uses
        // the service's alpha. Both fade over 300 ms.
        switch (maskType) {
            case 0:
            case 2:
                binding.viewRoomBgMask.setVisibility(View.VISIBLE);
                binding.viewRoomBgMask.animate()
                        .alpha(DEFAULT_MASK_ALPHA)
                        .setDuration(300L)
                        .start();
                break;
            default:
                binding.viewRoomBgMask.setVisibility(View.VISIBLE);
                binding.viewRoomBgMask.animate()
                        .alpha(VestBagManager.getInstance().getService().getMaskAlpha())
                        .setDuration(300L)
                        .start();
        }
    }

    /**
     * 加载背景动画
     *
     * @param url 图片地址
     */
    public final void loadBackground(String url) {
        BackgroundTable backgroundTable = AttrManager.getInstance().queryBackground();
        // A null or empty URL stops any video and shows the bundled default image; currentUrl then
        // takes that empty value.
        if (TextUtils.isEmpty(url)) {
            resetBackground();
            binding.ivRoomBg.setImageResource(R.mipmap.bg_default);
        } else {
            // A repeat of the last URL returns before anything changes, leaving firstLoad as it
            // was.
            if (url.equals(currentUrl)) {
                return;
            }
            // The table must be present with a non-null first entry; otherwise the URL is shown as
            // a plain image.
            if (backgroundTable != null && backgroundTable.roomBgList != null && backgroundTable.roomBgList.size() != 0
                    && backgroundTable.roomBgList.get(0) != null) {
                final List<BackgroundTable.BackgroundContentBean> roomBgList = backgroundTable.roomBgList;
                boolean empty = true;
                for (BackgroundTable.BackgroundContentBean bgInfo :
                        roomBgList) {
                    // Video is used only if an entry's backgroundIcon equals the URL and that
                    // entry is active; an inactive match keeps empty true and falls back to the
                    // image.
                    if (url.equals(bgInfo.backgroundIcon)) {
                        if (bgInfo.isActive()) {
                            playBackgroundVideo(bgInfo.backgroundSvga, bgInfo.backgroundIcon);
                            empty = false;
                            break;
                        }
                    }
                }
                if (empty) {
                    showImageBackground(url);
                }
            } else {
                showImageBackground(url);
            }
        }
        // Recorded after both branches, so the next call with the same URL returns early.
        currentUrl = url;
        firstLoad = false;
    }

    public final void showImageBackground(String url) {
        resetBackground();
        if (ActivityUtilsKt.isAlive(getActivity())) {
            GlideImageUtils.loadUrlImageWithContext(getActivity(), binding.ivRoomBg,
                    HostUrlManager.compressImage(url), R.mipmap.bg_default);
        }
        // The animation runs only on loads after the first.
        if (!firstLoad && bgAnimation != null) {
            binding.ivRoomBg.startAnimation(bgAnimation);
        }
    }

    public final void resetBackground() {
        // stop() is tried only while videoPlaying is set; its exceptions are ignored so the image
        // view still becomes visible.
        if (videoPlaying) {
            try {
                binding.videoView.stop();
            } catch (Exception ignored) {
            }
        }
        binding.videoView.setVisibility(View.GONE);
        binding.ivRoomBg.setVisibility(View.VISIBLE);
    }

    public final void playBackgroundVideo(String bgUrl, String backUp) {
        binding.ivRoomBg.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);

        String fileName;
        File mp4File;
        try {
            // Set before the work below so the catch can clear it if anything throws.
            videoPlaying = true;
            fileName = UriUtil.getFileNameFromPath(bgUrl);
            // A cached copy is looked for under the URL's file name in the goods directory.
            mp4File = new File(AppDirs.getGoodsDir(), fileName);
            if (mp4File.exists()) {
                playVideoFile(mp4File);
            } else {
                // With no cached file, the video streams from the URL while a download starts;
                // both download callbacks are empty, so this playback does not depend on the
                // download.
                playVideoUrl(HostUrlManager.compressImage(bgUrl));
                DownloadUtil.getInstance().downloadResource(bgUrl, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onSuccess(File file, String path) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
            }

        } catch (Exception e) {
            videoPlaying = false;
            e.printStackTrace();
        }

    }

    public final void playVideoUrl(String url) {
        try {
            // Looping with zero volume gives a silent repeating background; start is called only
            // from the prepared callback.
            binding.videoView.setDataSource(url);
            binding.videoView.setLooping(true);
            binding.videoView.setVolume(0, 0);
            binding.videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    binding.videoView.start();
                }
            });
        } catch (Exception e) {
            videoPlaying = false;
            e.printStackTrace();
        }
    }

    public final void playVideoFile(File file) {
        try {
            binding.videoView.setDataSource(file.getPath());
            binding.videoView.setLooping(true);
            binding.videoView.setVolume(0, 0);
            // A local file uses prepare instead of prepareAsync, but start still waits for the
            // prepared callback.
            binding.videoView.prepare(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    binding.videoView.start();
                }
            });
        } catch (Exception e) {
            videoPlaying = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomStyleChanged() {
        refreshBackground();
    }

    public final void scheduleRechargeDialog() {
        // Skipped when this flag is on, when the dialog was already shown today, or in a game
        // room.
        if (UserManager.getInstance().isRecharge3000Enabled()) {
            return;
        }
        long dateDay = SpHelper.getLong("DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE");
        if (TimeFormatter.isToday(dateDay)) {
            return;
        }
        if (AudioRoomManager2.getInstance().isGameRoom()) {
            return;
        }
        // 30000 ms, so the dialog appears 30 seconds after the fragment is created.
        rechargeHandler.sendEmptyMessageDelayed(0, 30000L);
    }

    public final void refreshBackground() {
        // The mask is updated before the background loads.
        updateMask();
        loadBackground(RoomStyleManager.INSTANCE.getRoomBackground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackgroundUrl bean) {
        // Takes the URL straight from the event instead of from RoomStyleManager.
        loadBackground(bean.url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoEvent bean) {
        refreshBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionHolder bean) {
        // The event's position becomes the mask type, and the mask alpha is applied again.
        maskType = bean.position;
        updateMask();
    }

}
