/*
 * Builds a reusable membership purchase panel: horizontal price cards, a quantity field kept
 * between 1 and 100, a choice between two pay methods, an agreement checkbox with a clickable
 * link, and a submit button showing the total. dataList holds the unfiltered products.
 * setMembershipList and updatePayType filter it by the current payType, sort it by productType and
 * pass it to updateMembershipList. That method picks selectBean and calls setMemberShipPrice,
 * which ends in setYearVipTips and then setPayPriceView to refresh the tip text and the price.
 * Submitting goes through the checkbox or the agreement dialog to submitOrder, which checks the
 * quantity, calls onSumbitListener and stores the pay type.
 */
package com.callerex.skwy.vip.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.vip.activity.SearchFriendActivity
import com.callerex.skwy.vip.bean.MembershipBean

import hwc.app.build.databinding.IncludeMembershipPanelBinding

import java.util.ArrayList

import unnamed.AppActivityTracker
import unnamed.AppRouter
import unnamed.ClickGuard
import unnamed.ConfirmVipAgreementDialog
import unnamed.HostUrlManager
import unnamed.LevelManager
import unnamed.AppLogger as Logger5
import unnamed.MembershipPriceAdapter
import unnamed.SpHelper
import unnamed.UiUtils
import unnamed.UserManager
import unnamed.VisitorTracker
import unnamed.SkwyCommonUtils
import unnamed.setThrottledClickListener

/**
 * 会员购买面板 - 共用的会员价格选择、支付方式选择、提交按钮
 */
class MembershipPanelView : FrameLayout, View.OnClickListener {

    /**
     * Null until initView inflates the layout; every access uses safe calls, so calls before
     * inflation do nothing.
     */
    private var binding: IncludeMembershipPanelBinding? = null
    /**
     * Set to true only by enterDialogMode or setDialog, and read only through isDialog.
     */
    private var dialogShowing = false
    /**
     * The current price item. It is set by a tap in the adapter, by updateMembershipList (the
     * first item or the productType match), or from outside through setSelectBean.
     */
    private var selectBean: MembershipBean? = null
    /**
     * updatePayType treats 2 as the vWxPay choice and any other value as the vAlipay choice. The
     * value chosen at submit time is persisted under "vip_last_pay_type".
     */
    private var payType: Int = 3 // 默认支付宝
    /**
     * -1 means there is no preferred product. Any other value makes updateMembershipList select
     * the item with the same productType. It is overwritten when the user taps a card.
     */
    private var productType: Int = -1
    /**
     * When non-empty, setYearVipTips hides tvPriceTips instead of building the level tip.
     */
    private var uid = ""
    /**
     * The last accepted quantity. It is written back into the field whenever a product that allows
     * a quantity is selected.
     */
    private var oldNum = 1
    /**
     * Kept unfiltered so a later pay type change can filter it again; the adapter only ever
     * receives filtered copies.
     */
    private var dataList: ArrayList<MembershipBean> = ArrayList()
    private var priceAdapter: MembershipPriceAdapter? = null

    /**
     * 提交订单回调
     */
    var onSumbitListener: ((MembershipBean, Int, Int) -> Unit)? = null

    /**
     * All three constructors delegate to initView, so the panel is fully wired whichever one the
     * inflater uses.
     */
    constructor(context: Context) : super(context) { initView(context, null) }
    constructor(context: Context, set: AttributeSet?) : super(context, set) { initView(context, set) }
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) { initView(context, set) }

    private fun initView(context: Context, set: AttributeSet?) {
        binding = IncludeMembershipPanelBinding.inflate(LayoutInflater.from(context), this, true)

        // 价格适配器
        binding?.rvPriceDetail?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        // A tap on a card calls setMemberShipPrice with its default isSelect = true, so the tapped
        // productType is remembered for the next list refresh.
        priceAdapter = MembershipPriceAdapter { bean ->
            selectBean = bean
            setMemberShipPrice()
        }
        binding?.rvPriceDetail?.adapter = priceAdapter

        // 底部协议提示
        val str1 = this.context.getString(R.string.skwy_text_membership_center_agree_1)
        // The link phrase str1 is inserted into the full sentence by format, and its position is
        // then found with indexOf so that only that phrase becomes clickable.
        val str = this.context.getString(R.string.skwy_text_membership_center_agree).format(str1)
        val ss = SpannableString(str)
        val startIndex = str.indexOf(str1)
        // Clicking the phrase opens a web view with the URL that HostUrlManager returns for the
        // key "v_vip_serve".
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppRouter.openWebView(
                    this@MembershipPanelView.context,
                    HostUrlManager.getHeader("v_vip_serve"),
                )
            }

            // The default link styling is replaced with white text and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = SkwyCommonUtils.getResColor(R.color.skwy_white)
                ds.isUnderlineText = false
            }
        }, startIndex, startIndex + str1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan receives touches only when the TextView uses LinkMovementMethod.
        binding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvTips?.text = ss

        // 购买数量输入框监听
        binding?.etNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // An empty field is left alone so the user can clear it. A value of 0 or less, or text
            // that is not a number, becomes "1", and a value above 100 becomes "100". That setText
            // runs this watcher again with the clamped value, and the second pass takes the valid
            // branch. For example, typing 250 gives "100", then oldNum = 100 and the add icon is
            // dimmed.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.toString()?.isEmpty() == true) return
                try {
                    val i = Integer.parseInt(editable.toString())
                    if (i <= 0) {
                        binding?.etNumber?.setText("1")
                    } else if (i > 100) {
                        binding?.etNumber?.setText("100")
                    } else {
                        // The minus icon is dimmed at 1 and the plus icon at 100, which are the
                        // two ends of the allowed range.
                        binding?.ivNumberRemove?.alpha = if (i > 1) 1.0f else 0.6f
                        binding?.ivNumberAdd?.alpha = if (i >= 100) 0.8f else 1.0f
                        oldNum = i
                        setYearVipTips()
                    }
                } catch (e: NumberFormatException) {
                    binding?.etNumber?.setText("1")
                }
                // Keeps the caret at the end after every edit, including after a clamp replaced
                // the text.
                binding?.etNumber?.setSelection(binding?.etNumber?.text?.length ?: 0)
            }
        })

        // Runs with isSkip = true because dataList is still empty here, so only payType and the
        // two backgrounds are restored.
        restoreLastPayType()

        // 点击事件 - 使用防抖
        binding?.let {
            it.tvSubmit.setThrottledClickListener(this)
            it.ivNumberAdd.setThrottledClickListener(this, 0L)
            it.ivNumberRemove.setThrottledClickListener(this, 0L)
            it.tvSendFriend.setThrottledClickListener(this)
            it.tvFriendPay.setThrottledClickListener(this)
            it.vWxPay.setThrottledClickListener(this)
            it.vAlipay.setThrottledClickListener(this)
            it.vEdit.setThrottledClickListener(this)
            it.ivSelectState.setThrottledClickListener(this)
        }
    }

    // region 公开方法

    fun setHidePayByFriend() {
        binding?.tvFriendPay?.visibility = GONE
    }

    /**
     * Records the pay method and swaps the selected and unselected backgrounds. Unless isSkip is
     * true, it filters dataList again: an item stays if filterProduceType(payType) holds, or if
     * checkPayType(payType) holds and its platform matches. The result is sorted by ascending
     * productType.
     */
    fun updatePayType(type: Int, isSkip: Boolean = false) {
        payType = type
        if (type == 2) {
            binding?.vWxPay?.setBackgroundResource(R.drawable.bg_vip_pay_type_select)
            binding?.vAlipay?.setBackgroundResource(R.drawable.bg_vip_pay_type_unselect)
        } else {
            binding?.vAlipay?.setBackgroundResource(R.drawable.bg_vip_pay_type_select)
            binding?.vWxPay?.setBackgroundResource(R.drawable.bg_vip_pay_type_unselect)
        }
        if (!isSkip) {
            val converted = dataList.filter { bean ->
                bean.filterProduceType(payType) || (bean.checkPayType(payType) && ClickGuard.isPlatformMatched(bean.getPlatformType()))
            }.sortedWith(compareBy { it.productType })
            updateMembershipList(converted)
        }
    }

    /**
     * Copies the list into dataList so a later pay type change can filter it again. A null list
     * empties dataList and passes null to the adapter.
     */
    fun setMembershipList(membershipList: List<MembershipBean>?) {
        dataList.clear()
        membershipList?.let {
            dataList.addAll(it)
        }
        val converted = membershipList?.filter { bean ->
            bean.filterProduceType(payType) || (bean.checkPayType(payType) && ClickGuard.isPlatformMatched(bean.getPlatformType()))
        }?.sortedWith(compareBy { it.productType })
        updateMembershipList(converted)
    }

    fun getDataList(): ArrayList<MembershipBean> = dataList

    /**
     * Only replaces the reference; the adapter is not refreshed until the next filter.
     */
    fun setDataList(data: ArrayList<MembershipBean>) {
        dataList = data
    }

    fun setSelectBean(bean: MembershipBean?) {
        selectBean = bean
    }

    fun getSelectBean(): MembershipBean? = selectBean

    fun getDefaultProductType(): Int = productType

    fun setDefaultProductType(type: Int) {
        productType = type
    }

    fun getPayType(): Int = payType

    /**
     * Stores the value only; unlike updatePayType, it does not change the backgrounds or filter
     * the list.
     */
    fun setPayType(type: Int) {
        payType = type
    }

    fun getUid(): String = uid

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun isDialog(): Boolean = dialogShowing

    fun setDialog(isDialog: Boolean) {
        this.dialogShowing = isDialog
    }

    fun getOldNum(): Int = oldNum

    fun setOldNum(num: Int) {
        this.oldNum = num
    }

    /**
     * The field is set to the current oldNum, and the watcher may copy that value into oldNum.
     * After that, oldNum is replaced by num. For example, with oldNum 3 and num 5, the field shows
     * 3 and oldNum ends as 5.
     */
    fun setVipMessage(type: Int, num: Int) {
        binding?.etNumber?.setText(oldNum.toString())
        oldNum = num
        productType = type
    }

    /**
     * An empty field returns 0 when isSkip is true and 1 otherwise. Text that cannot be parsed is
     * logged and returns 1.
     */
    fun getNumber(isSkip: Boolean = false): Int {
        try {
            var num = 1
            if (binding?.etNumber?.text?.toString()?.isEmpty() == true) {
                return if (isSkip) 0 else 1
            }
            binding?.etNumber?.text?.let {
                num = it.toString().toInt()
            }
            return num
        } catch (e: Exception) {
            Logger5.logException(e)
            return 1
        }
    }

    fun restoreLastPayType() {
        // Defaults to 3 when no pay type has been saved.
        val lastPayType = SpHelper.getInt("vip_last_pay_type", 3)
        updatePayType(lastPayType, true)
    }

    fun saveLastPayType(type: Int) {
        SpHelper.putInt("vip_last_pay_type", type)
    }

    /**
     * The cast expects nestedScrollView to sit in a ConstraintLayout. Its height switches to wrap
     * content, and the send-to-friend entry is hidden.
     */
    fun enterDialogMode() {
        dialogShowing = true
        binding?.tvSendFriend?.visibility = GONE
        val layoutParams1 = binding?.nestedScrollView?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding?.nestedScrollView?.layoutParams = layoutParams1
        binding?.vBottomRoot?.visibility = VISIBLE
    }

    /**
     * isPop decides whether the friend-pay button is shown together with the submit bar.
     */
    fun showBottomBar(isPop: Boolean) {
        if (isPop) {
            binding?.tvFriendPay?.visibility = VISIBLE
        }
        binding?.tvSubmit?.visibility = VISIBLE
        binding?.llBottom?.visibility = VISIBLE
    }

    fun hideBottomBar(isPop: Boolean) {
        if (isPop) {
            binding?.tvFriendPay?.visibility = GONE
        }
        binding?.tvSubmit?.visibility = GONE
        binding?.llBottom?.visibility = GONE
    }

    fun resetAdapterSelection() {
        priceAdapter?.clear()
    }

    /**
     * The dialog attaches to the activity currently reported by AppActivityTracker. Confirming
     * ticks the checkbox and submits. Cancelling shows the read-the-agreement toast.
     */
    fun showAgreementDialog() {
        ConfirmVipAgreementDialog(AppActivityTracker.getInstance().currentActivity).apply {
            setAffirmListener(object : ConfirmVipAgreementDialog.AffirmListener {
                override fun onAffirm(dialog: ConfirmVipAgreementDialog?) {
                    this@MembershipPanelView.binding?.ivSelectState?.isSelected = true
                    submitOrder()
                }
            })
            setCancelListener(AgreementCheckCallback())
            setDismissOnClick(true)
            show()
        }
    }

    // endregion

    // region 内部实现

    private fun updateMembershipList(list: List<MembershipBean>?) {
        // The first item is selected by default. A productType match overrides it, and only in
        // that case is the adapter told which item to highlight.
        priceAdapter?.setItems(list)
        list?.firstOrNull()?.let { selectBean = it }
        if (productType != -1) {
            list?.find { it.productType == productType }?.apply { selectBean = this }
            priceAdapter?.selectProduct(selectBean)
        }
        binding?.rvPriceDetail?.apply {
            // With more than 3 items the width becomes 0 so the constraints size the list; for
            // example, 4 items give width 0 and 3 items give wrap content.
            layoutParams.width = if ((list?.size ?: 0) > 3) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Passes false so that this automatic choice does not overwrite the remembered
        // productType.
        setMemberShipPrice(false)
        binding?.rvPriceDetail?.scrollToPosition(priceAdapter?.getSelectedPosition() ?: 0)
    }

    /**
     * There are three cases. When checkProduceType holds, the quantity is forced to 1 and its
     * controls are hidden. productType 6 shows both the quantity and the tips. Any other product
     * shows the quantity and hides the tips. Each setText also runs the quantity watcher.
     */
    private fun setMemberShipPrice(isSelect: Boolean = true) {
        selectBean?.let { bean ->
            if (bean.checkProduceType()) {
                binding?.etNumber?.setText("1")
                binding?.gpVipNum?.visibility = GONE
                binding?.text1?.visibility = GONE
                binding?.tvPriceTips?.visibility = VISIBLE
            } else if (bean.productType == 6) {
                binding?.gpVipNum?.visibility = VISIBLE
                binding?.tvPriceTips?.visibility = VISIBLE
                binding?.text1?.visibility = VISIBLE
                binding?.etNumber?.setText(oldNum.toString())
            } else {
                binding?.gpVipNum?.visibility = VISIBLE
                binding?.tvPriceTips?.visibility = GONE
                binding?.text1?.visibility = VISIBLE
                binding?.etNumber?.setText(oldNum.toString())
            }
            setYearVipTips()
            binding?.etNumber?.setSelection(binding?.etNumber?.text?.length ?: 0)
            if (isSelect) {
                productType = bean.productType
            }
        }
    }

    /**
     * A non-empty uid only hides the tips. Otherwise productType 6 gets a computed tip, and any
     * other product, or a unit price of 0, gets productDesc. Every path ends by refreshing the
     * price.
     */
    fun setYearVipTips() {
        if (uid.isNotEmpty()) {
            binding?.tvPriceTips?.visibility = GONE
        } else {
            selectBean?.let { bean ->
                if (uid.isEmpty() && bean.productType == 6) {
                    binding?.tvPriceTips?.text = ""
                    val levelMap = LevelManager.getInstance().getVipLevelMap()
                    val list = levelMap?.values?.toList()
                    val levelModel = UserManager.getInstance().getLevelSixInfo()
                    // Falls back to 10 when there is no level map.
                    val maxLevel = list?.maxBy { it.level }?.level ?: 10
                    // Uses the unit price of the user's level, with level 1 assumed when the user
                    // has no level info.
                    val target = list?.find { it.level == (levelModel?.level ?: 1) }?.unitPrice ?: 0.0
                    if (target > 0.0) {
                        val num = getNumber()
                        // The amount is truncated to an Int; for example, a unit price of 12.5 and
                        // a quantity of 3 give 37.
                        val amount = ((target ?: 0.0) * num).toInt()
                        binding?.tvPriceTips?.append(
                            resources.getString(R.string.skwy_text_membership_pay_number_tips)
                                .format(num, amount)
                        )
                        if ((levelModel?.level ?: 0) < maxLevel) {
                            // After sorting by ascending levelScore, findLast picks the highest
                            // level whose score is reachable. For example, a score of 80 plus 37
                            // gives 117, and thresholds 0, 100 and 200 select the level at 100.
                            val levelId = list?.sortedWith(compareBy { it.levelScore })?.findLast { levelElement ->
                                ((levelModel?.levelScore ?: 0) + amount - levelElement.levelScore) >= 0
                            }?.level ?: 1
                            // The reachable level is appended only when it is above the current
                            // level and not above maxLevel.
                            if (levelId > (levelModel?.level ?: 0) && levelId <= maxLevel) {
                                binding?.tvPriceTips?.append(
                                    resources.getString(R.string.skwy_text_membership_pay_number_tips_content)
                                        .format(levelId)
                                )
                            }
                        }
                    } else {
                        binding?.tvPriceTips?.text = bean.productDesc
                    }
                } else {
                    binding?.tvPriceTips?.text = bean.productDesc
                }
            }
        }
        setPayPriceView()
    }

    fun setPayPriceView() {
        selectBean?.let { bean ->
            var i = 1
            try {
                // An empty or non-numeric field is logged, and i stays 1.
                i = binding?.etNumber?.text?.toString()?.toInt() ?: 1
            } catch (e: Exception) {
                Logger5.logException(e)
            }
            var price = bean.showPrice * i
            if (bean.showDiscount() && i > 1) {
                // With a discount and more than one unit, the first unit costs discountAmount and
                // each other unit costs getAmount(). For example, 15 + 20 × 2 = 55.
                price = bean.discountAmount + bean.getAmount() * (i - 1)
            }
            // The total is truncated to an Int and shown after a yuan sign preceded by a
            // non-breaking space.
            binding?.tvSubmit?.text = String.format(
                context?.getString(R.string.skwy_text_membership_center_submit) ?: "",
                " \u00A5 ${price.toInt()}"
            )
        }
    }

    private fun submitOrder() {
        selectBean?.let { bean ->
            val i = getNumber()
            // Repeats the same 1 to 100 range that the watcher enforces, so an out-of-range value
            // only shows a toast.
            if (i > 100 || i <= 0) {
                Toaster.show(R.string.skwy_text_membership_send_number_fail)
                return
            }
            // The listener receives the item, the pay type and the quantity before the pay type is
            // saved. Nothing happens when no item is selected.
            onSumbitListener?.invoke(bean, payType, i)
            saveLastPayType(payType)
        }
    }

    // endregion

    // region 点击事件

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                // Submits directly only when the agreement checkbox is ticked; otherwise it asks
                // for agreement first.
                if (binding?.ivSelectState?.isSelected == true) {
                    submitOrder()
                } else {
                    showAgreementDialog()
                }
            }
            R.id.iv_number_add -> {
                selectBean?.let {
                    // Products for which checkProduceType holds have a fixed quantity; return
                    // leaves onClick without changing anything.
                    if (it.checkProduceType()) return
                }
                // isSkip makes an empty field count as 0, so the first tap gives 1.
                var i = getNumber(true)
                if (++i > 100) return
                // setText runs the watcher, which also updates oldNum and the tips.
                binding?.etNumber?.setText(i.toString())
                binding?.etNumber?.setSelection(binding?.etNumber?.text?.length ?: 0)
                oldNum = i
            }
            R.id.iv_number_remove -> {
                selectBean?.let {
                    if (it.checkProduceType()) return
                }
                var i = getNumber()
                // Stops at 1; the minus button never produces 0.
                if (--i <= 0) return
                binding?.etNumber?.setText(i.toString())
                binding?.etNumber?.setSelection(binding?.etNumber?.text?.length ?: 0)
                oldNum = i
            }
            // Opens friend search with type 1.
            R.id.tv_send_friend -> {
                AppRouter.openActivityWithBundle(
                    context,
                    SearchFriendActivity::class.java,
                    Bundle().apply { putInt("type", 1) }
                )
            }
            R.id.tv_friend_pay -> {
                VisitorTracker.INSTANCE.trackSendFriendPay()
                AppRouter.openActivityWithBundle(
                    context,
                    SearchFriendActivity::class.java,
                    Bundle().apply {
                        putInt("type", 2)
                        // Sends type 2 with the selected productType, or 4 when nothing is
                        // selected, and the current quantity.
                        putInt("productType", selectBean?.productType ?: 4)
                        putInt("num", getNumber())
                    }
                )
            }
            R.id.v_wx_pay -> {
                // Codes 2 and 3 match the branches of updatePayType.
                updatePayType(2)
            }
            R.id.v_alipay -> {
                updatePayType(3)
            }
            R.id.v_edit -> {
                selectBean?.let {
                    // Focus and the keyboard are shown only when an item is selected and its
                    // quantity can change.
                    if (it.checkProduceType()) return
                    binding?.etNumber?.requestFocus()
                    UiUtils.showKeyboard(binding?.etNumber)
                }
            }
            R.id.iv_select_state -> {
                binding?.ivSelectState?.let {
                    // Toggles the agreement checkbox, which tv_submit checks before submitting.
                    it.isSelected = !it.isSelected
                }
            }
        }
    }

    // endregion

    // region 内部工具类

    private class AgreementCheckCallback : ConfirmVipAgreementDialog.CancelListener {
        /**
         * Only shows a toast asking the user to read and tick the agreement; the order is not
         * submitted.
         */
        override fun onCancel(dialog: ConfirmVipAgreementDialog?) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_please_read_and_check_the_agreement))
        }
    }

    // endregion
}
