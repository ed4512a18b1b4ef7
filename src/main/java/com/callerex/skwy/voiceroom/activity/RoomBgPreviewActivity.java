/*
 * Shows the current voice room's background full screen, either as a muted looping video or as a
 * static image, and offers to save it to the gallery on long press. onInit stores the room's
 * background URL in roomBg, then loadRoomBg checks it against the cached background table. An
 * active entry whose icon matches is played through playVideo. playVideo uses a copy already in
 * the goods directory if one exists, and otherwise streams the compressed URL while a download
 * runs. Every other case goes to showStaticImage, which loads roomBg. The videoPlaying flag is
 * shared by the play methods, resetVideoView and the save dialog.
 */
package com.callerex.skwy.voiceroom.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivityRoomBgPreviewBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidVersion;
import unnamed.AppDirs;
import unnamed.AudioRoomManager2;
import unnamed.PermissionRequest2;
import unnamed.DownloadUtil;
import unnamed.DownloadUtilKt;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ListDialog;
import androidx.annotation.Nullable;
import unnamed.AttrManager;
import unnamed.SkwyCommonUtils;
import unnamed.UriUtil;
import unnamed.ViewExtraKt;

public class RoomBgPreviewActivity extends BaseActivity<ActivityRoomBgPreviewBinding> implements View.OnClickListener {

    /**
     * URL of the background on screen; when the room has none, loadRoomBg may replace it with the
     * first table entry's icon, and showStaticImage and the save action both read it.
     */
    public String roomBg;
    public String currentVideoUrl;
    /**
     * Set true as soon as a play attempt starts and set back to false when that attempt throws;
     * resetVideoView and the save dialog read it.
     */
    public boolean videoPlaying;

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without room info there is no background to show, so the screen closes; the return keeps
        // the rest of onInit from running on a finishing activity.
        if (roomInfo == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }
        roomBg = roomInfo.getRoomBackground();
        ViewExtraKt.setClickListener(binding.llBackRoom, this);

        binding.flBgContainer.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                return true;
            }
        });

        loadRoomBg();
    }

    @Override
    public ActivityRoomBgPreviewBinding createBinding() {
        return ActivityRoomBgPreviewBinding.inflate(getLayoutInflater());
    }

    public final void loadRoomBg() {
        BackgroundTable backgroundTable = AttrManager.getInstance().queryBackground();

        // Empty roomBg falls back to entry 0 of the table: if it is active its backgroundSvga is
        // played, otherwise its icon becomes roomBg and is shown as an image; with no usable table
        // the bundled default image is used.
        if(TextUtils.isEmpty(roomBg)){

            // Stops any playing video and swaps back to the image view before a branch below picks
            // what to show.
            resetVideoView();
            if (backgroundTable != null && backgroundTable.roomBgList != null && backgroundTable.roomBgList.size() != 0 &&
                    backgroundTable.roomBgList.get(0)!=null) {
                BackgroundTable.BackgroundContentBean bean = backgroundTable.roomBgList.get(0);

                if (bean.isActive()){
                    playVideo(bean.backgroundSvga);
                }else{
                    roomBg = bean.backgroundIcon;
                    showStaticImage();
                }

            }else{
                binding.ivRoomBg.setImageResource(R.mipmap.bg_default);
            }

        }else{

            // Non-empty roomBg: only the first entry that has the same icon and is active is
            // played as video; any other case, including a table without entries, shows roomBg as
            // a static image.
            if (backgroundTable != null && backgroundTable.roomBgList != null && backgroundTable.roomBgList.size() != 0 &&
                    backgroundTable.roomBgList.get(0)!=null) {
                boolean found = false;

                for(BackgroundTable.BackgroundContentBean bean :backgroundTable.roomBgList){
                    if (roomBg.equals(bean.backgroundIcon) && bean.isActive()){
                        found = true;
                        playVideo(bean.backgroundSvga);
                        break;
                    }
                }
                if(!found){
                    showStaticImage();
                }
            }else{
                showStaticImage();
            }

        }
    }


    /**
     * Builds a dialog with one Save item and a cancel label; picking the item starts a permission
     * request for image access.
     */
    public final void showSaveDialog(){

        List<ListDialog.Item> items = new ArrayList<>();
        ListDialog.Item item = new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_save),111L);
        items.add(item);

        ListDialog listDialog = new ListDialog(RoomBgPreviewActivity.this,SkwyCommonUtils.getResString(R.string.skwy_cancel),items,
                new ListDialog.OnItemActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onItemSelected(ListDialog.Item item, int dialogPosition) {

                        PermissionRequest2.PermissionRequestBuilder imageCropBuilder = PermissionRequest2.PermissionRequestBuilder.of(RoomBgPreviewActivity.this);
                        // Android 13 and later ask for READ_MEDIA_IMAGES, older versions ask for
                        // WRITE_EXTERNAL_STORAGE.
                        if(AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            imageCropBuilder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                        }else{
                            imageCropBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        PermissionRequest2 imageCropLauncher = imageCropBuilder.build();

                        imageCropLauncher.showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter(){

                            @Override
                            public void onPermissionDenied () {

                                // A video background cannot be saved and a toast says so;
                                // otherwise the static image URL in roomBg is passed to
                                // downloadToGallery.
                                if(videoPlaying){
                                    Toaster.show(R.string.skwy_save_is_not_supported_dynamic_bg);
                                }else{
                                    DownloadUtilKt.downloadToGallery(RoomBgPreviewActivity.this,roomBg);
                                }

                            }

                            @Override
                            public void onCropFailed(Throwable e) {

                            }

                        });

                    }
                });
        listDialog.show();
    }


     /**
      * Prepares the local file synchronously and starts it muted and looping once it is prepared;
      * an IOException clears the flag and shows the static image instead.
      */
     public final void playLocalVideo(File videoFile,String videoUrl) {

       try {
           videoPlaying = true;
           currentVideoUrl = videoUrl;
           binding.videoView.setDataSource(videoFile.getPath());
           binding.videoView.setLooping(true);
           binding.videoView.setVolume(0, 0);

           binding.videoView.prepare(new MediaPlayer.OnPreparedListener() {
               @Override
               public void onPrepared(MediaPlayer mp) {
                   binding.videoView.start();
               }
           });

       } catch (IOException e) {
           videoPlaying = false;
           showStaticImage();
           e.printStackTrace();
       }
    }

    private void resetVideoView() {

        // stop is called only when a play was started, and any exception it throws is ignored so
        // the view swap below still happens.
        if (videoPlaying) {
            try {
                binding.videoView.stop();
            } catch (Exception e) {
                // 忽略停止时的异常
            }
        }
        binding.videoView.setVisibility(View.GONE);
        binding.ivRoomBg.setVisibility(View.VISIBLE);
    }

    /**
     * Streams the compressed URL. Unlike playLocalVideo, it does not show the static image on
     * failure.
     */
    private void playVideoUrl(String videoUrl) {


        try {
            videoPlaying = true;
            binding.videoView.setDataSource(videoUrl);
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

    /**
     * Switches to the video view before loading anything, so the video area is visible while it
     * prepares.
     */
    public final void playVideo(String videoUrl) {

        binding.ivRoomBg.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);
        try {
            // 首先检查本地是否已经下载了视频
            String fileName = UriUtil.getFileNameFromPath(videoUrl);
            // The local copy is looked up by the URL's file name inside the goods directory; if
            // one exists it is played directly and nothing is downloaded.
            File file = new File(AppDirs.getGoodsDir(), fileName);
            if (file.exists()) {
                // 本地已有视频，直接播放本地文件
                playLocalVideo(file, videoUrl);
            } else {
                // 1. 立即从网络播放（快速展示）
                playVideoUrl(HostUrlManager.compressImage(videoUrl));

                // 2. 后台下载文件（保存到本地）
                DownloadUtil.getInstance().downloadResource(videoUrl, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onSuccess(File savedFile, String fileName) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
            }
        } catch (Exception e) {

            // Any failure while finding or starting the video clears the flag and shows the static
            // image.
            videoPlaying = false;
            showStaticImage();
            e.printStackTrace();
        }
    }

    public final void showStaticImage() {

        binding.ivRoomBg.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.GONE);
        // roomBg is passed through compressImage before Glide loads it, as for the streamed video
        // URL.
        GlideImageUtils.loadImageAuto(binding.ivRoomBg, HostUrlManager.compressImage(roomBg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_room:
                finish();
                break;
        }
    }

}
