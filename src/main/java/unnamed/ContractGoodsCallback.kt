/*
 * When a contract rule is picked, records the chosen item's goods id on the gift bean, then asks
 * the fragment to send the gift using the item's send id.
 */
package unnamed

import com.callerex.skwy.common.bean.ContractRelationship
import com.callerex.skwy.gift.bean.BaseGiftPanelBean
import com.callerex.skwy.home.fragment.userDetail.UserDetailContainerFragment

class ContractGoodsCallback(
    private val bean: BaseGiftPanelBean,
    private val fragment: UserDetailContainerFragment,
    private val source: String,
    private val needConfirm: Boolean,
    private val count: Int,
) : RuleSelection.OnRuleSelectedListener {
    override fun onRuleSelected(result: ContractRelationship.Item) {
        // Runs before sendGift, so the bean already carries the chosen goods id when it is sent.
        bean.updateContractGoodsId(result.goodsId)
        val contractSendGiftId = result.goodsSendId
        fragment.sendGift(source, bean, needConfirm, contractSendGiftId, count)
    }
}
