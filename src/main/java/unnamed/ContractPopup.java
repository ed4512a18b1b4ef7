/*
 * A full-screen popup for a room contract. It shows the avatars and nicknames of both users, plays
 * the contract's SVGA trigger file from the goods directory, and slides in the description block.
 * It closes itself 2.5 seconds after showing, or earlier on any tap. bindContract must run before
 * showWithAnimation, because the latter reads contractInfo to find the animation file.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.voiceroom.bean.RoomContractInfo;

import hwc.app.build.databinding.PopContractBinding;

import java.io.File;

public class ContractPopup extends AnimatedPopupWindow<PopContractBinding> {

    public RoomContractInfo contractInfo;
    public Handler handler = new MainThreadHandler();
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public ContractPopup(Context context) {
        super(context, PopContractBinding.inflate(LayoutInflater.from(context), null, false));
        // Clipping is disabled and the height is set to the full screen height rather than
        // MATCH_PARENT, so the window is not limited to the normal window bounds.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight());
        // A tap anywhere on the root view closes the popup early.
        ViewExtraKt.setClickListener(binding.getRoot(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindContract(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        GlideImageUtils.loadGlideObjectImage(context, binding.ivUserHead,
                HostUrlManager.compressImage(contractInfo.getUserInfo().getHeadPic()));
        binding.tvUserName.setText(contractInfo.getUserInfo().getNickName());
        GlideImageUtils.loadGlideObjectImage(context, binding.ivToUserHead,
                HostUrlManager.compressImage(contractInfo.getToUser().getHeadPic()));
        binding.tvToUserName.setText(contractInfo.getToUser().getNickName());
    }

    public void showWithAnimation(View parentView) {
        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        SvgaUtils.playFileSvga(binding.animView, new File(AppDirs.getGoodsDir(),
                contractInfo.getContractInfo().getTriggerResource()), false);
        binding.rlDesc.startAnimation(showAnimation);
        // Schedules the automatic close 2500 ms after the popup is shown.
        handler.postDelayed(dismissTask, 2500);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the pending task means a manual or tap dismissal leaves no queued second
        // dismiss to fire later.
        handler.removeCallbacks(dismissTask);
    }

}
