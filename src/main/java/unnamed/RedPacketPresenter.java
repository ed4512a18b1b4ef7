/*
 * Opens a red packet for a task id when onRedPacketError is called and relays the outcome to the
 * view. The model, created in the constructor, makes the request. Its callback passes an action to
 * runOnView, which hands the view the error code on failure or the result bean on success.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.OpenSkyRedResultBean;

public class RedPacketPresenter extends BasePresenter<OpenSkyRedContract.RedPacketView> implements OpenSkyRedContract.RedPacketErrorCallback {
    public OpenSkyRedContract.RedPacketRequestCallback model;

    public RedPacketPresenter(OpenSkyRedContract.RedPacketView baseView) {
        super(baseView);
        this.model = new RedEnvelopeRequester();
    }

    @Override
    public void onRedPacketError(String taskId) {
        // The exception and the data are captured by the lambdas and delivered through runOnView,
        // not straight to the view.
        this.model.requestOpenRedPacket(taskId, new ApiCallback<OpenSkyRedResultBean>() {
            @Override
            public void onError(final ApiException e) {
                RedPacketPresenter.this.runOnView(
                        (BasePresenter.ViewAction<OpenSkyRedContract.RedPacketView>) view -> view.onErrorCode(e.getCode()));
            }

            @Override
            public void onSuccess(final OpenSkyRedResultBean data) {
                RedPacketPresenter.this.runOnView(
                        (BasePresenter.ViewAction<OpenSkyRedContract.RedPacketView>) view -> view.onSuccess(data));
            }
        });
    }
}
