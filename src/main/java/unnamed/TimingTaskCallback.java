/*
 * Handles the answer to one rule's start report for one manager. Success starts that rule's
 * countdown. An error posts a TimingTaskRetry on the manager's handler, which resends the start
 * after two seconds, repeating until it succeeds or release clears the handler.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.TimeConfigInfoBean;

public class TimingTaskCallback extends ApiCallback<Long> {
    public final TimeConfigInfoBean task;
    public final TimingGiftManager manager;

    public TimingTaskCallback(TimingGiftManager timingGiftManager, TimeConfigInfoBean task) {
        this.manager = timingGiftManager;
        this.task = task;
    }

    @Override
    public void onError(ApiException apiException) {
        TimingGiftManager.getHandler(manager)
                .postDelayed(new TimingTaskRetry(this), 2000);
    }

    @Override
    public void onSuccess(Long response) {
        // 开启倒计时
        TimingGiftManager.scheduleCountDown(manager, task);
    }
}
