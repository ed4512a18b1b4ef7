package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.RegisterInfo;
import com.callerex.skwy.login.bean.User;
import com.google.gson.JsonElement;

/**
 * Saves the sex and nickname chosen on the profile-completion screen (the user_init_attr request
 * LoginViewModel.requestRegister sends) and keeps the returned user as the self user.
 */
public class LoginCompleterPresenter extends BasePresenter<LoginCompleterContract.RequestCallback> {

    public LoginCompleterPresenter(LoginCompleterContract.RequestCallback view) {
        super(view);
    }

    /** gender is "1" (male), "2" (female) or "0" (none); nickName may be null. */
    public void saveProfile(String gender, String nickName) {
        RegisterInfo info = new RegisterInfo();
        try {
            info.sex = Integer.parseInt(gender);
        } catch (NumberFormatException e) {
            info.sex = 0;
        }
        info.nickName = nickName;
        ApiClient.apiService.userInitAttr(HostUrlManager.getHeader("user_init_attr"), info.json()).subscribe(new ApiCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                User user = data == null ? null : GsonUtils.fromJsonElement(data, User.class);
                if (user != null) {
                    UserManager.getInstance().updateSelfUser(user, true);
                }
                runOnView(view -> view.initData());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onRequestFailed(e.getCode(), e.getDataInfo()));
            }
        });
    }
}
