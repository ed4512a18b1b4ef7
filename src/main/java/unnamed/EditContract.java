package unnamed;

/** Editing the own nickname and bio (EditNameActivity, EditDescActivity). */
public interface EditContract {
    interface View {
        void onUploadSuccess();

        /** code is the backend's; data is the answer's dataInfo, if any. */
        void onError(int code, Object data);
    }

    interface Presenter {
        void updateName(String name);

        void uploadDesc(String descJson);
    }
}
