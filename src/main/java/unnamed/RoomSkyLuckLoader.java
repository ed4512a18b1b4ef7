package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.RoomSkyLuckBean;

import java.util.List;

/** Loads who got what from one red packet (the sky-luck list). */
public class RoomSkyLuckLoader implements RoomSkyLuckCallbacks.LuckLoadCallback {
    @Override
    public void onLuckLoaded(String redId, ApiCallback<List<RoomSkyLuckBean>> callback) {
        ApiClient2.redUserList(redId, callback);
    }
}
