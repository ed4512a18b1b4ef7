package com.callerex.skwy.search.viewmodel

import com.callerex.skwy.friend.bean.QueryResult
import com.callerex.skwy.login.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiHolder
import unnamed.BaseViewModel
import unnamed.HostUrlManager
import unnamed.awaitData

/**
 * User search by keyword (user_search), paged: searchUser loads the first page, loadMoreUsers the
 * next one of the same keyword. A page shorter than pageSize is the last.
 */
class SearchUserViewModel : BaseViewModel() {
    private var pageSize = 30
    private var keyword = ""
    /** Index of the next user to request. */
    private var nextIndex = 0

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun searchUser(content: String): Flow<Result<QueryResult<UserInfo>>> {
        keyword = content
        nextIndex = 0
        return loadPage()
    }

    fun loadMoreUsers(): Flow<Result<QueryResult<UserInfo>>> = loadPage()

    private fun loadPage(): Flow<Result<QueryResult<UserInfo>>> = flow {
        val start = nextIndex
        val url = HostUrlManager.getHeader("user_search")
        // Any sex, any city, ages 0..100, as UserRequest.searchUserBySurfing asks.
        val result = ApiHolder.INSTANCE.friendApi
            .searchUsers(url, keyword, 0, "", 0, 100, start, pageSize)
            .awaitData()
        emit(result.map { page ->
            val users = page?.list.orEmpty().mapNotNull { it?.toUserInfo() }
            val raw = page?.list?.size ?: 0
            nextIndex = start + raw
            QueryResult<UserInfo>().apply {
                list = users
                setPageSize(pageSize)
                setPage(start / pageSize.coerceAtLeast(1))
                isLastPage = raw < pageSize
            }
        })
    }.flowOn(Dispatchers.IO)
}
