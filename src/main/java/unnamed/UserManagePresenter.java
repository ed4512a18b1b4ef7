/*
 * Turns user and room management commands into requests on a RoomUserActionAdapter model and
 * reports each outcome to a MicManagerCallback view. Each public command passes its arguments to a
 * model call together with a BaseBeanCallback. On success that callback asks the view to show a
 * result code; on failure it shows the ApiException's code. Both paths go through one of 36 static
 * applyViewAction helpers, each used once, and every helper only calls the inherited runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class UserManagePresenter extends BasePresenter<RoomMicManager.MicManagerCallback> implements RoomMicManager.MicManagerController {

    /**
     * Public and non-final, so it can be swapped after construction; every command reads it at the
     * moment the command is called.
     */
    public RoomMicManager.UserActions model = new RoomUserActionAdapter();

    /**
     * Creates the presenter without passing a view to BasePresenter.
     */
    public UserManagePresenter() {}

    public UserManagePresenter(RoomMicManager.MicManagerCallback view) {
        super(view);
    }

    @Override
    public void banUser(int userId,long banTime,String reason) {

        model.banUser(userId,banTime, reason,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data)
            {
                // Reports 0 on success, as most commands here do; only forbidUser, unmuteUser,
                // setSingleType and banUserWithMode send another value.
                applyViewAction15(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                // The lambda captures e, so getCode() runs only when runOnView executes the
                // action.
                applyViewAction22(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }
        });
    }

    @Override
    public void kickUser(int userId,long banTime,String reason) {

        // Same arguments as banUser but sent to model.kickUser; the codes it reports match
        // banUser's, 0 on success and the error code on failure.
        model.kickUser(userId,banTime,reason,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                applyViewAction20(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction21(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }
        });

    }

    @Override
    public void muteUser(int userId,long banTime,String reason) {

        // Forwards to model.muteUser; reports 0 on success and the exception's code on failure.
        model.muteUser(userId, banTime, reason,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                applyViewAction02(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction01(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }
        });

    }

    @Override
    public void unmuteUser(int userId)
    {

        model.unmuteUser(userId,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Uses showResultCode instead of showResult and always sends the fixed value 4000,
                // whatever userId was given.
                applyViewAction24(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResultCode(4000));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction26(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }
        });

    }

    @Override
    public void forbidUser(int userId, long banTime,String reason) {

        model.forbidUser(userId,banTime,reason,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data)
            {
                // Sends 4000 through showResult, where the other ban-style commands send 0.
                applyViewAction17(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResult(4000));
            }

            @Override
            public void onError(ApiException e)
            {
                applyViewAction23(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }

        });

    }

    @Override
    public void banUserWithType(int userId, long banTime, String reason, int banType) {

        // Calls model.banUserByType with banType placed last; banType is not echoed back, and
        // success shows 0.
        model.banUserByType(userId,banTime,reason,banType,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                applyViewAction29(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction31(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }

        });

    }

    @Override
    public void setSingleType(int userId,int singleType) {

        model.setSingleType(userId,singleType,new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Echoes the requested type back; for example, setSingleType(7, 2) shows 2 on
                // success.
                applyViewAction28(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showResultCode(singleType));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction30(UserManagePresenter.this, micManagerCallback -> micManagerCallback.showError(e.getCode()));
            }

        });

    }

    @Override
    public void updateRoomBackground(int userId, String roomBg) {

        // Forwards the background value as given; success shows 0.
        model.updateRoomBackground(userId, roomBg, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                applyViewAction09(UserManagePresenter.this, notice -> notice.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction08(UserManagePresenter.this, notice -> notice.showError(e.getCode()));
            }

        });

    }

    @Override
    public void updateRoomName(int userId, String roomName) {
        // Forwards roomName to model.updateRoomName; success shows 0 and failure shows the error
        // code.
        model.updateRoomName(userId, roomName, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
                applyViewAction12(UserManagePresenter.this, notice -> notice.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction11(UserManagePresenter.this, notice -> notice.showError(e.getCode()));
            }
        });
    }

    @Override
    public void updateUserDesc(int userId, String userDesc) {

        // Forwards userDesc as given; both outcomes go through their own applyViewAction helpers,
        // 03 and 04.
        model.updateUserDesc(userId, userDesc, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction03(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction04(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void updateAvatar(int userId, String picUrl) {

        // Sends picUrl to model.updateAvatar; it has the same signature as updateCover but calls a
        // different model method.
        model.updateAvatar(userId, picUrl, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction05(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction06(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void updateCover(int userId, String picUrl) {

        // Sends picUrl to model.updateCover; success shows 0.
        model.updateCover(userId, picUrl, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction32(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction33(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void updateUserPic(int userId, String pic, String extra) {

        // The only picture update with a third argument, extra, which is passed straight to the
        // model.
        model.updateUserPic(userId, pic, extra, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction10(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction13(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void updateNickName(int userId, String nickName) {

        // Forwards nickName to model.updateNickName; success shows 0.
        model.updateNickName(userId, nickName, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction34(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction35(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void banRoomUser(int ownerUserId, int roomId, long banTime) {

        // Takes the same three arguments as banUserInRoom but calls model.banRoomUser; both report
        // 0 on success.
        model.banRoomUser(ownerUserId, roomId, banTime, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction36(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction07(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void banUserInRoom(int ownerUserId,int roomId,long banTime) {
        // Calls model.banUserInRoom with ownerUserId, roomId and banTime in that order.
        model.banUserInRoom(ownerUserId, roomId, banTime, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction19(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction18(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });
    }

    @Override
    public void banUserWithMode(int userId, int mode, long banTime, String reason) {

        // Calls model.banUserWithType with mode second, keeping this method's parameter order,
        // whereas banUserWithType goes to model.banUserByType with the type last.
        model.banUserWithType(userId, mode, banTime, reason, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // the chosen mode is reported back as the result
                applyViewAction25(UserManagePresenter.this, m -> m.showResult(mode));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction27(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    @Override
    public void resetUser(int userId, int resetType) {

        // Passes resetType to the model; success shows 0 whatever resetType was.
        model.resetUser(userId, resetType, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                applyViewAction14(UserManagePresenter.this, m -> m.showResult(0));
            }

            @Override
            public void onError(ApiException e) {
                applyViewAction16(UserManagePresenter.this, m -> m.showError(e.getCode()));
            }
        });

    }

    /**
     * Runs muteUser's error action; like every helper below, it only forwards to runOnView.
     */
    public static void applyViewAction01(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs muteUser's success action.
     */
    public static void applyViewAction02(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateUserDesc's success action.
     */
    public static void applyViewAction03(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateUserDesc's error action.
     */
    public static void applyViewAction04(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateAvatar's success action.
     */
    public static void applyViewAction05(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateAvatar's error action.
     */
    public static void applyViewAction06(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banRoomUser's error action; its success action uses helper 36.
     */
    public static void applyViewAction07(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateRoomBackground's error action.
     */
    public static void applyViewAction08(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateRoomBackground's success action.
     */
    public static void applyViewAction09(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateUserPic's success action.
     */
    public static void applyViewAction10(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateRoomName's error action.
     */
    public static void applyViewAction11(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateRoomName's success action.
     */
    public static void applyViewAction12(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateUserPic's error action.
     */
    public static void applyViewAction13(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs resetUser's success action.
     */
    public static void applyViewAction14(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUser's success action.
     */
    public static void applyViewAction15(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs resetUser's error action.
     */
    public static void applyViewAction16(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs forbidUser's success action, which sends 4000.
     */
    public static void applyViewAction17(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserInRoom's error action.
     */
    public static void applyViewAction18(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserInRoom's success action.
     */
    public static void applyViewAction19(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs kickUser's success action.
     */
    public static void applyViewAction20(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs kickUser's error action.
     */
    public static void applyViewAction21(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUser's error action.
     */
    public static void applyViewAction22(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs forbidUser's error action.
     */
    public static void applyViewAction23(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs unmuteUser's success action, which sends 4000 through showResultCode.
     */
    public static void applyViewAction24(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserWithMode's success action, which shows the mode.
     */
    public static void applyViewAction25(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs unmuteUser's error action.
     */
    public static void applyViewAction26(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserWithMode's error action.
     */
    public static void applyViewAction27(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs setSingleType's success action, which echoes singleType.
     */
    public static void applyViewAction28(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserWithType's success action.
     */
    public static void applyViewAction29(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs setSingleType's error action.
     */
    public static void applyViewAction30(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banUserWithType's error action.
     */
    public static void applyViewAction31(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateCover's success action.
     */
    public static void applyViewAction32(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateCover's error action.
     */
    public static void applyViewAction33(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateNickName's success action.
     */
    public static void applyViewAction34(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs updateNickName's error action.
     */
    public static void applyViewAction35(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
    /**
     * Runs banRoomUser's success action.
     */
    public static void applyViewAction36(UserManagePresenter runner, ViewAction<RoomMicManager.MicManagerCallback> action) {
        runner.runOnView(action);
    }
}
