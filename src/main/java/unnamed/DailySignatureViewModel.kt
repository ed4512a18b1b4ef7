/*
 * Each method sends one sign-in request through HttpManager.instance.api, wrapped in apiFlow with
 * the method's own label, and returns the outcome as a Flow of Result for the caller to collect.
 * The value apiFlow gives the block is passed as the first argument of every request.
 */
package unnamed

import com.callerex.skwy.main.bean.DailySignInfoBean
import com.callerex.skwy.main.bean.RepairSignInfoBean
import kotlin.Result

class DailySignatureViewModel: BaseViewModel() {
    /**
     * 每日签到
     */
    fun doDailySign(signType: Int): kotlinx.coroutines.flow.Flow<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> = apiFlow("doDailySign"){
        // The signType chosen by the caller is sent as it is.
        HttpManager.instance.api.signDaily(it, signType)
    }

    /*
     * 补签
     */
    fun reDoDailySign(signType: Int): kotlinx.coroutines.flow.Flow<Result<RepairSignInfoBean>> = apiFlow("reDoDailySign"){
        HttpManager.instance.api.reDoDailySign(it, signType)
    }

    /**
     * Takes no signType and returns the sign-in state as one DailySignInfoBean.
     */
    fun getDailySignList(): kotlinx.coroutines.flow.Flow<Result<DailySignInfoBean>> = apiFlow("getDailySignList"){
        HttpManager.instance.api.getDailySignList(it)
    }

    /**
     * 领取额外奖励
     */
    fun doDailyExtra(signType: Int): kotlinx.coroutines.flow.Flow<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> = apiFlow("doDailyExtra"){
        HttpManager.instance.api.signDaily(it, signType)
    }

    /**
     * 领取累计额外奖励
     */
    fun doCumulSign(signType: Int): kotlinx.coroutines.flow.Flow<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> = apiFlow("doCumulSign"){
        HttpManager.instance.api.doCumulSign(it, signType)
    }

}
