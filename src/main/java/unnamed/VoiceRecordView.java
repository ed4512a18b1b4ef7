package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Connects a hold-to-talk button to the shared AudioRecorder. Pressing starts recording, or asks
 * for the microphone permission. Sliding out of the button's area switches to cancel, sliding back
 * resumes, and lifting stops and finishes. A RecordStateListener created for this view restyles
 * the UI and delivers the finished file to the RecordCallback. Playback of saved voice files goes
 * through AudioPlayManager, with a frame animation on the given image.
 */
public class VoiceRecordView {

    public ImageView animationView;
    public Activity activity;
    public TextView sendVoiceView;
    public View voiceBackground;
    public TextView timerView;

    public RecordCallback callback;

    /**
     * With no views given, sendVoiceView stays null, so initRecorder sets up the recorder's limit
     * and directory but installs neither the touch handler nor a state listener.
     */
    public VoiceRecordView(Activity activity, RecordCallback callback) {
        this.activity = activity;
        this.callback = callback;
        initRecorder();
    }

    Activity getActivity() {
        return this.activity;
    }

    RecordCallback getCallback() {
        return this.callback;
    }

    TextView getTimerView() {
        return this.timerView;
    }

    View getMarker() {
        return this.marker;
    }

    TextView getSendVoiceView() {
        return this.sendVoiceView;
    }

    View getVoiceBackground() {
        return this.voiceBackground;
    }

    public View marker;

    public VoiceRecordView(Activity activity, RecordCallback callback, TextView sendVoiceView
            , View voiceBackground, View marker, ImageView animationView, TextView timerView) {
        this.activity = activity;
        this.callback = callback;
        this.sendVoiceView = sendVoiceView;
        this.voiceBackground = voiceBackground;
        this.marker = marker;
        this.timerView = timerView;
        this.animationView = animationView;
        initRecorder();
    }

    /**
     * 释放
     */
    public void release() {
        // Clearing the callback makes the state listener drop any file that becomes ready
        // afterwards.
        AudioPlayManager.getInstance().stop();
        activity = null;
        callback = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initRecorder() {

        // The recorder is a shared singleton, so this limit and the cache directory below apply to
        // every user of it.
        AudioRecorder.getInstance().setMaxDuration(60); //录制时间限制

        File voiceDir = new File(AppDirs.getVoiceDir());
        // If the directory is missing and cannot be created, setup stops here and the button never
        // gets its touch handler.
        if (!voiceDir.exists() && !voiceDir.mkdirs()) {
            Toaster.show("创建文件路径失败");
            return;
        }
        AudioRecorder.getInstance().setCacheDir(voiceDir.getAbsolutePath()); // 设置录制文件缓存路径

        if (sendVoiceView != null) {
            sendVoiceView.setOnTouchListener((view, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Permission is checked on every press. Without it, the request is shown
                        // and nothing records; the user has to press again. Returning true keeps
                        // later events of the same gesture coming to this handler.
                        if (EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                            marker.setVisibility(View.VISIBLE);
                            animationView.setVisibility(View.VISIBLE);
                            timerView.setText("");
                            timerView.setVisibility(View.VISIBLE);
                            voiceBackground.setVisibility(View.VISIBLE);
                            voiceBackground.setBackgroundResource(R.drawable.bg_chat_voice);
                            GlideImageUtils.loadImageWithTransition(animationView, R.mipmap.anim_chat_voice);
                            AudioRecorder.getInstance().startRecord();
                        } else {

                            PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity()
                                    .setPermissions(Manifest.permission.RECORD_AUDIO)
                                    .build()
                                    .showDefaultCropFragment(new RecordPermissionCallback(this));
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    // Lifting the finger and a cancelled gesture are handled alike: the UI is
                    // hidden and the recorder is both stopped and finished.
                    case MotionEvent.ACTION_UP:
                        timerView.setVisibility(View.GONE);
                        voiceBackground.setVisibility(View.GONE);
                        animationView.setVisibility(View.GONE);
                        animationView.setImageResource(0);
                        marker.setVisibility(View.GONE);
                        AudioRecorder.getInstance().stopRecord();
                        AudioRecorder.getInstance().finishRecord();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Checked on every move, so the user can slide out to cancel and back in
                        // to keep recording as often as they like.
                        if (isOutsideTouch(view, event)) {
                            //止状态变成取消发送
                            AudioRecorder.getInstance().willCancelRecord();
                        } else {
                            AudioRecorder.getInstance().continueRecord();
                        }
                        return true;
                    default:
                }
                return false;
            });

            // Each new instance replaces the shared recorder's listener, so state events reach
            // only the most recently set-up view.
            AudioRecorder.getInstance().setStateListener(new RecordStateListener(this));
        }
    }

    public final boolean isOutsideTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        v.getLocationOnScreen(location);
        // Outside means left of the view, right of its right edge, or more than 40 pixels above
        // its top; points below it still count as inside. For example, with the top at y=500, a
        // raw y of 470 is inside and 450 is outside.
        return event.getRawX() < location[0] || event.getRawX() > location[0]
                + v.getWidth() || event.getRawY() < location[1] - 40;
    }

    public void playVoice(File file, ImageView imageView, boolean isSend) {
        // Any clip already playing is stopped first, so only one plays at a time.
        AudioPlayManager.getInstance().stop();
        Uri uri = Uri.fromFile(file);
        AudioPlayManager.getInstance().startPlay(uri, new UriCallback() {
            @Override
            public void onUriOpened(Uri uri) {
                if (imageView != null) {
                    setAnimationState(imageView, isSend, false);
                }
            }

            @Override
            public void onUriClosed(Uri uri) {
                if (imageView != null) {
                    setAnimationState(imageView, isSend, false);
                }
            }

            @Override
            public void onUriFailed(Uri uri) {
                if (imageView != null) {
                    setAnimationState(imageView, isSend, true);
                }
            }
        });
    }

    /**
     * 播放动画
     *
     * @param imageView 播放动画的 view
     * @param isSend    是否是发出去的
     * @param isPlay    播放这个 view 的动画
     */
    public final void setAnimationState(ImageView imageView, boolean isSend, boolean isPlay) {
        try {
            // Frame 0 is selected before start or stop, so the animation restarts from its first
            // frame and shows that frame when stopped. A drawable that is null or not an
            // AnimationDrawable throws, and the empty catch ignores it.
            AnimationDrawable frameAnim = (AnimationDrawable) imageView.getDrawable();
            frameAnim.selectDrawable(0);
            if (isPlay) {
                frameAnim.start();
            } else {
                frameAnim.stop();
            }
        } catch (Exception e) {

        }

    }


}
