package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.bussinessModel.api.bean.CursorPageBean
import com.callerex.skwy.home.bean.RoomTalkItemBean
import kotlinx.coroutines.launch

/** The recommended talk rooms of HomeTalkFragment: each loadTalks posts one Result (a page or the failure) to talkList. */
class TalkViewModel : ViewModel() {

    val talkList = MutableLiveData<unnamed.Result<CursorPageBean<RoomTalkItemBean>>>()

    fun loadTalks() {
        viewModelScope.launch {
            talkList.value = RoomRequest.getRoomTalkList().fold(
                { unnamed.Result.success<CursorPageBean<RoomTalkItemBean>>(it) },
                { unnamed.Result.failure(it) }
            )
        }
    }
}
