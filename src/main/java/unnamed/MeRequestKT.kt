/*
 * Wraps the user-centre HTTP endpoints in suspend functions that each return a Kotlin Result.
 * Every method resolves its endpoint by a string key through HostUrlManager.getUrl and passes that
 * URL to a call on ServiceHolder.service along with its arguments. It then hands the call to
 * awaiExecuteFun and returns whatever Result that produces. No state is kept between calls, so
 * methods can be invoked in any order. Only getUserDetail checks its input before calling out, and
 * only userUpdateBackground builds a request body itself.
 */
package unnamed

import android.text.TextUtils
import com.callerex.skwy.base.request.body.UploadBodyKT
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.bussinessModel.api.bean.UnbindThirdBean
import com.callerex.skwy.userCenter.bean.GiftWallBean
import com.callerex.skwy.userCenter.bean.UserDetailBean
import com.callerex.skwy.userCenter.bean.UserGiftRankBean
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.Result

/**
 * A stateless singleton: its members are methods that keep nothing between calls, so concurrent
 * callers share no data here.
 */
object MeRequest {

    /** 获取用户礼物排行榜 */
    suspend fun getUserGiftRank(uid: Int): Result<UserGiftRankBean> {
        // The URL key is looked up on every call rather than cached, so any change HostUrlManager
        // makes to its mapping takes effect on the next request.
        return awaiExecuteFun {
            ServiceHolder.service.getUserGiftRank(
                HostUrlManager.getUrl("user_goods_level_info"),
                uid
            )
        }
    }

    /** 合同待处理列表*/
    suspend fun getContractWaitProcessList(): Result<List<ContractWaitProcessBean>> {
        return awaiExecuteFun {
            ServiceHolder.service.getContractWaitProcessList(
                HostUrlManager.getUrl("user_contract_un_receive")
            )
        }
    }

    /** 拉黑用户 */
    suspend fun addToBlack(
        userId: String,
    ): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.deleteUser(
                HostUrlManager.getUrl("user_black_add"),
                userId
            )
        }
    }

    /** 取消拉黑 */
    suspend fun addOrSubBlack(
        userIds: List<String>,
    ): Result<Any?> {
        // The ids go out as one comma-joined string, for example ["12", "34"] becomes "12,34", and
        // an empty list sends an empty string.
        return awaiExecuteFun {
            ServiceHolder.service.removeUsers(
                HostUrlManager.getUrl("user_black_subs"),
                userIds.joinToString(",")
            )
        }
    }

    /** 获取合同位格子列表 */
    suspend fun getContractPitList(userId: String?): Result<List<ContractPitBean>> {
        return awaiExecuteFun {
            ServiceHolder.service.getContractPitList(
                HostUrlManager.getUrl("user_relation_contract_position"),
                userId
            )
        }
    }

    /** 禁用房间和用户 */
    suspend fun banUserAndRoom(
        roomId: Int,
        userId: Long,
        nickname: String?
    ): Result<Any?> {
        // The nickname is forwarded as given, even when null, and the last argument is always the
        // constant empty string.
        return awaiExecuteFun {
            ServiceHolder.service.muteUser(
                HostUrlManager.getUrl("revoke_prohibit_room_and_user"),
                roomId,
                userId,
                nickname,
                ""
            )
        }
    }

    /** 禁止用户或设备 */
    suspend fun banUserOrDevice(
        banType: Int,
        userId: Long,
        nickname: String?,
        banDay: Int
    ): Result<Any?> {
        return awaiExecuteFun {
            // banType and banDay are forwarded unchanged, so their meaning and valid ranges are
            // set by the server, not checked here.
            ServiceHolder.service.banUserForTime(
                HostUrlManager.getUrl("revoke_prohibit_user"),
                banType,
                userId,
                nickname,
                banDay,
                ""
            )
        }
    }

    /** 获取解绑三方验证码 */
    suspend fun sendUnbindThirdCode(
        phone: String
    ): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.sendSmsCode(
                HostUrlManager.getUrl("unBind_third_account_mobile_code"),
                phone
            )
        }
    }

    /** 调用解绑三方接口 */
    suspend fun requestUnbindThird(
        userId: Int,
        code: String,
        loginType: String
    ): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.bindThirdParty(
                HostUrlManager.getUrl("unBind_third_account"),
                userId,
                code,
                loginType
            )
        }
    }

    /** 更新用户资料 */
    suspend fun updateUserInfo(userPicBg: String?): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.updateUserAttr(
                HostUrlManager.getUrl("user_update_attr"),
                userPicBg
            )
        }
    }

    /** 更新麦版状态: True-禁, False-启 */
    suspend fun updateBanMicState(
        isBan: Boolean,
        userId: Int,
        day: Long,
        reason: String?
    ): Result<Any?> {
        // One method serves both directions by choosing the URL key: isBan = true uses
        // "revoke_user_ban_microphone" and false uses "cancel_user_ban_microphone", with the same
        // userId, day and reason sent either way.
        return awaiExecuteFun {
            ServiceHolder.service.banUserUntil(
                HostUrlManager.getUrl(if (isBan) "revoke_user_ban_microphone" else "cancel_user_ban_microphone"),
                userId,
                day,
                reason
            )
        }
    }

    /** 重置用户头像 */
    suspend fun resetUserHead(userId: Int, reason: String?): Result<Any?> {
        return awaiExecuteFun {
            // Shares its service method with resetUserPicWall, and the URL key is the only thing
            // that tells the two requests apart.
            ServiceHolder.service.updateUserAvatar(
                HostUrlManager.getUrl("revoke_reset_user_head"),
                userId,
                reason,
                ""
            )
        }
    }

    /** 重置用户昵称 */
    suspend fun resetUserNickName(userId: Int, reason: String?): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.updateNickName(
                HostUrlManager.getUrl("revoke_reset_nick_name"),
                userId,
                reason,
                ""
            )
        }
    }

    /** 调用reset背景图片接口*/
    suspend fun resetUserBg(userId: Int, reason: String?, avatarPic: String?): Result<Any?> {
        return awaiExecuteFun {
            // Unlike the other reset calls, this one sends avatarPic in the last position instead
            // of a trailing empty string.
            ServiceHolder.service.updateUserPic(
                HostUrlManager.getUrl("revoke_reset_user_back"), userId,
                reason, avatarPic
            )
        }
    }

    /** 调用reset用户信息接口*/
    suspend fun resetUserAll(userId: Int, type: Int): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.resetUserInfo(
                HostUrlManager.getUrl("revoke_reset_user_info"),
                userId,
                type,
                ""
            )
        }
    }

    /** 调用重置用户签名的接口*/
    suspend fun resetUserDesc(userId: Int, signature: String?): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.updateUserDescription(
                HostUrlManager.getUrl("revoke_reset_description"),
                userId,
                signature,
                ""
            )
        }
    }

    /** 调用重置背景墙的接口*/
    suspend fun resetUserPicWall(userId: Int, avatarPic: String?): Result<Any?> {
        return awaiExecuteFun {
            // Passes avatarPic in the same argument position where resetUserHead passes its
            // reason.
            ServiceHolder.service.updateUserAvatar(
                HostUrlManager.getUrl("revoke_reset_user_back_wall"), userId,
                avatarPic,
                ""
            )
        }
    }

    /** 单独封禁用户 */
    suspend fun banSingle(
        roomId: Int,
        userId: Int,
        timeLong: Long,
        operatorId: String?
    ): Result<Any?> {
        return awaiExecuteFun {
            // operatorId may be null and is passed through as is, next to the roomId, userId and
            // timeLong values.
            ServiceHolder.service.banUserSingleTimed(
                HostUrlManager.getUrl("revoke_user_single_ban"),
                roomId,
                userId,
                timeLong,
                operatorId
            )
        }
    }

    /** 取消单独封禁 */
    suspend fun cancelSingle(
        userId: Int,
        state: Int
    ): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.banUser(
                HostUrlManager.getUrl("cancel_user_single_ban"),
                userId,
                state
            )
        }
    }

    /** 用户更新背景 */
    suspend fun userUpdateBackground(
        file: File,
        listener: Function1<Int, Unit>?=null
    ): Result<Any?> {
        // The multipart body is built before awaiExecuteFun is entered, so any exception thrown
        // while building it reaches the caller directly rather than going through that wrapper.
        val build = MultipartBody.Builder().apply {
            // The media type is fixed as image/jpg whatever the file's real extension or content.
            val requestBody2: RequestBody = file.asRequestBody("image/jpg".toMediaType())
            // The file body is wrapped in UploadBodyKT together with the optional listener, and a
            // null listener is passed along unchanged.
            val uploadKt = UploadBodyKT(requestBody2, listener)
            // The form field is named "user_pic", and the file name is run through
            // MediaFileUtils.escapeUnicode before it goes into the part header.
            addFormDataPart("user_pic", MediaFileUtils.escapeUnicode(file.name), uploadKt)
            // FORM makes OkHttp send the body as multipart/form-data.
            setType(MultipartBody.FORM)
        }.build()
        return awaiExecuteFun {
            ServiceHolder.service.uploadFile(
                HostUrlManager.getUrl("user_update_background"), build
            )
        }
    }

    /** 获取用户信息 */
    suspend fun getUserDetail(userId: String?): Result<UserDetailBean> {
        // TextUtils.isEmpty treats both null and "" as empty, so either case returns a failure at
        // once and no request is made.
        if (TextUtils.isEmpty(userId)) {
            // The early failure carries code -9, which callers can check to tell this local
            // rejection from a failed request.
            return Result.failure(ApiException(-9, "\u7528\u6237ID\u4e3a\u7a7a"))
        }
        return awaiExecuteFun {
            ServiceHolder.service.getUserDetail(
                String.format(
                    HostUrlManager.getUrl("cache_user_detail"),
                    userId
                ),
            )
        }
    }

    /** 加载礼物墙资源 */
    suspend fun loadGiftWall(): Result<ArrayList<GiftWallBean>> {
        return awaiExecuteFun {
            // Takes no parameters and returns the list type unchanged from the service call.
            ServiceHolder.service.getGiftWall(
                HostUrlManager.getUrl("goods_revenue_goods"),
            )
        }
    }

    /** 获取解绑三方信息 */
    suspend fun getUnbindThirdInfo(): Result<UnbindThirdBean> {
        return awaiExecuteFun {
            ServiceHolder.service.getUnbindThirdInfo(HostUrlManager.getUrl("unBind_third_account_info"))
        }
    }

    /** 领取绑定手机的奖励 */
    suspend fun getBindPhoneGiftGet(): Result<Any?> {
        // Uses the same service method as getRealNameGiftGet, and only the URL key decides which
        // reward is claimed.
        return awaiExecuteFun {
            ServiceHolder.service.deleteAccount(HostUrlManager.getUrl("claim_reward_after_mobile_bind_verification"))
        }
    }

    /** 领取实名认证的奖励 */
    suspend fun getRealNameGiftGet(): Result<Any?> {
        return awaiExecuteFun {
            ServiceHolder.service.deleteAccount(HostUrlManager.getUrl("claim_reward_after_id_card_verification"))
        }
    }

    /** 获取奖励是否领取 */
    suspend fun getRealNameGiftGetState(): Result<Boolean> {
        return awaiExecuteFun {
            // The Boolean in the Result comes straight from the service call, and nothing here
            // maps or checks it.
            ServiceHolder.service.checkThirdBound(HostUrlManager.getUrl("is_reward_claimed_after_id_card_verification"))
        }
    }

    /** 解锁合同位格子 */
    suspend fun unLockContractPit(userId: Int, pos: Int): Result<Any?> {
        return awaiExecuteFun {
            // userId and pos are sent as given, and pos is not checked against any grid size here.
            ServiceHolder.service.assignPosition(
                HostUrlManager.getUrl("user_relation_unlock_position"),
                userId,
                pos
            )
        }
    }
}
