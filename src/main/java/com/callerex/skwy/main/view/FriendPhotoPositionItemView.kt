/*
 * Item view that switches between a user slot, which shows the picture, name and id, and an empty
 * slot that shows only the add icon. The showUser and showAdd methods record which state is shown
 * and which user id it holds. The styling setters resize the picture, text and top margins,
 * converting dp or sp as they go. setPosition stores a position in dp, which getItemX and getItemY
 * return converted to pixels. A root click reports whether a user is set.
 */
package com.callerex.skwy.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.callerex.skwy.common.views.OvalImageView

import hwc.app.build.databinding.ViewFriendPhotoPositionItemBinding

import unnamed.ScreenUtils

class FriendPhotoPositionItemView: FrameLayout {

    interface ClickCallback {
        fun onClick(isUserSet: Boolean, v: View)
    }

    /**
     * Every constructor assigns this through initBinding, so it is ready before any other member
     * is used.
     */
    lateinit var binding: ViewFriendPhotoPositionItemBinding

    /**
     * Kept in dp as passed to setPosition, and converted to pixels only when read.
     */
    private var itemX = 0
    private var itemY = 0
    /**
     * Holds 0 while the empty add slot is shown, as set by showAdd.
     */
    var showUserId = 0
        private set
    var userSet = false
        private set

    val nameView: TextView get() {
        return binding.tvName
    }

    val idView: TextView get() {
        return binding.tvId
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    fun initBinding() {
        // Passing true attaches the inflated layout to this frame, so binding.root is a child view
        // and not this view itself.
        binding = ViewFriendPhotoPositionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val picView: OvalImageView get() {
        return binding.ivPic
    }

    val addView: ImageView get() {
        return binding.ivAdd
    }

    private var clickCallback: ClickCallback? = null

    /**
     * Replaces any earlier callback. Because userSet is read when the click happens, a later
     * showUser or showAdd changes the flag that is reported.
     */
    fun setClickCallback(cb: ClickCallback) {
        clickCallback = cb
        // The callback receives this item view, not the clicked root child
        binding.root.setOnClickListener { this@FriendPhotoPositionItemView.clickCallback?.onClick(userSet, this@FriendPhotoPositionItemView) }
    }

    fun showName() {
        binding.tvName.visibility = View.VISIBLE
    }

    fun hideName() {
        binding.tvName.visibility = View.GONE
    }

    fun showId() {
        binding.tvId.visibility = View.VISIBLE
    }

    fun hideId() {
        binding.tvId.visibility = View.GONE
    }

    /**
     * Only state and visibility change here; the caller fills in the text through nameView and
     * idView.
     */
    fun showUser(id: Int) {
        showUserId = id
        userSet = true
        showId()
        showName()
        picView.visibility = View.VISIBLE
        addView.visibility = View.GONE
    }

    fun showAdd() {
        showUserId = 0
        userSet = false
        hideId()
        hideName()
        picView.visibility = View.GONE
        addView.visibility = View.VISIBLE
    }

    fun setPicSize(sizeDp: Int) {
        val lp = binding.ivPic.layoutParams
        // The same converted size goes to height and width, so setPicSize(40) gives a square of
        // dp2px(40f) on each side.
        lp.height = ScreenUtils.dp2px(sizeDp.toFloat())
        lp.width = ScreenUtils.dp2px(sizeDp.toFloat())
        binding.ivPic.layoutParams = lp
    }

    fun setNameTextSize(sizeSp: Float) {
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        binding.tvId.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    fun setNameTextColor(color: Int) {
        binding.tvName.setTextColor(color)
        binding.tvId.setTextColor(color)
    }

    fun setIdMarginTop(topDp: Int) {
        // The cast needs tvId's parent to be a LinearLayout; any other parent throws a
        // ClassCastException.
        val lp = binding.tvId.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = ScreenUtils.dp2px(topDp.toFloat())
        binding.tvId.layoutParams = lp
    }

    fun setNameMarginTop(topDp: Int) {
        val lp = binding.tvName.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = ScreenUtils.dp2px(topDp.toFloat())
        binding.tvName.layoutParams = lp
    }

    fun getItemX(): Int {
        // The conversion runs on each call, so after setPosition(20, 30) this returns dp2px(20f).
        val px = ScreenUtils.dp2px(itemX.toFloat())
        return px
    }

    fun getItemY(): Int {
        val py = ScreenUtils.dp2px(itemY.toFloat())
        return py
    }

    fun setPosition(ix: Int, iy: Int) {
        itemX = ix
        itemY = iy
    }

}
