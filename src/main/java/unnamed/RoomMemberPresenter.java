/*
 * Presenter that turns member actions into model calls and reports each outcome to the view
 * through runOnView. The callbacks capture the call's arguments, so the view hears which user or
 * role the request was about, and failures pass on the ApiException code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.List;

public class RoomMemberPresenter extends BaseDataPresenter<RoomUserInfoLoader,RoomUserContract.UserManageView> implements RoomUserContract.UserActionListener {
    @Override
    public void onMuteChanged(int roomId, int roomType, UserInfo userInfo) {
        // Success calls onSetAdmin with the same userInfo; failure calls onKickUser with the error
        // code.
        model.onUserListLoaded(roomId,roomType,userInfo, new ApiCallback<List<UserInfoRespBean>>() {
            @Override
            public void onSuccess(List<UserInfoRespBean> result) {
                runOnView( view -> view.onSetAdmin(userInfo));
            }

            @Override
            public void onError(ApiException exception) {
                runOnView(view -> view.onKickUser(exception.getCode()));
            }
        });
    }

    @Override
    public void onRoleChanged(int roomId, int roomType, UserInfo model,int targetRole) {
        // The parameter named model hides the field, so the field has to be reached as this.model.
        this.model.onAdminListLoaded(roomId,roomType,model, new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                runOnView( view -> view.onUnmuteUser(targetRole));
            }

            @Override
            public void onError(ApiException exception) {
                //异常处理
                CommonUtils.handleErrorCode(exception.getCode());
                // The error code goes to CommonUtils.handleErrorCode before the view is told.
                runOnView( view -> view.onBanUser(exception.getCode()));
            }
        });

    }

}
