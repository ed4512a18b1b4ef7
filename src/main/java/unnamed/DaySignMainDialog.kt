/*
 * Runs a daily sign-in panel: a grid of weekday rewards, a four-stop progress bar with box icons
 * for 3, 5 and 7 cumulative days, and an optional banner strip. Loading goes through initData,
 * whose flow result reaches onSignInfoLoaded; that fills the grid, stores signInfo, appends box
 * thresholds to stepList and then redraws boxes and progress from both. Each user action (plain
 * sign, gold-bean repair sign, extra reward, box claim) launches a view-model flow on the dialog's
 * main-thread scope while a loading dialog shows. On either outcome the action closes the loading
 * dialog and reloads the panel, and a success also queues a reward dialog or shows a toast. All
 * coroutines share one scope, which is cancelled when the dialog is dismissed.
 */
package unnamed

import and.lib.banner.indicator.CircleIndicator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.common.views.EmptyView
import com.callerex.skwy.db.table.SignBannerTable
import com.callerex.skwy.main.bean.DailySignInfoBean
import com.callerex.skwy.main.bean.RepairSignInfoBean
import com.callerex.skwy.permission.verify.PermissionVerifier.LimitResolver
import com.callerex.skwy.utils.ShapeBuilder
import hwc.app.build.databinding.DialogDaySignMainBinding
import hwc.app.build.databinding.ItemDailySignatureBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AttrManager as ResourceDownloadManager
import unnamed.RecyclerHolders.BindingHolderBase
import unnamed.RecyclerHolders.BindingHolderBase.BindingHolderDelegate
import unnamed.RecyclerHolders.HolderFactory
import kotlin.Result

/**
 * The dialog is its own View.OnClickListener, so the root, the three box images and the failure
 * view's retry all end up in onClick and are told apart by view id.
 */
class DaySignMainDialog(context: Context): BaseBindingDialog<DialogDaySignMainBinding>(context), View.OnClickListener {
    /**
     * Latest panel data from the server. The success dialogs and the box preview read it with !!,
     * so those paths expect a load to have completed first.
     */
    private var signInfo: DailySignInfoBean? = null
    /**
     * Main dispatcher, so flow results can touch views directly. SupervisorJob keeps one failed
     * launch from cancelling its siblings. The scope is cancelled in dismiss.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val viewModel: DailySignatureViewModel by lazy { DailySignatureViewModel() }
    /**
     * Cumulative-day thresholds, one per box, in the order the server lists boxes.
     * setProgressForDays scans this list to pick the progress step.
     */
    var stepList: MutableList<Int> = ArrayList()
    /**
     * Handle of the panel reload currently running, kept so that initData can cancel it before
     * starting another.
     */
    private var loadJob: kotlinx.coroutines.Job? = null

    override fun dismiss() {
        super.dismiss()
        // Stops every request still running for this dialog. Coroutines launched on the scope
        // after this start already cancelled, so the same instance does not load data again once
        // dismissed.
        scope.cancel()
    }

    override fun setupViews() {
        binding?.let {
            // The bar is display-only. Its range of 1 to 4 matches the four stops that
            // setSeekBarStep draws, and step 0 shows the first stop until data arrives.
            it.seekBar.isEnabled = false
            it.seekBar.setRange(1f, 4f)
            setSeekBarStep(0)


            // initData() (初始化签到面板数据) runs from BaseBindingDialog right after setupViews
            setCanceledOnTouchOutside(false)
            // A tap on the root dismisses the dialog and a tap on a box opens its preview; onClick
            // resolves both by id.
            setClickListener(it.clRoot, this)
            setClickListener(it.ivBoxThree, this)
            setClickListener(it.ivBoxSeven, this)
            setClickListener(it.ivBoxFive, this)
            it.failedView.setEmptyText("点击重新加载数据~")
            // Retry path: closes any loading dialog, then reuses the failed_view branch of
            // onClick, which starts a reload and shows loading again.
            it.failedView.setFailedCallback(
                EmptyView.FailedListener {
                    try {
                        LoadingDialog.dismissSafely(context)
                        onClick(it.failedView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
            // Each holder gets its own DaySignAdapter delegate, and with it its own ShapeBuilder
            // for the state background.
            it.easyRecyclerView.setHolderFactory(object : HolderFactory() {
                override fun createHolder(viewType: Int, parent: ViewGroup): BindingHolderBase<*, *> {
                    return DaySignAdapter(parent).createHolder()
                }
            })
            // Lets the last grid item span two columns while every other item takes one.
            it.easyRecyclerView.setSpanSizeLookup(SignSpanSizeLookup(it))
        }

        //促销轮播活动条目
        loadBanners()
    }

    override fun inflateBinding(
        inflate: LayoutInflater,
        viewGroup: ViewGroup
    ): DialogDaySignMainBinding {
        return DialogDaySignMainBinding.inflate(inflate, viewGroup, false)
    }

    /**
     * Maps a cumulative day count to a seek-bar step. It scans stepList up to the first threshold
     * greater than daysCount and uses that threshold's 1-based position, or size + 1 if no
     * threshold is greater. With [3, 5, 7]: 2 days gives step 1, 4 gives 2, 5 gives 3, and 7 or
     * more gives 4. An empty list gives step 1.
     */
    fun setProgressForDays(daysCount: Int) {
        if (daysCount == 0) {
            // 天数为0时重置进度
            setSeekBarStep(0)
            return
        }
        var hasPreviousDay = false
        var index = 0
        for (i in stepList.indices) {
            val day = stepList[i]
            index = i + 1
            if (daysCount < day) {
                hasPreviousDay = true
                break
            }
        }
        setSeekBarStep(if (hasPreviousDay) index else index + 1)
    }

    /**
     * 累签奖励
     */
    fun doCumulativeSign(dayNum: Int) {
        // Claims the cumulative box for dayNum. Success goes to onReceiveSuccess. Failure reloads
        // the panel so box states match the server again, and closes the loading dialog opened in
        // onItemClick.
        scope.launch {
            viewModel.doCumulSign(dayNum).collect(object :
                FlowCollector<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> {

                override suspend fun emit(value: Result<List<RepairSignInfoBean.SignGoodsInfoBean>>) {
                    // A Result is either a success or a failure, so exactly one of the two
                    // branches below runs for each emission.
                    if (value.isSuccess) {
                        // 领取成功
                        onReceiveSuccess(value.getOrNull())
                    }
                    val it = value.exceptionOrNull();
                    if (it != null) {
                        initData()
                        LoadingDialog.dismissSafely(context)
                    }
                }
            })
        }
    }

    /**
     * Cumulative claims get only a toast and no reward dialog. The reload redraws the claimed box
     * from the server's new status.
     */
    fun onReceiveSuccess(value: List<RepairSignInfoBean.SignGoodsInfoBean>?) {
        Toaster.show("领取成功")
        // 重新拉取签到面板数据
        initData()
        LoadingDialog.dismissSafely(context)
        PackageManager2.getInstance().requestPackages(false, false)
    }

    /**
     * 领取签到
     */
    private fun doDailyExtra(dayNum: Int) {
        // Buys the extra reward with gold beans. It is reached only after the confirmation and
        // balance check in the holder's click handler.
        scope.launch {
            viewModel.doDailyExtra(dayNum).collect(object :
                FlowCollector<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> {

                override suspend fun emit(value: Result<List<RepairSignInfoBean.SignGoodsInfoBean>>) {
                    if (value.isSuccess) {
                        // 领取成功
                        onDailyExtraSuccess(value.getOrNull())
                    }
                    val it = value.exceptionOrNull();
                    if (it != null) {
                        initData()
                        LoadingDialog.dismissSafely(context)
                    }
                }
            })
        }
    }

    /**
     * Passes noshow = true, so the reward dialog hides the cumulative-day hint for extra rewards.
     */
    fun onDailyExtraSuccess(value: List<RepairSignInfoBean.SignGoodsInfoBean>?) {
        //签到成功面板展示
        showGoodsDialog(value, true)
    }

    /**
     * 每日签到
     */
    private fun doDailySign(dayNum: Int) {
        // Signs the given day. A click on an unsigned regular grid item calls it directly, with no
        // confirmation.
        scope.launch {
            viewModel.doDailySign(dayNum).collect(
                object :
                    FlowCollector<Result<List<RepairSignInfoBean.SignGoodsInfoBean>>> {

                    override suspend fun emit(value: Result<List<RepairSignInfoBean.SignGoodsInfoBean>>) {
                        if (value.isSuccess) {
                            // 签到成功
                            showGoodsDialog(value.getOrNull(), false)
                        }
                        val it = value.exceptionOrNull();
                        if (it != null) {
                            initData()
                            LoadingDialog.dismissSafely(context)
                        }
                    }
                }
            )
        }
    }

    /**
     * Fills the reward dialog from the first goods entry returned. A null list leaves goods null,
     * so name, icon, expiry and count read through safe calls. noshow hides the cumulative-day
     * hint; otherwise the hint is shown with the computed text.
     */
    fun showGoodsDialog(value: List<RepairSignInfoBean.SignGoodsInfoBean>?, noshow: Boolean) {
        val goods = value?.get(0)
        // 重新拉取签到面板数据
        initData()
        val pickDialog = DaySignSuccessDialog(context);
        //图标名字
        pickDialog.goodsNameView.text = goods?.goodsName
        //图标
        GlideImageUtils.loadImageAuto(
            pickDialog.goodsIconView,
            HostUrlManager.compressImage(goods?.goodsPic)
        )

        if (noshow) pickDialog.getSignNotifyView().visibility = View.GONE
        else {
            // 增加签到提示视图
            // 当前已签到天数  后台数据 +1
            val currentSignDay = signInfo!!.signTotal + 1
            // Distance to the next milestone among 3, 5 and 7. For example, signTotal 3 becomes
            // day 4, which leaves 1 day. Day 7 or later stays at 0, which selects the shorter text
            // without a remaining count.
            var remainingTime = 0
            if (currentSignDay < 3) {
                remainingTime = 3 - currentSignDay

            } else if (currentSignDay < 5) {
                remainingTime = 5 - currentSignDay
            } else if (currentSignDay < 7) {
                remainingTime = 7 - currentSignDay
            }
            pickDialog.getSignNotifyView().visibility = View.VISIBLE
            if (remainingTime == 0) {
                pickDialog.getSignNotifyView()
                    .text = "已累计签到" + currentSignDay + "天"
            } else {
                pickDialog.getSignNotifyView()
                    .text = "已累计签到" + currentSignDay + "天，再签到" + remainingTime + "天有惊喜哦"
            }
        }

        //数量
        val pickCount = pickDialog.getGoodsCountView()
        //有效期
        val goodsValidity = pickDialog.getGoodsValidityView()
        // Only promo-type goods show an expiry. A missing goods type falls back to 0 before the
        // check, and the row is hidden otherwise.
        if (GiftItemHelper.INSTANCE.isPromoType(goods?.goodsType ?: 0)) {
            val text = TimeFormatter.formatTime(
                goods?.userGoodsExpire
                    ?: 0
            )
            goodsValidity.text =
                SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text)).toString()
        } else {
            goodsValidity.visibility = View.GONE
        }
        pickCount.text = "x" + (goods?.userGoodsNum)
        DialogQueue.getInstance().enqueue(pickDialog)
        LoadingDialog.dismissSafely(context)
        //签到成功后尝试更新道具列表
        PackageManager2.getInstance().requestPackages(false, false)
    }


    /**
     * Redraws the progress bar, the total label and the three box images from boxList. Each box
     * bean is stored as its ImageView's tag, which onClick later hands to onItemClick. Status 1
     * shows the ic_day_sign_box_hide image with no animation. Status 0 shows an open box that
     * shakes under a looping SVGA. Any other status shows the open box with no animation. Boxes
     * whose signDays is not 3, 5 or 7 are ignored.
     */
    fun updateBoxes(boxList :List<DailySignInfoBean.SignUserCumulativeBean>){
        // 更新签到天数
        setProgressForDays(signInfo?.signTotal!!)

        binding!!.tvSignDayTotal.text = String.format(
            SkwyCommonUtils.getResString(R.string.skwy_already_sign_days),
            signInfo?.signTotal.toString()
        )

        // 遍历每个宝箱并设置图片
        boxList.forEach { box ->
            val treasureBoxStatus = box.treasureBoxStatus
            // Box slots are chosen by their day count, not by their position in the list.
            when (box.signDays ) {
                3 -> {
                    binding!!.ivBoxThree.tag = box
                    when (treasureBoxStatus) {
                        1 -> {
                            binding!!.svgaThree.visibility = View.GONE
                            binding!!.ivBoxThree.setImageResource(R.mipmap.ic_day_sign_box_hide)
                        }
                        0 -> {
                            binding!!.ivBoxThree.setImageResource(R.mipmap.ic_day_sign_box_open)
                            shakeView(binding!!.ivBoxThree)
                            SvgaUtils.loadSvgaIfChanged(
                                binding!!.svgaThree,
                                "sign_in_box.svga",
                                true
                            )
                            binding!!.svgaThree.visibility = View.VISIBLE
                        }
                        else -> {
                            binding!!.svgaThree.visibility = View.GONE
                            binding!!.ivBoxThree.setImageResource(R.mipmap.ic_day_sign_box_open)
                        }
                    }
                }
                5 -> {
                    binding!!.ivBoxFive.tag = box
                    when (treasureBoxStatus) {
                        1 -> {
                            binding!!.svgaFive.visibility = View.GONE
                            binding!!.ivBoxFive.setImageResource(R.mipmap.ic_day_sign_box_hide)
                        }
                        0 -> {
                            binding!!.ivBoxFive.setImageResource(R.mipmap.ic_day_sign_box_open)
                            shakeView(binding!!.ivBoxFive)
                            SvgaUtils.loadSvgaIfChanged(binding!!.svgaFive, "sign_in_box.svga", true)
                            binding!!.svgaFive.visibility = View.VISIBLE
                        }
                        else -> {
                            binding!!.ivBoxFive.setImageResource(R.mipmap.ic_day_sign_box_open)
                            binding!!.svgaFive.visibility = View.GONE
                        }
                    }
                }
                7 -> {
                    binding!!.ivBoxSeven.tag = box
                    when (treasureBoxStatus) {
                        1 -> {
                            binding!!.svgaSeven.visibility = View.GONE
                            binding!!.ivBoxSeven.setImageResource(R.mipmap.ic_day_sign_box_hide)
                        }
                        0 -> {
                            binding!!.ivBoxSeven.setImageResource(R.mipmap.ic_day_sign_box_open)
                            shakeView(binding!!.ivBoxSeven)
                            SvgaUtils.loadSvgaIfChanged(
                                binding!!.svgaSeven,
                                "sign_in_box.svga",
                                true
                            )
                            binding!!.svgaSeven.visibility = View.VISIBLE
                        }
                        else -> {
                            binding!!.svgaSeven.visibility = View.GONE
                            binding!!.ivBoxSeven.setImageResource(R.mipmap.ic_day_sign_box_open)
                        }
                    }
                }
            }
        }
    }
    /**
     * 设置签到面板数据
     */
    fun onSignInfoLoaded(value: DailySignInfoBean?) {
        // The order matters: signInfo and stepList must be set before updateBoxes, which reads
        // both. A null value leaves signInfo null and skips the box update, so progress and box
        // images keep their previous state.
        LoadingDialog.dismissSafely(context)
        binding?.failedView?.hideIcons()
        binding?.easyRecyclerView?.setNewData(value?.signAndExtra)
        signInfo = value
        // Appends each box's signDays to stepList, in the order the boxes arrive.
        signInfo?.box?.forEach {
            stepList.add(it.signDays)
        }
         //更新宝箱和签到进度
        signInfo?.box?.let { updateBoxes(it) }
    }

    fun loadBanners() {
        // The whole banner query is skipped when the ACTIVITY_ENTER limit applies.
        if (LimitResolver.isLimited("ACTIVITY_ENTER")) return
        ResourceDownloadManager.getInstance().querySignBanners(object :
            ApiCallback<List<SignBannerTable>>() {
            override fun onSuccess(result: List<SignBannerTable>) {
                if (!result.isNullOrEmpty()) {
                    binding?.let {
                        it.bannerSign.visibility = View.VISIBLE
                        it.bannerSign.setAdapter(BannerAdapter(result, this@DaySignMainDialog))
                            .setOnPageClickListener(this@DaySignMainDialog)
                            .setIndicator(CircleIndicator(it.root.context))
                    }
                }
            }

            // A failed query leaves the banner strip as it is.
            override fun onFailure(error: ApiException) {
            }
        })
    }



    /*签到面板数据 展示条目*/
    inner class DaySignAdapter (parent: ViewGroup):BindingHolderDelegate(parent){

        /**
         * Two-state background: skwy_c_8c82fd when selected and skwy_c_1affffff otherwise. Holders
         * switch between them by calling setSelected on ivSignBg.
         */
        private var shapeBuilder: ShapeBuilder? = null
        init {
            shapeBuilder = ShapeBuilder.create().setRadiusSize(12f)
            //选中状态背景
            shapeBuilder?.setSolidColorRes(R.color.skwy_c_8c82fd)?.selectedState()
            //正常状态背景
            shapeBuilder?.setSolidColorRes(R.color.skwy_c_1affffff)?.normalState()
        }
        override fun createHolder(): BindingHolderBase<*, *> {
            return DaySignItemHolder(ItemDailySignatureBinding.inflate(layoutInflater, parentView, false))
        }

        inner class DaySignItemHolder(itemViewBinding: ItemDailySignatureBinding) :
            BindingHolderBase<DailySignInfoBean.DailySignAndUserInfoBean, ItemDailySignatureBinding>(itemViewBinding) {


            /**
             * Holders are recycled, so every view state is set on each bind. Extra items show the
             * gold-bean price and ignore isSign for their markers. Other items follow isSign: 1
             * dims the item to 0.3 with the already-got mark, 2 shows the completion mark, and any
             * other value is drawn plain.
             */
            override fun bind(data: DailySignInfoBean.DailySignAndUserInfoBean, i: Int) {
                binding!!.apply {
                    shapeBuilder!!.applyStateBackground(ivSignBg)

                    //图片
                    GlideImageUtils.loadImageAuto(
                        ivGoodsPic,
                        HostUrlManager.compressImage(data.goodsIoc, 200)
                    )
                    //金豆补签  属性 默认不显示 有展示就根据签到状态处理
                    llExtra.visibility = View.GONE
                    //是否展示金豆金额
                    if (data.isExtra) {
                        flContainer.alpha = 1f
                        ivAlreadyGet.visibility = View.GONE
                        ivSignCompletion.visibility = View.GONE
                        llExtra.visibility = View.VISIBLE
                        textPrice.text = data.extraGoldCoin.toString()
                    } else {
                        when (data.isSign) {
                            1-> {
                                flContainer.alpha = 0.3f
                                ivAlreadyGet.visibility = View.VISIBLE
                                ivSignCompletion.visibility = View.GONE
                            }
                            2->{
                                flContainer.alpha = 1f
                                ivAlreadyGet.visibility = View.GONE
                                ivSignCompletion.visibility = View.VISIBLE
                            }
                            else -> {
                                flContainer.alpha = 1f
                                ivAlreadyGet.visibility = View.GONE
                                ivSignCompletion.visibility = View.GONE
                            }
                        }
                    }


                    //商品名称
                    tvGoodsName.text = data.goodsName +"x"+ data.goodsCount

                    //高亮为选中状态，其他为非选中
                    if (data.checkHighlight == 1) {
                        // A highlighted item gets white day text and a selected background. An
                        // unsigned regular item also plays the single-sign SVGA.
                        tvDayNum.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                        ivSignBg.setSelected(true)
                        if (data.isSign == 0 && !data.isExtra) {  //未签到
                            sivAnimation.visibility = View.VISIBLE
                            SvgaUtils.loadSvgaIfChanged(sivAnimation,
                                "sign_in_sigle.svga",
                                true)
                        } else {
                            sivAnimation.visibility = View.GONE
                        }

                        // Day 7 overrides the highlight: its background stays selected only while
                        // it is not yet signed, meaning isSign is neither 1 nor 2.
                        if (data.goodsDays == 7) {  //周日特殊处理
                            if (data.isSign == 1 || data.isSign == 2){
                                ivSignBg.setSelected(false)
                            }else{
                                ivSignBg.setSelected(true)
                            }
                        }

                    } else {
                        tvDayNum.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60))
                        ivSignBg.setSelected(false)
                        sivAnimation.visibility = View.GONE
                    }
                    //额外奖励条目默认选中
                    if (data.isExtra) {
                        // Extra items always end up selected, whatever the branches above set.
                        ivSignBg.setSelected(true)
                    }

                    // A goodsDays value outside 1 to 7 leaves tvDayNum with whatever text the
                    // holder already had.
                    when (data.goodsDays) {
                        1 -> tvDayNum.text = "周一"
                        2 -> tvDayNum.text = "周二"
                        3 -> tvDayNum.text = "周三"
                        4 -> tvDayNum.text = "周四"
                        5 -> tvDayNum.text = "周五"
                        6 -> tvDayNum.text = "周六"
                        7 -> tvDayNum.text = "周日"
                    }


                }


                // Throttled click. Extra items and isSign 2 open a confirmation dialog with a
                // balance check. isSign 0 signs at once. isSign 1 does nothing.
                itemView.setThrottledClickBlock {
                    if (data.isExtra) {
                        // The price is captured when the item is clicked, while the bean balance
                        // is read again when confirm is pressed.
                        var goldCoin = data.extraGoldCoin
                        val completionDialog = DaySignCompletionDialog(context)
                        val titleText =
                            java.lang.String.format(
                                SkwyCommonUtils.getResString(R.string.skwy_extra_got_dialog_title),
                                goldCoin
                            )
                        completionDialog.setTitle(titleText)
                        completionDialog.setSubTitle(
                            java.lang.String.format(
                                "当前%s金豆",
                                GoodsNumManager.getInstance().coinNum
                            )
                        )
                        completionDialog.setOnConfirmListener(object :
                            DaySignCompletionDialog.OnConfirmListener {
                            override fun onConfirm(dialog: DaySignCompletionDialog) {
                                // A balance below the price shows the insufficient-balance prompt
                                // and sends no request.
                                if (GoodsNumManager.getInstance().coinNum < goldCoin) {
                                    SkwyCommonUtils.showBalanceInsufficient(this@DaySignMainDialog.context)
                                } else {
                                    doDailyExtra(data.goodsDays)
                                    LoadingDialog.showSafely(this@DaySignMainDialog.context)
                                }
                            }
                        })
                        completionDialog.show()
                        return@setThrottledClickBlock
                    } else {
                        when (data.isSign) {
                            0 -> {
                                // The request is launched before the loading dialog shows; the
                                // result handlers close the loading dialog on both success and
                                // failure.
                                doDailySign(data.goodsDays)
                                LoadingDialog.showSafely(this@DaySignMainDialog.context)
                            }

                            2 -> {
                                val goldCoin = data.goldCoin

                                val completionDialog = DaySignCompletionDialog(context)
                                val titleText = String.format(
                                    "确定消耗%s金豆进行补签吗？",
                                    goldCoin
                                )
                                completionDialog.setTitle(titleText)
                                completionDialog.setSubTitle(
                                    java.lang.String.format(
                                        "当前%s金豆",
                                        GoodsNumManager.getInstance().coinNum
                                    )
                                )
                                completionDialog.setOnConfirmListener(object :
                                    DaySignCompletionDialog.OnConfirmListener {
                                    override fun onConfirm(dialog: DaySignCompletionDialog) {
                                        if (GoodsNumManager.getInstance().coinNum < goldCoin) {
                                            SkwyCommonUtils.showBalanceInsufficient(this@DaySignMainDialog.context)
                                        } else {
                                            // A repair sign goes through reDoDailySign, whose
                                            // success also pushes the returned balance before
                                            // showing the reward.
                                            reDoDailySign(data.goodsDays)
                                            LoadingDialog.showSafely(this@DaySignMainDialog.context)
                                        }
                                    }
                                })
                                completionDialog.show()
                                return@setThrottledClickBlock
                            }
                        }
                    }
                }


                //道具 时间展示
                if (GiftItemHelper.INSTANCE.isPromoType(data.goodsType)) {
                    // Only promo-type goods show the validity time. Other goods hide the row so a
                    // recycled holder does not keep an old date.
                    val text = TimeFormatter.formatTime(
                        data.goodsExpirationTime
                    )
                    binding!!.tvGoodsValidityTime.text = text
                    binding!!.tvGoodsValidityTime.visibility = View.VISIBLE
                } else {
                    binding!!.tvGoodsValidityTime.visibility = View.GONE
                }
            }
        }

    }

    //签到轮播
    private inner class BannerAdapter(datas: List<SignBannerTable?>?, private val dialog: DaySignMainDialog) :
        ImageBannerAdapter<SignBannerTable>(datas) {


        /**
         * A null holder or image view ends binding silently. Each page loads its pic with a
         * default banner placeholder and, when tapped, opens targetUrl through AppRouter.
         */
        override fun onBindView(
            vh: ImageViewHolder?,
            data: SignBannerTable?,
            position: Int,
            size: Int
        ) {
            if (vh == null) {
                return
            }
            val imageView: ImageView? = vh.imageView
            if (imageView == null) {
                return
            }
            GlideImageUtils.loadUrlImageAuto(
                imageView,
                HostUrlManager.compressImage(data?.pic),
                R.mipmap.ic_default_banner
            )
            imageView.setOnClickListener(

                 object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AppRouter.handleDeepLink(
                        dialog.getContext(),
                        data?.targetUrl
                    )
                }
            })
        }

    }

    /**
     * The last position, as given by easyRecyclerView.dateSize, spans 2 columns and every other
     * position spans 1. With dateSize 0 the target index is -1, so no position matches.
     */
    class SignSpanSizeLookup (binding: DialogDaySignMainBinding) :
        GridLayoutManager.SpanSizeLookup() {
        private val binding: DialogDaySignMainBinding
        init {
            this.binding = binding
        }
        override fun getSpanSize(i: Int) :Int{
            //最后一项占两格
            if (i == binding.easyRecyclerView.dateSize - 1) {
                return 2
            }
            return 1
        }

    }


    /**
     * 执行震动效果
     */
    fun shakeView(view: View) {
        // One cycle swings to +20°, back, to -20° and back, twice, within 500 ms. repeatCount 10
        // plays it 11 times in all, about 5.5 seconds.
        val shakeAnimator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            0f, 20f, 0f, -20f, 0f, 20f, 0f, -20f, 0f // 左右摆动
        )
        shakeAnimator.duration = 500 // 动画时长
        shakeAnimator.repeatCount = 10 // 重复 10 次
        shakeAnimator.start() // 开始动画
    }

    /**
     * Success goes to onSignInfoLoaded. Failure closes loading and shows the failure view, whose
     * retry callback comes back here through onClick.
     */
    override fun initData() {
        // A newer reload replaces one still in flight, so an answer from before a sign never lands after it.
        loadJob?.cancel()
        loadJob = scope.launch {
            viewModel.getDailySignList().collect(object :
                FlowCollector<Result<DailySignInfoBean>> {
                override suspend fun emit(it: Result<DailySignInfoBean>) {
                    if (it.isSuccess) {
                        // 签到面板数据
                        onSignInfoLoaded(it.getOrNull())
                    }
                    val e = it.exceptionOrNull();
                    if (e != null) {
                        LoadingDialog.dismissSafely(context)
                        binding?.failedView?.showEmpty()
                    }
                }
            })
        }
    }

    /**
     * 金豆补签接口
     */
    private fun reDoDailySign(dayNum: Int) {
        // Paid make-up sign. Failure always reloads the panel and closes loading. When ApiCall2
        // reports code 60003 for the cause, a balance-insufficient toast is added.
        scope.launch {
            viewModel.reDoDailySign(dayNum).collect(object :
                FlowCollector<Result<RepairSignInfoBean>> {

                override suspend fun emit(value: Result<RepairSignInfoBean>) {
                    if (value.isSuccess) {
                        onRepairSignLoaded(value.getOrNull())
                    }
                    val e = value.exceptionOrNull();
                    if (e != null) {
                        // 重新拉取签到面板数据
                        initData()
                        LoadingDialog.dismissSafely(context)
                        if (ApiCall2.throwableErrorCode(e.cause) == 60003) {
                            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_balance_insufficient))
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the same reward dialog as showGoodsDialog and always sets the hint text. It first
     * hands the returned balance to RoomMessageHelper, then takes the first signGoods entry.
     */
    fun onRepairSignLoaded(value: RepairSignInfoBean?) {
        RoomMessageHelper.updateGoodsNumList(value?.balance)
        val goods = value?.signGoods?.get(0)
        //签到成功面板展示
        initData()
        val pickDialog = DaySignSuccessDialog(context);
        //图标名字
        pickDialog.goodsNameView.text = goods?.goodsName
        //图标
        GlideImageUtils.loadImageAuto(
            pickDialog.goodsIconView,
            HostUrlManager.compressImage(goods?.goodsPic)
        )

        //<3 3<5 5<7
        // 当前已签到天数 （已加1）
        val currentSignDay = signInfo!!.signTotal + 1
        // Same milestone count as showGoodsDialog. For example, signTotal 4 becomes day 5, which
        // leaves 7 - 5 = 2 days.
        var remainingTime = 0
        if (currentSignDay < 3) {
            remainingTime = 3 - currentSignDay
        } else if (currentSignDay < 5) {
            remainingTime = 5 - currentSignDay
        } else if (currentSignDay < 7) {
            remainingTime = 7 - currentSignDay
        }
        // 增加签到提示视图
        if (remainingTime == 0) {
            pickDialog.getSignNotifyView()
                .setText("已累计签到" + currentSignDay + "天")
        } else {
            pickDialog.getSignNotifyView()
                .setText("已累计签到" + currentSignDay + "天，再签到" + remainingTime + "天有惊喜哦")
        }
        //数量
        val pickCount = pickDialog.getGoodsCountView()
        //有效期
        val goodsValidity = pickDialog.getGoodsValidityView()
        if (GiftItemHelper.INSTANCE.isPromoType(goods?.goodsType ?: 0)) {
            val text = TimeFormatter.formatTime(
                goods?.userGoodsExpire
                    ?: 0
            )
            goodsValidity.text =
                SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text)).toString()
        } else {
            goodsValidity.visibility = View.GONE
        }
        pickCount.text = "x" + (goods?.userGoodsNum)
        DialogQueue.getInstance().enqueue(pickDialog)
        LoadingDialog.dismissSafely(context)
        //签到成功后尝试更新道具列表
        PackageManager2.getInstance().requestPackages(false, false)
    }

    /**
     * 根据步长设置背景
     */
    fun setSeekBarStep(step: Int) {
        //控制游标的步长
        val backgroundIds: MutableList<Int> =
            ArrayList()
        //0 1 2 3 4
        when (step) {
            // Steps 0 and 1 look the same: progress 1, with only the transparent first stop. Each
            // higher step moves progress to that value and turns one more stop to oval_8c82fd. Any
            // other value, including a negative one, draws the full bar at progress 4.
            0, 1 -> {
                backgroundIds.add(R.drawable.bg_transparent) // 第一个使用父控件背景
                backgroundIds.add(R.drawable.oval_white10) // 第二个
                backgroundIds.add(R.drawable.oval_white10) // 第3个
                backgroundIds.add(R.drawable.oval_white10) // 第4个
                binding!!.seekBar.setProgress(1f)
            }
            2 -> {
                backgroundIds.add(R.drawable.bg_transparent) // 第一个使用父控件背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第二个使用自定义背景
                backgroundIds.add(R.drawable.oval_white10) // 第三个
                backgroundIds.add(R.drawable.oval_white10) // 第4个
                binding!!.seekBar.setProgress(2f)
            }
            3 -> {
                backgroundIds.add(R.drawable.bg_transparent) // 第一个使用父控件背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第二个使用自定义背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第三个使用自定义背景
                backgroundIds.add(R.drawable.oval_white10) // 第4个
                binding!!.seekBar.setProgress(3f)
            }
            else -> {
                backgroundIds.add(R.drawable.bg_transparent) // 第一个使用父控件背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第二个使用自定义背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第三个使用自定义背景
                backgroundIds.add(R.drawable.oval_8c82fd) // 第4个
                binding!!.seekBar.setProgress(4f)
            }
        }
        // The list always has exactly four entries, one for each stop from 1 to 4.
        binding!!.seekBar.setStepsDrawable(backgroundIds) // 设置每个step的背景
    }

    /**
     * Only updateBoxes sets a box tag, so a box tapped before the first load has a null tag and is
     * ignored.
     */
    fun onItemClick(tag: Any?) {
        if (tag == null) {
            return
        }
        if (tag is DailySignInfoBean.SignUserCumulativeBean) {
            val con = DaySignContinuityDialog(context);
            con.setSignUserInfo(tag)
            val status = tag.treasureBoxStatus
            // Status 0 shows the claim button, and confirming it starts the cumulative claim.
            // Status 1 shows the already-got text. Any other status shows how many days remain:
            // for example, box 5 with signTotal 3 gives 2.
            when (status) {
                0 -> {
                  //可以领取
                    con.binding.tvConfirm.visibility = View.VISIBLE
                    con.binding.tvPreviewDesc.visibility = View.GONE

                    con.setListener(
                        object :
                            DaySignContinuityDialog.DialogConfirmListener {
                            override fun onConfirm() {
                                doCumulativeSign(tag.signDays)
                                LoadingDialog.showSafely(context)
                            }
                        })
                }
                1-> {
                    con.binding.tvConfirm.visibility = View.GONE
                    con.binding.tvPreviewDesc.visibility = View.VISIBLE
                    con.binding.tvPreviewDesc.setText(
                        SkwyCommonUtils.getResString(
                            R.string.skwy_already_get
                        )
                    )
                }
                else-> {
                    con.binding.tvConfirm.visibility = View.GONE
                    con.binding.tvPreviewDesc.visibility = View.VISIBLE
                    // A non-null tag means updateBoxes has run, and updateBoxes runs only after
                    // signInfo is set.
                    val currentDays = signInfo!!.signTotal
                    con.binding.tvPreviewDesc.text = String.format(
                        SkwyCommonUtils.getResString(
                            R.string.skwy_sign_d_can_get_extra
                        ), tag.signDays - currentDays
                    )
                }
            }
            con.show()
        }
    }

    /**
     * Dispatches by view id. Each box id hands the bean stored in its tag to onItemClick.
     */
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.cl_root -> dismiss()
            R.id.failed_view -> {
                initData()
                LoadingDialog.showSafely(context)
            }

            R.id.iv_box_three, R.id.iv_box_seven, R.id.iv_box_five -> onItemClick(view.tag)
        }
    }


    companion object{
        /*签到入口*/
        @JvmStatic
        fun showSign(){
            // The current activity is used as the dialog's context; when there is none, nothing is
            // shown.
            val activity = AppActivityTracker.getInstance().currentActivity ?: return
            DaySignMainDialog(activity).show()
        }
    }
}
