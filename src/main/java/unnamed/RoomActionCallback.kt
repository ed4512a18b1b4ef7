/*
 * Shows a fixed success toast for a room action, or passes the API error code to the shared error
 * handler.
 */
package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.base.request.exception.ApiException

class RoomActionCallback : BaseBeanCallback<Any>() {
    override fun onSuccess(data: Any?) {
        Toaster.show("操作成功")
    }

    override fun onError(e: ApiException) {
        SkwyCommonUtils.handleErrorCode(e.code)
    }
}
