/*
 * Callback for room-list events: an audio room added or removed, and rank, banner or random-door
 * data updated for a numeric type. Every payload is nullable, so implementations must handle null.
 */
package unnamed;

import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.RandomDoorTable;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import com.callerex.skwy.main.bean.RoomListRespBean;
import androidx.annotation.Nullable;

public interface RoomEventListener {
    void onAudioRoomAdded(@Nullable RoomListRespBean.AudioRoomInfo room);
    void onAudioRoomRemoved(@Nullable RoomListRespBean.AudioRoomInfo room);
    void onRankUpdated(int rankType, @Nullable RankTargetsInfoBean.RankInfoBean rankList);
    void onBannerUpdated(int bannerType, @Nullable HomeBannerTable bannerList);
    void onRandomDoorUpdated(int randomType, @Nullable RandomDoorTable randomList);
}
