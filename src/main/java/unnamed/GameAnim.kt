/*
 * Builds and runs card-game view animations on Android: alpha and slide animators that callers
 * start themselves, card flights between views, face flips, a show-card sequence, and deal and
 * collect effects. Flights use two mechanisms. One is TransitionManager transitions that animate a
 * switch to ConstraintLayout.LayoutParams, with the target slots computed by buildCardLayout. The
 * other is view Animations whose cards are hidden and removed once the duration has elapsed.
 * Completion is reported by posting ListCallback or IndexCallback on a view's message queue after
 * the duration, and MoveCompleteCallback carries a card's move arguments so an IndexCallback
 * signal can start moveCardToTarget.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.callerex.skwy.R
import unnamed.AppLogger as LogUtil
import unnamed.ScreenUtils as DensityUtils

/**
 * 游戏动画工具类
 * 提供游戏中卡牌相关的各种动画效果
 */
object GameAnim {
    /** 动画时长 */
    const val DURATION_FADE = 333L
    /** 动画时长 */
    const val DURATION_SLIDE = 333L
    /** 动画时长 */
    const val DURATION_FLIP = 333L

    /** 发牌、收牌动画的卡牌张数 */
    const val CARD_COUNT = 5

    // ============================================================
    // 透明度、位移动画
    // ============================================================

    /**
     * 透明度渐显动画
     * @param views 目标视图
     */
    fun fadeInAnim(vararg views: View): Animator {
        // Animates one shared alpha from 0 to 1 and writes it to every passed view on each frame,
        // so all views fade together; the animator is returned unstarted for the caller to start.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { value ->
            val alpha = value.animatedValue as Float
            for (view in views) {
                view.alpha = alpha
            }
        }
        // Runs 333 ms after a 333 ms start delay, so the views reach full alpha 666 ms after
        // start() is called.
        animator.duration = 333L
        animator.startDelay = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    /**
     * 两个视图向两侧分开并变淡
     * @param totalDuration 总时长，动画在结束前333毫秒开始
     * @param bottomView 向左移动的视图
     * @param topView 向右移动的视图
     */
    fun splitOutAnim(totalDuration: Long, bottomView: View, topView: View): Animator {
        // The distance is the full screen width, so at progress 1 the views sit one screen width
        // left and right of x = 0.
        val distance = DensityUtils.getScreenWidth()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { value ->
            val progress = value.animatedValue as Float
            val offset = distance * progress
            // Alpha falls linearly from 1 to 0.4: at progress 0.5 it is 1 - 0.3 = 0.7.
            val alpha = 1f - progress * 0.6f
            // x is assigned absolutely rather than offset from the current position, so the
            // movement is measured from the parent's left edge.
            bottomView.x = -offset
            bottomView.alpha = alpha
            topView.x = offset
            topView.alpha = alpha
        }
        if (totalDuration > 0L) {
            // The delay places the 333 ms animation at the very end of totalDuration: with
            // totalDuration 1000 it runs from 667 to 1000 ms.
            animator.startDelay = totalDuration - 333L
        } else {
            animator.startDelay = totalDuration - 333L
        }
        animator.duration = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    /**
     * 两个视图从两侧合拢并变亮
     * @param bottomView 从左侧移入的视图
     * @param topView 从右侧移入的视图
     */
    fun mergeInAnim(bottomView: View, topView: View): Animator {
        val distance = DensityUtils.getScreenWidth()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { value ->
            val progress = value.animatedValue as Float
            // The offset shrinks from one screen width to 0, mirroring splitOutAnim, so both views
            // finish at x = 0.
            val offset = distance * (1f - progress)
            // Alpha rises from 0.4 to 1, the reverse of the split-out fade; no start delay is set,
            // so it plays as soon as it is started.
            val alpha = progress * 0.6f + 0.4f
            bottomView.x = -offset
            bottomView.alpha = alpha
            topView.alpha = alpha
            topView.x = offset
        }
        animator.duration = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    /**
     * 透明度渐隐动画
     * @param totalDuration 总时长，动画在结束前666毫秒开始
     * @param views 目标视图
     */
    fun fadeOutAnim(totalDuration: Long, vararg views: View): Animator {
        // Same per-frame alpha loop as fadeInAnim, but running from 1 to 0.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener { value ->
            val alpha = value.animatedValue as Float
            for (view in views) {
                view.alpha = alpha
            }
        }
        if (totalDuration > 0L) {
            // Starts 666 ms before totalDuration and lasts 333 ms, so it finishes 333 ms before
            // the end: with totalDuration 1000 it runs from 334 to 667 ms, ending where
            // splitOutAnim with the same total begins.
            animator.startDelay = totalDuration - 666L
        } else {
            animator.startDelay = totalDuration - 666L
        }
        animator.duration = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    // ============================================================
    // 卡牌飞行动画
    // ============================================================

    /**
     * 卡牌飞行动画：别人出牌动画
     * @param delayMs 动画时长
     * @param parentView 根布局
     * @param start 起始位置
     * @param target 目标位置
     * @param uiCardList 出牌卡牌UI列表
     * @param callback 动画完成回调
     */
    fun playOtherThrowCards(
        delayMs: Long?,
        parentView: ViewGroup,
        start: View,
        target: View,
        uiCardList: List<GameCardView>,
        callback: ListCallback
    ) {
        // 动画持续时间
        val duration = if (delayMs != null && delayMs > 0) delayMs else 500L
        // 别人出牌张数
        var cardCount = uiCardList.size

        // duration above is delayMs when positive, else 500 ms; cardCount starts as the full list
        // size and is logged before it is capped.
        LogUtil.log("playOtherThrowCardAnim", "别人出牌动画，出牌张数$cardCount")

        // 最多显示3张动画
        if (cardCount > 3) {
            // Only the first three cards get a starting view here, which matches the one-to-three
            // layouts that buildCardLayout handles.
            cardCount = 3
        }

        // 发射位置：start的位置偏移其宽高的1/4
        val startX = start.x + start.width / 4
        // start.x and start.y are positions in start's parent and become margins in parentView, so
        // both are expected to share coordinates; the quarter-size offset moves the spawn point
        // inward from start's top-left corner.
        val startY = start.y + start.height / 4

        // 接收位置
        val endX = target.x - startX - start.width
        // This vector from the spawn point toward target feeds atan2 for the launch angle: for a
        // target straight to the right (endY 0) the angle is 0 + 90 = 90 degrees.
        val endY = target.y - startY + target.height / 2 - start.height / 2

        // 计算发射角度，加90度补正卡牌朝向
        val angle = (Math.atan2(endY.toDouble(), endX.toDouble()) * 180f / Math.PI).toFloat() + 90f

        // Each card is added at the spawn point with a 38x47 dp size, shifted 5 px right and
        // rotated 10 degrees more per index, so the cards fan out before flying.
        for (i in 0 until cardCount) {
            val lp = ConstraintLayout.LayoutParams(DensityUtils.dp2px(38f), DensityUtils.dp2px(47f))
            lp.topToTop = parentView.id
            lp.startToStart = parentView.id
            lp.topMargin = startY.toInt()
            lp.leftMargin = startX.toInt() + i * 5
            uiCardList[i].createView(parentView.context).rotation = i * 10f + angle
            uiCardList[i].createView(parentView.context).layoutParams = lp
            parentView.addView(uiCardList[i].createView(parentView.context), lp)
        }

        // The 10 ms post lets the newly added cards be laid out at their spawn margins first;
        // beginDelayedTransition then captures those bounds, and AutoTransition animates the
        // change to the target slot while rotation is reset to 0.
        for ((index, cardUI) in uiCardList.withIndex()) {
            cardUI.createView(parentView.context).postDelayed({
                val transition: TransitionSet = AutoTransition()
                transition.setDuration(duration)
                TransitionManager.beginDelayedTransition(parentView, transition)
                val lp = buildCardLayout(cardCount, target, index)
                cardUI.createView(parentView.context).rotation = 0f
                cardUI.createView(parentView.context).layoutParams = lp
            }, 10)

            // The completion callback is posted once, on the first card, at 10 ms plus duration,
            // which lines up with the end of the transitions started above; with the default 500
            // ms that is 510 ms.
            if (index == 0) {
                // 只在第一张牌上注册结束回调
                cardUI.createView(parentView.context).postDelayed({
                    callback.onList(uiCardList)
                }, 10 + duration)
            }
        }
    }

    /**
     * 卡牌UI翻转渐显动画
     * @param context 上下文
     * @param uiCards UI卡牌列表
     */
    fun playCardFlipIn(context: Context, uiCards: List<GameCardView>) {
        // Each card's view turns from 30 degrees of rotationY back to 0 while its alpha goes from
        // 0 to 1, both over 160 ms; all cards animate in parallel, not one after another.
        for (cardUI in uiCards) {
            val animator =
                ObjectAnimator.ofFloat(cardUI.createView(context), "rotationY", 30f, 0f)
            val alphaAnimator =
                ObjectAnimator.ofFloat(cardUI.createView(context), "alpha", 0f, 1f)
            val set = AnimatorSet()
            set.duration = 160
            set.playTogether(animator, alphaAnimator)
            set.start()
        }
    }

    /**
     * 卡牌飞行动画：自己出牌动画
     * @param delayMs 动画时长
     * @param isFlipAnim 是否翻转动画
     * @param parentView 根布局
     * @param selfSendCards 自己出牌卡牌UI列表
     * @param areaGameUiCards 出牌区卡牌UI列表
     * @param target 目标位置
     * @param callback 动画完成回调
     */
    fun playSelfThrowCardAnim(
        delayMs: Long?,
        isFlipAnim: Boolean,
        parentView: ViewGroup,
        selfSendCards: List<GameCardView>,
        areaGameUiCards: List<GameCardView>,
        target: View,
        callback: ListCallback
    ) {
        // 动画持续时间
        val duration = if (delayMs != null && delayMs > 0) delayMs else 500L
        // 出牌张数
        val cardCount = selfSendCards.size

        // duration is delayMs when positive, else 500 ms.
        LogUtil.log("playSelfThrowCardAnim", "自己出牌动画，出牌张数${cardCount}")

        // 翻转动画持续时间
        val flipDuration = if (isFlipAnim) duration / 2 else 0L
        // 位移动画持续时间
        val moveDuration = if (isFlipAnim) duration / 2 else duration

        // With isFlipAnim the duration is split in half, so 500 gives 250 ms of flip and 250 ms of
        // movement; without it the whole 500 ms goes to movement. areaGameUiCards must hold at
        // least as many entries as selfSendCards, because each card's index picks its replacement
        // there.
        for ((cardIntent, gameUiCard) in selfSendCards.withIndex()) {
            // flipDuration is 0 when isFlipAnim is false, and also when duration is 1, because of
            // integer division; the card then moves without a flip.
            if (flipDuration == 0L) {
                moveCardToTarget(
                    cardIntent,
                    gameUiCard,
                    parentView,
                    areaGameUiCards,
                    moveDuration,
                    cardCount,
                    target
                )
            } else {
                // 有翻转动画
                LogUtil.log("playSelfThrowCardAnim", "开始翻转动画:$cardIntent")
                // With a flip, the move is deferred: MoveCompleteCallback holds the same arguments
                // and calls moveCardToTarget when its onIndex runs.
                gameUiCard.playEndAnimation(
                    flipDuration,
                    MoveCompleteCallback(
                        cardIntent,
                        gameUiCard,
                        parentView,
                        areaGameUiCards,
                        moveDuration,
                        cardCount,
                        target
                    )
                )
            }

            // The callback is posted on the first area card's view after the full duration, so it
            // is timed from now and not from the end of any flip; areaGameUiCards must be
            // non-empty here.
            if (cardIntent == 0) {
                // 只在第一张牌上注册结束回调
                areaGameUiCards[0].createView(parentView.context).postDelayed({
                    callback.onList(areaGameUiCards)
                }, duration)
            }
        }
    }

    /**
     * 卡牌移动到目标处
     * @param cardIntent 卡牌索引
     * @param agoCardUI 出牌卡牌UI
     * @param rootView 根布局
     * @param agoPlayCardUiCards 出牌区卡牌UI列表
     * @param duration 动画持续时间
     * @param cardCount 卡牌数量
     * @param toView 目标位置
     */
    fun moveCardToTarget(
        cardIntent: Int,
        agoCardUI: GameCardView,
        rootView: ViewGroup,
        agoPlayCardUiCards: List<GameCardView>,
        duration: Long,
        cardCount: Int,
        toView: View
    ) {
        LogUtil.log("playSelfThrowCardAnim", "开始位移动画:$cardIntent")
        // The departing card's layout params are reused for its replacement, so the view must
        // already sit in a ConstraintLayout; otherwise the cast throws ClassCastException.
        val layoutParams =
            agoCardUI.createView(rootView.context).layoutParams as ConstraintLayout.LayoutParams
        // bottomMargin is in pixels, and in a ConstraintLayout it only has an effect if these
        // params carry a bottom constraint.
        layoutParams.bottomMargin = 100

        // 开始执行位移动画
        rootView.removeView(agoCardUI.createView(rootView.context))
        // The sent card's view is swapped for the play-area card at the same index, which starts
        // from the old card's position and size.
        val uiCard = agoPlayCardUiCards[cardIntent]
        rootView.addView(uiCard.createView(rootView.context), layoutParams)
        // The 10 ms post lets the replacement be laid out at the old position before ChangeBounds
        // captures its start bounds and animates it to the slot from buildCardLayout.
        uiCard.createView(rootView.context).postDelayed({
            val changeBounds: Transition = ChangeBounds()
            changeBounds.setDuration(duration)
            TransitionManager.beginDelayedTransition(rootView, changeBounds)
            val lp = buildCardLayout(cardCount, toView, cardIntent)
            uiCard.createView(rootView.context).layoutParams = lp
        }, 10)
    }

    /**
     * 多张卡牌旋转飞向目标位置并消失
     * @param delayMs 动画时长
     * @param parentView 根布局
     * @param start 卡牌UI列表
     * @param target 目标位置
     * @param callback 动画完成回调
     */
    fun playCardsFlyToTargetAnim(
        delayMs: Long?,
        parentView: ViewGroup,
        start: List<GameCardView>,
        target: View,
        callback: ListCallback
    ) {
        // duration is delayMs when positive, else 500 ms.
        val duration = if (delayMs != null && delayMs > 0L) delayMs else 500L
        for ((index, card) in start.withIndex()) {
            val cardX = card.createView(parentView.context).x
            val cardY = card.createView(parentView.context).y
            // The translation is a pixel delta from the card's current position: before scaling,
            // the card's horizontal center lands on target's left edge and its top lands a quarter
            // card height above target's top.
            val endX = target.x - cardX - card.createView(parentView.context).width / 2
            val endY = target.y - cardY - card.createView(parentView.context).height / 4
            val slide = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, endX,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, endY
            )
            slide.duration = duration
            val alpha = AlphaAnimation(1f, 0.1f)
            alpha.duration = duration
            // 1080 degrees is three full turns around the card's center while the card shrinks to
            // half size and fades to 0.1 alpha.
            val rotate = RotateAnimation(
                0f, 1080f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = duration
            val scale = ScaleAnimation(
                1f, 0.5f, 1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = duration
            // Passing true makes the set's AccelerateInterpolator apply to all four animations;
            // fillAfter keeps the last frame drawn until the view is hidden.
            val set = AnimationSet(true)
            set.addAnimation(alpha)
            set.addAnimation(rotate)
            set.addAnimation(scale)
            set.addAnimation(slide)
            set.interpolator = AccelerateInterpolator()
            set.fillAfter = true
            card.createView(parentView.context).startAnimation(set)
            // View animations do not move the real view, so after duration it is hidden and
            // removed; this removal is posted before the callback below, so for index 0 the first
            // card is already gone when onList runs.
            card.createView(parentView.context).postDelayed({
                card.createView(parentView.context).visibility = View.GONE
                parentView.removeView(card.createView(parentView.context))
            }, duration)
            // Only the first card posts the callback, with the whole list, at the same delay as
            // the removals.
            if (index == 0) {
                card.createView(parentView.context).postDelayed({
                    callback.onList(start)
                }, duration)
            }
        }
    }

    /**
     * 根据出牌张数和索引生成卡牌在目标处的布局参数
     * @param cardCount 卡牌数量（1~3）
     * @param target 目标位置
     * @param index 卡牌索引
     */
    fun buildCardLayout(cardCount: Int, target: View, index: Int): ConstraintLayout.LayoutParams {
        // Card width is 81 percent of the 60 dp height, which is 48.6 dp converted to pixels.
        val width = DensityUtils.dp2px((60f * 0.81).toFloat())
        val params = ConstraintLayout.LayoutParams(width, DensityUtils.dp2px(60f))
        // The slot is picked by count and index; a cardCount other than 1, 2 or 3 leaves the
        // params with a size but no constraints.
        when (cardCount) {
            1 -> {
                // One card: all four sides are constrained to target, which centers it on target.
                params.topToTop = target.id
                params.endToEnd = target.id
                params.startToStart = target.id
                params.bottomToBottom = target.id
            }
            // Two cards: index 0 sits just past target's end and any other index just before its
            // start, each 2 dp away.
            2 -> if (index == 0) {
                params.topToTop = target.id
                params.startToEnd = target.id
                params.marginStart = DensityUtils.dp2px(2f)
                params.bottomToBottom = target.id
            } else {
                params.topToTop = target.id
                params.endToStart = target.id
                params.marginEnd = DensityUtils.dp2px(2f)
                params.bottomToBottom = target.id
            }
            // Three cards: index 0 is centered on target, index 1 goes past target's end and any
            // higher index before its start, each with an extra half card width of gap; with a 100
            // px card that gap is 2 dp plus 50 px.
            3 -> when (index) {
                0 -> {
                    params.topToTop = target.id
                    params.endToEnd = target.id
                    params.marginStart = DensityUtils.dp2px(2f)
                    params.marginEnd = DensityUtils.dp2px(2f)
                    params.startToStart = target.id
                    params.bottomToBottom = target.id
                }
                1 -> {
                    params.topToTop = target.id
                    params.startToEnd = target.id
                    params.marginStart = DensityUtils.dp2px(2f) + width / 2
                    params.bottomToBottom = target.id
                }
                else -> {
                    params.topToTop = target.id
                    params.endToStart = target.id
                    params.marginEnd = DensityUtils.dp2px(2f) + width / 2
                    params.bottomToBottom = target.id
                }
            }
        }
        return params
    }

    // ============================================================
    // 卡牌翻转动画
    // ============================================================

    /**
     * 卡牌翻转动画
     * @param duration 动画时长
     * @param view1 其中一面
     * @param view2 另一面
     * @param callback 动画完成回调
     */
    fun playFlipAnim(
        duration: Long,
        view1: View,
        view2: View,
        callback: IndexCallback?
    ) {
        // view1 is treated as the face showing now; if it is not VISIBLE the roles swap, so the
        // flip works from either side.
        var firstView = view1
        var secondView = view2

        // 第一面不可见时，从另一面开始翻转
        if (view1.visibility != View.VISIBLE) {
            val temp = secondView
            secondView = firstView
            firstView = temp
        }

        // 创建旋转动画（第一个面从 0 度 → 90 度）
        val rotate1 = ObjectAnimator.ofFloat(firstView, "rotationY", 0f, 90f)
        // Each half takes duration / 2: a 600 ms flip spends 300 ms turning the first face edge-on
        // and 300 ms turning the second face in from -90 degrees.
        rotate1.duration = duration / 2
        rotate1.interpolator = AccelerateInterpolator()

        // 创建旋转动画（第二个面从 -90 度 → 0 度）
        val rotate2 = ObjectAnimator.ofFloat(secondView, "rotationY", -90f, 0f)
        rotate2.duration = duration / 2
        rotate2.interpolator = DecelerateInterpolator()

        // 在第一段动画结束后切换显示
        rotate1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // At 90 degrees the first face is edge-on, so swapping visibility here hides the
                // change; the second half starts only from this listener, which keeps the halves
                // in order.
                firstView.visibility = View.INVISIBLE
                secondView.visibility = View.VISIBLE
                rotate2.start()
            }
        })

        // 动画全部完成后
        rotate2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Always reports index 0; the callbacks in this object ignore the value and use it
                // only as a completion signal.
                callback?.onIndex(0)
            }
        })

        rotate1.start()
    }

    /**
     * 亮牌动画：牌背弹出后翻转为牌面，再移动到目标位置后移除
     * @param delayMs 动画时长
     * @param parentView 根布局
     * @param baseView 显示位置
     * @param target 目标位置
     * @param card 卡牌
     * @param callback 动画完成回调
     */
    fun playShowCardAnim(
        delayMs: Long?,
        parentView: ViewGroup,
        baseView: View,
        target: View,
        card: Int,
        callback: IndexCallback?
    ) {
        // The default total is 3000 ms, split into ninths: with 3000 the bounce takes 666 ms, the
        // flip 1000 ms, a pause another 1000 ms and the move 333 ms.
        val duration = if (delayMs != null && delayMs > 0L) delayMs else 3000L
        // 牌面
        val frontView = ImageView(parentView.context)
        // The face image comes from GameCardView.getCardImageResource for the given card value,
        // and the face stays invisible until the flip reveals it.
        frontView.setImageResource(GameCardView.getCardImageResource(card))
        frontView.visibility = View.INVISIBLE
        // 牌背
        val backView = ImageView(parentView.context)
        backView.setImageResource(R.mipmap.game_card_bg)
        val lp = ConstraintLayout.LayoutParams(DensityUtils.dp2px(78f), DensityUtils.dp2px(96f))
        lp.topToTop = baseView.id
        lp.bottomToBottom = baseView.id
        lp.startToStart = baseView.id
        lp.endToEnd = baseView.id
        parentView.addView(frontView, lp)
        // Both faces use the same 78x96 dp params centered on baseView; the back is added last, so
        // it draws above the front.
        parentView.addView(backView, lp)
        // post defers the bounce until backView is attached to parentView.
        backView.post {
            // 弹跳缩放效果
            val bounce = ValueAnimator.ofFloat(0f, 1f, 0.75f, 1f, 0.9f, 1f)
            bounce.addUpdateListener { animator: ValueAnimator ->
                val value = animator.animatedValue as Float
                ViewExtraKt.setScaleXIfValid(backView, value)
                ViewExtraKt.setScaleYIfValid(backView, value)
            }
            bounce.duration = 2 * duration / 9
            bounce.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val flipDuration = 3 * duration / 9
                    // frontView starts INVISIBLE, so playFlipAnim swaps the roles and turns the
                    // back away before turning the face in.
                    playFlipAnim(flipDuration, frontView, backView, object : IndexCallback {
                        override fun onIndex(index: Int) {
                            val moveDuration = duration / 9
                            // The face waits flipDuration after the flip, then AutoTransition
                            // shrinks it to 38x47 dp and moves it to target's top-left corner over
                            // moveDuration.
                            frontView.postDelayed({
                                val set: TransitionSet = AutoTransition()
                                set.setDuration(moveDuration)
                                TransitionManager.beginDelayedTransition(parentView, set)
                                val params = ConstraintLayout.LayoutParams(
                                    DensityUtils.dp2px(38f),
                                    DensityUtils.dp2px(47f)
                                )
                                params.topToTop = target.id
                                params.startToStart = target.id
                                frontView.layoutParams = params
                            }, flipDuration)
                            // Cleanup is timed from the end of the flip as wait plus move: with
                            // the 3000 ms default that is 1000 + 333 ms, after which both views
                            // are removed and the callback gets 0.
                            parentView.postDelayed({
                                parentView.removeView(frontView)
                                parentView.removeView(backView)
                                callback?.onIndex(0)
                            }, flipDuration + moveDuration)
                        }
                    })
                }
            })
            bounce.start()
        }
    }

    // ============================================================
    // 发牌、收牌动画
    // ============================================================

    /**
     * 卡牌发牌动画
     * @param delayMs 动画时长
     * @param parentView 根布局
     * @param start 起始位置
     * @param target 目标位置
     * @param callback 动画完成回调
     */
    fun playSendCardsAnim(
        delayMs: Long?,
        parentView: ViewGroup,
        start: View,
        target: View,
        callback: IndexCallback?
    ) {
        // 动画时长
        val totalDuration = if (delayMs != null && delayMs > 0) delayMs else 1000L
        // 单张牌时长（5张牌总时长不变）
        val singleDuration: Long = totalDuration / 5

        // 发牌起点
        val startX = start.x
        // totalDuration defaults to 1000 ms, so each card flies for 200 ms; start.x and start.y
        // are positions in start's parent and become margins in parentView below.
        val startY = start.y
        // 发牌终点
        val endX =
            target.x - startX + target.width / 2 - start.width / 2
        // endX lines up the center of a start-sized box with target's center, and endY lines up
        // its upper third with target's upper third, both as pixel deltas from the start point.
        val endY =
            target.y - startY + target.height / 3 - start.height / 3

        val cards: MutableList<ImageView> = ArrayList()
        // 初始角度：从起始位置飞往目标位置, 加90度为了补正90度的偏差
        val angle = (Math.atan2(
            endY.toDouble(),
            endX.toDouble()
        ) * 180f / Math.PI).toFloat() + 90f
        // Five card backs are stacked invisibly at the start point, all rotated to face the flight
        // direction; the count of five matches CARD_COUNT, which the last-card check depends on.
        for (i in 0..4) {
            val v = ImageView(parentView.context)
            val lp =
                ConstraintLayout.LayoutParams(DensityUtils.dp2px(42f), DensityUtils.dp2px(47f))
            lp.topToTop = parentView.id
            lp.startToStart = parentView.id
            lp.topMargin = startY.toInt()
            lp.leftMargin = startX.toInt()
            v.setLayoutParams(lp)
            v.setImageResource(R.mipmap.game_card_bg)
            v.rotation = angle
            v.visibility = View.INVISIBLE
            parentView.addView(v, lp)
            cards.add(v)
        }

        // 每张牌依次延迟开始动画
        for ((index, card) in cards.withIndex()) {
            // Card i starts after i * 0.8 * singleDuration, so the flights overlap: with 200 ms
            // they start at 0, 160, 320, 480 and 640 ms, and the last lands at 840 ms.
            card.postDelayed({
                card.visibility = View.VISIBLE
                val slide = TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, endX,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, endY
                )
                slide.duration = singleDuration
                card.startAnimation(slide)
                // Each card is removed when its slide ends; only the card at index CARD_COUNT - 1,
                // the last to start, reports, so the callback fires once, with 4.
                card.postDelayed({
                    card.visibility = View.GONE
                    parentView.removeView(card)
                    // 最后一张牌结束时回调
                    if (index == CARD_COUNT - 1) {
                        callback?.onIndex(index)
                    }
                }, singleDuration)
            }, (index * singleDuration * 0.8).toLong())
        }
    }

    /**
     * 卡牌收牌动画
     * @param delayMs 动画时长
     * @param parentView 根布局
     * @param start 起始位置
     * @param target 目标位置
     * @param callback 每张牌动画完成回调
     */
    fun playCardSpreadAnim(
        delayMs: Long?,
        parentView: ViewGroup,
        start: View,
        target: View,
        callback: IndexCallback?
    ) {
        // 动画时长
        val totalDuration =
            if (delayMs != null && delayMs > 0) delayMs else 1000L
        // 单张牌时长（5张牌总时长不变）
        val singleDuration: Long = totalDuration / 5

        // 起点
        val startX = start.x
        // The defaults match playSendCardsAnim: 1000 ms total and 200 ms per card, launched on the
        // same overlapping 0.8 stagger.
        val startY = start.y

        val endX: Float =
            (target.x - startX - start.width)
        // endX puts the right edge of a start-sized box at target's left edge; the per-card offset
        // below then moves it into target.
        val endY =
            (target.y - startY + target.height / 2 - start.height / 2)

        val cards: MutableList<ImageView> = ArrayList()
        for (i in 0..4) {
            val v = ImageView(parentView.context)
            val lp =
                ConstraintLayout.LayoutParams(DensityUtils.dp2px(42f), DensityUtils.dp2px(47f))
            lp.topToTop = parentView.id
            lp.startToStart = parentView.id
            lp.topMargin = startY.toInt()
            lp.leftMargin = startX.toInt()
            v.setLayoutParams(lp)
            v.setImageResource(R.mipmap.game_card_bg)
            v.visibility = View.INVISIBLE
            parentView.addView(v, lp)
            cards.add(v)
        }

        // 每张牌依次延迟开始动画，落点按索引在目标宽度上错开
        for ((index, card) in cards.withIndex()) {
            card.postDelayed({
                card.visibility = View.VISIBLE
                // The landing x shifts by (index + 1) * target.width / CARD_COUNT, with integer
                // division on the width: for a 500 px target the offsets are 100, 200, 300, 400
                // and 500 px.
                val slide = TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, endX + (index + 1) * target.width / CARD_COUNT,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, endY
                )
                slide.duration = singleDuration
                val alpha = AlphaAnimation(1f, 0f)
                alpha.duration = singleDuration
                // Each card grows to 1.8 times its size around its center while fading fully out,
                // so it vanishes as it lands.
                val scale = ScaleAnimation(
                    1f, 1.8f, 1f, 1.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scale.duration = singleDuration
                val set = AnimationSet(true)
                set.addAnimation(alpha)
                set.addAnimation(scale)
                set.addAnimation(slide)
                set.fillAfter = true
                card.startAnimation(set)
                card.postDelayed({
                    card.visibility = View.GONE
                    parentView.removeView(card)
                    // Unlike the deal animation, this callback runs for every card with its own
                    // index, 0 through 4.
                    callback?.onIndex(index)
                }, singleDuration)
            }, (index * singleDuration * 0.8).toLong())
        }
    }

    /**
     * 卡牌列表动画完成回调
     */
    interface ListCallback {
        /**
         * 动画完成
         * @param agoPlayCardUiCards 卡牌UI列表
         */
        fun onList(agoPlayCardUiCards: List<GameCardView>)
    }

    /**
     * 翻转完成后把卡牌移动到目标处
     * @param index 卡牌索引
     * @param card 卡牌UI
     * @param group 根布局
     * @param agoPlayCardUiCards 出牌区卡牌UI列表
     * @param duration 动画时长
     * @param cardCount 卡牌数量
     * @param toView 目标位置
     */
    class MoveCompleteCallback(
        private val index: Int,
        private val card: GameCardView,
        private val group: ViewGroup,
        private val agoPlayCardUiCards: List<GameCardView>,
        private val duration: Long,
        private val cardCount: Int,
        private val toView: View
    ) : IndexCallback {
        /**
         * 卡牌移动
         * @param index 回调索引（未使用）
         */
        override fun onIndex(index: Int) {
            // The constructor's index is passed on and the index given to onIndex is ignored, so
            // the move targets the slot chosen when the callback was built.
            moveCardToTarget(
                this.index,
                card,
                group,
                agoPlayCardUiCards,
                duration,
                cardCount,
                toView
            )
        }
    }

    /**
     * 动画完成回调，参数为卡牌索引
     */
    interface IndexCallback {
        /**
         * Reports a completion with an index: in this object the value is 0 from flips and the
         * show-card sequence, and a card index from the deal and collect animations.
         */
        fun onIndex(index: Int)
    }
}
