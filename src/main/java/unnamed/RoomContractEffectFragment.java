/*
 * Shows a contract effect overlay, one at a time, when a user sits in a slot of type 0. onEvent
 * takes the contract RoomUserManager returns for that user and drops it if the same pair, in
 * either direction, is already in contractList. Otherwise it adds the contract to contractList and
 * contractQueue. playNextEffect starts the next queued contract only while idle, and onEffectEnd
 * hides the overlay 2500 ms later and pulls the next one. Each pair stays in contractList for two
 * minutes, blocking repeats of that pair.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;

import hwc.app.build.databinding.SliceRoomContractEffectBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class RoomContractEffectFragment extends BaseFragment<RoomActivity, SliceRoomContractEffectBinding> {

    public static final long CONTRACT_EXPIRE_MS = 120000L; // 契约在列表中保留的时长（毫秒）
    public List<RoomContractInfo> contractList = new ArrayList<>();
    /**
     * Holds removal tasks still waiting on the handler so onDestroy can cancel them; each task
     * deletes itself from here when it runs.
     */
    public List<Runnable> pendingRunnables = new ArrayList<>(); // 用于存储定时任务
    public List<RoomContractInfo> contractQueue = new ArrayList<>(); // 契约队列
    /**
     * True when no effect is on screen. playNextEffect sets it false before playing, and
     * onEffectEnd sets it back.
     */
    public boolean idle = true;
    public Handler handler =new MainThreadHandler();

    @Override
    public void onStart() {
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the removal tasks are cancelled here. The delayed onEffectEnd calls are not
        // tracked; onEffectEnd returns early when binding is null.
        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }
        pendingRunnables.clear();
    }


    public final void onEffectEnd() {
        if (binding == null) {
            return;
        }
        binding.sliceRoomContractEffect.setVisibility(View.GONE);
        idle = true;
        // Calling this from here chains the queue, so each finished effect starts the next.
        playNextEffect();
    }

    @Override
    public SliceRoomContractEffectBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomContractEffectBinding.inflate(inflater, container, false);
    }

    // 方法：检查是否已经存在该契约信息
    public final boolean containsContract(RoomContractInfo contractInfo) {
        for (RoomContractInfo existingContract : contractList) {
            // Pairs match in either direction: an existing A→B contract also blocks an incoming
            // B→A one. Users are compared with UserInfo.equals.
            if ((existingContract.getUserInfo().equals(contractInfo.getUserInfo()) && existingContract.getToUser().equals(contractInfo.getToUser()))
                    || (existingContract.getUserInfo().equals(contractInfo.getToUser()) && existingContract.getToUser().equals(contractInfo.getUserInfo()))) {
                return true; // 找到已经存在的契约
            }
        }
        return false; // 没有找到契约
    }

    public final void playEffect(RoomContractInfo contractInfo, boolean isDown) {
        File file = new File(AppDirs.getGoodsDir(), contractInfo.getContractInfo().getTriggerResource());
        // When the animation file is missing, it is downloaded and playEffect runs again with
        // isDown true. That skips this check, so the second pass plays straight away. The goods
        // come from the contract, falling back to a GoodsManager lookup by goodsId.
        if (!file.exists() && !isDown) {
            GoodsTable goodsInfo = contractInfo.getContractInfo().getGoodsInfo();
            if (goodsInfo == null) {
                goodsInfo = GoodsManager.getInstance().getGoods(0, contractInfo.getContractInfo().getGoodsId());
            }
            String url = HostUrlManager.compressImage(goodsInfo.getGoodsResourceAnimation());
            DownloadHelper.INSTANCE.download(goodsInfo.goodsId, url, () -> {
                if (binding != null) {
                    playEffect(contractInfo, true);
                }
                return null;
            });
            return;
        }

        SvgaUtils.playFileSvga(binding.animView, file, false);
        binding.sliceRoomContractEffect.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImageAuto(binding.ivUserHead, HostUrlManager.compressImage(contractInfo.getUserInfo().getHeadPic()));
        binding.tvUserName.setText(contractInfo.getUserInfo().getNickName());
        GlideImageUtils.loadImageAuto(binding.ivToUserHead, HostUrlManager.compressImage(contractInfo.getToUser().getHeadPic()));
        binding.tvToUserName.setText(contractInfo.getToUser().getNickName());
        // The overlay stays for 2500 ms before onEffectEnd hides it and moves on.
        handler.postDelayed(this::onEffectEnd,2500);
    }

    public final void enqueueEffect(RoomContractInfo contractInfo) {
        // Starts playback immediately; the waiting line itself is managed by playNextEffect.
        playEffect(contractInfo, false);
    }

    public final void playNextEffect() {
        if (contractQueue.isEmpty()) {
            idle = true; // 队列为空，停止循环
            return;
        }
        // While an effect is showing, the contract stays queued. Example: two contracts arrive
        // together. The first plays and sets idle false. The second waits until onEffectEnd, about
        // 2.5 s later, sets idle true and calls this again.
        if (idle) {
            idle = false; // 设置为忙碌状态
            RoomContractInfo next = contractQueue.remove(0);
            enqueueEffect(next); // 播放下一个契约特效
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo micSlotInfo) {
        if (micSlotInfo.slotType == 0) {
            UserInfo userInfo = micSlotInfo.micInfo.getMicUser();
            if (userInfo != null) {
                RoomContractInfo contractInfo = RoomUserManager.getInstance().getBestContractByPrice(userInfo.getUserId());//获取最大的契约
                // 处理契约为空的情况，直接返回
                if (contractInfo == null || contractInfo.getToUser() == null) {
                    return;
                }
                if (!containsContract(contractInfo)) {// 只添加不存在于contractList的契约
                    contractList.add(contractInfo);
                    contractQueue.add(contractInfo); // 放入契约队列
                    playNextEffect(); // 尝试播放下一个契约特效
                    // 创建定时任务以从列表中移除合约
                    Runnable removeTask = new Runnable() {
                        @Override
                        public void run() {
                            contractList.remove(contractInfo);
                            pendingRunnables.remove(this); // 移除当前 runnable
                        }
                    };
                    pendingRunnables.add(removeTask); // 存储当前 runnable
                    // 2 * 60 * 1000 = 120000 ms, the same length as CONTRACT_EXPIRE_MS; after that
                    // the pair can trigger an effect again.
                    handler.postDelayed(removeTask, 2 * 60 * 1000); // 2分钟的延迟
                }
            }
        }
    }
}
