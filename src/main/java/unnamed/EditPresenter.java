package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves the nickname (user_attr "1") and the bio (user_attr "6", the JSON array of {type, tempText} that
 * User.userDesc2 holds) through user_update_attr, then updates the stored own user and posts UserInfoEvent, so the
 * screens showing the own user (the profile editor, the own profile) show the change at once.
 */
public class EditPresenter implements EditContract.Presenter {
    public static final String ATTR_NICK_NAME = "1";
    public static final String ATTR_DESC = "6";
    private final EditContract.View view;

    public EditPresenter(EditContract.View view) {
        this.view = view;
    }

    public void updateName(String name) {
        save(ATTR_NICK_NAME, name);
    }

    public void uploadDesc(String descJson) {
        save(ATTR_DESC, descJson);
    }

    private void save(String key, String value) {
        JsonObject attrs = new JsonObject();
        attrs.addProperty(key, value);
        UserRequestApi.updateUserAttr(attrs.toString(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                User self = UserManager.getInstance().getSelfUser();
                if (self != null) {
                    if (ATTR_NICK_NAME.equals(key)) self.setNickName(value);
                    else self.userDesc2 = value;
                }
                EventBus.getDefault().post(new UserInfoEvent());
                view.onUploadSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                view.onError(e.getCode(), e.getDataInfo());
            }
        });
    }
}
