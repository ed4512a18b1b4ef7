/*
 * Shows a join banner, one user at a time, for each user who enters the room, including the local
 * user once shortly after setup. Users from join events go into a FIFO queue. playNextUser takes
 * the head only when no banner is running. A user with a car and join effects enabled gets the car
 * animation. Anyone else gets a text fade plus a PAG track whose file is taken from disk or
 * downloaded first. Every path ends by clearing playing and calling playNextUser, so the queue
 * drains until empty and the slice hides.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import androidx.annotation.NonNull;

import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.shop.view.CarPlayView;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomUserJoinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进入房间
 */

public class RoomUserJoinSlice extends BaseBindingSlice<RoomActivity  , SliceRoomUserJoinBinding> {

    /**
     * Both fades last 300 ms; the whole text banner stays on screen for HIDE_DELAY (5000 ms)
     * before the next user is taken.
     */
    public static final int ANIM_DURATION = 300;
    public static final int HIDE_DELAY = 5000;
    /**
     * Built once in createAnimations and restarted for each user, so setupViews must run before
     * showUserJoin.
     */
    public AnimationSet textAnimation;
    public List<UserInfo> pendingUsers = new ArrayList<>();
    /**
     * Set while a car or text banner is running; playNextUser refuses to start another until some
     * completion path clears it.
     */
    public boolean playing = false;

    @Override
    public void setupViews() {
        registerEventBus();
        // 初始化PAG布局
        PagPlayer.applyScaleAndLoopView(mBinding.pagViewTrack, 1);

        // 创建动画
        createAnimations();

        // 延迟 1秒 发数据
        mBinding.tvUserName.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The room-wide flag is set before the self entry is queued, so while it stays
                // true later setups skip announcing the local user again.
                if(!AudioRoomManager2.getInstance().isCreatedRoom())
                {
                    AudioRoomManager2.getInstance().setCreatedRoom(true);
                    addToQueue(UserInfo.buildSelf());
                }
            }
        },1000);

        // The car animation's completion is the only thing that advances the queue after a car
        // entrance.
        mBinding.carPlayView.setCarPlayCallback(new CarPlayView.CarPlayCallback() {
            @Override
            public void onFinish() {

                playing = false;
                playNextUser();
            }
        });
    }

    @Override
    public SliceRoomUserJoinBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomUserJoinBinding.inflate(inflater,parent,false);
    }

    /**
     * Timeline per run: fade in from 500 to 800 ms, fade out from 4000 to 4300 ms, leaving the
     * text hidden about 700 ms before the 5000 ms hide timer fires.
     */
    public final void createAnimations() {
        // 入场动画
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(ANIM_DURATION);
        fadeIn.setStartOffset(500);

        // 出场动画
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(ANIM_DURATION);
        fadeOut.setStartOffset(4000);

        textAnimation = new AnimationSet(false);
        // Keeps the final alpha of 0 after the set ends, so the text stays invisible until the
        // next restart.
        textAnimation.setFillAfter(true);
        textAnimation.addAnimation(fadeIn);
        textAnimation.addAnimation(fadeOut);
    }

    public final void addToQueue(UserInfo userInfo) {
        pendingUsers.add(userInfo);
        playNextUser();
    }

    public void showUserJoin(UserInfo userInfo, File trackFile) {
        // 显示进场效果
        mBinding.sliceRoomUserJoin.setVisibility(View.VISIBLE);

        mBinding.rlTrackContainer.setVisibility(View.VISIBLE);
        mBinding.carPlayView.setVisibility(View.INVISIBLE);

        mBinding.tvUserName.setText(userInfo.getNickName());
        mBinding.tvUserName.setWealthAndCharm(userInfo.getWealthLevel(),userInfo.getCharmLevel());
        mBinding.tvUserName.setVipLevel(userInfo.getVipType(),userInfo.isVipState(),userInfo.getVipLevel());
        PagPlayer.setPathAndPlay(mBinding.pagViewTrack, trackFile.getPath());

        // 启动动画
        mBinding.llTextContainer.startAnimation(textAnimation);

        // Uses a fixed timer rather than the PAG or animation end to release the slot for the next
        // user.
        mBinding.llTextContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                playing = false;
                playNextUser();
            }
        },HIDE_DELAY);

    }

    /**
     * Called both to start playback and as the completion step of every banner; the playing check
     * makes extra calls from new arrivals harmless.
     */
    public final void playNextUser() {
        try {

            if(mBinding == null)
            {
                playing = false;
                return;
            }

            if(playing) return;

            // With nothing left, the banner, track and car views are hidden.
            if (pendingUsers.size() <= 0) {
                playing = false;
                mBinding.sliceRoomUserJoin.setVisibility(View.INVISIBLE);


                mBinding.rlTrackContainer.setVisibility(View.INVISIBLE);
                mBinding.carPlayView.setVisibility(View.INVISIBLE);
                return;
            }

            playing = true;
            // The user is dequeued before any work, so a failure below drops that user instead of
            // retrying it forever.
            UserInfo userInfo = pendingUsers.remove(0);

            // Only users with a non-zero car id and join effects allowed take the car path; others
            // fall through to the level track.
            if(SkwyCommonUtils.shouldShowJoinEffects() && userInfo.getCarId() != 0)
            {
                mBinding.sliceRoomUserJoin.setVisibility(View.VISIBLE);

                mBinding.rlTrackContainer.setVisibility(View.INVISIBLE);
                mBinding.carPlayView.setVisibility(View.VISIBLE);


                // 播放座驾进场
                mBinding.carPlayView.playGoodsAnimation(userInfo.getCarId(),userInfo);
            }else{

                if(userInfo.getCarId() != 0)
                {
                    EventLogger.Tracker.logCarJoin(
                            StateHolder2.INSTANCE.getMode(),
                            SkwyCommonUtils.isJoinEffectsEnabled(),
                            StateHolder2.INSTANCE.isSplashShown()
                    );
                }

                prepareAndShow(userInfo);
            }



        } catch (Exception e) {
            // Resets the flag and moves on, so one bad entry does not stall the queue.
            e.printStackTrace();
            playing = false;

            playNextUser();
        }

    }


    public final void prepareAndShow(UserInfo userInfo)
    {

        // Picks the level of type 3 from the user's level list and maps it to noble level data for
        // the track animation.
        int level = LevelUtil.getLevelByType(userInfo.getLevelList(), 3);

        NobleLevelInfo levelInfo = LevelManager.getInstance().getNobleLevel(level);

        // A level with no join track shows nothing for this user and continues with the next one.
        if(TextUtils.isEmpty(levelInfo.getJoinRoomTrackAnim()))
        {
            playing = false;
            playNextUser();
        }else{

            // The local file name is derived from the track path, so a cached download is reused
            // on later joins.
            File file = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(levelInfo.getJoinRoomTrackAnim()));

            if (file.exists()) {
                showUserJoin(userInfo, file);
            } else {

                String trackUrl = HostUrlManager.compressImage(levelInfo.getJoinRoomTrackAnim());
                DownloadUtil.getInstance().downloadToDefault(trackUrl, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onFailure(Throwable e) {

                        playing = false;
                        playNextUser();
                    }

                    @Override
                    public void onSuccess(File file, String s) {


                        // The callback's file is checked again; a missing file skips the user
                        // rather than showing an empty track.
                        if (file.exists()) {
                            showUserJoin(userInfo, file);
                        } else {
                            playing = false;
                            playNextUser();
                        }
                    }
                });
            }
        }
    }


    /**
     * 收到 用户进入的消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage message) {


        addToQueue(message.userInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage message) {

        try{

            // Only queued entries are removed; a banner already playing for this user runs to its
            // end.
            if(message != null && message.userId > 0 && pendingUsers!=null && pendingUsers.size() > 0){

                // Matches are collected first and removed afterwards, because removing while
                // iterating pendingUsers with for-each would break the iteration.
                ArrayList<UserInfo> temp = new ArrayList<>();

                for(UserInfo userInfo : pendingUsers){

                    if(userInfo.getUserId() == message.userId)
                    {
                        temp.add(userInfo);
                    }
                }

                if(temp.size() > 0)
                {
                    for(UserInfo user : temp){
                        pendingUsers.remove(user);
                    }
                }
            }
        }catch (Exception e){

            e.printStackTrace();
        }


    }


}
