/*
 * Mutable flag holder telling whether a red point should be shown.
 */
package unnamed;

public class RedPointState {

    //显示小红点
    public boolean showRedPoint;

    public RedPointState(boolean isShowRedPoint) {
        this.showRedPoint = isShowRedPoint;
    }
}
