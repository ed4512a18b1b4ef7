/*
 * Builds a purchase page for a war-order gift bag. onInit reads a bag id and an Android id from a
 * routed URL, then sets up a five-column reward grid, a preview pager, a fading top bar and two
 * payment toggles, and finally calls loadWarOrderData. That method chains AttrManager queries: the
 * resource query styles the page, and only from its success callback are the previews and level
 * rewards fetched into previewList and rewardList, which feed the two adapters. Tapping submit
 * shows a loading dialog and passes the ids and payType to the RechargePresenter. The presenter
 * answers through setPayButtonState, which closes the dialog and may report an error code, or
 * through showLoading, which this view treats as success.
 */
package com.callerex.skwy.warOrder.activity

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.db.table.RechargeOptionTable
import com.callerex.skwy.db.table.WarOrderLevelRewardTable
import com.callerex.skwy.db.table.WarOrderPreviewTable
import com.callerex.skwy.db.table.WarOrderResourceTable
import com.callerex.skwy.warOrder.bean.GoodsRewardBean
import hwc.app.build.databinding.ActivityWarOrderPurchaseBinding
import unnamed.ApiCallback
import unnamed.AttrManager
import unnamed.ScreenUtils as DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.GlideImageUtils as ImageLoader
import unnamed.ImageUrlUtils
import unnamed.LoadingDialog as LoadingDialogs
import unnamed.AppLogger as Logger4
import unnamed.RechargeContract
import unnamed.RechargePresenterImpl
import unnamed.SkwyCommonUtils
import unnamed.ScalePageTransformer
import unnamed.UrlUtils2
import unnamed.WarOrderRefreshEvent
import unnamed.WarOrderGoodsAdapter
import unnamed.WarOrderPreviewAdapter
import unnamed.WarOrderUtils
import unnamed.setThrottledClickBlock

/**
 * Implements RechargeView so that the presenter's order results come back to this activity.
 */
class WarOrderPurchaseActivity : BaseActivity<ActivityWarOrderPurchaseBinding>(), RechargeContract.RechargeView {

    override fun isRoomBarEnabled(): Boolean = false

    /**
     * Created in onInit with this activity passed as both arguments; it is nullable, so submit
     * calls it with a safe call.
     */
    var presenter: RechargeContract.RechargePresenter? = null
    override fun createBinding(): ActivityWarOrderPurchaseBinding {
        return ActivityWarOrderPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * Both ids come from the "bagId" and "Android" query parameters of goodsPackageUrl; submit
     * does nothing while either one is null or empty.
     */
    var bagId: String? = null
    var androidId: String? = null

    /**
     * Must be assigned in onInit before loadWarOrderData runs, because the resource and reward
     * callbacks call into it.
     */
    lateinit var adapter:WarOrderGoodsAdapter
    /**
     * Called once from onInit, so previewList and rewardList start empty when their addAll calls
     * run.
     */
    private fun loadWarOrderData() {
        AttrManager.getInstance().queryWarOrderResource(object : ApiCallback<WarOrderResourceTable>() {
            override fun onSuccess(resource: WarOrderResourceTable?) {

                // A non-null resource is stored, handed to the goods adapter, and supplies the
                // images and colours; a null resource falls through to the run block, which
                // applies the fixed colour and drawable.
                resource?.apply {

                    resourceTable = resource
                    adapter.setWarOrderResource(resource)
                    /**
                    容器背景图
                     */
                    ImageLoader.loadObjectImageDefault(
                        binding.image2,
                        ImageUrlUtils.compressImage(resource.btl_pkg_det_pic),
                        R.mipmap.ic_default_main
                    )
                    /**
                     * 按钮背景
                     */
                    ImageLoader.loadObjectImageDefault(
                        binding.ivSubmit,
                        ImageUrlUtils.compressImage(btl_pkg_buy_btn_pic),
                        R.mipmap.ic_default_main
                    )
                    /**
                     * 背景颜色
                     */

                    if (resourceTable == null) {
                        binding.root.setBackgroundColor(resources.getColor(R.color.skwy_c_292449))

                        binding.recyclerViewContent.setBackgroundResource(R.drawable.bg_615132_r8)
                    } else {

                        // The page colour and the unlock-area fill both come from colour strings
                        // in the resource, converted by parseColorSafe.
                        binding.root.setBackgroundColor(SkwyCommonUtils.parseColorSafe(btl_pkg_buy_bg_clr))


                        //未解锁
                        val gradientDrawable = GradientDrawable()

                        //绘制一个矩形
                        gradientDrawable.shape = GradientDrawable.RECTANGLE

                        // The grid background is built in code as a rectangle with 8dp corners, a
                        // 1dp translucent stroke and a fill taken from btl_pkg_buy_bg_unlock_clr.
                        gradientDrawable.cornerRadius = DensityUtils.dp2px(8f).toFloat()

                        gradientDrawable.setStroke(
                            DensityUtils.dp2px(1f),
                            resources.getColor(R.color.skwy_c_4dffffff)
                        )  //描边宽度 + 描边颜色
                        gradientDrawable.setColor(SkwyCommonUtils.parseColorSafe(btl_pkg_buy_bg_unlock_clr)) // 背景色

                        binding.recyclerViewContent.background = gradientDrawable
                    }
                } ?: run {
                    binding.root.setBackgroundColor(resources.getColor(R.color.skwy_c_292449))

                    binding.recyclerViewContent.setBackgroundResource(R.drawable.bg_615132_r8)
                }

                //预览
                AttrManager.getInstance().queryWarOrderPreviews(object : ApiCallback<List<WarOrderPreviewTable>>() {
                    override fun onSuccess(previewList: List<WarOrderPreviewTable>) {

                        // Previews are appended to the activity's own list, and the same list goes
                        // to imageAdapter, so pager positions match the indexes that
                        // onPageSelected reads.
                        this@WarOrderPurchaseActivity.previewList.addAll(previewList)
                        imageAdapter.setPreviews(this@WarOrderPurchaseActivity.previewList)

                    }

                    override fun onError(e: ApiException?) {

                        Logger4.e("_WAR_ORDER_", "WarOrderPreviewTable 解析失败")
                    }
                })
                AttrManager.getInstance().queryWarOrderLevelRewards(object : ApiCallback<List<WarOrderLevelRewardTable>>() {
                    override fun onSuccess(data: List<WarOrderLevelRewardTable>?) {

                        data?.let {

                            for (warOrderLevelRewardTable in data) {
                                // Only advanced rewards are collected. Each one is tagged
                                // battleType 2 before it is added, and levels with a null or empty
                                // list are skipped.
                                if (!warOrderLevelRewardTable.advanceRewards.isNullOrEmpty()) {
                                    for (advanceReward in warOrderLevelRewardTable.advanceRewards!!) {
                                        advanceReward.battleType = 2 //2 进阶战令
                                    }
                                    this@WarOrderPurchaseActivity.rewardList.addAll(warOrderLevelRewardTable.advanceRewards!!)
                                }
                            }
                        }

                        // Merges the whole accumulated rewardList; a null result leaves the grid
                        // unchanged.
                        val goodsRewardBeans = WarOrderUtils.mergeGoodsRewards(
                            this@WarOrderPurchaseActivity.rewardList
                        )

                        goodsRewardBeans?.let { adapter.setGoodsRewards(it) }

                    }

                    override fun onError(e: ApiException) {
                        Logger4.e("_WAR_ORDER_", "WarOrderLevelRewardTable 解析失败")
                    }
                })
            }

            override fun onError(e: ApiException?) {

                Logger4.e("_WAR_ORDER_", "WarOrderResourceTable 解析失败")
            }
        })
    }

    /**
     * Example: onInit passes 80, 80 and 10, so each side gets dp2px(90f) of padding. A margin of 0
     * or less gives that side no padding, whatever pageMarginDp is.
     */
    private fun setupViewPager(mainPageMarginDp: Int, sidePageMarginDp: Int, pageMarginDp: Int, minScaleFactor: Float) {
        // 2. 设置ViewPager2预加载页面数量
        binding.viewPager.offscreenPageLimit = 5

        // 3. 设置页面变换效果
        val scalePageTransformer = ScalePageTransformer()
        binding.viewPager.setPageTransformer(scalePageTransformer)

        // 4. 设置ViewPager2 RecyclerView的padding，使两边页面可见
        applyViewPagerPadding(
            if (mainPageMarginDp > 0) DensityUtils.dp2px(
                (mainPageMarginDp + pageMarginDp).toFloat()
            ) else 0,
            if (sidePageMarginDp > 0) DensityUtils.dp2px(
                (sidePageMarginDp + pageMarginDp).toFloat()
            ) else 0
        )
    }

    /**
     * 应用ViewPager padding
     */
    fun applyViewPagerPadding(mainPagePaddingPx: Int, sidePagePaddingPx: Int) {
        // The pager's first child is its internal RecyclerView. Padding it insets every page, and
        // with clipToPadding off, the neighbouring pages are drawn into that padding and show
        // beside the current one.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // In vertical mode the two values pad the top and bottom; in horizontal mode they pad the
        // left and right. The other two sides keep the pager's own padding.
        if (binding.viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                binding.viewPager.paddingLeft,
                mainPagePaddingPx,  // top
                binding.viewPager.paddingRight,
                sidePagePaddingPx   // bottom
            )
        } else {
            recyclerView.setPadding(
                mainPagePaddingPx,  // left
                binding.viewPager.paddingTop,
                sidePagePaddingPx,  // right
                binding.viewPager.paddingBottom
            )
        }
        recyclerView.clipToPadding = false
    }


    lateinit var layoutManager: LinearLayoutManager
    lateinit var imageAdapter: WarOrderPreviewAdapter

    val previewList = ArrayList<WarOrderPreviewTable>()

    fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // fadeDistance is a Float, so this is float division. Example: if dp2px(90f) gives 270, a
        // scrollY of 135 gives an alpha of 0.5.
        var fraction = scrollY / fadeDistance

        // 限制范围在 0-1 之间
        fraction = if (fraction > 1f) 1f else fraction

        // Alpha is written for every fraction up to 1, so past fadeDistance the bar is fully
        // opaque.
        if (fraction <= 1f) {

            binding.viewTopStatusBar.alpha = fraction

        }
    }


    /**
     * Selecting the current type again returns early. An enabled label marks the chosen method: 2
     * enables only tvWxPay, 3 enables only tvAlipay, and any other value disables both.
     */
    private fun selectPayType(payType: Int) {
        if (this.payType == payType) {
            return
        }
        this.payType = payType
        when (payType) {
            2 -> {
                binding.tvAlipay.isEnabled = false
                binding.tvWxPay.isEnabled = true
            }

            3 -> {
                binding.tvAlipay.isEnabled = true
                binding.tvWxPay.isEnabled = false
            }

            else -> {
                binding.tvAlipay.isEnabled = false
                binding.tvWxPay.isEnabled = false
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        goodsPackageUrl = intent.getBundleExtra("route_data")?.getString("goodsPackageUrl", "") ?: ""
        val params = UrlUtils2.parseParams(
            goodsPackageUrl.replace(
                "giftBag://",
                ""
            )
        )
        if (params.size == 0) {
            Logger4.e("_WAR_ORDER_", "goodsPackageUrl 解析失败，结束页面")

            finish()
            Toaster.show(R.string.skwy_data_error)
            return
        }
        bagId = params["bagId"]
        androidId = params["Android"]

        // A five-span GridLayoutManager, stored in the LinearLayoutManager field, which it
        // subclasses.
        layoutManager = GridLayoutManager(this, 5)
        binding.recyclerViewContent.layoutManager = layoutManager

        adapter = WarOrderGoodsAdapter()

        binding.recyclerViewContent.adapter = adapter

        presenter = RechargePresenterImpl(this, this, true)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Reads previewList by position, so it assumes the pager's pages come from
            // imageAdapter, which holds that same list.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //这里是拿到当前滑到哪了
                ImageLoader.loadImageAuto(binding.background, ImageUrlUtils.compressImage(previewList[position].bgPic))
                ImageLoader.loadImageAuto(binding.ivUnlockLevel, ImageUrlUtils.compressImage(previewList[position].levelPic))
                binding.tvUnlockLevel.text = previewList[position].levelDesc
                binding.tvUnlockLevelInfo.text = previewList[position].desc
            }
        })

        binding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })

        setupViewPager(
            80,
            80,
            10,
            0.8f
        )

        imageAdapter = WarOrderPreviewAdapter()
        binding.viewPager.adapter = imageAdapter


        // Each click handler passes the payType code for its method: 3 for Alipay and 2 for
        // WeChat.
        binding.vAlipay.setThrottledClickBlock {

            selectPayType(3)
        }

        binding.vWxPay.setThrottledClickBlock {

            selectPayType(2)
        }

        binding.ivSubmit.setThrottledClickBlock {

            if (androidId.isNullOrEmpty()) {

                return@setThrottledClickBlock
            }

            if (bagId.isNullOrEmpty()) {

                return@setThrottledClickBlock
            }

            // The dialog stays open until the presenter calls setPayButtonState or showLoading.
            LoadingDialogs.showSafely(this)
            presenter?.onOrderCreated(androidId.orEmpty(), bagId.orEmpty(), payType)
        }
        // payType already starts at 2, so selectPayType(2) below returns at once; this line is
        // what puts Alipay into the disabled state that case 2 would set.
        binding.tvAlipay.isEnabled = false


        /**
         * 默认选中
         */
        selectPayType(2)

        // Runs last, so the adapters and pager are ready before any callback reaches them.
        loadWarOrderData()
    }

    override fun showRechargeOption(
        context: Context?,
        option: RechargeOptionTable?,
        position: Int,
        num: Int
    ) {
    }

    /**
     * The dialog is closed on every call, but the error code is handled only when clickable is
     * true.
     */
    override fun setPayButtonState(code: Int, clickable: Boolean) {
        LoadingDialogs.dismissSafely(this)
        if (clickable) {
            SkwyCommonUtils.handleErrorCode(code)
        }
    }

    /**
     * This view uses showLoading as the purchase success path. It closes the dialog, shows the
     * success toast, posts WarOrderRefreshEvent and finishes the page.
     */
    override fun showLoading() {
        LoadingDialogs.dismissSafely(this)
        Toaster.show(R.string.skwy_buy_success)


        EventBus.getDefault().post(WarOrderRefreshEvent())
        finish()
    }

    var goodsPackageUrl: String = ""
    /**
     * Holds only advanced rewards, each tagged battleType 2, and is merged as a whole before it is
     * shown.
     */
    val rewardList = ArrayList<GoodsRewardBean>()
    /**
     * Computed when the activity is constructed; it is the scroll distance in pixels at which the
     * top bar reaches full opacity.
     */
    private val fadeDistance: Float = DensityUtils.dp2px(90f).toFloat()
    var resourceTable: WarOrderResourceTable? = null

    private var payType: Int =
        2 //支付方式，2-微信，3-支付宝，默认：微信
}
