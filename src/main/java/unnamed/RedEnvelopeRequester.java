/*
 * Handles red-packet open requests by forwarding the id and callback unchanged to
 * ApiClient2.openSkyRed.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;

public class RedEnvelopeRequester implements OpenSkyRedContract.RedPacketRequestCallback {
    @Override
    public void requestOpenRedPacket(String redId, ApiCallback<OpenSkyRedResultBean> callback) {
        ApiClient2.openSkyRed(redId, callback);
    }
}
