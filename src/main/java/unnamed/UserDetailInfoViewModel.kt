/*
 * Loads a user's profile, room and moment data, turns it into the ordered rows of a user detail
 * screen and publishes them through LiveData. loadUserInfo picks the self or other-user loader;
 * each starts its requests concurrently on the IO dispatcher, awaits them, folds the successful
 * parts into a fresh ProcessInfoResult and passes it to buildItems. Request failures are shown
 * through toasts or handleErrorCode on the main thread, and the list is still built from whatever
 * succeeded. resetUserPicWall is separate and posts only a success or failure result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.home.fragment.userDetail.data.ProcessInfoResult
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.userCenter.bean.UserDetailBean
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailMomentBean
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailRoomBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Result

class UserDetailInfoViewModel : BaseViewModel() {
    // 最终需要展示的数据
    val detailItems = MutableLiveData<List<UserDetailItem>>()

    /**
     * Starts empty and is replaced only at the end of buildItems, so it holds the result of the
     * most recently finished load.
     */
    var processInfoResult = ProcessInfoResult()

    // 重置照片墙结果
    val picResetResult = MutableLiveData<Result<Int>>()


    /**
     * Rows always come in this order: moment row, optional room row, title, photo wall or a
     * no-data placeholder, then two trailing rows with empty text. Example: no moments, no room
     * and an empty picture list give five items: moment bean with a null list, title, placeholder
     * and the two 501 rows.
     */
    private fun buildItems(result: ProcessInfoResult) {
        val tmpList = mutableListOf<UserDetailItem>()

        // A null momentPics gives a null list, but the moment row is still added.
        val moments = result.momentPics?.let {
            it.toList()
        }
        tmpList.add(
            UserDetailMomentBean(
                504.toShort(),
                moments
            )
        )
        // Runs only when userDetail is non-null; the trailing this passed to the room bean is that
        // userDetail.
        result.userDetail?.run {
            userRoomInfo?.let {
                // 必须有房间数据且授权展示房间信息才在上面显示
                if (showInUser) tmpList.add(
                    UserDetailRoomBean(
                        503.toShort(),
                        showInUser,
                        userRoomInfo,
                        this
                    )
                )
            }
        }
        tmpList.add(
            UserDetailTitleBean(
                1003.toShort(),
                R.string.skwy_select_photo.getResString(),
                0,
                0,
                0,
                0
            )
        )

        // The flag tells getPicList whether the shown user is the logged-in user; a null
        // userDetail yields null here and so takes the placeholder branch.
        val billBoard = result.userDetail?.getPicList(CurrentUserCheck.isCurrentUser(result.userDetail))
        if (billBoard.isNullOrEmpty()) {
            tmpList.add(
                UserDetailNoDataBean(
                    1003.toShort(),
                    R.string.skwy_no_upload_pic.getResString()
                )
            )
        } else {
            tmpList.addAll(billBoard)
        }
        tmpList.add(UserDetailNoDataBean(501.toShort(), ""))
        tmpList.add(UserDetailNoDataBean(501.toShort(), ""))


        // The stored result and the shown list are replaced together. buildItems runs on the IO
        // dispatcher, so the list is posted to the main thread.
        processInfoResult = result
        detailItems.postValue(tmpList)
    }


    fun loadUserInfo(processOrgin: Int, userId: String) {
        // Only this exact origin value loads the own profile; any other value, including 0, loads
        // another user's profile.
        if (processOrgin == 11535) {
            // 加载本人信息
            loadSelfInfo(userId)
        } else {
            loadOtherInfo(userId)
        }
    }

    // 加载本人信息
    fun loadSelfInfo(userId: String) {
        // All three requests are started before any await, so they run in parallel and the wait is
        // set by the slowest one; viewModelScope cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val resultDeferred = async(Dispatchers.IO) {
                LoginRequestKT.getMySelfInfo()
            }

            val selfRoomDeferred = async(Dispatchers.IO) {
                LoginRequestKT.getSelfRoom()
            }

            val momentListDeferred = async(Dispatchers.IO) {
                // A userId that is not a number falls back to 0, so "42" requests 42 while "abc"
                // requests 0.
                MomentRequest.getUserPostEntrance(userId.toIntOrNull() ?: 0)
            }

            val resultMoment = ProcessInfoResult()
            // The room result goes only to the UserManager singleton and is not part of the list;
            // a failure is ignored.
            selfRoomDeferred.await().apply {
                onSuccess {
                    UserManager.getInstance().selfRoomInfo = it
                }
            }
            resultDeferred.await().apply {
                var exception = exceptionOrNull()
                if (exception == null) {
                    // 获取数据成功
                    val detail = getOrNull()
                    detail?.run {
                        // The response is round-tripped through JSON to convert it into a User; if
                        // parsing yields null, userDetail stays null.
                        val dataString = GsonUtils.toJsonText(this)
                        val user = GsonUtils.fromJson(dataString, User::class.java)
                        user?.run {
                            val userDetailUser = UserDetailBean.build(user)
                            resultMoment.userDetail = userDetailUser
                        }
                    }
                } else {
                    // 获取数据失败
                    when (exception.throwableErrorCode()) {
                        20021 -> {
                            // 没有获取到数据，从异常附带的数据中解析用户信息
                            val toApiException = exception.toApiException()
                            // Without attached data the user detail stays null and the list is
                            // built with the placeholder rows.
                            val dataInfo = toApiException.dataInfo
                            dataInfo?.let {
                                val dataString = GsonUtils.toJsonText(it)
                                val user =
                                    GsonUtils.fromJson(dataString, User::class.java)
                                user?.run {
                                    val userDetailUser = UserDetailBean.build(user)
                                    resultMoment.userDetail = userDetailUser
                                }
                            }
                        }

                        20070 -> {
                            // 使用手机进行注册提示
                            withContext(Dispatchers.Main) {
                                Toaster.show("创建失败，请使用手机进行创建")
                            }
                        }

                        20071 -> {
                            // 当前设备无法登录提示
                            withContext(Dispatchers.Main) {
                                Toaster.show("该账号无法使用当前设备登录，请更换手机登录")
                            }
                        }

                        else -> {
                            // Every other code goes to handleErrorCode on the main thread;
                            // userDetail stays null but moments are still loaded below.
                            withContext(Dispatchers.Main) {
                                exception.throwableErrorCode().handleErrorCode()
                            }
                        }
                    }
                }
            }

            momentListDeferred.await().apply {
                // 加载朋友圈
                onSuccess {
                    resultMoment.momentPics = it
                }
            }
            // Called even after a failed detail request, so the screen always receives a list.
            buildItems(resultMoment)
        }
    }

    // 加载他人信息
    fun loadOtherInfo(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultDeferred = async(Dispatchers.IO) {
                MeRequest.getUserDetail(userId)
            }

            val momentListDeferred = async(Dispatchers.IO) {
                MomentRequest.getUserPostEntrance(userId.toIntOrNull() ?: 0)
            }

            val resultMoment = ProcessInfoResult()
            // Unlike loadSelfInfo, the detail result is used directly with no JSON conversion and
            // no room request.
            resultDeferred.await().apply {
                var exception = exceptionOrNull()
                if (exception == null) {
                    // 获取数据成功
                    resultMoment.userDetail = getOrNull()
                } else {
                    withContext(Dispatchers.Main) {
                        val error = exception.throwableErrorCode()
                        error.handleErrorCode()
                    }
                }
            }

           // A failed moment request leaves momentPics null; no error is shown for it.
           momentListDeferred.await().apply {
                // 加载朋友圈
                onSuccess {
                    resultMoment.momentPics = it
                }
            }
            buildItems(resultMoment)
        }
    }

    fun resetUserPicWall(id:Int,picUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = MeRequest.resetUserPicWall(id,picUrl)
            // The success value is replaced by 0, while a failure keeps its throwable; postValue
            // is needed because this runs on IO.
            picResetResult.postValue(result.fold(
                onSuccess = {
                    Result.success(0)
                },
                onFailure = {
                    Result.failure(it)
                }
            ))
        }
    }

}
