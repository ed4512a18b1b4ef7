/*
 * Shows a confirmation for giving a counted quantity of one good to a friend. setData stores the
 * friend, the good and the count and fills the views. send later reads those three fields. Any
 * click other than the send button dismisses the dialog. send shows the shared loading dialog and
 * calls GoodsApi.sendGoods. On success it closes both dialogs and hands the friend to the
 * listener. On failure only the loading dialog closes, and the error code goes to
 * SkwyCommonUtils.handleErrorCode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.shop.bean.SendGoodInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import hwc.app.build.databinding.DialogSendGoodBinding;

/**
 * Confirms giving a shop good to a friend: shows the good and the receiver, and on send asks the
 * server to give it (goods_shop_give, or vip_goods_give for VIP-locked goods).
 */
public class SendGoodDialog extends BaseBindingDialog3<DialogSendGoodBinding> implements View.OnClickListener {

    public interface OnSendListener {
        void onSendSuccess(FriendInfoBean friendInfoBean);
    }

    /**
     * setData writes friend, goodInfo and goodsNum, and send reads them. send returns at once
     * while friend or goodInfo is still null.
     */
    public OnSendListener sendListener;
    public FriendInfoBean friend;
    public SendGoodInfo goodInfo;
    public int goodsNum;

    public SendGoodDialog(Context context) {
        super(context);
    }

    @Override
    public DialogSendGoodBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogSendGoodBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListener() {
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvSend, this);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public void setData(FriendInfoBean friend, SendGoodInfo goodInfo, int goodsNum) {
        this.friend = friend;
        this.goodInfo = goodInfo;
        this.goodsNum = goodsNum;
        GlideImageUtils.loadUrlImageAuto(binding.ivGoodPic, HostUrlManager.compressImage(goodInfo.getSendGoodsPic()), R.mipmap.ic_default_main);
        binding.tvGoodTitle.setText(goodInfo.getSendGoodsName());
        binding.tvDuration.setText(goodInfo.uiGoodsExpireTime());
        // The quantity is shown with a leading x, e.g. goodsNum 3 gives "x3".
        binding.tvSendNum.setText("x" + goodsNum);
        GlideImageUtils.loadUrlImageAuto(binding.ivReceiverPic, HostUrlManager.compressImage(friend.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
        binding.tvReceiverName.setText(friend.getUser().getNickName());
    }

    @Override
    public void onClick(View v) {
        // Every other clicked view, including the cancel text, just closes the dialog.
        if (v.getId() == R.id.tv_send) {
            send();
        } else {
            dismiss();
        }
    }

    public final void send() {
        if (friend == null || goodInfo == null) {
            return;
        }
        LoadingDialog.getInstance(getContext()).show();
        // Passes the good's VIP lock flag through to the API; the fourth argument is an empty
        // string here.
        GoodsApi.sendGoods(goodInfo.getSendGoodsId(), goodsNum, friend.getUserId(), "", goodInfo.vipLock(), new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> result) {
                LoadingDialog.getInstance(getContext()).dismiss();
                // The loading dialog and this dialog both close before the listener receives the
                // friend the good was sent to.
                dismiss();
                if (sendListener != null) {
                    sendListener.onSendSuccess(friend);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only the loading dialog closes here. This dialog stays open with the same data,
                // so send can be pressed again.
                LoadingDialog.getInstance(getContext()).dismiss();
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }
}
