/*
 * Loads a user's detail and exposes it, along with the result of a friend call, as LiveData
 * holding kotlin Result values. loadUserData chooses the self path or the other-user path by
 * comparing memberId to a fixed number. Both paths run on the IO dispatcher and publish with
 * postValue. The self path fetches levels and the user's own info in parallel, then stores the
 * user and the levels in UserManager. getUserDetail and refreshUserDetail only read back the last
 * successful value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.login.bean.UserLevelBean
import com.callerex.skwy.userCenter.bean.UserDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Result

class UserDetailContainerViewModel : BaseViewModel() {

    val userDetailLiveData = MutableLiveData<Result<UserDetailBean>>()
    val friendLiveData = MutableLiveData<Result<Any>>()

    /**
     * Returns null while nothing has been posted, or when the last posted value is a failure.
     */
    fun getUserDetail(): UserDetailBean? {
        return userDetailLiveData.value?.getOrNull()
    }

    fun callFriend(callType: Int, memberId: Int) {
        // postValue is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            friendLiveData.postValue(FriendRequest.callFriend(callType, memberId))
        }
    }

    fun loadUserData(memberId: Int, userId: String) {
        // Only this exact memberId takes the self path; any other value, zero included, loads
        // userId as another user.
        if (memberId == 11535) {
            loadSelfUserData(userId)
        } else {
            loadOtherUserData(userId)
        }
    }

    /**
     * 获取自己的信息
     */
    fun loadSelfUserData(openId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests start at once; the awaits below only order how the results are
            // handled.
            val levelDeferred = async {
                LoginRequestKT.getUserLevel(openId)
            }
            val userDetailDeferred = async {
                LoginRequestKT.getMySelfInfo()
            }

            var userLevel: List<UserLevelBean>? = null
            // A failed level request is ignored, leaving userLevel null so no levels are written
            // later.
            levelDeferred.await().getOrNull()?.let { levels ->
                //保存用户等级
                levels.toMutableList().let {
                    userLevel = it
                    UserManager.getInstance().setUserLevels(it)
                }
            }
            userDetailDeferred.await().onSuccess {
                if (it != null) {
                    // Round-trips the response through JSON text to map it onto User.
                    val user: User? =
                        GsonUtils.fromJson(GsonUtils.toJsonText(it), User::class.java)
                    if (user != null) {
                        UserManager.getInstance().saveUser(user)
                        // Levels are reapplied after saveUser, so the level write comes last.
                        userLevel?.let { UserManager.getInstance().setUserLevels(it) }
                    }
                }
                // Builds from UserManager's selfUser rather than the parsed user, so a null
                // response or failed parse still posts success with whatever self user is stored.
                userDetailLiveData.postValue(Result.success(UserDetailBean.build(UserManager.getInstance().selfUser)))
            }.onFailure {
                when (it.throwableErrorCode()) {
                    20021 -> {
                        // the error still carries the user data, which is used when present
                        val data = it.toApiException().dataInfo
                        val user = if (data == null) null else {
                            GsonUtils.fromJson(
                                GsonUtils.toJsonText(data),
                                User::class.java
                            )
                        }
                        if (user != null) {
                            UserManager.getInstance().saveUser(user)
                            userLevel?.let { UserManager.getInstance().setUserLevels(it) }
                            userDetailLiveData.postValue(Result.success(UserDetailBean.build(user)))
                        } else {
                            userDetailLiveData.postValue(Result.failure(it))
                        }
                    }
                    20070 -> {
                        // The toast is shown on the main thread, and the failure is still posted
                        // afterwards for observers.
                        withContext(Dispatchers.Main) {
                            Toaster.show("创建失败，请使用手机进行创建")
                        }
                        userDetailLiveData.postValue(Result.failure(it))
                    }
                    20071 -> {
                        withContext(Dispatchers.Main) {
                            Toaster.show("该账号无法使用当前设备登录，请更换手机登录")
                        }
                        userDetailLiveData.postValue(Result.failure(it))
                    }
                    else -> {
                        // Any unlisted code just posts the failure, with no toast.
                        userDetailLiveData.postValue(Result.failure(it))
                    }
                }
            }
        }
    }

    /**
     * 获取他人信息
     */
    fun loadOtherUserData(openId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Other users' data is not stored in UserManager; the request's Result is posted as
            // is.
            userDetailLiveData.postValue(MeRequest.getUserDetail(openId))
        }
    }

    fun refreshUserDetail() {
        val detailBean = getUserDetail()
        if (detailBean != null) {
            // setValue must run on the main thread; it re-emits the same bean so observers run
            // again.
            userDetailLiveData.setValue(Result.success(detailBean))
        }
    }

}
