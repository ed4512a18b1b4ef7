/*
 * Shows a rocket-launch banner by playing a PAG animation once, with its editable text and image
 * slots filled from a SystemRocketLaunchData. bindData loads the animation file asynchronously,
 * then bindRocketContent fills names, worth values, gift backgrounds and avatars before playback
 * starts. Avatars arrive later through Glide targets tracked in pendingTargets. When
 * prepareTapLayers finds the go-button layers, it sets goLayers and pendingData, so
 * dispatchTouchEvent can send a release on those layers to handleTap, which joins the room.
 * dismiss stops the player, clears that tap state, cancels outstanding image loads and removes the
 * view from the WindowManager.
 */
package com.callerex.skwy.push.banner.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.callerex.skwy.R
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGLayer
import org.libpag.PAGView
import unnamed.BannerMessage
import com.bumptech.glide.request.RequestOptions
import unnamed.compressImage
import unnamed.AppLogger as Logger4
import unnamed.AppRouter
import unnamed.PagLoader
import unnamed.RocketLaunchCache
import unnamed.AudioRoomManager2 as RoomManager
import com.bumptech.glide.request.target.CustomTarget as SizeAwareTarget
import unnamed.SwipeDismissTouchListener
import com.bumptech.glide.request.transition.Transition as Transition2
import unnamed.getFormattedResString
import unnamed.getResString
import unnamed.isAlive
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * rocketData from the constructor only decides getPlayTime; the slots are filled from the message
 * passed to bindData.
 */
class TopRocketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val rocketData: SystemRocketLaunchData
) : BaseTopBannerView(context, attrs, defStyleAttr), SwipeDismissTouchListener.SwipeCallbacks,
    PAGView.PAGViewListener {

    /**
     * Fallback avatar, used when a head picture URL is empty or its load fails.
     */
    private val defHeadBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_pic_default_oval)
    }

    private val goBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.mipmap.ic_notify_super_go
        )
    }

    private val giftBg: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources, R.drawable.bg_rocket_gift_num
        )
    }

    private val pagView: PAGView = PAGView(context)

    /**
     * Keyed by "headIndex:url"; each target removes its own entry on success or failure, and
     * cancelPendingLoads empties the rest.
     */
    private val pendingTargets = HashMap<String, SizeAwareTarget<Bitmap>>()
    /**
     * Non-null only after prepareTapLayers found go layers; together with goLayers and tapEnabled
     * it gates tap handling.
     */
    private var pendingData: SystemRocketLaunchData? = null
    private var goLayers: Array<PAGLayer>? = null
    private var tapEnabled = true

    init {
        addView(pagView, FrameLayout.LayoutParams(-1, -1))
        // Plays once; onAnimationEnd then cancels any avatar loads still in flight.
        pagView.setRepeatCount(1)
        pagView.addListener(this)
    }

    override fun onDismiss(view: View?) = dismiss(true)
    override fun onTouchChange(view: View?, isTouching: Boolean?) {}
    override fun canDismiss(): Boolean = true
    override fun onAnimationEnd(view: PAGView?) = cancelPendingLoads()

    @SuppressLint("ClickableViewAccessibility")
    override fun dismiss(isSwipe: Boolean) {
        // The listener is removed so no animation callback runs after dismissal.
        pagView.apply { stop(); freeCache(); removeListener(this@TopRocketView) }
        pendingData = null; goLayers = null
        cancelPendingLoads()
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let {
            try {
                // Any exception from the removal is logged instead of propagating out of dismiss.
                it.removeViewImmediate(this)
            } catch (e: Exception) {
                Logger4.e("Catch-e:${e.localizedMessage}")
            }
        }
    }

    override fun bindData(message: BannerMessage?): Boolean {
        // The message must be a SystemRocketLaunchData; a null or other type fails at this cast.
        val entity: SystemRocketLaunchData = message as SystemRocketLaunchData
        // A null carryUsers list counts as zero, which gives one page.
        val pageCount = getPageCount(entity.carryUsers?.size ?: DEFAULT_INDEX)
        val path = entity.findNotifyAnimPath()
        if (TextUtils.isEmpty(path)) {
            return false
        }
        // A true result only means the file exists; composition and playback happen later in the
        // async callback.
        val exists = File(path!!).exists()
        if (exists) {
            PagLoader.loadFileAsync(path) {
                // Slots are filled before setComposition and play, so playback starts from
                // progress 0 with text and images already in place.
                bindRocketContent(it!!, entity, pageCount)
                pagView.setComposition(it)
                pagView.setProgress(0.0)
                pagView.play()
            }
        }
        return exists
    }

    override fun isDismissible(): Boolean = true

    fun cancelPendingLoads() {
        if (pendingTargets.isEmpty()) return
        // Values are copied before the map is cleared. Glide clears a target only while the
        // context is alive.
        val targets = ArrayList(pendingTargets.values)
        pendingTargets.clear()
        for (t in targets) {
            try {
                if (context.isAlive()) {
                    Glide.with(context).clear(t)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun handleTap() {
        // Taps do nothing until prepareTapLayers has set pendingData.
        val data = pendingData ?: return
        if (!tapEnabled) return
        tapEnabled = false
        RocketLaunchCache.cache(data)
        AppRouter.joinRoomFromCurrentActivity(data.roomId)
        // Taps are re-enabled after two seconds; repeat taps before then are ignored.
        pagView.postDelayed({ tapEnabled = true }, 2000L)
    }

    fun loadHeadImage(
        pagFile: PAGFile, headIndex: Int, pic: String?
    ) {
        if (TextUtils.isEmpty(pic)) {
            pagFile.replaceImage(headIndex, PAGImage.FromBitmap(defHeadBitmap))
            return
        }
        val url = pic.compressImage(200)
        // The key pairs the slot with the URL, so the same picture in two slots gets separate
        // entries.
        val key = "$headIndex:$url"
        val t = object : SizeAwareTarget<Bitmap>() {
            override fun onLoadCleared(drawable: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition2<in Bitmap>?) {
                pendingTargets.remove(key)
                PAGImage.FromBitmap(resource).apply { setScaleMode(3) }
                    .apply { pagFile.replaceImage(headIndex, this) }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                pendingTargets.remove(key)
                pagFile.replaceImage(
                    headIndex, PAGImage.FromBitmap(defHeadBitmap)
                )
            }
        }
        // With a dead context no request is made or tracked, and the slot keeps whatever image the
        // file already has.
        if (context.isAlive()) {
            Glide.with(context).asBitmap()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .load(url).into(t)
            pendingTargets[key] = t
        }
    }

    fun isCurrentRoom(data: SystemRocketLaunchData): Boolean {
        val cur = RoomManager.getInstance().currentRoomIdValue
        // A current room id of zero or below never matches, so no room counts as not current.
        return cur > 0 && cur == data.roomId
    }

    fun isTouchOnLayer(x: Float, y: Float): Boolean {
        val layers = goLayers ?: return false
        // The touch point in view coordinates is tested against the on-screen bounds of each go
        // layer.
        return layers.any { pagView.getBounds(it).contains(x, y) }
    }

    /**
     * The argument passed is the page count: 1 gives 6, 2 gives 11, anything else 16.
     */
    fun getWorthStartIndex(level: Int): Int = if (level == 1) 6 else if (level == 2) 11 else 16

    /**
     * The avatar start is always two slots after the worth start: 8, 13 or 18.
     */
    fun getHeadStartIndex(level: Int): Int = if (level == 1) 8 else if (level == 2) 13 else 18

    fun bindRocketContent(
        pagFile: PAGFile, entity: SystemRocketLaunchData, pageCount: Int
    ) {
        // Text and image slots are numbered separately. For one page with five carriers: text 0 is
        // the main line, names use 1–5, worths 6–10; image 2 is the main avatar, gift backgrounds
        // use 3–7, avatars 8–12.
        var pageIndex = DEFAULT_INDEX
        // 主用户
        entity.user?.let {
            setTextAt(pagFile, pageIndex, getFormattedResString(
                R.string.rocket_carry_text, it.nickName.orEmpty(), when (entity.rocketLevel) {
                    1 -> R.string.rocket_action_1
                    2 -> R.string.rocket_action_2
                    3 -> R.string.rocket_action_3
                    else -> R.string.rocket_action_4
                }.getResString()
            )!!)
            loadHeadImage(pagFile, pageIndex + 2, it.headPic)
        }
        var nameIndex = pageIndex + 1
        var worthIndex = getWorthStartIndex(pageCount)
        var headIndex = getHeadStartIndex(pageCount)
        var bgIndex = pageIndex + 3
        entity.carryUsers?.forEach {
            setTextAt(pagFile, nameIndex++, it.nameLimit4WithEllipsis())
            loadHeadImage(pagFile, headIndex++, it.user?.headPic)
            setTextAt(pagFile, worthIndex++, it.worth.toString())
            pagFile.replaceImage(bgIndex++, PAGImage.FromBitmap(giftBg))
        }
        // Tap layers are set up only when is1Level() is false, isInRoom() is true and the room is
        // not the one already joined.
        if (entity.is1Level() || !entity.isInRoom() || isCurrentRoom(entity)) return
        prepareTapLayers(pagFile, entity)
    }

    fun prepareTapLayers(
        pagFile: PAGFile, entity: SystemRocketLaunchData
    ) {
        // Image slot 0 receives the go button; if the image cannot be built, no tap target is set
        // up.
        val image = PAGImage.FromBitmap(goBitmap) ?: return

        pagFile.replaceImage(DEFAULT_INDEX, image)

        goLayers = pagFile.getLayersByEditableIndex(DEFAULT_INDEX, 5)
        // pendingData stays null when no layers were found, so taps remain inactive.
        if (goLayers == null || goLayers!!.isEmpty()) return
        pendingData = entity
        tapEnabled = true
    }

    fun setTextAt(
        pagFile: PAGFile, index: Int, text: String
    ) {
        // The slot's existing text data is reused, so only its text string changes.
        pagFile.getTextData(index).apply {
            this.text = text
            pagFile.replaceText(index, this)
        }
    }

    /**
     * 0 or 1 carriers give 1 page; 5 gives 1, 6 gives 2, 11 gives 3.
     */
    fun getPageCount(carryUserSize: Int): Int =
        if (carryUserSize > 1) (carryUserSize / 5).let { if (carryUserSize % 5 > 0) it + 1 else it }
        else 1

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a release on a go layer is consumed; every other event goes to the normal dispatch.
        if (goLayers?.isEmpty() == false && pendingData != null && tapEnabled && ev.action == MotionEvent.ACTION_UP && isTouchOnLayer(
                ev.x, ev.y
            )
        ) {
            handleTap()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getPlayTime(): Long {
        // Level 1 banners stay 5 seconds; all others stay 6 seconds.
        return if (rocketData.rocketLevel == 1) 5000L else 6000L
    }

    override fun onAnimationStart(view: PAGView?) {}
    override fun onAnimationCancel(view: PAGView?) {}
    override fun onAnimationRepeat(view: PAGView?) {}
    override fun onAnimationUpdate(view: PAGView?) {}

    companion object {
        /**
         * Serves as the first text index, the go-button image slot and the carrier-count fallback.
         */
        const val DEFAULT_INDEX = 0
    }

}
