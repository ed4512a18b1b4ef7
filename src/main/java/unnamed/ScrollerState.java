/*
 * Records a view with the start, final and current coordinates of a scroll. The constructor and
 * reset both put the current position at the start. The setters change only start or final and
 * leave the current position where it is.
 */
package unnamed;

import android.view.View;

public class ScrollerState {
    public int currX;
    public int currY;
    public int finalX;
    public int finalY;
    public int startX;
    public int startY;
    public View view;

    public ScrollerState(View view, int startX, int startY, int finalX, int finalY) {
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        this.finalX = finalX;
        this.finalY = finalY;
        this.currY = startY;
        this.currX = startX;
    }

    /**
     * Reuses the instance for a new scroll on the same view, moving the current position back to
     * the new start.
     */
    public void reset(int startX, int startY, int finalX, int finalY) {
        this.startX = startX;
        this.startY = startY;
        this.finalX = finalX;
        this.finalY = finalY;
        this.currY = startY;
        this.currX = startX;
    }

    public int getFinalY() {
        return this.finalY;
    }

    public int getCurrX() {
        return this.currX;
    }

    public int getCurrY() {
        return this.currY;
    }

    public int getStartX() {
        return this.startX;
    }

    public int getStartY() {
        return this.startY;
    }

    public int getFinalX() {
        return this.finalX;
    }

    public View getView() {
        return this.view;
    }

    public void setFinalY(int finalY) {
        this.finalY = finalY;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setFinalX(int finalX) {
        this.finalX = finalX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }
}
