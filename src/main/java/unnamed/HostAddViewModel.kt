/*
 * Adds a user as host of the current audio room on an IO coroutine, posting the user to addedHost
 * on success or an error code to errorCode.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.login.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class HostAddViewModel :BaseViewModel(){
    val addedHost=MutableLiveData<UserInfo>()
    val errorCode=MutableLiveData<Int>()
    fun addRoomHost(userInfo: UserInfo){
        viewModelScope.launch(Dispatchers.IO){
            // Room id and type come from the shared AudioRoomManager2 instance when the coroutine
            // runs.
            val roomId=AudioRoomManager2.getInstance().currentRoomIdValue
            val roomType=AudioRoomManager2.getInstance().roomType2
            val result=RoomRequest.addHost(roomId,roomType,userInfo.userId)
            if (result.isSuccess){
                addedHost.postValue(userInfo)
            }
            if (result.exceptionOrNull()!=null){
                errorCode.postValue(result.getErrorCode())
            }
        }
    }

}
