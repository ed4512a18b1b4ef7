/*
 * Loads the friend room list by handing apiFlow a service call.
 */
package unnamed

class OnlineCpViewModel : BaseViewModel() {

    fun loadOnlineCpList() = apiFlow(
        "friend_room_list"
    ) { ApiClient.getInstance().service.getFriendRoomList(it) }


}
