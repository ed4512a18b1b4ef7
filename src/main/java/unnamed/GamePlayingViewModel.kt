/*
 * Sends three game actions (ending the game, challenging and playing cards) to LiarBarRepository
 * and publishes each reply through its own LiveData. Each method reads the room id and type from
 * AudioRoomManager2 and the game ids from LiarGameManager, then runs the request on the IO
 * dispatcher in viewModelScope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.game.bean.GameCardBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamePlayingViewModel : BaseViewModel() {

    val gameEndResult = MutableLiveData<BaseBean<Any>>()

    fun gameEnd() {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        // With no game info loaded, an empty session id is sent and the request still goes out.
        val gameSessionId = LiarGameManager.INSTANCE.gameInfo?.gameSessionId ?: ""
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.endGame(
                roomId, roomType, gameSessionId
            )
            // postValue is needed off the main thread; posts made in quick succession may merge,
            // so observers see only the latest.
            gameEndResult.postValue(result)
        }
    }

    val gameChallengeResult = MutableLiveData<BaseBean<Any>>()

    fun gameChallenge() {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        val gameSessionId = LiarGameManager.INSTANCE.gameInfo?.gameSessionId ?: ""
        // The ids are read before launching, so the request uses the round that is current at call
        // time.
        val gameRoundId = LiarGameManager.INSTANCE.gameInfo?.gameRoundId ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.challenge(
                roomId, roomType, gameSessionId, gameRoundId
            )
            gameChallengeResult.postValue(result)
        }
    }

    val throwCardResult = MutableLiveData<BaseBean<Any>>()

    fun throwCard(cards: List<GameCardBean>) {
        val roomId = AudioRoomManager2.getInstance().currentRoomIdValue
        val roomType = AudioRoomManager2.getInstance().roomType2
        val gameSessionId = LiarGameManager.INSTANCE.gameInfo?.gameSessionId ?: ""
        val gameRoundId = LiarGameManager.INSTANCE.gameInfo?.gameRoundId ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.playCards(
                roomId, roomType, gameSessionId, gameRoundId, cards
            )
            throwCardResult.postValue(result)
        }
    }
}
