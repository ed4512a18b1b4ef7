/*
 * Forwards each roll-machine request to a LuckRepository.Source and reports the outcome to the
 * view. Every method passes its argument through, and its callback turns the answer into one View
 * call: the bean on success, or the ApiException's code on failure. The call reaches the view
 * through BasePresenter.runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

public final class RollMachinePresenter extends BasePresenter<RollMachineContract.View> implements RollMachineContract.Presenter {
    /**
     * The field is public and non-final, so the source can be replaced after construction; each
     * method reads it at the moment it is called.
     */
    public LuckRepository.Source source = new LuckRepositoryBridge();

    public RollMachinePresenter(RollMachineContract.View view) {
        super(view);
    }

    @Override
    public void rollLuck(int rollNum, int freeNum) {
        // Each call starts its own request with its own callback; nothing here waits for an
        // earlier roll to finish.
        source.roll(rollNum, freeNum, new BaseBeanCallback<RollResultBean>() {
            @Override
            public void onSuccess(RollResultBean data) {
                runOnView(v -> v.onRollSuccess(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onRollFailed(e.getCode()));
            }
        });
    }

    @Override
    public void requestLuckTimes(int luckType) {
        source.getLuckTimes(luckType, new BaseBeanCallback<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                runOnView(v -> v.onLuckTimesLoaded(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onLuckTimesFailed(e.getCode()));
            }
        });
    }

    @Override
    public void requestLuckHistory(int type) {
        source.getLuckHistory(type, new BaseBeanCallback<List<LuckHistoryInfoBean>>() {
            @Override
            public void onSuccess(List<LuckHistoryInfoBean> data) {
                runOnView(v -> v.onLuckHistoryLoaded(data));
            }

            @Override
            public void onError(ApiException e) {
                // A history failure goes out through onRollCountChanged, the View's failure
                // callback for the history request.
                runOnView(v -> v.onRollCountChanged(e.getCode()));
            }
        });
    }
}
