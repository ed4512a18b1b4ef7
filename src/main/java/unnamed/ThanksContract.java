package unnamed;

import com.callerex.skwy.voiceroom.bean.SkyThanksBean;

public interface ThanksContract {

    /**
     * Thanks data may be null; room id and callback may not.
     */
    interface SendThanksCallback {
        void sendThanks(
            @NonNull2 String roomId,
            @Nullable3 SkyThanksBean thanksData,
            @NonNull2 ApiCallback<Object> callback
        );
    }

    interface ThanksNotifier {
        void notifyThanks(
            @NonNull2 String roomId,
            @Nullable3 SkyThanksBean thanksData
        );
    }

    /**
     * Either null or a bean can be shown, and the count is shown separately.
     */
    interface ThanksView extends BaseView2 {
        void showThanks(@Nullable3 SkyThanksBean thanksData);
        void showCount(int count);
    }
}
