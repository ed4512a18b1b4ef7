package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.bussinessModel.api.bean.GiftSendRespBean;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.List;

/** Sending a hand-painted (graffiti) gift: the slice that draws it and the presenter that sends it. */
public interface GiftContract2 {

    interface GiftView extends BaseView2 {
        void onSendSuccess(GiftSendRespBean response, List<GraffitiBean> beanList, boolean isPack);

        void onSendFailed(int code);
    }

    interface GiftPresenterContract {
        void sendGift(int roomId, int roomType, UserInfo[] targets, int globalNoticeState, int index,
                      List<GraffitiBean> list, int giftTags);
    }
}
