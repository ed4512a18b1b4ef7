/*
 * Sends seat, readiness, start, end and config requests for the current room to LiarBarRepository
 * on the IO dispatcher. Each method reads the room id and room type from AudioRoomManager2 on the
 * calling thread before launching, so the request uses the room current at call time. Most methods
 * post the result unchanged to a dedicated LiveData for the UI to inspect. loadConfig instead
 * stores a successful config in LiarGameManager and posts nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.base.bean.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameReadyViewModel : BaseViewModel() {
    val micUp = MutableLiveData<BaseBean<Any>>()
    fun micUp(index: Int) {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance(). roomType2
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.takeSeat(roomId,roomType,index)
            // The raw BaseBean is posted whether the request succeeded or not, so observers must
            // check success themselves.
            micUp.postValue(result)
        }
    }

    val micSwitch = MutableLiveData<BaseBean<Any>>()
    fun switchMic(oldIndex: Int, newIndex: Int) {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance(). roomType2
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.changeSeat(roomId,roomType,oldIndex,newIndex)
            micSwitch.postValue(result)
        }
    }

    val gameExit = MutableLiveData<BaseBean<Any>>()
    fun exitGame() {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance(). roomType2
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.leaveSeat(roomId,roomType)
            gameExit.postValue(result)
        }
    }
    val gameEnd  = MutableLiveData<BaseBean<Any>>()
    fun endGame() {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance(). roomType2
        // If there is no game info or no session id, the request still goes out, with an empty
        // session id.
        val sessionId = LiarGameManager.INSTANCE.gameInfo?.gameSessionId?:""
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.endGame(roomId,roomType,sessionId)
            gameEnd.postValue(result)
        }
    }


    val gameReadyUpdate = MutableLiveData<BaseBean<Any>>()
    /**
     * Only startGame fills gameStart; the ready-state calls declared below post to gameReadyUpdate
     * instead.
     */
    val gameStart = MutableLiveData<BaseBean<Any>>()
    // ready: 1 = ready, 0 = not ready
    fun updateReady(ready: Int) {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance(). roomType2
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.prepareGame(roomId, roomType, ready)
            gameReadyUpdate.postValue(result)
        }
    }

    /**
     * markReady and markNotReady both go through updateReady, passing 1 and 0 respectively, and
     * post to gameReadyUpdate.
     */
    fun markReady() {
        updateReady(1)
    }

    fun markNotReady() {
        updateReady(0)
    }

    fun loadConfig(){
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        viewModelScope.launch(Dispatchers.IO){
            val result = LiarBarRepository.INSTANCE.fetchConfig(roomId, roomType)
            // The ?. call tolerates a null result. On a null or failed result nothing is saved or
            // posted, so no observer is notified of the failure.
            if (result?.requestSuccess() == true) {
                LiarGameManager.INSTANCE.saveConfig(result.dataInfo)
            }
        }
    }

    fun startGame(){
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        viewModelScope.launch (Dispatchers.IO){
            val result = LiarBarRepository.INSTANCE.startGame(roomId, roomType)
            gameStart.postValue(result)
        }
    }

}
