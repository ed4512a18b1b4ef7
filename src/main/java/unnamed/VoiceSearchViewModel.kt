/*
 * Exposes voice-search data as requestFlow results: recommended rooms, recommended host labels and
 * paged room search. Each call uses its own key string, and its lambda forwards the token it
 * receives to the API service call.
 */
package unnamed

class VoiceSearchViewModel : BaseViewModel() {
    /**
     * 推荐的房间列表
     */
    fun getRecommendRooms() = requestFlow("voice_search_recommend") { token ->
        HttpManager.getInstance().getApiService().suggestRoomList(token)
    }

    /**
     * 推荐的标签列表
     */
    fun getRecommendLabels() = requestFlow("voice_search_host") { token ->
        HttpManager.getInstance().getApiService().getHostLabels(token)
    }

    /**
     * 搜索房间，带分页
     */
    fun searchRoom(
        searchContent: String,
        page: Int,
        pageSize: Int
    ) = requestFlow("voice_search") { token ->
        HttpManager.getInstance().getApiService().getAllRoomList(
            token, searchContent, "", page, pageSize
        )
    }
}
