package unnamed

import com.callerex.skwy.home.fragment.userDetail.UserDetailContainerFragment
import com.callerex.skwy.userCenter.bean.UserDetailBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleHiddenCoroutine(
    userDetail: UserDetailBean,
    fragment: UserDetailContainerFragment,
) {
    // The flag picks the request: hidden means unhide, otherwise hide; the callback flips it on success.
    val flow = if (userDetail.accessHiddenExcept) {
        fragment.repository.removeQuietlyAccessUser(fragment.targetUserId)
    } else {
        fragment.repository.addQuietlyAccessUser(fragment.targetUserId)
    }
    flow.collect(ToggleHiddenCallback(userDetail))
}
