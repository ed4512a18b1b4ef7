/*
 * Keeps one immutable FindCPState in a StateFlow and replaces it with a modified copy whenever the
 * filter sex, loading flag, loaded list or load time changes. Loading recommendations reads the
 * current filterSex and roleId, calls the recommend API, turns the non-null beans into UserInfo
 * and drops blacklisted users through BlackListManager. It then stores the list and emits it.
 * Callback-based calls for friend applies and blacklist filtering are bridged with
 * suspendCancellableCoroutine, so the flows running on Dispatchers.IO emit Result values instead
 * of throwing.
 */
package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.bussinessModel.api.bean.UserSimpleInfoBean
import com.callerex.skwy.login.bean.UserInfo
import com.callerex.skwy.main.bean.UserApplyNumBean
import com.callerex.skwy.main.viewmodel.FindCPState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Result

/**
 * 找CP 页面的ViewModel
 */
class FindCPViewModel : BaseViewModel() {

    /**
     * Only this class writes the state; every change assigns a new FindCPState rather than
     * changing the current one.
     */
    private val mutableState: MutableStateFlow<FindCPState> =
        MutableStateFlow(FindCPState())
    val state: StateFlow<FindCPState> = mutableState.asStateFlow()

    private val repository = BlackListManager()

    /**
     * A self sex of 2 gives filter 1; any other value, including a missing user or sex, gives
     * filter 2.
     */
    init {
        //组件默认性别为我的异性
        mutableState.value = mutableState.value.copy(
            filterSex = if (UserManager.getInstance().selfUser?.sex == 2) 1 else 2
        )
    }

    //当前显示性别Getter
    fun getSex2(): Int {
        return mutableState.value.filterSex
    }

    /**
     * 切换性别
     */
    fun setSex(sex2: Int) {
        val current = mutableState.value
        // Setting the same sex again keeps the loaded list; a different sex clears it so a list
        // for the previous sex is not shown.
        if (current.filterSex != sex2) {
            // 切换性别时需要清空数据并更新状态
            mutableState.value = current.copy(
                filterSex = sex2,
                loadedRecommendList = emptyList()
            )
        }
    }

    /**
     * 获取申请推荐次数
     */
    fun getApplyRemainNum(): Flow<Result<UserApplyNumBean>> {
        return requestFlow("friend_apply_num") { header ->
            HttpManager.getInstance().apiService.getApplyNum(header)
        }
    }

    /**
     * 申请添加好友
     */
    fun applyFriend(userId: Int): Flow<Result<Any?>> = flow {
        // 检查是否有权限
        if (!hasPermission()) {
            // Code -9 with no request made; hasPermission has already shown the toast.
            emit(Result.failure(ApiException(-9, NO_PERMISSION_MSG)))
            return@flow
        }

        // A callback failure is thrown out of requestFriendApply and turned into Result.failure
        // here, so collectors receive a value rather than an exception.
        try {
            val result = requestFriendApply(userId)
            emit(Result.success(result))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 加载推荐列表
     * @param isRefresh 是否是刷新操作
     */
    fun loadRecommendList(isRefresh: Boolean): Flow<Result<List<UserInfo>>> = flow {
        val state = mutableState.value
        // A call made while a load is running completes without emitting anything.
        if (state.isLoading) return@flow
        
        // 如果不是刷新操作且距离上次加载时间小于刷新间隔，则不加载
        val currentTime = System.currentTimeMillis()
        // With the last successful load at time t, a call at t+30000 that is not a refresh returns
        // silently because 30000 < 60000; isRefresh true skips this check.
        if (currentTime - state.lastLoadTime < REFRESH_INTERVAL_MS && !isRefresh) return@flow

        // 更新加载状态
        mutableState.value = state.copy(isLoading = true)

        // The success path re-reads mutableState.value instead of the earlier snapshot, so fields
        // changed during the request, such as filterSex, are kept.
        try {
            // 获取推荐列表
            val result = fetchRecommendRemote()
            
            // 过滤黑名单用户
            val filteredList = resolveUserInfos(result)
            
            // 更新状态
            mutableState.value = mutableState.value.copy(
                loadedRecommendList = filteredList,
                isLoading = false,
                lastLoadTime = System.currentTimeMillis()
            )
            
            emit(Result.success(filteredList))
        } catch (e: Exception) {
            // 加载失败，更新状态
            mutableState.value = mutableState.value.copy(isLoading = false)
            // Clearing isLoading lets later calls run again; lastLoadTime is left alone, so the
            // interval still counts from the last successful load.
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 判断用户是否可以申请添加好友
     */
    fun isApplyable(userId: Int): Boolean {
        return FriendManager3.getInstance().isRecentlyApplied(userId)
    }
    
    /**
     * 检查是否有权限
     */
    private fun hasPermission(): Boolean {
        // The toast is shown on every failed check, not only the first one.
        val hasPermission = ProviderFactory.getInstance().userProvider.hasPermission()
        if (!hasPermission) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less))
        }
        return hasPermission
    }

    /**
     * 执行好友申请
     */
    private suspend fun requestFriendApply(userId: Int): Any? {
        // onSuccess resumes with a result that may be null; onFailure makes the suspended caller
        // throw the ApiException.
        return suspendCancellableCoroutine { continuation ->
            FriendManager3.getInstance().applyFriend(
                userId, 5,
                object : ApiCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        continuation.resume(result)
                    }

                    override fun onFailure(e: ApiException) {
                        continuation.resumeWithException(e)
                    }
                }
            )
        }
    }

    /**
     * 获取推荐列表远程数据
     */
    private suspend fun fetchRecommendRemote(): List<UserInfo> {
        // execute() blocks the current thread, which loadRecommendList moves to IO through flowOn.
        return suspendCancellableCoroutine { continuation ->
            try {
                val header = HostUrlManager.getHeader("user_recommend")
                val currentState = mutableState.value
                val response = HttpManager.getInstance().apiService
                    .getRecommendList(header, currentState.filterSex, currentState.roleId).execute()

                // When unwrapData gives null, the caller throws ApiException -9 with the
                // recommend-list error message.
                response.unwrapData()?.let { data ->
                    val userInfos = toUserInfos(data)
                    continuation.resume(userInfos)
                } ?: continuation.resumeWithException(ApiException(-9, RECOMMEND_LOAD_ERROR_MSG))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * 将UserSimpleInfoBean列表转换为UserInfo列表
     */
    private fun toUserInfos(data: List<UserSimpleInfoBean?>): List<UserInfo> {
        // A bean that is null, or that converts to null, is dropped, so [a, null, b] yields at
        // most two users.
        return data.mapNotNull { it?.toUserInfo() }
    }

    /**
     * 过滤黑名单用户
     */
    private suspend fun resolveUserInfos(userList: List<UserInfo>): List<UserInfo> {
        return suspendCancellableCoroutine { continuation ->
            repository.removeBlackUsers(
                userList, // 原有列表
                object : ApiCallback<List<UserInfo>>() {
                    override fun onSuccess(data: List<UserInfo>?) {
                        // Null data becomes an empty list, so the stored loadedRecommendList is
                        // never null.
                        continuation.resume(data ?: emptyList())
                    }

                    override fun onFailure(e: ApiException) {
                        continuation.resumeWithException(e)
                    }
                }
            )
        }
    }

    /**
     * REFRESH_INTERVAL_MS is the 60-second gap loadRecommendList needs between non-refresh loads;
     * both messages go into ApiException with code -9.
     */
    companion object {
        // 刷新间隔时间(毫秒)
        private const val REFRESH_INTERVAL_MS = 60000L
        // 无权限错误信息
        private const val NO_PERMISSION_MSG = "权限不足"
        // 推荐列表加载错误信息
        private const val RECOMMEND_LOAD_ERROR_MSG = "获取推荐列表失败"
    }
}

/**
 * The data-class copy of FindCPState (a Java class here, so its own copy takes no named
 * arguments): any field not named keeps this state's value.
 */
private fun FindCPState.copy(
    loadedRecommendList: List<UserInfo> = this.loadedRecommendList,
    filterSex: Int = this.filterSex,
    roleId: Int = this.roleId,
    isLoading: Boolean = this.isLoading,
    lastLoadTime: Long = this.lastLoadTime
): FindCPState = FindCPState(loadedRecommendList, filterSex, roleId, isLoading, lastLoadTime)
