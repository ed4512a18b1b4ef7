/*
 * Groups callback interfaces for scroll stages, success and failure results carrying codes and an
 * ApiCallback, and rectangle changes. It also holds two byte mode constants, 0 and 1.
 */
package unnamed;

public interface ViewCallbacks {
    byte MODE_NONE = 0;

    byte MODE_ACTIVE = 1;

    /**
     * Extends BaseView2, so implementers must also satisfy that interface.
     */
    interface ScrollListener extends BaseView2 {
        void onScrollStart(int scrollX);

        void onScrollStep(int scrollX);

        void onScrollFling(int scrollX);

        void onScrollStop(int scrollX);
    }

    /**
     * Both methods take the same five arguments and differ only in outcome.
     */
    interface ResultListener {

        void onSuccess(int requestCode, int resultCode, int data, int state, ApiCallback<Object> baseBeanCallback);

        void onFailure(int requestCode, int resultCode, int data, int state, ApiCallback<Object> baseBeanCallback);
    }

    interface RectListener {
        void onRectChanged(int left, int top, int right, int bottom);
        void onRectResized(int left, int top, int right, int bottom);
    }
}
