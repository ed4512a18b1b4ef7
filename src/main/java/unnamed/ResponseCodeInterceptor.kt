/*
 * Checks each successful JSON response for a status code, taken from a response_code header or
 * else scanned from the first 64 bytes of the body, and reacts to chosen codes with upgrade
 * dialogs, ban screens, permission checks or toasts. The response is only peeked, never consumed
 * or changed; codes that need details also peek the whole body as a string. Reactions are posted
 * to the main thread, so they run after intercept has returned. Each handler that needs details
 * parses the body itself, returning early on null, empty or invalid content.
 */
package unnamed

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.SystemUpgradeAct
import com.callerex.skwy.base.bean.Ban10026Bean
import com.callerex.skwy.base.bean.Ban601Bean
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.db.table.UpgradeTable
import com.callerex.skwy.login.activity.AppLaunchAct
import com.callerex.skwy.login.activity.BanActivity
import com.callerex.skwy.permission.verify.PermissionVerifier
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import unnamed.AppLogger as Logger5

/**
 * 响应拦截器 码码处理
 *
 */
class ResponseCodeInterceptor : Interceptor {
    /**
     * Every code reaction is posted here, so intercept returns without waiting for it.
     */
    private val mainHandler = MainThreadHandler()
    /**
     * Set only after a dialog is shown and never reset here, so each instance shows at most one.
     */
    private var upgradeDialog: UpgradeDialog? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Non-2xx responses pass through without code handling.
        if (!response.isSuccessful) return response

        val responseBody = response.body ?: return response

        val contentType = responseBody.contentType()
        // Any non-JSON or untyped body is returned untouched.
        if (contentType != null && contentType.toString()
                .contains("json", ignoreCase = true)
        ) {
            var responseCode: Int? = null

            // A non-integer header leaves responseCode null, so the body is scanned.
            response.headers["response_code"]?.let { header ->
                responseCode = header.toIntOrNull()
            }

            if (responseCode == null) {
                val peekContent = try {
                    // The peek copies at most 64 bytes without consuming the body, so the "code"
                    // key must appear within them.
                    response.peekBody(CODE_PEEK_SIZE).string()
                } catch (e: Exception) {
                    return response
                }
                responseCode = parseResponseCode(peekContent)
            }

            // 解析需要内容的拦截码
            val needContentCodes = listOf(
                600, //app 升级
                602, //设备ip封禁
                603, //设备硬件封禁
                601, //账号封禁
                10026, //手机号封禁
                40032, //房间封禁
                -1
            )
            // Stays null outside the list or when the full peek fails; handlers then stop at
            // parsing.
            var responseBodyContent: String? = null
            if (needContentCodes.contains(responseCode)) {
                try {
                    // Peeks the whole body into memory, so only listed codes pay for it.
                    responseBodyContent = response.peekBody(Long.MAX_VALUE).string()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            if (responseCode == 40015) {
                Logger5.logInfo("exitRoom", "url:${response.request.url} code:${responseCode}")
            }

            // 在主线程中处理响应码
            mainHandler.post {
                // Unlisted codes, including the 0 a failed scan returns, produce no reaction.
                when (responseCode) {
                    600 ->{
                        checkUpgrade(responseBodyContent)
                    }
                    160004 ->{
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less))
                    }
                    601, 602, 603, 10026 ->{
                        handleAccountBan(responseBodyContent)
                    }
                    40032 ->{
                        handleRoomBan(responseBodyContent)
                    }
                    615 ->{
                        openPermissionVerify()
                    }
                    616 ->{
                        openPermissionRecheck()
                    }

                    617 ->{
                        showCode617Toast()
                    }
                    -1 ->{
                        handleSystemUpgrade(responseBodyContent)
                    }

                    99 -> {
                        showBan(SkwyCommonUtils.getResString(R.string.skwy_login_expired_desc))
                    }
                    98 -> {
                        showBan(SkwyCommonUtils.getResString(R.string.skwy_login_expired_desc))
                    }
                }
            }
        }

        return response
    }

    /**
     * Logs out first, then skips the tip while the launch activity is on top; a null tip shows
     * empty.
     */
    fun showBan(banTip: String?){
        if(UserManager.getInstance().isLoggedIn()){
            UserManager.getInstance().logout(UserManager.getInstance().isLoggedIn(),true)
        }
        if(AppActivityTracker.getInstance().isLaunchTop){
            return
        }
        BanActivity.showTipMessage(banTip ?: "")
    }

    /**
     * Does nothing unless the tracked activity passes isAlive(); openPermissionRecheck follows the
     * same rule.
     */
    fun openPermissionVerify(){
        val activity = AppActivityTracker.getInstance().currentActivity
        if (!activity.isAlive()) {
            return
        }
        PermissionVerifier.openVerify(activity)
    }

    fun openPermissionRecheck(){
        val activity = AppActivityTracker.getInstance().currentActivity
        if (!activity.isAlive()) {
            return
        }
        PermissionVerifier.openRecheck(activity)
    }

    fun showCode617Toast(){
        Toaster.show(R.string.skwy_http_code_617)
    }

    fun handleAccountBan(responseBodyContent: String?){
        // A null, empty or unparseable body ends here with no logout or screen.
        val bean = try {
            if (responseBodyContent ==null || responseBodyContent.length ==0){
                null
            }else{
                GsonUtils.fromJson(responseBodyContent,BaseBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        if(bean.dataInfo == null){
            // Switches on the body's code, not the header's; other codes show nothing when
            // dataInfo is null.
            when(bean.code){
                601 ->{//账号永久封禁
                    showBan(SkwyCommonUtils.getResString(R.string.skwy_account_ban_forever))
                }
                602 ->{//IP永久封禁 显示【封禁IP永久】
                    showBan(SkwyCommonUtils.getResString(R.string.skwy_ip_ban_forever))
                }
                603 ->{//硬件永久封禁 显示【封禁硬件永久】
                    showBan(SkwyCommonUtils.getResString(R.string.skwy_device_ban_forever))
                }
                10026 ->{ //手机号永久屏蔽  显示【手机号封禁】
                    showBan(SkwyCommonUtils.getResString(R.string.phone_num_ban_forever))
                }
            }
        }else{

            //显示封禁界面
            if(UserManager.getInstance().isLoggedIn()){
                UserManager.getInstance().logout(true,true)
            }

            // 10026 reads its fields from dataInfo re-serialized to JSON, the rest from the whole
            // body as Ban601Bean; missing fields default to 0L or "". This path skips the
            // isLaunchTop check that showBan makes.
            if(bean.code == 10026){
                val bean10026 = GsonUtils.fromJsonWithType<Ban10026Bean>(GsonUtils.toJsonText(bean.dataInfo), Ban10026Bean::class.java)
                val bantime = bean10026?.banTime ?: 0L
                val bantimeExpire = bean10026?.banExpireTime ?: 0L
                val banReason = bean10026?.banReason ?: ""
                val blackId = bean10026?.blackId ?: ""
                BanActivity.showBanDetails(bantime,bantimeExpire,banReason,blackId)
            }else{
                val bean601 = GsonUtils.fromJsonWithType<Ban601Bean>(responseBodyContent,Ban601Bean::class.java)
                val bantime = bean601?.banTime ?: 0L
                val bantimeExpire = bean601?.banExpireTime ?: 0L
                val banReason = bean601?.banReason ?: ""
                val blackId = bean601?.blackId ?: ""
                BanActivity.showBanDetails(bantime,bantimeExpire,banReason,blackId)
            }


        }
    }

    fun handleRoomBan(responseBodyContent: String?) {
        // The room is left before parsing, even if the body is unusable.
        if(AudioRoomManager2.getInstance().isRoomJoined){
            AudioRoomManager2.getInstance().exitRoom()
        }
        val bean = parseBaseBean(responseBodyContent) ?: return

        if(AppActivityTracker.getInstance().isLaunchTop){
            return
        }
        if(bean.dataInfo == null){
            val banTip = SkwyCommonUtils.getResString(R.string.skwy_you_room_ban_forver)
            BanActivity.showTipMessage(banTip)
        }else{
            // A numeric dataInfo arrives from Gson as Double; any other shape counts as 0, the
            // permanent case.
            val time = if(bean.dataInfo is Double){
                (bean.dataInfo as Double).toLong()
            }else{
                0L
            }
            // Read as milliseconds: 3600000.0 yields a timed tip from formatDuration(3600000),
            // while 0 or anything over 31536000000 (365 days) shows the permanent text.
            if(time > 0L && time <= TimeUnit.DAYS.toMillis(365)){
                val banTip = String.format(SkwyCommonUtils.getResString(R.string.skwy_you_room_ban_time), TimeFormatter.formatDuration(time))
                BanActivity.showTipMessage(banTip)
            }else{
                val banTip = SkwyCommonUtils.getResString(R.string.skwy_you_room_ban_forver)
                BanActivity.showTipMessage(banTip)
            }
        }
    }

    /**
     * 解析原始JSON字符串，获取是否需要请求版本升级
     */
    fun checkUpgrade(responseBodyContent: String?) {
        val bean = try {
            if (responseBodyContent ==null || responseBodyContent.length ==0){
                null
            }else{
                GsonUtils.fromJson(responseBodyContent,BaseBean::class.java)
            }
        }catch (e: Exception){
            null
        }
        if (bean == null) {
            return
        }
        val activity = AppActivityTracker.getInstance().currentActivity
        // No upgrade dialog over the launch activity or after one was shown.
        if (activity is AppLaunchAct) {
            return
        }
        if (upgradeDialog != null) {
            return
        }

        // dataInfo is round-tripped through JSON as UpgradeTable; no appUrl means no dialog.
        val upgradeTable = GsonUtils.fromJson<UpgradeTable>(GsonUtils.toJsonText(bean.dataInfo), UpgradeTable::class.java)
        val appUrl = upgradeTable?.appUrl
        // 升级的 app download地址不存在就不升级
        if (appUrl.isNullOrEmpty()) {
            return
        }
        if (activity.isAlive()) {
            val dialog = UpgradeDialog(activity, true)
            dialog.setUpgradeTable(upgradeTable)
            dialog.show()
            // Stored only after show(), so a dead activity lets a later 600 try again.
            upgradeDialog = dialog
        }
    }

    /**
     * Null-safe parse for the room-ban and system-upgrade paths; invalid JSON gives null.
     */
    fun parseBaseBean(responseBodyContent: String?): BaseBean<*>? = try {
            if(responseBodyContent ==null || responseBodyContent.isEmpty()){
                null
            }else{
                GsonUtils.fromJson(responseBodyContent,BaseBean::class.java)
            }
    } catch (e: Exception) {
        null
    }

    fun handleSystemUpgrade(responseBodyContent: String?) {
        val bean = parseBaseBean(responseBodyContent) ?: return
        val activity = AppActivityTracker.getInstance().currentActivity
        if (activity.isAlive()) {
            SystemUpgradeAct.start(activity, bean.tip)
        }
    }

    companion object {
        /**
         * Quotes belong to the key, so "errcode" does not match.
         */
        const val CODE_KEY = "\"code\""
        const val CODE_PEEK_SIZE = 64L

        /**
         * 从响应文本中截取 "code" 字段后的整数，取不到时返回 0
         */
        fun parseResponseCode(content: String?): Int {
            if (content.isNullOrEmpty()) return 0
            val keyIndex = content.indexOf(CODE_KEY)
            if (keyIndex == -1) return 0
            // Example: in {"code": 601,} the key is at 1, index starts at 7, skips ':' and space
            // to 9, and the scan ends at 12, giving 601.
            var index = keyIndex + CODE_KEY.length
            while (index < content.length && (content[index] == ':' || content[index].isWhitespace())) {
                index++
            }
            var end = index
            // Minus signs count anywhere in the run, so "1-2" fails toIntOrNull and gives 0.
            while (end < content.length && (content[end] in '0'..'9' || content[end] == '-')) {
                end++
            }
            if (index >= end) return 0
            return content.substring(index, end).toIntOrNull() ?: 0
        }
    }
}
