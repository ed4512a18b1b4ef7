/*
 * Builds a horizontally scrolling notice for a rocket-launch message. It inflates a layout and
 * fills in the sender's name and avatar. For each carried user it appends an avatar and a name,
 * then adds one action text at the end. Before the content is attached, it is measured at a fixed
 * height so the play time can follow from the distance at 80 dp/s, clamped to 3–20 s. After
 * layout, the content slides with a linear animator from the right edge until it has fully left on
 * the left, and dismiss cancels that animator before removing this view from the window manager.
 */
package com.callerex.skwy.push.banner.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.callerex.skwy.R
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData
import com.callerex.skwy.common.views.OvalImageView

import hwc.app.build.databinding.ViewRocketLevelMarqueeNoticeBinding

import unnamed.BannerMessage
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.AppLogger as Logger5
import unnamed.SkwyCommonUtils
import unnamed.ScreenUtils

/**
 * 文本跑马灯通告
 */
class TopRocketViewLevel1(ctx: Context) : BaseTopBannerView(ctx) {

    /**
     * Kept so that a restart or dismiss can cancel the running slide. It is null when no animation
     * exists.
     */
    private var slideAnimator: ObjectAnimator? = null
    /**
     * Starts at the default and is overwritten by measureAndSetPlayTime during bindData.
     * getPlayTime reports this value.
     */
    private var playTimeMs = DEFAULT_PLAY_TIME
    override fun getPlayTime(): Long = playTimeMs

    companion object {
        /**
         * 默认播放时长 ms (播放速度: 80dp/s)
         */
        const val DEFAULT_PLAY_TIME = 6000L

        /**
         * 播放速度 (dp)/s
         */
        const val SPEED_DP = 80f

        /**
         * 测量高度(dp)
         */
        const val MEASURE_HEIGHT_DP = 100f

        /**最小播放时长*/
        const val MIN_PLAY_TIME = 3000L

        /**最大播放时长*/
        const val MAX_PLAY_TIME = 20000L
    }

    /**
     * The order matters. All children are added first, then the content is measured, then it is
     * placed off-screen and hidden before it is attached. The animation starts only in a post,
     * once the root has a real width.
     */
    fun bindData(it: SystemRocketLaunchData) {
        // Clipping is turned off so that the child is still drawn when its translation takes it
        // past this view's bounds.
        clipChildren = false
        clipToPadding = false
        val layout =
            ViewRocketLevelMarqueeNoticeBinding.inflate(LayoutInflater.from(context), this, false)
        layout.textSender.text = SkwyCommonUtils.getFormattedResString(
            R.string.rocket_carry_text_level1,
            it.user?.nickName
        )

        GlideImageUtils.loadDefaultOvalImage(
            layout.imgSender,
            HostUrlManager.compressImage(it.user?.headPic)
        )
        val carryUserSize = ScreenUtils.dp2px(18f)
        val carryUserSpaceW = ScreenUtils.dp2px(4f)
        // If carryUsers is null, no entries are added and only the action text follows the sender.
        // Each carried user adds two children, an 18 dp avatar and then a one-line name. Each has
        // a 4 dp left margin and weight 0, so it keeps its own width.
        it.carryUsers?.forEach { carryUserInfo ->
            val imgCarryUser = OvalImageView(context)
            val carryUserLayoutParam =
                LinearLayout.LayoutParams(carryUserSize, carryUserSize)
            carryUserLayoutParam.leftMargin = carryUserSpaceW
            carryUserLayoutParam.weight = 0f
            layout.llContainer.addView(
                imgCarryUser,
                carryUserLayoutParam
            )
            GlideImageUtils.loadDefaultOvalImage(
                imgCarryUser,
                HostUrlManager.compressImage(carryUserInfo.user?.headPic)
            )
            val textName = TextView(context)
            val carryTextLayoutParam =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            carryTextLayoutParam.leftMargin = carryUserSpaceW
            carryTextLayoutParam.weight = 0f
            layout.llContainer.addView(textName, carryTextLayoutParam)
            textName.maxLines = 1
            textName.text = carryUserInfo.nameLimit4WithEllipsis()
            textName.textSize = 14f
            textName.setTextColor(SkwyCommonUtils.getResColor(
                R.color.c_fef8c0
            ))
        }
        // This action text is always appended last, after every carried user.
        val textAction = TextView(context)
        val carryActionTextLayoutParam =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        carryActionTextLayoutParam.leftMargin = carryUserSpaceW
        carryActionTextLayoutParam.weight = 0f
        layout.llContainer.addView(textAction, carryActionTextLayoutParam)
        textAction.maxLines = 1
        textAction.text = SkwyCommonUtils.getResString(R.string.rocket_action_1)
        textAction.textSize = 14f
        textAction.setTextColor(SkwyCommonUtils.getResColor(
            R.color.c_fef8c0
        ))

        // This must run after every child is added, because the measured width covers all of them.
        measureAndSetPlayTime(layout)

        // Starting at the right screen edge keeps the content out of sight until the animator
        // takes over.
        layout.root.translationX = ScreenUtils.getRealScreenWidth().toFloat()
        layout.root.visibility = View.INVISIBLE

        addView(layout.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The post runs after layout, so view.width is known. If the width is still 0,
        // startSlideAnimation creates no animator and the content stays at its off-screen
        // position.
        layout.root.post {
            layout.root.visibility = View.VISIBLE
            startSlideAnimation(layout.root)
        }
    }

    /**
     * isAnim is not used. The animator is cancelled first so it stops updating the view being
     * removed. If no WindowManager is available, the method returns without removing anything, and
     * any exception from the removal is only logged.
     */
    override fun dismiss(isAnim: Boolean) {
        slideAnimator?.cancel()
        slideAnimator = null
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return
        try {
            wm.removeViewImmediate(this)
        } catch (e: Exception) {
            Logger5.e("Catch-e:${e.localizedMessage}")
        }
    }

    /**
     * 绑定数据 [BannerMessage]
     * @return 消息是否符合当前界面
     */
    override fun bindData(gp: BannerMessage?): Boolean {
        // Binding always reports true. The argument must be a SystemRocketLaunchData, or the cast
        // throws.
        bindData(gp as SystemRocketLaunchData)
        return true
    }

    /**
     * 计算[进场屏幕 -> 完全离场] 的播放时长
     *
     * @param screenWidth 屏幕宽度
     * @param viewWidth View的宽度
     */
    fun calculatePlayTime(screenWidth: Int, viewWidth: Int): Long {
        // Non-positive widths fall back to 6000 ms. Worked case with a density of 3: the speed is
        // 240 px/s, or 0.24 px/ms. A 1080 px screen plus a 600 px view gives 1680 / 0.24 = 7000
        // ms. Any total above 4800 px clamps to 20000 ms.
        if (screenWidth <= 0 || viewWidth <= 0) {
            return DEFAULT_PLAY_TIME
        }
        //进场屏幕 -> 完全离场, 需要移动的总距离
        val totalDP = screenWidth + viewWidth
        //播放总时长 (速度除以1000, 换算成每毫秒移动的距离)
        val totalDuration = (totalDP / (ScreenUtils.dp2px(SPEED_DP) / 1000f)).toLong()
        //对时间进行限制: 3-20秒
        return totalDuration.coerceIn(MIN_PLAY_TIME, MAX_PLAY_TIME)
    }

    /**开始滚动动画*/
    fun startSlideAnimation(view: View) {
        // This view's own width is used once it has been laid out. Otherwise the real screen width
        // is used.
        val parentWidth = if (width > 0) {
            width
        } else {
            ScreenUtils.getRealScreenWidth()
        }
        val childWidth = view.width
        // If either width is 0, nothing is animated.
        if (parentWidth > 0 && childWidth > 0) {
            val fromXWidth = parentWidth.toFloatValue()
            // The slide ends at minus the child width, so the whole content has left before the
            // animation ends.
            val toXWidth = childWidth.toNegativeFloat()
            view.translationX = fromXWidth
            // Any earlier animator is cancelled so that two animators never drive translationX at
            // the same time.
            slideAnimator?.cancel()
            slideAnimator = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                fromXWidth,
                toXWidth
            ).also {
                it.duration = playTime
                // A linear interpolator keeps the speed constant. The duration was computed from
                // the screen width, so the speed differs slightly when this view's width differs
                // from the screen width.
                it.interpolator = LinearInterpolator()
                it.start()
            }
        }
    }

    /**设置播放时长*/
    fun measureAndSetPlayTime(layout: ViewRocketLevelMarqueeNoticeBinding) {
        //测量并获取宽度
        val measureW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The width is unspecified, so measuredWidth is the full content width and is not cut to
        // the screen. The height is exactly 100 dp.
        val measureH = MeasureSpec.makeMeasureSpec(
            ScreenUtils.dp2px(MEASURE_HEIGHT_DP),
            MeasureSpec.EXACTLY
        )
        layout.root.measure(measureW, measureH)
        playTimeMs = calculatePlayTime(ScreenUtils.getRealScreenWidth(), layout.root.measuredWidth)
    }

    fun Int.toFloatValue() = this.toFloat()
    fun Int.toNegativeFloat() = -this.toFloat()

    /**
     * Children are measured unconstrained in both directions, so their sizes ignore this view's
     * specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentSizeW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val contentSizeH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        //子View的最大高度
        var wrapHH = 0
        //计算宽高
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, contentSizeW, contentSizeH)
            wrapHH = wrapHH.coerceAtLeast(child.measuredHeight)
        }
        // The width is always the spec size, whatever its mode. Under an unspecified spec this can
        // be 0, and then startSlideAnimation falls back to the screen width.
        val wrapH = MeasureSpec.getSize(widthMeasureSpec)
        val wrapMH = MeasureSpec.getMode(heightMeasureSpec)
        // The height depends on the mode. EXACTLY uses the given size. AT_MOST uses the tallest
        // child capped at the limit, so children of 60 and 40 with a limit of 50 give 50.
        // Otherwise the tallest child is used.
        val wrapHH1 = when (wrapMH) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }
            MeasureSpec.AT_MOST -> {
                wrapHH.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
            }
            else -> {
                //不限制时, 使用内容高度
                wrapHH
            }
        }
        setMeasuredDimension(wrapH, wrapHH1)
    }

}
