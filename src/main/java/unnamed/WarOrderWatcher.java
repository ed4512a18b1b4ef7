/*
 * Shared holder, reached through the static instance, of the last WarOrderBaseBean passed to
 * showOrder. It reports whether the current time lies within that order's window. startCountdown
 * creates a WarOrderPresenter3 for this view on first use and calls onRefreshed. stopCountdown
 * detaches and drops the presenter and clears the order.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

public class WarOrderWatcher implements WarOrderContract.WarOrderView {

    @Override
    public void showOrder(@NonNull WarOrderBaseBean warOrder) {
        this.warOrder = warOrder;
    }

    @Override
    public void showStatus(int status) {

    }

    /**
     * 判断今日是否处于某个战令活动的有效期
     */
    public boolean isActive() {
        // With no order stored, such as after stopCountdown, the result is false.
        if (warOrder == null) return false;
        long now = System.currentTimeMillis();
        // Both bounds are inclusive epoch milliseconds, so a now equal to getEndTimeMs still
        // counts as active.
        return now >= warOrder.getStartTimeMs() && now <= warOrder.getEndTimeMs();
    }

    public void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new WarOrderPresenter3(this);
        }
        countdownTimer.onRefreshed();
    }

    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.detachView(this);
            countdownTimer = null;
        }
        warOrder = null;
    }


    public static WarOrderWatcher instance = new WarOrderWatcher();

    public WarOrderBaseBean warOrder;
    public WarOrderPresenter3 countdownTimer;
}
