package unnamed;

/**
 * The by-code request of ProtocolRequestImpl, which DataPresenter calls.
 */
public interface ProtocolMvp {
    interface Model {
        void requestByCode(int code, BaseBeanCallback<Object> callback);
    }
}
