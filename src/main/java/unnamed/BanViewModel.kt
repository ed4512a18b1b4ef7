/*
 * Runs moderation requests (banning users, rooms, devices and mic seats, and resetting profile
 * fields) through MeRequest and reports each outcome to observers. Each public method launches a
 * coroutine in viewModelScope on Dispatchers.IO, calls one MeRequest function, and folds its
 * result into its own MutableLiveData with postValue, so values reach observers on the main
 * thread. Because every action has its own LiveData, a screen can observe only the results it
 * needs. Calls may overlap, and if several finish before an observer runs, postValue keeps only
 * the latest value. The coroutines belong to viewModelScope and are cancelled when the ViewModel
 * is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

class BanViewModel : BaseViewModel() {

    private val resetUserAll = MutableLiveData<Result<Int>>()
    private val banUpMic = MutableLiveData<Result<Int>>()
    private val allowMicUp = MutableLiveData<Result<Int>>()
    private val banUserAndRoom = MutableLiveData<Result<Int>>()
    private val resetUserBg = MutableLiveData<Result<Int>>()
    private val resetUserDesc = MutableLiveData<Result<Int>>()
    private val resetUserHead = MutableLiveData<Result<Int>>()
    private val resetUserNickName = MutableLiveData<Result<Int>>()
    private val banUserOrDevice = MutableLiveData<Result<Int>>()
    private val allowSingle = MutableLiveData<Result<Int>>()
    private val banSingle = MutableLiveData<Result<Int>>()

    /**
     * The public names refer to the same objects as the private fields, so observers receive
     * exactly what the launch blocks post.
     */
    val resetUserAllResult = resetUserAll
    val banMicUpResult = banUpMic
    val allowMicUpResult = allowMicUp
    val banUserAndRoomResult = banUserAndRoom
    val resetUserBgResult = resetUserBg
    val resetUserDescResult = resetUserDesc
    val resetUserHeadResult = resetUserHead
    val resetUserNickNameResult = resetUserNickName
    val banUserOrDeviceResult = banUserOrDevice
    val allowSingleResult = allowSingle
    val banSingleResult = banSingle

    fun banUserAndRoom(roomType: Int, userId: Long, content: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request's own success value is dropped and observers get a fixed 0, while a
            // failure is passed through unchanged as its throwable.
            MeRequest.banUserAndRoom(roomType, userId, content).fold({
                banUserAndRoom.postValue(Result.success(0))
            }, {
                banUserAndRoom.postValue(Result.failure(it))
            })
        }
    }


    fun allowMicUp(micPos: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares updateBanMicState with banMicUp, where false lifts the ban; with no target
            // user the id is 0L and the reason is empty.
            MeRequest.updateBanMicState(false, micPos, 0L, "").fold({
                // Success carries 4000, the same value banMicUp posts, so observers tell the two
                // actions apart only by which LiveData fired.
                allowMicUp.postValue(Result.success(4000))
            }, {
                allowMicUp.postValue(Result.failure(it))
            })
        }
    }


    fun allowSingle(type: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.cancelSingle(type, position).fold({
                // Echoes position back so the observer knows which slot was released, e.g. a call
                // with position 3 posts success(3).
                allowSingle.postValue(Result.success(position))
            }, {
                allowSingle.postValue(Result.failure(it))
            })
        }
    }

    fun banSingle(type: Int, roomId: Int, userId: Long, content: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.banSingle(type, roomId, userId, content).fold({
                // Echoes the roomId argument rather than anything returned by the request.
                banSingle.postValue(Result.success(roomId))
            }, {
                banSingle.postValue(Result.failure(it))
            })
        }
    }

    fun banMicUp(micPos: Int, userId: Long, content: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.updateBanMicState(true, micPos, userId, content).fold({
                banUpMic.postValue(Result.success(4000))
            }, {
                banUpMic.postValue(Result.failure(it))
            })
        }
    }

    fun banUserOrDevice(type: Int, userId: Long, reason: String?, ti: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.banUserOrDevice(type, userId, reason, ti).fold({
                banUserOrDevice.postValue(Result.success(0))
            }, {
                banUserOrDevice.postValue(Result.failure(it))
            })
        }
    }

    /**
     * userId here is an Int, unlike the Long ids taken by the ban methods, and res is forwarded as
     * given.
     */
    fun resetUserAll(userId: Int, res: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.resetUserAll(userId, res).fold({
                resetUserAll.postValue(Result.success(0))
            }, {
                resetUserAll.postValue(Result.failure(it))
            })
        }
    }

    fun resetUserDesc(id: Int, desc: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.resetUserDesc(id, desc).fold({
                resetUserDesc.postValue(Result.success(0))
            }, {
                resetUserDesc.postValue(Result.failure(it))
            })
        }
    }

    fun resetUserBg(id: Int, bg: String?, bgView: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.resetUserBg(id, bg, bgView).fold({
                resetUserBg.postValue(Result.success(0))
            }, {
                resetUserBg.postValue(Result.failure(it))
            })
        }
    }

    fun resetUserHead(id: Int, head: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            MeRequest.resetUserHead(id, head).fold({
                resetUserHead.postValue(Result.success(0))
            }, {
                resetUserHead.postValue(Result.failure(it))
            })
        }
    }

    fun resetUserNickName(id: Int, name: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // As in the other reset methods, the new value is forwarded as given, null included,
            // and success is reported as 0.
            MeRequest.resetUserNickName(id, name).fold({
                resetUserNickName.postValue(Result.success(0))
            }, {
                resetUserNickName.postValue(Result.failure(it))
            })
        }
    }
}
