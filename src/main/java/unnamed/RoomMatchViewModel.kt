package unnamed

class RoomMatchViewModel  : BaseViewModel(){

    /**
     * Each call passes its own request key to RequestFlows.request.
     */
    fun quitMatchRoom() = RequestFlows.request(this, "voice_match_out") {
        HttpManager.getInstance().getApi().quitMatchRoom(it)
    }

    fun matchRoom(tags: String, actionId:String) = RequestFlows.request(this, "voice_match") {
        HttpManager.getInstance().getApi().matchRoom(it, tags, actionId)
    }

}
