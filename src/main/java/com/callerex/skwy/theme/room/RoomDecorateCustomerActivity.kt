/*
 * Lets the user preview and save custom decoration styles for their own room. Each button opens a
 * CustomRoomStyleDialog for one style key, and applyStyleItem draws the item picked there straight
 * into the matching preview view. When a full RoomCustomStyleBean arrives through applyStyle,
 * loadRoomStyleCache asks the shared RoomStyleCache for per-key entries, and loadPreviewImages
 * repaints every preview and the seat grid from them. Saving goes through applyRoomStyle, which
 * shows a loading dialog and calls the presenter; onBackgroundChanged then reports success, clears
 * the saved cache and closes the page after a short delay.
 */
package com.callerex.skwy.theme.room

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.theme.bean.CustomCacheKitBean
import com.callerex.skwy.theme.bean.CustomDialogItemUiBean
import com.callerex.skwy.theme.bean.RoomCustomStyleBean
import hwc.app.build.databinding.ActivityRoomDecorateCustomerBinding
import hwc.app.build.databinding.ItemMicHolderBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiCallback
import unnamed.BindingViewHolder2
import unnamed.CustomRoomStyleDialog
import unnamed.GlideImageLoader
import unnamed.GlideImageUtils
import unnamed.HostUrlManager
import unnamed.LoadingDialog
import unnamed.PackageStore
import unnamed.RoomCustomStylePresenter
import unnamed.RoomStyleApi
import unnamed.RoomStyleCache
import unnamed.RoomStyleKeys
import unnamed.RoomStyleManager
import unnamed.SkwyCommonUtils
import unnamed.UserManager

class RoomDecorateCustomerActivity
    : BaseActivity<ActivityRoomDecorateCustomerBinding>(), View.OnClickListener, RoomStyleApi.RoomStyleView {

    // Created in onInit with this activity as its RoomStyleView, so it stays null before that and
    // every call on it uses the safe-call operator.
    private var presenter: RoomStyleApi.PageLifecycle? = null
    // Holds the seat grid; loadPreviewImages rebinds it after each cache load so the seat views
    // redraw with the current style.
    private var micAdapter: MicAdapter? = null
    // The last style handed over through applyStyle; while it is null, loadRoomStyleCache returns
    // at once and the previews keep whatever they last showed.
    var roomCustomStyle: RoomCustomStyleBean? = null

    companion object Launcher {
        /**
         * A null context does nothing, because the whole startActivity call is guarded by the safe
         * call.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RoomDecorateCustomerActivity::class.java))
        }
    }

    // Every exit path goes through here, including the back button and the delayed close after a
    // save. Each one clears the RoomStyleCache singleton, so the next visit does not start from a
    // stale state.
    override fun finish() {
        super.finish()
        RoomStyleCache.instance.clearCache()
    }

    // Stores the style first because loadRoomStyleCache reads it from the field; reversing the two
    // lines would reload from the previous value or do nothing.
    override fun applyStyle(result: RoomCustomStyleBean) {
        roomCustomStyle = result
        loadRoomStyleCache()
    }

    // Treated as the save-succeeded path: it closes the loading dialog opened by applyRoomStyle,
    // shows the success toast and drops the saved cache entries before leaving the page.
    override fun onBackgroundChanged(value: Int) {
        LoadingDialog.dismissSafely(this)
        Toaster.show(R.string.skwy_text_save_success)
        RoomStyleCache.instance.clearSavedCache()
        // Close the page shortly after saving
        lifecycleScope.launch {
            // lifecycleScope is cancelled when the activity is destroyed, so if the page is
            // already gone before the 500 ms pass, finish is never reached.
            delay(500L)
            finish()
        }
    }

    // Only forwards the code to the shared error handler; it does not touch the loading dialog.
    override fun onFontChanged(value: Int) {
        SkwyCommonUtils.handleErrorCode(value)
    }

    // Closes the loading dialog before handing the code to the shared error handler, so the user
    // is not left behind a spinner.
    override fun onBubbleChanged(value: Int) {
        LoadingDialog.dismissSafely(this)
        SkwyCommonUtils.handleErrorCode(value)
    }

    // Answers the BaseActivity hook with false for this page.
    override fun isRoomBarEnabled(): Boolean {
        return false
    }

    // The presenter must exist before the views are wired, because applyRoomStyle and the final
    // onHide call both go through it.
    override fun onInit(savedInstanceState: Bundle?) {
        presenter = RoomCustomStylePresenter(this)
        // When the room info or its hot value is missing, the chain yields null and the TextView
        // shows no text.
        this.binding.tvRoomFireNum.text = UserManager.getInstance()
            .selfRoomInfo?.hot?.toString()

        // The own user's surfing value is filled into the skwy_id_d resource string through
        // String.format.
        this.binding.tvOwnerId.text =
            String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), UserManager.getInstance().selfUser.surfing)

        // One shared onClick handles every button and dispatches on the view id.
        this.binding.imgBack.setOnClickListener(this)
        this.binding.tvApply.setOnClickListener(this)
        this.binding.ivApplyAllMic.setOnClickListener(this)
        this.binding.ivApplyMicDown1.setOnClickListener(this)
        this.binding.ivApplyMicDown2.setOnClickListener(this)
        this.binding.ivApplyRoomHot.setOnClickListener(this)
        this.binding.ivApplyRoomNotify.setOnClickListener(this)
        this.binding.ivApplyPlayMusic.setOnClickListener(this)
        this.binding.ivApplyRoomShare.setOnClickListener(this)
        this.binding.ivApplyFunc.setOnClickListener(this)
        this.binding.ivApplyMessage.setOnClickListener(this)
        this.binding.ivApplyPrivateChat.setOnClickListener(this)
        this.binding.ivApplyRoomSoundOpen.setOnClickListener(this)
        this.binding.ivApplyRoomSoundClose.setOnClickListener(this)
        this.binding.ivApplyMicOpen.setOnClickListener(this)
        this.binding.ivApplyMicClose.setOnClickListener(this)
        this.binding.ivApplyEmoji.setOnClickListener(this)

        // Five seats per row; RoomStyleKeys.micStyleKeys supplies one key string per seat, and
        // each seat later passes its key to its own dialog.
        this.binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        micAdapter = MicAdapter()
        this.binding.recyclerView.adapter = micAdapter
        micAdapter?.setItems(RoomStyleKeys.micStyleKeys())
        PackageStore.INSTANCE.loadPackageInfos(null)
        // Called last, after the adapter and listeners exist, so any callback the presenter
        // triggers finds the views ready.
        presenter?.onHide()
    }

    override fun onClick(v: View?) {
        // Ids not listed here, or a null view, fall through and do nothing.
        when (v?.id) {
            R.id.img_back -> finish()
            R.id.tv_apply -> applyRoomStyle()
            // The all-seats dialog ignores the picked item and instead reloads every preview from
            // roomCustomStyle through the cache.
            R.id.iv_apply_all_mic ->
                CustomRoomStyleDialog(this@RoomDecorateCustomerActivity, "room_style_all_microPhone") {
                    loadRoomStyleCache()
                }
                    .show()

            // Each key below must match a branch in applyStyleItem; a key with no branch there
            // opens its dialog, but the pick changes no preview.
            R.id.iv_apply_mic_down_1 -> showStyleDialog("room_style_microPhone_bottom")
            R.id.iv_apply_mic_down_2 -> showStyleDialog("room_style_microPhone_bottom_people_count")
            R.id.iv_apply_room_hot -> showStyleDialog("room_style_room_hot")
            R.id.iv_apply_room_notify -> showStyleDialog("room_style_notice")
            R.id.iv_apply_play_music -> showStyleDialog("room_style_music")
            R.id.iv_apply_room_share -> showStyleDialog("room_style_room_id")
            R.id.iv_apply_func -> showStyleDialog("room_style_custom_tab")
            R.id.iv_apply_message -> showStyleDialog("room_style_text_input")
            R.id.iv_apply_private_chat -> showStyleDialog("room_style_im_message")
            R.id.iv_apply_room_sound_open -> showStyleDialog("room_style_sound_open")
            R.id.iv_apply_room_sound_close -> showStyleDialog("room_style_sound_close")
            R.id.iv_apply_mic_open -> showStyleDialog("room_style_microPhone_open")
            R.id.iv_apply_mic_close -> showStyleDialog("room_style_microPhone_close")
            R.id.iv_apply_emoji -> showStyleDialog("room_style_emoji")
        }
    }

    // Reads the field into a local so the null check and the later use see the same value, even if
    // applyStyle replaces it meanwhile.
    fun loadRoomStyleCache() {
        val styleBean = this@RoomDecorateCustomerActivity.roomCustomStyle ?: return
        RoomStyleCache.instance.loadCustomStyle(styleBean, object : ApiCallback<HashMap<String, CustomCacheKitBean>>() {
            override fun onError(exception: ApiException?) {
                // On failure the stack trace is only printed and the previews keep their previous
                // images.
                exception?.printStackTrace()
            }

            override fun onSuccess(result: HashMap<String, CustomCacheKitBean>?) {
                // A null result becomes an empty map, so loadPreviewImages still runs and every
                // preview is redrawn for the empty case.
                loadPreviewImages(result ?: hashMapOf())
            }
        })
    }

    // The loading dialog opened here is dismissed in onBackgroundChanged or onBubbleChanged.
    fun applyRoomStyle() {
        LoadingDialog.showSafely(this@RoomDecorateCustomerActivity)
        presenter?.onShow()
    }

    override fun createBinding(): ActivityRoomDecorateCustomerBinding {
        return ActivityRoomDecorateCustomerBinding.inflate(layoutInflater)
    }

    // Four previews (room hot, room id, notice and music) are drawn as stretchable backgrounds;
    // the rest go through RoomStyleManager.loadBeanIcon. Every background case falls back to
    // bg_room_extra_rectangle both when the URL is empty and when the download fails, so a failure
    // never leaves the view blank.
    fun loadPreviewImages(cache: HashMap<String, CustomCacheKitBean>) {
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewMicDown1, "room_style_microPhone_bottom", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewMicDown2, "room_style_microPhone_bottom_people_count", cache)

        // TextUtils.isEmpty counts both null and "" as empty, so a missing key and a blank URL
        // take the same fallback branch.
        val hotImage = RoomStyleManager.INSTANCE.getIconUrl("room_style_room_hot", cache)
        if (TextUtils.isEmpty(hotImage)) {
            this.binding.ivPreviewRoomHot.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
        } else {
            // The image is fetched as a raw Bitmap rather than loaded into the view, because it
            // must be wrapped in a NinePatchDrawable before it is set.
            GlideImageUtils.downloadUrl(
                this,
                HostUrlManager.compressImage(hotImage),
                object : GlideImageLoader.BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        // GlideImageUtils.createNinePatch supplies the chunk that marks the
                        // stretch areas; the empty Rect gives zero padding, and the null name
                        // leaves the drawable's source name unset.
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomHot.background =
                            NinePatchDrawable(
                                this@RoomDecorateCustomerActivity.resources,
                                bitmap,
                                GlideImageUtils.createNinePatch(bitmap),
                                Rect(),
                                null
                            )
                    }

                    // Restores the default shape so a failed download does not leave the previous
                    // style's background in place.
                    override fun onLoadFailed() {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomHot.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                    }
                })
        }

        // Same download-and-wrap steps as the room hot preview, applied to the room id view.
        val idUrl = RoomStyleManager.INSTANCE.getIconUrl("room_style_room_id", cache)
        if (TextUtils.isEmpty(idUrl)) {
            this.binding.ivPreviewRoomShare.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
        } else {
            GlideImageUtils.downloadUrl(
                this,
                HostUrlManager.compressImage(idUrl),
                object : GlideImageLoader.BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomShare.background =
                            NinePatchDrawable(
                                this@RoomDecorateCustomerActivity.resources,
                                bitmap,
                                GlideImageUtils.createNinePatch(bitmap),
                                Rect(),
                                null
                            )
                    }

                    override fun onLoadFailed() {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomShare.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                    }
                })
        }

        // Same steps again for the notice preview.
        val noticeUrl = RoomStyleManager.INSTANCE.getIconUrl("room_style_notice", cache)
        if (TextUtils.isEmpty(noticeUrl)) {
            this.binding.ivPreviewRoomNotify.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
        } else {
            GlideImageUtils.downloadUrl(
                this,
                HostUrlManager.compressImage(noticeUrl),
                object : GlideImageLoader.BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomNotify.background =
                            NinePatchDrawable(
                                this@RoomDecorateCustomerActivity.resources,
                                bitmap,
                                GlideImageUtils.createNinePatch(bitmap),
                                Rect(),
                                null
                            )
                    }

                    override fun onLoadFailed() {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewRoomNotify.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                    }
                })
        }

        // Same steps again for the music preview, which also uses a background rather than an
        // image.
        val musicUrl = RoomStyleManager.INSTANCE.getIconUrl("room_style_music", cache)
        if (TextUtils.isEmpty(musicUrl)) {
            this.binding.ivPreviewMusicBg.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
        } else {
            GlideImageUtils.downloadUrl(
                this,
                HostUrlManager.compressImage(musicUrl),
                object : GlideImageLoader.BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewMusicBg.background =
                            NinePatchDrawable(
                                this@RoomDecorateCustomerActivity.resources,
                                bitmap,
                                GlideImageUtils.createNinePatch(bitmap),
                                Rect(),
                                null
                            )
                    }

                    override fun onLoadFailed() {
                        this@RoomDecorateCustomerActivity.binding.ivPreviewMusicBg.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                    }
                })
        }
        // These keys are shown as ordinary icons, so RoomStyleManager draws them directly from the
        // cache map.
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewFuncMenu, "room_style_custom_tab", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewMessageBg, "room_style_text_input", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewPrivateChat, "room_style_im_message", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewRoomSoundClose, "room_style_sound_close", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewRoomSoundOpen, "room_style_sound_open", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewEmoji, "room_style_emoji", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewMicClose, "room_style_microPhone_close", cache)
        RoomStyleManager.INSTANCE.loadBeanIcon(this.binding.ivPreviewMicOpen, "room_style_microPhone_open", cache)

        // Rebinds every seat so each micStateView calls setCustomerUi again and can pick up the
        // newly loaded style.
        micAdapter?.notifyDataSetChanged()
    }

    // The dialog hands the picked item back, and applyStyleItem routes it to the preview that
    // matches its attrKey.
    fun showStyleDialog(styleKey: String) {
        CustomRoomStyleDialog(
            this@RoomDecorateCustomerActivity,
            styleKey
        ) { applyStyleItem(it) }
            .show()
    }

    // Only the preview views change here. The four background keys repeat the download-and-wrap
    // steps from loadPreviewImages with the picked item's icon, and the other keys go to
    // loadPreviewItem. An item without an attrKey, or with a key that has no branch, changes
    // nothing.
    fun applyStyleItem(data: CustomDialogItemUiBean) {
        val styleKey = data.attrKey ?: return
        val componentIcon = data.componentIcon
        when (styleKey) {
            "room_style_room_hot" -> {
                // A picked item without an icon resets the view to the default shape instead of
                // keeping the old image.
                if (TextUtils.isEmpty(componentIcon)) {
                    this@RoomDecorateCustomerActivity.binding.ivPreviewRoomHot.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                } else {
                    // The same download-and-wrap steps as loadPreviewImages, with the icon taken
                    // from the picked item rather than from the cache map.
                    GlideImageUtils.downloadUrl(
                        this@RoomDecorateCustomerActivity,
                        HostUrlManager.compressImage(componentIcon),
                        object : GlideImageLoader.BitmapLoadListener {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomHot.background =
                                    NinePatchDrawable(
                                        this@RoomDecorateCustomerActivity.resources,
                                        bitmap,
                                        GlideImageUtils.createNinePatch(bitmap),
                                        Rect(),
                                        null
                                    )
                            }

                            // On a failed download the view goes back to the default shape.
                            override fun onLoadFailed() {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomHot.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                            }
                        })
                }
            }

            "room_style_im_message" -> loadPreviewItem(data, this@RoomDecorateCustomerActivity.binding.ivPreviewPrivateChat)
            "room_style_notice" -> {
                // Same empty-icon check and default shape as the room hot branch, for the notice
                // view.
                if (TextUtils.isEmpty(componentIcon)) {
                    this@RoomDecorateCustomerActivity.binding.ivPreviewRoomNotify.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                } else {
                    // Downloads the picked notice icon and wraps it as a stretchable background.
                    GlideImageUtils.downloadUrl(
                        this@RoomDecorateCustomerActivity,
                        HostUrlManager.compressImage(componentIcon),
                        object : GlideImageLoader.BitmapLoadListener {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomNotify.background =
                                    NinePatchDrawable(
                                        this@RoomDecorateCustomerActivity.resources,
                                        bitmap,
                                        GlideImageUtils.createNinePatch(bitmap),
                                        Rect(),
                                        null
                                    )
                            }

                            // On a failed download the notice view goes back to the default shape.
                            override fun onLoadFailed() {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomNotify.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                            }
                        })
                }
            }

            "room_style_emoji" -> loadPreviewItem(data, this@RoomDecorateCustomerActivity.binding.ivPreviewEmoji)
            "room_style_music" -> {
                // Same empty-icon check and default shape, for the music view.
                if (TextUtils.isEmpty(componentIcon)) {
                    this@RoomDecorateCustomerActivity.binding.ivPreviewMusicBg.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                } else {
                    // Downloads the picked music icon and wraps it as a stretchable background.
                    GlideImageUtils.downloadUrl(
                        this@RoomDecorateCustomerActivity,
                        HostUrlManager.compressImage(componentIcon),
                        object : GlideImageLoader.BitmapLoadListener {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewMusicBg.background =
                                    NinePatchDrawable(
                                        this@RoomDecorateCustomerActivity.resources,
                                        bitmap,
                                        GlideImageUtils.createNinePatch(bitmap),
                                        Rect(),
                                        null
                                    )
                            }

                            // On a failed download the music view goes back to the default shape.
                            override fun onLoadFailed() {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewMusicBg.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                            }
                        })
                }
            }


            "room_style_all_microPhone" -> loadRoomStyleCache()
            "room_style_room_id" -> {
                // Same empty-icon check and default shape, for the room id view.
                if (TextUtils.isEmpty(componentIcon)) {
                    this@RoomDecorateCustomerActivity.binding.ivPreviewRoomShare.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                } else {
                    // Downloads the picked room id icon and wraps it as a stretchable background.
                    GlideImageUtils.downloadUrl(
                        this@RoomDecorateCustomerActivity,
                        HostUrlManager.compressImage(componentIcon),
                        object : GlideImageLoader.BitmapLoadListener {
                            override fun onBitmapLoaded(bitmap: Bitmap) {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomShare.background =
                                    NinePatchDrawable(
                                        this@RoomDecorateCustomerActivity.resources,
                                        bitmap,
                                        GlideImageUtils.createNinePatch(bitmap),
                                        Rect(),
                                        null
                                    )
                            }

                            // On a failed download the room id view goes back to the default
                            // shape.
                            override fun onLoadFailed() {
                                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomShare.setBackgroundResource(R.drawable.bg_room_extra_rectangle);
                            }
                        })
                }
            }

            "room_style_sound_close" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomSoundClose
            )

            "room_style_text_input" -> loadPreviewItem(data, this@RoomDecorateCustomerActivity.binding.ivPreviewMessageBg)
            "room_style_microPhone_bottom" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewMicDown1
            )

            "room_style_custom_tab" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewFuncMenu
            )

            "room_style_microPhone_close" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewMicClose
            )

            "room_style_microPhone_open" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewMicOpen
            )

            "room_style_microPhone_bottom_people_count" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewMicDown2
            )

            "room_style_sound_open" -> loadPreviewItem(
                data,
                this@RoomDecorateCustomerActivity.binding.ivPreviewRoomSoundOpen
            )
        }
    }

    // Items flagged isYindui skip the network and take RoomStyleManager's default icon for their
    // key; every other item loads its compressed icon URL.
    fun loadPreviewItem(data: CustomDialogItemUiBean, imageView: ImageView) {
        if (data.isYindui) {
            RoomStyleManager.INSTANCE.setDefaultIcon(imageView, data.attrKey)
        } else {
            // Prefixing "" makes the argument a non-null String whatever compressImage returns.
            GlideImageUtils.loadImageAuto(imageView, "" + HostUrlManager.compressImage(data.componentIcon))
        }
    }

    inner class MicAdapter : RecyclerView.Adapter<MicHolder>() {
        /**
         * The adapter keeps its own list; setItems copies into it, so later changes to the
         * caller's list do not reach the grid.
         */
        private val items = ArrayList<String>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MicHolder {
            return MicHolder(
                ItemMicHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: MicHolder,
            position: Int
        ) {
            // The adapter position is passed on because the holder treats position 0 differently
            // from the other seats.
            holder.bind(this.items[position], position)
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        /**
         * A null list is ignored and the current seats stay; any other list fully replaces them
         * and redraws the whole grid.
         */
        fun setItems(newItems: List<String>?) {
            if (newItems == null) return
            this.items.clear()
            this.items.addAll(newItems)
            notifyDataSetChanged()
        }

        /**
         * Returns the live backing list, not a copy; changing it bypasses notifyDataSetChanged.
         */
        fun getItems(): ArrayList<String> {
            return this.items
        }
    }

    inner class MicHolder(viewBinding: ItemMicHolderBinding) :
        BindingViewHolder2<String, ItemMicHolderBinding>(viewBinding) {

        override fun bind(data: String, position: Int) {
            // The first seat is the owner's and has no style button of its own
            if (position == 0) {
                this.binding.tvMicPosition.visibility = View.GONE
                this.binding.ivApply.visibility = View.GONE
                // Holders are recycled, so this one may still carry a click listener from another
                // seat; disabling the button keeps that listener from firing.
                this.binding.ivApply.isEnabled = false
                this.binding.tvMicName.text = SkwyCommonUtils.getResString(R.string.skwy_owner_holder)
                this.binding.micStateView.setCustomerUi(position)
                return
            }

            // These states are set back explicitly because a recycled holder may have come from
            // seat 0 with the button hidden and disabled.
            this.binding.tvMicPosition.visibility = View.VISIBLE
            this.binding.ivApply.visibility = View.VISIBLE
            this.binding.ivApply.isEnabled = true
            // The listener is replaced on every bind so it captures this seat's key; a pick
            // updates only this seat's micStateView from the chosen item.
            this.binding.ivApply.setOnClickListener { view ->
                CustomRoomStyleDialog(
                    view.context,
                    data
                ) { itemUiData -> binding.micStateView.setCustomerUiByCache(itemUiData) }
                    .show()
            }

            // Seat labels are one-based: position 3 shows "4". Seat 0 never reaches this line.
            this.binding.tvMicPosition.text = "" + (position + 1)
            this.binding.tvMicName.text = SkwyCommonUtils.getResString(R.string.skwy_mic)
            // Called on both branches, so the seat view always gets its position, whether or not
            // it is the owner's seat.
            this.binding.micStateView.setCustomerUi(position)
        }
    }
}
