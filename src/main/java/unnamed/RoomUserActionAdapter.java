/*
 * Implements RoomMicManager.UserActions by forwarding each call straight to one static
 * UserRequestApi method, with the callback last. Most methods pass their arguments through
 * unchanged and in order. The two microphone-ban actions share one call that takes a leading
 * boolean. No state is kept, so results and threading depend entirely on UserRequestApi.
 */
package unnamed;

public class RoomUserActionAdapter implements RoomMicManager.UserActions {
    @Override
    public void updateRoomName(int userId, String roomName, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetRoomName(userId, roomName, callback);
    }

    @Override
    public void updateAvatar(int userId, String picUrl, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetUserHead(userId, picUrl, callback);
    }

    @Override
    public void setSingleType(int userId, int singleType, ApiCallback<Object> callback) {
        UserRequestApi.cancelUserSingleBan(userId, singleType, callback);
    }

    @Override
    public void updateNickName(int userId, String nickName, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetNickName(userId, nickName, callback);
    }

    /**
     * Calls the microphone-ban method with false, a zero duration and an empty reason; forbidUser
     * sends true with its own duration and reason through the same method.
     */
    @Override
    public void unmuteUser(int userId, ApiCallback<Object> callback) {
        UserRequestApi.setUserMicrophoneBan(false, userId, 0L, "", callback);
    }

    /**
     * Room-level actions take the room owner's user id plus a room id rather than a target user
     * id.
     */
    @Override
    public void banUserInRoom(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback) {
        UserRequestApi.revokeRoomCreditLevelUpdate(ownerUserId, roomId, banTime, callback);
    }

    @Override
    public void updateUserPic(int userId, String pic, String extra, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetUserBackground(userId, pic, extra, callback);
    }

    @Override
    public void updateCover(int userId, String picUrl, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetUserHead(userId, picUrl, callback);
    }

    @Override
    public void banUser(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequestApi.revokeRoomAndUserProhibit(userId, banTime, reason, callback);
    }

    @Override
    public void updateUserDesc(int userId, String userDesc, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetDescription(userId, userDesc, callback);
    }

    @Override
    public void updateRoomBackground(int userId, String roomBg, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetVoiceBackground(userId, roomBg, callback);
    }

    @Override
    public void muteUser(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequestApi.revokeUserCreditLevelUpdate(userId, banTime, reason, callback);
    }

    /**
     * The single type is passed before the duration here. In banUserByType the ban type comes
     * after the reason, matching the order of each target method.
     */
    @Override
    public void banUserWithType(int userId, int singleType, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequestApi.revokeUserSingleBan(userId, singleType, banTime, reason, callback);
    }

    @Override
    public void kickUser(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequestApi.revokeUserProhibit(userId, banTime, reason, callback);
    }

    @Override
    public void banUserByType(int userId, long banTime, String reason, int banType, ApiCallback<Object> callback) {
        UserRequestApi.revokeUserProhibitWithType(userId, banTime, reason, banType, callback);
    }

    @Override
    public void resetUser(int userId, int resetType, ApiCallback<Object> callback) {
        UserRequestApi.revokeResetUserInfo(userId, resetType, callback);
    }

    /**
     * Takes the same owner id, room id and duration as banUserInRoom, but goes to
     * revokeRoomProhibit instead.
     */
    @Override
    public void banRoomUser(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback) {
        UserRequestApi.revokeRoomProhibit(ownerUserId, roomId, banTime, callback);
    }

    /**
     * Counterpart of unmuteUser: the same method with the flag set to true.
     */
    @Override
    public void forbidUser(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequestApi.setUserMicrophoneBan(true, userId, banTime, reason, callback);
    }

}
