/*
 * Timer task that scrolls a WheelView toward a target offset in shrinking steps. Each run moves
 * totalScrollY by a tenth of the remaining distance, at least one unit, and sends message 1000 to
 * the view's handler. When at most one unit remains, or when OooOO0() is false and the new offset
 * reaches the bound before the first item or after the last, it calls OooO0O0 and sends 3000
 * instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public final WheelView wheelView;
    public int remainingDistance;
    public int scrollStep;
    public int initialDistance;

    public WheelScrollTask(WheelView wheelView, int initialDistance) {
        this.wheelView = wheelView;
        this.initialDistance = initialDistance;
        // MAX_VALUE marks the first run, on which remainingDistance is loaded from
        // initialDistance.
        this.remainingDistance = Integer.MAX_VALUE;
        this.scrollStep = 0;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.initialDistance;
        }
        // each tick moves a tenth of the remaining distance, at least one unit
        this.scrollStep = (int) (((float) this.remainingDistance) * 0.1f);
        // Example: a remaining distance of 25 gives a step of 2; 7 gives 0, which is forced to 1;
        // and -7 gives 0, which is forced to -1.
        if (this.scrollStep == 0) {
            if (this.remainingDistance < 0) {
                this.scrollStep = -1;
            } else {
                this.scrollStep = 1;
            }
        }
        // The stop test comes after the step is computed but before it is applied, so a remaining
        // distance of 1 or -1 ends the scroll without a final move.
        if (Math.abs(this.remainingDistance) <= 1) {
            this.wheelView.OooO0O0();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.scrollStep);
        if (!this.wheelView.OooOO0()) {
            float itemHeight = this.wheelView.getItemHeight();
            // Bounds are in pixels. With an item height of 40, an init position of 2 and 5 items,
            // an offset at or below -80 or at or above 80 undoes the step and stops.
            float initPosition = ((float) (-this.wheelView.getInitPosition())) * itemHeight;
            float itemsCount = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition())) * itemHeight;
            if (((float) this.wheelView.getTotalScrollY()) <= initPosition || ((float) this.wheelView.getTotalScrollY()) >= itemsCount) {
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.scrollStep);
                this.wheelView.OooO0O0();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        // The remaining distance shrinks only after a step is applied, so the next run works from
        // the new distance.
        this.remainingDistance -= this.scrollStep;
    }
}
