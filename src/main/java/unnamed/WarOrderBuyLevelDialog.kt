package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.db.table.WarOrderResourceTable
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean

import hwc.app.build.databinding.DialogWarOrderBuyLevelBinding
import org.greenrobot.eventbus.EventBus as nb1

/**
 * Dialog for buying battle levels. bindData supplies the season, user and resource records, the
 * seek bar and the plus/minus buttons change buyLevel, and the submit button asks for confirmation
 * before the presenter sends the purchase.
 */
class WarOrderBuyLevelDialog(context: Context) : BaseBindingDialog3<DialogWarOrderBuyLevelBinding>(context), BattleContract.View {

    private var warOrderBean: WarOrderBaseBean? = null
    private var userBean: UserWarOrderBaseBean? = null
    private var levelAdapter: WarOrderGoodsAdapter? = null
    /**
     * Most levels the seek bar spans when the gap between the season maximum and the user's level
     * is larger.
     */
    private val maxLevelCap = 200
    /**
     * Count of levels to buy, not the target level; it starts at 10, and the seek bar and minus
     * button keep it at 1 or more.
     */
    private var buyLevel = 10
    /**
     * Presenter built in initViews with this dialog as its view, so showSuccess and showErrorCode
     * receive its results.
     */
    private var purchaseListener: BattleContract.Presenter? = null
    /**
     * Stays null until bindData runs; while null, images use bundled drawables and the seek bar
     * keeps its default layers with a bundled thumb.
     */
    private var resourceTable: WarOrderResourceTable? = null


    override fun initViews() {
        purchaseListener = BattlePresenter(this)
        val gridLayoutManager = GridLayoutManager(context, 5)
        applyResourceImages()
        binding.recyclerView.layoutManager = gridLayoutManager
        // bindData passes the resource table to the adapter again, so the adapter also gets a
        // table that arrives after this point.
        levelAdapter = WarOrderGoodsAdapter().apply { setWarOrderResource(resourceTable) }
        binding.recyclerView.setItemViewCacheSize(10)
        binding.recyclerView.adapter = levelAdapter
        // SeekBar.min exists only from API 26; on older versions the stop handler below lifts a
        // progress of 0 to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbProgress.min = 1
        }
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) { }
            override fun onStartTrackingTouch(seekBar: SeekBar?) { }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null && seekBar.progress == 0) {
                    seekBar.progress = 1
                }
                // Map the 0..100 progress onto the levels still purchasable, capped at maxLevelCap
                val maxLevel = ((warOrderBean?.maxLevel ?: 0) - (userBean?.userLevel ?: 0))
                    .let { if (it > maxLevelCap) maxLevelCap else it }
                // Example: season maximum 150 and user level 20 give a span of 130; releasing at
                // 50 gives 50 / 100 * 130 = 65 levels.
                val progress = binding.sbProgress.progress / 100f * maxLevel

                // Truncation can give 0, for example 1% of a 50-level span is 0.5, and a zero or
                // negative span gives 0 or less, so the result is raised to 1.
                buyLevel = progress.toInt().coerceAtLeast(1)
                updateViews()
            }

        })
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivLevelAdd.setOnClickListener {
            // Adding stops once the target would reach the season maximum, which is 100 when no
            // season is bound, or would reach maxLevelCap.
            val futureLevel = (userBean?.userLevel ?: 0) + buyLevel
            if (futureLevel >= (warOrderBean?.maxLevel ?: 100)) return@setOnClickListener
            val userLevel = userBean?.userLevel ?: 0
            if (userLevel + buyLevel >= maxLevelCap) return@setOnClickListener
            buyLevel++
            refreshProgress()
        }
        binding.ivLevelRemove.setOnClickListener {
            if (buyLevel <= 1) return@setOnClickListener
            buyLevel--
            refreshProgress()
        }
        binding.linSubmit.setThrottledClickBlock {
            // Nothing happens until bindData has supplied both records.
            if (warOrderBean == null || userBean == null) {
                return@setThrottledClickBlock
            }
            // Shows the total cost and the target level; 10 levels at 50 coins each from level 20
            // shows 500 coins and level 30.
            val createWarOrderUpdateDialog = ConfirmDialog.createWarOrderUpdateDialog(it.context, (buyLevel * (warOrderBean?.levelWorth ?: 0)), buyLevel + (userBean?.userLevel ?: 0))
            createWarOrderUpdateDialog.setListener(object : ConfirmDialog.ButtonListener {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    // The balance is checked only at confirm time against the same total; when it
                    // is short, no request is sent.
                    val coinNum = GoodsNumManager.getInstance().coinNum
                    if (coinNum < buyLevel * (warOrderBean?.levelWorth ?: 0)) {
                        Toaster.show(R.string.skwy_text_balance_insufficient)
                        RoomRechargeDialog.showIfPermitted(createWarOrderUpdateDialog.getContext());
                        return
                    }
                    // The loading dialog stays up until showSuccess or showErrorCode dismisses it.
                    LoadingDialog.showSafely(it.context)
                    // purchase_battle_level's levelToPurchase is the level to reach (ApiService: finalTargetLevel).
                    purchaseListener?.loadBattle(warOrderBean?.id ?: "", buyLevel + (userBean?.userLevel ?: 0))
                }

            })
            createWarOrderUpdateDialog.show()
        }
    }

    override fun showSuccess() {
        LoadingDialog.dismissSafely(binding.root.context)
        Toaster.show(R.string.skwy_buy_success)
        // Posted on the default EventBus so subscribers can reload battle data before this dialog
        // closes.
        nb1.getDefault().post(WarOrderRefreshEvent())
        dismiss()
    }

    override fun showErrorCode(code: Int) {
        // On failure the dialog stays open, so the user can try again after the error code is
        // handled.
        LoadingDialog.dismissSafely(binding.root.context)
        SkwyCommonUtils.handleErrorCode(code)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): DialogWarOrderBuyLevelBinding = DialogWarOrderBuyLevelBinding.inflate(inflater, viewGroup, false)

    /**
     * Dims each button to 0.4 alpha at its limit, highlights the bought count in the info text,
     * shows the price and reloads the rewards the purchase would unlock.
     */
    fun updateViews() {
        binding.ivLevelRemove.alpha = if (buyLevel <= 1) 0.4f else 1f
        binding.ivLevelAdd.alpha = if ((userBean?.userLevel ?: 0) + buyLevel >= (warOrderBean?.maxLevel ?: 100)) 0.4f else 1f
        binding.tvInfo.text = SkwyCommonUtils.highlightKeyword(context.resources.getColor(R.color.skwy_c_ffec8a), String.format(
            context.getString(R.string.skwy_war_order_buy_level_upgrade),
            buyLevel,
            (userBean?.userLevel ?: 0) + buyLevel
        ), String.format(context.getString(R.string.skwy_war_order_buy_level_upgrade_key), buyLevel))
        binding.tvPrice.text = (buyLevel * (warOrderBean?.levelWorth ?: 0)).toString()
        // Rewards cover levels from the current level to the target for the user's battle type;
        // the callback hands the list to the adapter.
        WarOrderUtils.calculteGoodsRewardList(userBean?.userLevel ?: 0, (userBean?.userLevel ?: 0) + buyLevel, userBean?.battleType ?: 0) {
           levelAdapter?.setGoodsRewards(it)
        }

    }

    fun applyResourceImages() {
        // Each image loads the remote resource through compressImage, with the bundled drawable as
        // default.
        GlideImageUtils.loadObjectImageDefault(binding.ivBgBackground, HostUrlManager.compressImage(resourceTable?.btl_lv_buy_pic), R.mipmap.bg_war_order_buy_level)
        GlideImageUtils.loadObjectImageDefault(binding.ivPriceBackground, HostUrlManager.compressImage(resourceTable?.btl_lv_buy_submit_btn_pic), R.mipmap.ic_war_order_buy_level_btn)
        GlideImageUtils.loadObjectImageDefault(binding.ivLevelAdd, HostUrlManager.compressImage(resourceTable?.btl_lv_buy_inc_btn_pic), R.mipmap.ic_war_order_level_add)
        GlideImageUtils.loadObjectImageDefault(binding.ivLevelRemove, HostUrlManager.compressImage(resourceTable?.btl_lv_buy_dec_btn_pic), R.mipmap.ic_war_order_level_remove)
        binding.tvPrice.setTextColor(SkwyCommonUtils.parseColorSafe(resourceTable?.btl_lv_buy_submit_font_clr))
        binding.tvUpgrade.setTextColor(SkwyCommonUtils.parseColorSafe(resourceTable?.btl_lv_buy_submit_font_clr))

        // Only with a resource table are the seek bar layers replaced: a rounded 8dp background
        // and a progress layer wrapped in a ClipDrawable, which the SeekBar clips from the start
        // edge in proportion to progress.
        if (resourceTable != null) {
            // This colour fills the background layer, and trackColor fills the progress layer.
            val thumbColor = SkwyCommonUtils.parseColorSafe(resourceTable?.btl_val_prog_clr)
            val trackColor = SkwyCommonUtils.parseColorSafe(resourceTable?.btl_val_prog_active_clr)
            // The layout's progress drawable must be a LayerDrawable so its layers can be swapped
            // by the standard progress and background ids.
            val sbProgressDrawable = binding.sbProgress.progressDrawable as LayerDrawable
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = ScreenUtils.dp2px(8f).toFloat()
                setColor(thumbColor)
            }
            val progressDrawable = GradientDrawable().apply {
                cornerRadius = ScreenUtils.dp2px(8f).toFloat()
                setColor(trackColor)
            }
            val clipDrawable = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            sbProgressDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable)
            sbProgressDrawable.setDrawableByLayerId(android.R.id.background, backgroundDrawable)
            // The thumb changes only when the bitmap arrives; if loading fails, the current thumb
            // stays.
            GlideImageLoader.loadBitmap(getContext(), HostUrlManager.compressImage(resourceTable?.btl_lv_buy_prog_pic), object : GlideImageLoader.BitmapLoadListener {
                override fun onBitmapLoaded(resource: Bitmap) {
                    val thumbDrawable = BitmapDrawable(context.resources, resource)
                    binding.sbProgress.thumb = thumbDrawable
                }

                override fun onLoadFailed() {

                }
            })
        } else {
            binding.sbProgress.thumb = context.getDrawable(R.mipmap.ic_war_order_level_thumb)
        }
    }

    /**
     * resourceTable is set before applyResourceImages reads it, and both beans before
     * refreshProgress does; buyLevel is not reset, so an earlier count carries over.
     */
    fun bindData(bean: WarOrderBaseBean?, userBaseBean: UserWarOrderBaseBean?, resourceTable: WarOrderResourceTable?) {
        this.resourceTable = resourceTable
        this.warOrderBean = bean
        userBean = userBaseBean
        levelAdapter?.setWarOrderResource(resourceTable)
        applyResourceImages()
        refreshProgress()
    }

    /**
     * Inverse of the stop handler: a span of 130 and buyLevel 10 give 1000 / 130 = 7 by integer
     * division; a zero span skips the division but still redraws the texts.
     */
    fun refreshProgress() {
        var value = (warOrderBean?.maxLevel ?: 0) - (userBean?.userLevel ?: 0)
        if (value > maxLevelCap) {
            value = maxLevelCap
        }
        if (value != 0) {
            binding.sbProgress.progress = (buyLevel * 100) / value
        }
        updateViews()
    }
}
