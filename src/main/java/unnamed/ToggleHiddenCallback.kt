package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.userCenter.bean.UserDetailBean
import kotlinx.coroutines.flow.FlowCollector

class ToggleHiddenCallback(private val userDetail: UserDetailBean) : FlowCollector<BaseBean<Any?>> {
    override suspend fun emit(value: BaseBean<Any?>) {
        if (value.requestSuccess()) {
            Toaster.show(R.string.skwy_text_room_op_success)
        } else {
            SkwyCommonUtils.handleErrorCode(value.code)
        }
        // The flag flips only after a successful response, so the next toggle sends the
        // opposite request.
        if (value.requestSuccess()) {
            userDetail.accessHiddenExcept = !userDetail.accessHiddenExcept
        }
    }
}
