/*
 * Exposes voice-match join and leave API calls as flows via apiFlow, each under its own request
 * key.
 */
package unnamed

class RoomMatchViewModel  : BaseViewModel(){

    fun quitMatchRoom() = apiFlow("voice_match_out") {
        HttpManager.getInstance().getApi().quitMatchRoom(it)
    }

    fun matchRoom(tags: String, actionId:String) = apiFlow("voice_match") {
        HttpManager.getInstance().getApi().matchRoom(it, tags, actionId)
    }

}
