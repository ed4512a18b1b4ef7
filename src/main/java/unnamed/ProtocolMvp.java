package unnamed;

/**
 * The by-code request of ProtocolRequestImpl, which DataPresenter calls for DecomposeSelectDialog.
 */
public interface ProtocolMvp {
    interface Model {
        void requestByCode(int code, BaseBeanCallback<Object> callback);
    }

    /** The view of DataPresenter (DecomposeSelectDialog): the requested grade on success, the error code on failure. */
    interface View {
        void onDecomposeSucceeded(int grade);

        void onDecomposeFailed(int code);
    }

    interface Presenter {
        void loadData(int code);
    }
}
