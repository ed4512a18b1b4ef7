/*
 * Groups three callback contracts: a view that receives an index, a mode, a label and a tag; a
 * listener for string success or failure results; and a message listener whose calls also carry a
 * callback.
 */
package unnamed;

public interface RpcContracts {
    interface SessionEvents extends BaseView2 {
        void setIndex(int count);

        void setMode(int index);

        void setLabel(String s);

        void setTag(String s);
    }

    interface ResultListener {
        void onSuccess(String s);

        void onFailure(String s);
    }

    interface MessageListener {
        void onMessage(String s, BaseBeanCallback<Object> callback);

        void onChange(String s, BaseBeanCallback<Object> callback);
    }
}
