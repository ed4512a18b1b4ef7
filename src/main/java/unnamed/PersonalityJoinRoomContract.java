package unnamed;

/** The personal into-room tip (PersonalityJoinRoomNotifyActivity). */
public interface PersonalityJoinRoomContract {

    interface View {
        /** The tip was sent; it is under review. */
        void onSubmitSuccess();

        /** errorCode and dataInfo of the failed request (60003 not enough coins, 20048 forbidden words). */
        void onSubmitFailed(int errorCode, Object tag);
    }

    interface Presenter {
        void submitIntoVoiceTips(String tips);
    }
}
