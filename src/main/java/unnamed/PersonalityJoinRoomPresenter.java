package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.google.gson.JsonObject;

/**
 * Submits the personal into-room tip as a user attribute through user_update_attr (as BirthdayPresenter,
 * CityListFragment do). The tree holds no number for this attribute: "7" is a guess, the next after the profile
 * texts "1".."6" that EditUserInfoActivity edits.
 */
public class PersonalityJoinRoomPresenter implements PersonalityJoinRoomContract.Presenter {
    public static final String ATTR_INTO_VOICE_TIPS = "7";
    private final PersonalityJoinRoomContract.View view;

    public PersonalityJoinRoomPresenter(PersonalityJoinRoomContract.View view) {
        this.view = view;
    }

    @Override
    public void submitIntoVoiceTips(String tips) {
        JsonObject attrs = new JsonObject();
        attrs.addProperty(ATTR_INTO_VOICE_TIPS, tips);
        UserRequestApi.updateUserAttr(attrs.toString(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onSubmitSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                view.onSubmitFailed(e.getCode(), e.getDataInfo());
            }
        });
    }
}
