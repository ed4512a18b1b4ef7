/*
 * Shows one room-style package item in a dialog anchored to the bottom of the screen: its title,
 * image, expiry badge, up to two price options and a row of action buttons. bindData registers the
 * dialog on the default EventBus, fills the views from the bean, marks a price slot, then calls
 * refreshButtons. refreshButtons turns the item's flags into a numbered layout case and shows,
 * hides and weights the buttons for that case. onClick records price-slot choices on the bean,
 * hands buy, apply and unlock to the constructor callbacks, and opens the send or VIP flows. Any
 * BusEvent closes the dialog, and dismiss unregisters it from the bus.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.SkwyApp
import com.callerex.skwy.R
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem
import com.callerex.skwy.vip.activity.SearchFriendActivity
import hwc.app.build.databinding.DialogPackageMallDetailBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger as Logger4
import unnamed.ScreenUtils as DensityUtils
import unnamed.GlideImageUtils as ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * The bean is read throughout and is also written to: isSelectStart changes on price-slot taps and
 * in bindData. buyCallback receives the Int and String passed back by PackageSubmitDialog,
 * applyCallback receives stylePackageId, and requestHotCallback takes no arguments and runs on an
 * unlock tap.
 */
class PackageMallDetailDialog(
    context: Context,
    val bean: RoomStyleStoreUiListItem,
    val buyCallback: (Int, String) -> Unit,
    val applyCallback: ((Int) -> Unit),
    val requestHotCallback: () -> Unit
) : BaseBindingDialog<DialogPackageMallDetailBinding>(context, R.style.Dialog), View.OnClickListener {

    init {
        // Bottom gravity makes the dialog sit on the bottom edge, which is where the enter and
        // exit slides start and end.
        window!!.setGravity(Gravity.BOTTOM)
    }

    override fun dismiss() {
        super.dismiss()
        // This pairs with the register call in bindData. Without it the bus would keep this dialog
        // and onEvent could still fire after it is closed.
        EventBus.getDefault().unregister(this)
    }

    override fun getEnterAnimation(): Animation {
        // The dialog starts one full real-screen height below its resting place (fromY = screen
        // height, toY = 0), so it slides up from off-screen.
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            DensityUtils.getRealScreenHeight().toFloat(), 0f
        )
        // The exit animation uses the same 200 ms, so opening and closing take equal time.
        translateAnimation.duration = 200
        return translateAnimation
    }

    override fun getExitAnimation(): Animation {
        // This mirrors the enter animation: it moves from 0 down by one screen height, so the
        // dialog leaves through the bottom edge.
        val translateAnimation = TranslateAnimation(
            0f, 0f, 0f,
            DensityUtils.getRealScreenHeight().toFloat()
        )
        translateAnimation.duration = 200
        return translateAnimation
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // If binding is null, no listeners are set. All eight views send their taps to onClick,
        // which tells them apart by view id.
        binding?.let {
            it.tvUnlock.setClickListener(this)
            it.tvSend.setClickListener(this)
            it.tvOpenYearVip.setClickListener(this)
            it.tvBuy.setClickListener(this)
            it.tvApply.setClickListener(this)
            it.vStart.setClickListener(this)
            it.vEnd.setClickListener(this)
            it.text2.setClickListener(this)
        }
    }

    /**
     * The view's parent must be a LinearLayout, or the cast throws. A margin argument of 0 leaves
     * that margin as it was, so this method cannot reset a margin to zero. For example, (tvApply,
     * 2f, 2, 0) sets weight 2 and marginStart to dp2px(2), and keeps the old marginEnd.
     */
    fun setLayoutWeight(
        view: View,
        weight: Float,
        marginStart: Int = 0,
        marginEnd: Int = 0
    ) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // Weight only shares out space if the view's size along the row is set to zero in the
            // layout; this line assumes that layout choice.
            this.weight = weight
            if (marginStart != 0) {
                this.marginStart = DensityUtils.dp2px(marginStart.toFloat())
            }
            if (marginEnd != 0) {
                this.marginEnd = DensityUtils.dp2px(marginEnd.toFloat())
            }
        }.also { params ->
            view.layoutParams = params
        }
    }

    override fun bindData() {
        // Registration happens here and is undone in dismiss, so the bus only delivers events
        // while the dialog has been bound.
        EventBus.getDefault().register(this)
        binding?.let {
            // The expiry badge appears only for items that are not hot, YinDui or VIP and are in
            // the package. Every other case hides it.
            if (!bean.isHot && !bean.isYinDui && !bean.isVip) {
                if (bean.isInPackage) {
                    it.icLeftTop.visibility = View.VISIBLE
                    val expireTime = TimeFormatter.formatExpireTime(bean.mergedExpireTime)
                    // An item with a forever term shows only the formatted time. Any other item
                    // puts the time into the expire string template through String.format.
                    if (!bean.hasForever()) {
                        val expireIn = SkwyCommonUtils.getResString(
                            R.string.skwy_text_room_decorate_expire
                        )
                        it.icLeftTop.text = String.format(expireIn, expireTime)
                    } else {
                        it.icLeftTop.text = expireTime
                    }
                } else {
                    it.icLeftTop.visibility = View.GONE
                }
            } else {
                it.icLeftTop.visibility = View.GONE
            }

            // Only hot items take the user's equity holder, and that holder may itself be null.
            val storeHolder = when {
                bean.isHot -> RoomStyleManager.userEquity
                else -> null
            }

            // The level is added only when it is above zero. For example, uiName "Aurora" with
            // level 3 becomes "Aurora Lv.3"; level 0 or a null holder shows just "Aurora".
            if (storeHolder != null && storeHolder.level > 0) {
                it.tvTitle.text = bean.uiName + " Lv." + storeHolder.level
            } else {
                it.tvTitle.text = bean.uiName
            }
            // YinDui items use a bundled large image and never load uiIcon.
            if (bean.isYinDui) {
                it.ivPic.setImageResource(R.mipmap.bg_room_style_big_default)
            } else {
                ImageLoader.loadImageAuto(it.ivPic, bean.uiIcon)
            }
            try {
                // Only the first two price entries are used: index 0 fills the start slot and
                // index 1 fills the end slot. A third entry is ignored. Slots are made visible
                // here but never hidden here, so a missing entry keeps the layout's own
                // visibility. Any exception is logged and binding carries on.
                bean.priceList?.let { priceList ->
                    priceList.take(2).forEachIndexed { index, element ->
                        if (index == 0) {
                            it.gpStart.visibility = View.VISIBLE
                            it.tvPriceStart.text = element.expireTime
                            it.tvCoinStart.text = String.format(
                                SkwyApp.instance.getString(R.string.skwy_text_voice_wave_placeholder),
                                "${element.currentPrice}"
                            )
                        } else {
                            it.gpEnd.visibility = View.VISIBLE
                            it.tvPriceEnd.text = element.expireTime
                            it.tvCoinEnd.text = String.format(
                                SkwyApp.instance.getString(R.string.skwy_text_voice_wave_placeholder),
                                "${element.currentPrice}"
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Logger4.logError(e)
            }
            // With exactly one price, the start slot is forced on and written back to the bean.
            // Otherwise the slot stored on the bean is restored, so reopening with the same bean
            // shows the last choice.
            if (bean.priceList.size == 1) {
                bean.isSelectStart = true
                selectPriceSlot(true)
            } else {
                selectPriceSlot(bean.isSelectStart)
            }
        }
        // This must run after the price groups are made visible. Type 5 reads gpStart's
        // visibility, and types 1, 7 and 8 hide both price groups again.
        refreshButtons()
        RoomDecorTracker.INSTANCE.trackDetail(bean.stylePackageId.toString())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): DialogPackageMallDetailBinding {
        // attachToParent is false, so the caller decides where the inflated root goes.
        return DialogPackageMallDetailBinding.inflate(inflater, viewGroup, false)
    }

    // Picks which action buttons are shown for the current item state
    fun refreshButtons() {
        // The branches are checked in order: hot, then VIP, then YinDui, so an item with more than
        // one flag gets the first match. Traces: a hot item in the package with hot lock status
        // gives 7; a hot item in the package otherwise gives 1; a hot item not in the package
        // gives 8. For VIP items, an active VIP user with vipType 3 gives 5, and anyone else gives
        // 6. YinDui gives 5. A plain item not in the package gives 3. A plain item in the package
        // gives 4 if forever, 2 if not, and 5 if isInNoShop.
        val type = when {
            bean.isHot -> {
                if (bean.isInPackage) {
                    if (RoomStyleManager.userEquity?.isRoomHotLockStatus == true) {
                        7
                    } else 1
                } else {
                    8
                }
            }

            bean.isVip -> {
                if (UserManager.getInstance().getSelfUser().vipState
                    && UserManager.getInstance().getSelfUser().vipType == 3
                ) {
                    5
                } else {
                    6
                }
            }

            bean.isYinDui -> {
                5
            }

            else -> {
                if (!bean.isInPackage) {
                    3
                } else {
                    if (!bean.isInNoShop) {
                        if (bean.hasForever()) {
                            4
                        } else {
                            2
                        }
                    } else {
                        5
                    }
                }
            }
        }

        binding?.let {
            // The apply label and background depend only on isUsing, whatever the type. onClick
            // likewise ignores apply taps while isUsing is true.
            if (bean.isUsing) {
                it.tvApply.text = context.getString(R.string.skwy_text_decorated)
                it.tvApply.setBackgroundResource(R.drawable.bg_gradient_bbbbbb_999999_r24)
            } else {
                it.tvApply.text = context.getString(R.string.skwy_text_dress_up)
                it.tvApply.setBackgroundResource(R.drawable.bg_light_r24)
            }
            // view and text2 are reset to hidden on every call, so only the cases that turn them
            // back on (1, 7 and 8) show them.
            it.view.visibility = View.GONE
            it.text2.visibility = View.GONE
            val marginParams = it.linear.layoutParams as ConstraintLayout.LayoutParams
            // The row gets a 12dp top margin for types 1 and 8 and 24dp for all others, including
            // type 7.
            marginParams.topMargin = DensityUtils.dp2px(if (type == 1 || type == 8) 12f else 24f)
            it.linear.layoutParams = marginParams

            when (type) {
                // Hot item in the package, not locked: the price slots are hidden and the tips are
                // shown. Unlock and apply split the row 1:1 with 4dp on each side of the gap.
                1 -> {
                    it.gpStart.visibility = View.GONE
                    it.gpEnd.visibility = View.GONE
                    it.view.visibility = View.VISIBLE
                    it.text2.visibility = View.VISIBLE
                    it.gpTips.visibility = View.VISIBLE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.VISIBLE
                    it.tvApply.visibility = View.VISIBLE
                    it.tvSend.visibility = View.GONE
                    it.tvBuy.visibility = View.GONE
                    setLayoutWeight(it.clUnlock, 1f, 0, 4)
                    setLayoutWeight(it.tvApply, 1f, 4, 0)
                }

                // Weights of 1:1:2 give apply half the row, and send and buy a quarter each.
                2 -> {
                    it.gpTips.visibility = View.GONE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.VISIBLE
                    it.tvBuy.visibility = View.VISIBLE
                    it.tvApply.visibility = View.VISIBLE
                    setLayoutWeight(it.tvSend, 1f, 0, 2)
                    setLayoutWeight(it.tvBuy, 1f, 2, 2)
                    setLayoutWeight(it.tvApply, 2f, 2, 0)
                }

                // Not in the package: only send and buy are shown, split evenly.
                3 -> {
                    it.gpTips.visibility = View.GONE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.VISIBLE
                    it.tvBuy.visibility = View.VISIBLE
                    it.tvApply.visibility = View.GONE
                    setLayoutWeight(it.tvSend, 1f, 0, 4)
                    setLayoutWeight(it.tvBuy, 1f, 4, 0)
                }

                // Forever item in the package: buy is hidden, and send and apply share the row.
                4 -> {
                    it.gpTips.visibility = View.GONE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.VISIBLE
                    it.tvBuy.visibility = View.GONE
                    it.tvApply.visibility = View.VISIBLE
                    setLayoutWeight(it.tvSend, 1f, 0, 4)
                    setLayoutWeight(it.tvApply, 1f, 4, 0)
                }

                5 -> {
                    it.gpTips.visibility = View.GONE
                    it.view.visibility = View.GONE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.GONE
                    it.tvBuy.visibility = View.GONE
                    it.tvApply.visibility = View.VISIBLE
                    // The root is fixed at 492dp only when bindData left no start price slot
                    // visible. Otherwise the root keeps its height.
                    if (it.gpStart.visibility != View.VISIBLE) {
                        binding?.clRoot?.let {
                            (it.layoutParams)?.let {
                                it.height = DensityUtils.dp2px(492f)
                                binding?.clRoot?.layoutParams = it
                            }
                        }
                    }
                    // Apply is the only visible button, so it fills the row.
                    setLayoutWeight(it.tvApply, 1f)
                }

                // VIP item for a user without the required VIP state: the root is always fixed at
                // 492dp, and only the year-VIP button is shown.
                6 -> {
                    it.gpTips.visibility = View.GONE
                    binding?.clRoot?.let {
                        (it.layoutParams)?.let {
                            it.height = DensityUtils.dp2px(492f)
                            binding?.clRoot?.layoutParams = it
                        }
                    }
                    it.tvOpenYearVip.visibility = View.VISIBLE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.GONE
                    it.tvBuy.visibility = View.GONE
                    it.tvApply.visibility = View.GONE
                    setLayoutWeight(it.tvOpenYearVip, 1f)
                }

                // Same as type 1 but without the unlock container, so apply takes the whole row.
                7 -> {
                    it.gpStart.visibility = View.GONE
                    it.gpEnd.visibility = View.GONE
                    it.view.visibility = View.VISIBLE
                    it.text2.visibility = View.VISIBLE
                    it.gpTips.visibility = View.VISIBLE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvApply.visibility = View.VISIBLE
                    it.tvSend.visibility = View.GONE
                    it.tvBuy.visibility = View.GONE
                    setLayoutWeight(it.tvApply, 1f)
                }

                // Hot item not in the package: only the unlock container is shown.
                8 -> {
                    it.gpStart.visibility = View.GONE
                    it.gpEnd.visibility = View.GONE
                    it.view.visibility = View.VISIBLE
                    it.text2.visibility = View.VISIBLE
                    it.gpTips.visibility = View.VISIBLE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.VISIBLE
                    it.tvApply.visibility = View.GONE
                    it.tvSend.visibility = View.GONE
                    it.tvBuy.visibility = View.GONE
                    setLayoutWeight(it.clUnlock, 1f)
                }

                else -> {
                    it.gpTips.visibility = View.GONE
                    it.tvOpenYearVip.visibility = View.GONE
                    it.clUnlock.visibility = View.GONE
                    it.tvSend.visibility = View.VISIBLE
                    it.tvBuy.visibility = View.VISIBLE
                    it.tvApply.visibility = View.GONE
                    setLayoutWeight(it.tvSend, 1f, 0, 4)
                    setLayoutWeight(it.tvBuy, 1f, 4, 0)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.vStart -> {
                // The choice is stored on the bean before the highlight changes, so bindData can
                // restore it next time.
                bean.isSelectStart = true
                selectPriceSlot(true)
            }

            R.id.vEnd -> {
                bean.isSelectStart = false
                selectPriceSlot(isStart = false)
            }

            R.id.tvOpenYearVip -> {
                // The membership dialog is opened on the currently tracked activity, not on this
                // dialog's context.
                val activity = AppActivityTracker.getInstance().currentActivity
                MembershipDetailDialog(
                    activity,
                    9,
                    UserManager.getInstance().selfUser.userId.toString()
                ).apply {
                    setVipMessageCode(3)
                }.show()
            }

            R.id.tvSend -> {
                val item = bean.toShopInfoBean()
                // The balance check uses the item's consumeGoodsNum. If the balance is too low, a
                // balance prompt appears, nothing is tracked, and friend search does not open.
                if (!GoodsNumManager.getInstance().hasEnough(item.consumeGoodsNum)) {
                    SkwyCommonUtils.showBalanceInsufficient(context)
                } else {
                    // Friend search gets type 1 and the serialized shop item under
                    // DATA_GOODS_INFO.
                    AppRouter.openActivityWithBundle(context, SearchFriendActivity::class.java, Bundle().apply {
                        putInt("type", 1)
                        putSerializable("DATA_GOODS_INFO", item)
                    })
                    RoomDecorTracker.INSTANCE.trackGift(
                        item.goodsShopId.toString(),
                        bean.currentStorePice?.expireTime?.toString() ?: ""
                    )
                }
            }

            R.id.tvBuy -> {
                val currentPrice = bean.currentStorePice
                // Tracking needs a current store price, but the submit dialog opens either way.
                // The submit dialog's Int and String result goes straight to buyCallback.
                currentPrice?.let {
                    RoomDecorTracker.INSTANCE.trackBuy(
                        it.goodsShopId.toString(),
                        it.expireTime?.toString() ?: ""
                    )
                }
                PackageSubmitDialog(context, bean) { i, s -> buyCallback(i, s); UnitObject.instance }.show()
            }

            R.id.tvApply -> {
                // An item already in use neither calls applyCallback nor tracks an apply.
                if (bean.isUsing)
                    return
                applyCallback.invoke(bean.stylePackageId)
                RoomDecorTracker.INSTANCE.trackApply(bean.stylePackageId.toString())
            }

            R.id.tvUnlock -> {
                // The unlock is tracked first, and then the host is asked to request the hot item.
                RoomDecorTracker.INSTANCE.trackUnlock()
                requestHotCallback.invoke()
            }

            R.id.text2 -> {
                HotStyleUnlockDialog.Companion().openPage(context)
            }
        }
    }

    /**
     * Any BusEvent, including null, closes the dialog. Delivery on the main thread means dismiss
     * runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bus: BusEvent?) {
        dismiss()
    }

    /**
     * This only swaps backgrounds: the chosen slot gets the bordered drawable and the other gets
     * the plain one. Updating bean.isSelectStart is up to the caller, as onClick and bindData do.
     */
    fun selectPriceSlot(isStart: Boolean) {
        binding?.let {
            if (isStart) {
                it.vEnd.setBackgroundResource(R.drawable.bg_20_white_r12)
                it.vStart.setBackgroundResource(R.drawable.bg_20_white_r12_border_light)
            } else {
                it.vStart.setBackgroundResource(R.drawable.bg_20_white_r12)
                it.vEnd.setBackgroundResource(R.drawable.bg_20_white_r12_border_light)
            }
        }
    }
}
