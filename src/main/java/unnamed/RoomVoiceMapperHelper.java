/*
 * Converts followed-room entries into audio room info objects, one output per input in the same
 * order, by copying eleven fields across. A single shared instance is exposed through INSTANCE and
 * keeps no state between calls.
 */
package unnamed;

import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nRoomVoiceMapperHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomVoiceMapperHelper.kt\ncom/hwc/skwy/home/helper/RoomVoiceMapperHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,34:1\n1563#2:35\n1634#2,3:36\n*S KotlinDebug\n*F\n+ 1 RoomVoiceMapperHelper.kt\ncom/hwc/skwy/home/helper/RoomVoiceMapperHelper\n*L\n17#1:35\n17#1:36,3\n*E\n")
public final class RoomVoiceMapperHelper {
    @NotNull
    public static final RoomVoiceMapperHelper INSTANCE = new RoomVoiceMapperHelper();

    @NotNull
    public final List<RoomListRespBean.AudioRoomInfo> mapToAudioRoomInfos(@NotNull List<? extends MyFollowRespBean.RoomShowInfoBean> roomShowInfoBeans) {
        Intrinsics.checkNotNullParameter(roomShowInfoBeans, "roomShowInfoBeans");
        Iterable iterable = (Iterable) roomShowInfoBeans;
        // The list is presized to the input's size when it is a Collection, else to 10; an empty
        // input yields an empty list.
        ArrayList<RoomListRespBean.AudioRoomInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            // A null element would throw on the first getter call, since nothing filters the
            // input.
            MyFollowRespBean.RoomShowInfoBean roomShow = (MyFollowRespBean.RoomShowInfoBean) item;
            RoomListRespBean.AudioRoomInfo info = new RoomListRespBean.AudioRoomInfo();
            // Fields are assigned straight from the getters, so any list fields refer to whatever
            // objects those getters return.
            info.roomId = roomShow.getRoomId();
            info.roomName = roomShow.getRoomName();
            info.roomPic = roomShow.getRoomPic();
            info.roomType = roomShow.getRoomType();
            info.online = roomShow.isOnline();
            info.onlineNum = roomShow.getOnlineNum();
            info.tagIds = roomShow.getTagIds();
            info.passwordState = roomShow.getPasswordState();
            info.userPicList = roomShow.getUserPicList();
            info.currentUser = roomShow.getCurrentUser();
            info.doorId = roomShow.getDoorId();
            destination.add(info);
        }
        return destination;
    }
}
