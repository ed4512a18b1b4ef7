/*
 * Hosts a graffiti panel in a room screen and sends the drawn gift through a presenter. A
 * GiftSendParams event stores the send mode, receivers and gift type and then opens the panel. The
 * panel's send callback shows a loading dialog and passes those stored values, with the drawing
 * and total price, to the presenter. The presenter answers through onSendSuccess or onSendFailed,
 * and both dismiss the dialog. Goods and package events refresh the panel's balance and gift list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiPanelView;

import hwc.app.build.databinding.SliceRoomGraffitiBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GraffitiSlice extends BaseFragment<RoomActivity, SliceRoomGraffitiBinding> implements GiftContract2.GiftView {

    public GiftContract2.GiftPresenterContract presenter;
    public int sendMode;
    public UserInfo[] users;
    public int giftType;

    @Override
    public void initViews() {
        setupBaseViews();
        // The presenter gets this fragment as its view, so send results come back to onSendSuccess
        // and onSendFailed.
        presenter = new GiftSendPresenter2(this);
        binding.graffitiPanelView.setGraffitiPanelCallback(new GraffitiPanelView.GraffitiSendCallback() {
            @Override
            public void onSendGraffiti(List<GraffitiBean> dataList, int totalUsePrice) {
                int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                int roomType = AudioRoomManager2.getInstance().getRoomType2();
                LoadingDialog.getInstance(getSliceActivity()).show();
                // users, giftType and sendMode come from the most recent GiftSendParams event.
                presenter.sendGift(roomId, roomType, users, GraffitiSlice.this.giftType, sendMode, dataList, totalUsePrice);
            }
        });
    }

    @Override
    public void applyConstraintSet(ConstraintSet constraintSet, int viewId) {
        super.applyConstraintSet(constraintSet, viewId);
        // Anchors the slice to the parent's bottom in addition to the base constraints.
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void onSendFailed(int code) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        // This one code gets the balance prompt; every other code goes to the generic error
        // handler.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(getSliceActivity());
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onSendSuccess(GiftSendRespBean response, List<GraffitiBean> beanList, boolean isPack) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        binding.graffitiPanelView.binding.graffitiDrawView.clearGraffiti();
        binding.graffitiPanelView.hidePanel();
        // Goods counts are updated only when the response carries goods info.
        if (response != null && response.getGoodsNumInfo() != null) {
            RoomMessageHelper.updateGoodsNum(response.getGoodsNumInfo(), true);
        }
        // The package list is reloaded only when isPack is true.
        if (isPack) {
            PackageManager2.getInstance().requestPackages(false, false);
        }
        // Broadcasts the sent graffiti from the current user; the flag is true only when sendMode
        // is 1.
        EventBus.getDefault().post(new GraffitiMessage(UserInfo.buildSelf(), users, beanList, sendMode == 1));
    }

    @Override
    public SliceRoomGraffitiBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomGraffitiBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendParams giftSendParams) {
        sendMode = giftSendParams.index;
        users = giftSendParams.receivers;
        giftType = giftSendParams.notice;
        // receivers must not be null here, because their count is read to size the panel.
        binding.graffitiPanelView.showPanel(giftSendParams.gift, users.length);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent goodsChangedEvent) {
        binding.graffitiPanelView.refreshBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageChangedEvent packageChangedEvent) {
        binding.graffitiPanelView.loadGifts();
    }
}
