/*
 * Groups three contracts: a view receiving an error code or an OpenSkyRedResultBean, a requester
 * taking an id with an ApiCallback, and a listener receiving an error string.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;

/**
 * 开天红包接口
 */
public interface OpenSkyRedContract {
    public interface RedPacketView extends BaseView2 {
        void onErrorCode(int code);
        void onSuccess(OpenSkyRedResultBean bean);

    }

    public interface RedPacketRequestCallback {
        void requestOpenRedPacket(String id, ApiCallback<OpenSkyRedResultBean> callback);
    }

    public interface RedPacketErrorCallback {
        void onRedPacketError(String error);
    }
}
