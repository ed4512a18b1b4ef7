/*
 * Builds the rows of a user's contract-pit relationship section and reports the outcome of pit
 * unlocks through LiveData. A load call chooses the self or other-user path and fetches data on
 * the IO dispatcher. groupContracts then trims the pit list, and buildContractRows pairs pits with
 * contracts. Both paths end in populateItems, even when requests fail, so observers always receive
 * a list. unlockContractPit runs on its own and posts to a separate LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.R
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean
import com.callerex.skwy.userCenter.bean.ContractApplyItemBean
import com.callerex.skwy.userCenter.bean.UserDetailContractBean
import com.callerex.skwy.userCenter.bean.UserDetailItem
import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean
import com.callerex.skwy.userCenter.bean.UserDetailTitleBean
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean
import com.callerex.skwy.vestbag.VestBagManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Result
import kotlin.Suppress

class UserDetailRelationshipViewModel : BaseViewModel() {

    /**
     * Set only from background coroutines via postValue; holds title, application, contract and
     * no-data rows in display order.
     */
    val itemsLiveData = MutableLiveData<List<UserDetailItem>>()
    /**
     * Success carries the unlocked pit id; failure carries the exception converted by
     * toApiException.
     */
    val unlockResultLiveData = MutableLiveData<Result<Int>>()

    fun loadRelationship(relation: Int, userId: String) {
        // Only this exact value takes the self path; any other value loads another user's
        // relationships.
        if (relation == 11535) {
            //自身的两个关系
            loadSelfRelationship(userId)
        } else {
            //他人的两个关系
            loadOtherRelationship(userId)
        }
    }

    /**
     * 他人的两个关系
     */
    fun loadOtherRelationship(id: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Stays null when the user detail or pit list request fails, which makes populateItems
            // show the no-data row.
            var contractPitListResult: List<UserDetailContractBean>? = null

            val userDetail = MeRequest.getUserDetail(id)
            val user = userDetail.getOrNull()
            // The pit list is requested only after a successful user detail, because grouping
            // needs that user's contract infos.
            if (userDetail.isSuccess && user != null) {
                val pits = MeRequest.getContractPitList(id)
                if (pits.isSuccess) {
                    pits.getOrNull()?.let {
                        contractPitListResult = groupContracts(it, user.contractInfoBeans)
                    }
                }
            }
            // Error handling switches to the main dispatcher; populateItems still runs afterwards,
            // so the section renders on failure.
            userDetail.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    val code = throwableErrorCode(it)
                    handleErrorCode(code)
                }
            }

            // Pending applications are not shown for other users, so the wait list is null.
            populateItems(id, null, contractPitListResult)
        }
    }

    /**
     * 自身的两个关系
     */
    fun loadSelfRelationship(id: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // The pit request is skipped when the service is disabled, since populateItems then
            // shows no contract rows.
            val contractPitListDeferred = if (VestBagManager.getInstance().service.isEnabled) {
                async(Dispatchers.IO) {
                    MeRequest.getContractPitList(id)
                }
            } else {
                null
            }
            val contractWaitProcessListDeferred = async(Dispatchers.IO) {
                MeRequest.getContractWaitProcessList()
            }
            // Both requests run concurrently and are awaited before grouping; with no pit request
            // the pit result is null.
            val contractPitList = contractPitListDeferred?.await()
            val resWaits = contractWaitProcessListDeferred.await()

            var resList: List<UserDetailContractBean>? = null
            var waitList: List<ContractWaitProcessBean>? = null

            if (contractPitList?.isSuccess == true) {
                contractPitList.getOrNull()?.let {
                    resList = groupContracts(it, ContractManager2.getInstance().getRelationsCopy())
                }
            }

            if (resWaits.isSuccess) {
                waitList = ContractManager2.getInstance().filterWaitProcess(resWaits.getOrNull())
            }

            populateItems(id, waitList, resList)
        }
    }


    /**
     * 把tab数据逻辑排好
     */
    fun populateItems(
        userId: String,
        waitList: List<ContractWaitProcessBean>?,
        resList: List<UserDetailContractBean>?
    ) {
        val list = mutableListOf<UserDetailItem>()

        if (VestBagManager.getInstance().service.isEnabled) {

            // userId is parsed before comparing with the signed-in user's id to choose the title.
            val name = if (UserManager.getInstance().selfUser.userId == Amount.parse(userId)) {
                R.string.skwy_my_contract.getResString()
            } else {
                R.string.skwy_ta_contract.getResString()
            }
            list.add(
                UserDetailTitleBean(
                    1002,
                    name,
                    0, 0, 0, 0
                )
            )
            // Pending applications are listed right under the title, ahead of the contract rows.
            if (waitList != null && waitList.isNotEmpty()) {
                for (wait in waitList) {
                    list.add(ContractApplyItemBean(wait))
                }
            }
            // An empty list from groupContracts shows the no-data row, the same as null.
            if (resList != null && resList.isNotEmpty()) {
                list.addAll(resList)
            } else {
                list.add(UserDetailNoDataBean(1002, R.string.skwy_no_receive_any_contract.getResString()))
            }
        }

        // These two rows are added whether or not the service is enabled, so the posted list is
        // never empty.
        list.add(UserDetailNoDataBean(501, ""))
        list.add(UserDetailNoDataBean(501, ""))

        itemsLiveData.postValue(list)
    }

    /**
     * 从最后一组（每组GROUP_SIZE个坑位）往前查找需要展示的范围，找不到时返回null
     */
    @Suppress("all")
    fun groupContracts(
        targetContractList: List<ContractPitBean?>?,
        myContractList: List<UserContractInfoBean>?
    ): List<UserDetailContractBean>? {
        if (targetContractList != null) {
            // Only complete groups count. With 7 pits, ii starts at 2, so pit 6 is never shown.
            var ii = targetContractList.size / GROUP_SIZE
            while (ii > 0) {
                val ei = (ii - 1) * GROUP_SIZE
                val id = ii * GROUP_SIZE
                for (i in ei until id) {
                    // A status-1 pit in this group shows every pit up to the group's end. For
                    // example, with 7 pits, a status-1 pit at index 4 returns rows for pits 0–5.
                    if (targetContractList[i]?.status == 1) {
                        return buildContractRows(targetContractList, id, myContractList)
                    }
                }
                // 前面的坑位（不含第0个）需全部为status 1
                var j = ei - 1
                // Walks back from the pit just before this group and stops at index 0, which is
                // never checked.
                while (j > 0 && targetContractList[j]?.status == 1) {
                    j--
                }
                // For the first group, ei is 0 and j starts at -1, so any non-null contract list
                // returns rows for pits 0–2. With a null list, null is returned.
                if (j <= 0 && myContractList != null && myContractList.size >= ei) {
                    return buildContractRows(targetContractList, id, myContractList)
                }
                ii--
            }
        }
        return null
    }

    fun buildContractRows(
        targetContractList: List<ContractPitBean?>,
        id: Int,
        myContractList: List<UserContractInfoBean>?
    ): MutableList<UserDetailContractBean> {
        val result = mutableListOf<UserDetailContractBean>()
        // With no contracts and only the first group in range, the result is empty, and
        // populateItems shows it as no data.
        if (!myContractList.isNullOrEmpty() || id != GROUP_SIZE) {
            var ij = 0
            for (i in 0 until id) {
                val item = UserDetailContractBean()
                result.add(item)
                item.pitData = targetContractList[i]
                val pitData = item.pitData
                // Contracts go in order to status-1 pits. For example, pits with statuses [1,0,1]
                // and two contracts pair pit 0 with contract 0 and pit 2 with contract 1.
                if (pitData.status == 1 && (myContractList?.size ?: 0) > ij) {
                    item.contractData = myContractList!![ij++]
                }
            }
        }
        return result
    }


    fun unlockContractPit(
        id: Int, variable: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MeRequest.unLockContractPit(id, variable)
            // The run branch executes only when there is no exception.
            result.exceptionOrNull()?.let { throwable ->
                val apiException = throwable.toApiException()
                unlockResultLiveData.postValue(Result.failure(apiException))
            } ?: kotlin.run {
                unlockResultLiveData.postValue(Result.success(id))
            }
        }
    }

    companion object {
        /**
         * Number of pits per group, used by groupContracts and buildContractRows.
         */
        const val GROUP_SIZE = 3
    }
}
