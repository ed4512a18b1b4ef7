/*
 * Groups three callback contracts: item insertion and removal by position, offset and count; a
 * coded result carrying the same range plus an ApiCallback; and page selection and scrolling.
 */
package unnamed;

public interface ListenerHolder {
    interface OnItemChangeListener {
        void onItemInserted(int position, int offset, int count);

        void onItemRemoved(int position, int offset, int count);
    }

    interface OnResultListener {
        void onResult(int code, int position, int offset, int count, ApiCallback<Object> callback);
    }

    interface OnPageChangeListener extends BaseView2 {
        void onPageSelected(int position);

        void onPageScrolled(int position);
    }
}
