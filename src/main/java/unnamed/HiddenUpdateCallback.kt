/*
 * Handles the reply to a hide request. On success it shows a toast, marks the loaded user detail
 * as hidden and rebinds the top info holder; otherwise the code goes to the shared error handler.
 */
package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.home.fragment.userDetail.UserDetailContainerFragment
import kotlinx.coroutines.flow.FlowCollector

class HiddenUpdateCallback(private val fragment: UserDetailContainerFragment) :
    FlowCollector<BaseBean<Any>> {
    override suspend fun emit(value: BaseBean<Any>) {
        //隐身
        if (value.requestSuccess()) {
            Toaster.show(R.string.skwy_text_room_op_success)
            // When no user detail is loaded, the toast is the only effect.
            fragment.userViewModel.getUserDetail()?.let {
                it.accessHiddenExcept = true
                fragment.topUserInfoHolder.bind(it, 0)
            }
        } else {
            SkwyCommonUtils.handleErrorCode(value.code)
        }
    }
}
