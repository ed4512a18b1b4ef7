package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.game.bean.GameMatchBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Game matching (骗子酒馆) from the voice list's random doors; the result reaches liveData. */
class GameMatchViewModel : BaseViewModel() {
    val liveData = MutableLiveData<BaseBean<GameMatchBean>>()

    fun matchGame() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = LiarBarRepository.INSTANCE.match()
            // Posted from the IO dispatcher, as GameReadyViewModel does.
            liveData.postValue(result)
        }
    }
}
