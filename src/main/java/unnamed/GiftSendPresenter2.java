/*
 * Sends hand-painted gifts for a room. sendGift scans the GraffitiBean list, serializes it to JSON
 * and passes it to GiftSender.sendHandPaintedGifts with a callback. On success the callback
 * updates counts through FriendManager2, posts GraffitiEvents on the default EventBus and calls
 * the view's onSendSuccess. On error it passes the error code to onSendFailed, with both going
 * through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class GiftSendPresenter2 extends BasePresenter<GiftContract2.GiftView> implements GiftContract2.GiftPresenterContract {

    public GiftSendPresenter2(GiftContract2.GiftView view) {
        super(view);
    }

    @Override
    public void sendGift(final int roomId, int roomType,
                         final UserInfo[] targets,
                         int globalNoticeState,
                         int index,
                         final List<GraffitiBean> list,
                         final int giftTags) {
        // castLocationArray runs on every bean before the list is serialized below. Any package
        // bean sets the package flag, and the last bean with a positive vipLevel sets vipLvl, e.g.
        // levels 2, 0, 3 give 3 but 3, 0, 2 give 2.
        boolean temp = false;
        int vipLvl = 0;
        for (GraffitiBean bean : list) {
            bean.castLocationArray();
            if (bean.isPackage()) {
                temp = true;
            }
            if (bean.vipLevel > 0) {
                vipLvl = bean.vipLevel;
            }
        }
        // Effectively final copy so the anonymous callback can capture it.
        boolean gift = temp;
        BaseBeanCallback<GiftSendRespBean> callback = new BaseBeanCallback<GiftSendRespBean>() {
            @Override
            public void onSuccess(GiftSendRespBean bean) {
                // Only a positive giftTags is added, once for each target.
                if (giftTags > 0) {
                    for (UserInfo userInfo : targets) {
                        FriendManager2.getInstance().addCpNumForUser(userInfo.getUserId(), giftTags);
                    }
                }
                // Posts one GraffitiEvent per target, each carrying the whole list.
                for (UserInfo userInfo : targets) {
                    EventBus.getDefault().post(new GraffitiEvent(list));
                }
                runOnView(iv -> iv.onSendSuccess(bean, list, gift));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(iv -> iv.onSendFailed(e.getCode()));
            }
        };
        String json = GsonUtils.toJsonText(list);
        GiftSender.sendHandPaintedGifts(roomId, roomType, targets,
                globalNoticeState, index, json, vipLvl, callback);
    }
}
