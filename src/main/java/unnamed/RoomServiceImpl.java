/*
 * Implements the room service contract by forwarding each call to ApiClient2. bindDevices calls
 * unkickDevice with the current user's info from UserInfo.buildSelf, and getSuperUserInfo calls
 * deviceBlackList with its paging index and length, passing the caller's callback through
 * unchanged.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;

public class RoomServiceImpl implements RoomContract.RoomService {

    @Override
    public void bindDevices(int roomId,String roomType, String deviceIds, ApiCallback<Object> callback) {
        ApiClient2.unkickDevice(roomId,roomType, deviceIds,UserInfo.buildSelf(), callback);
    }

    @Override
    public void getSuperUserInfo(int roomId, String roomType, int surfing, int index, int length, ApiCallback<PageBean<SuperUserInfoRespBean>> subscriber) {
        ApiClient2.deviceBlackList(roomId,roomType,surfing,index,length,subscriber);
    }
}
