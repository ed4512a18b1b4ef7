/*
 * Shows a description as styled text in a TextView. setData parses a JSON array into segments, or
 * setDataNotJSON wraps plain text as one segment, and setSegments stores them. When the goods id
 * differs from the last one, a coroutine reads comma-separated colors from that goods' color.txt
 * off the main thread and then calls redraw. Otherwise redraw runs at once with the current
 * colors. Type-1 segments get a horizontal gradient across the view width when colors exist and
 * the view is measured. Other segments always get textColor, plus a click span when clickable is
 * set.
 */
package com.callerex.skwy.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.callerex.skwy.R
import com.callerex.skwy.db.table.GoodsTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import unnamed.AppDirs
import unnamed.AppRouter
import unnamed.GoodsManager
import unnamed.AttrManager as ResourceDownloadManager
import unnamed.getViewScope

/**
 * 文本展示容器:
 * 1. 支持 纯文本 和 自定义格式化文本
 * 2. 支持 渐变 和 非渐变 样式
 * 3. 支持 点击 和 非点击 效果
 */
class UserDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // ——————————————————————————————————————————————————— 数据结构 ——————————————————————————————————————————————————— //

    data class DescSegment(
        val type: Int,      // 1=普通文本, 其他=可点击用户名
        val text: String,   // 显示文本
        val userId: Int,    // 用户id (type=1 时为 0)
    )

    // ——————————————————————————————————————————————————— 样列相关 ——————————————————————————————————————————————————— //

    /**
     * 用户名文本颜色
     *
     * @see R.styleable.UserDescView_textColor
     */
    private var textColor: Int

    /**
     * 用户名是否可点击
     *
     * @see R.styleable.UserDescView_clickable
     */
    private var clickable: Boolean

    // ——————————————————————————————————————————————————— 渐变色彩数据 ——————————————————————————————————————————————————— //

    private var gradientColors: IntArray? = null

    /**
     * Holds evenly spaced stops, one per entry in gradientColors; both are set or cleared
     * together.
     */
    private var gradientPositions: FloatArray? = null

    companion object {

        /**
         * 颜色文件名
         */
        const val COLOR_FILE_NAME = "color.txt"

    }

    // ——————————————————————————————————————————————————— 更新相关 ——————————————————————————————————————————————————— //

    private var segments: List<DescSegment>? = null

    /**
     * Holds the last raw text passed to setData; setDataNotJSON stores null here.
     */
    private var dataJson: String? = null

    /**
     * Stays null until the first set call. A finished color load compares its own goods id with
     * this value to decide whether it may still draw.
     */
    private var dataId: Int? = null

    // ——————————————————————————————————————————————————— 设置接口 ——————————————————————————————————————————————————— //

    /**
     * 设置文本内容
     * @param text          文本数据 (格式为json字符串,如: [{"type": 2, "tempText": "@用户",  "userId": 112},...]
     * @param goodsId       商品id, 用于获取 color.txt 中的渐变颜色
     */
    @Suppress("unused")
    fun setData(text: String?, goodsId: Int = 0) {
        // A repeat call with the same text and goods id does nothing. Because dataId must be
        // non-null, the first call always goes through, even with text null and goodsId 0.
        if (text == dataJson && dataId != null && goodsId == dataId) return      // 防抖
        // Invalid JSON gives an empty or partial list here instead of throwing.
        val newSegments = parseSegments(text)
        setSegments(newSegments, text, goodsId)
    }

    /**
     * 设置文本内容，适用于文本数据不为json的情况
     * @param text          文本
     * @param goodsId       商品id, 用于获取 color.txt 中的渐变颜色
     */
    @Suppress("unused")
    fun setDataNotJSON(text: String?, goodsId: Int = 0) {
        // Skips the repeat check in setData, so every call stores the segment and either redraws
        // or reloads colors.
        setSegments(
            listOf(DescSegment(type = 1, text = text ?: "", userId = 0)), null, goodsId
        )
    }

    // ——————————————————————————————————————————————————— 设置内容 ——————————————————————————————————————————————————— //

    private fun setSegments(
        segments: List<DescSegment>, newText: String?, newGoodsId: Int
    ) {
        this.segments = segments
        this.dataJson = newText

        // True on the first call, when dataId is still null, or when the goods id differs. Only
        // then is color.txt read again; a text-only change reuses the loaded colors.
        val isGoodsIdChanged = this.dataId == null || this.dataId != newGoodsId

        if (isGoodsIdChanged) {
            this.dataId = newGoodsId
            // No redraw happens on this branch. The stored segments appear only when the coroutine
            // finishes and calls redraw.
            loadGradientColors(newGoodsId)
        } else {
            redraw()
        }
    }

    // ——————————————————————————————————————————————————— 逻辑实现 ——————————————————————————————————————————————————— //

    /**
     * 获取颜色的方法
     */
    private fun loadGradientColors(goodsId: Int) {
        // 流程：清空旧颜色表->后台线程读取->切主线程绘制
        this.gradientColors = null
        // Cleared first so any redraw before the load completes, such as one from onSizeChanged,
        // falls back to plain text.
        this.gradientPositions = null

        this.getViewScope().launch {

            // A gradient needs two stops, so a single color is doubled and draws solid.
            val colors: IntArray = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher because it reads the goods record and a file.
                loadGoodsColors(goodsId)
            }.let { if (it.size == 1) it + it else it }
            // A later call for other goods has started its own load, and that one draws.
            if (goodsId != dataId) return@launch

            // An empty array means there is no goods record, no resource name, no file, or a parse
            // failure. Any of these draws without a gradient.
            if (colors.isNotEmpty()) {
                // 成功：使用新的渐变色绘制
                gradientColors = colors
                // Spreads the stops from 0 to 1. Three colors give 0, 0.5, 1, and a doubled single
                // color gives 0, 1. Size is at least 2 here, so the divisor is never zero.
                gradientPositions = FloatArray(colors.size) { it.toFloat() / (colors.size - 1) }
                redraw()
            } else {
                // 失败：不使用渐变
                gradientColors = null
                gradientPositions = null
                redraw()
            }
        }
    }

    /**
     * 解析文本段落，用于分离内容
     */
    private fun parseSegments(text: String?): List<DescSegment> {

        // l 直接返回, 由外层依据 text 和 segments 来判断是否展示
        if (text.isNullOrEmpty()) return emptyList()

        // Segments parsed before a JSONException stay in the list. A non-object at index 2 keeps
        // indices 0 and 1.
        val result = mutableListOf<DescSegment>()
        try {

            val jsonArray = JSONArray(text)

            for (i in 0 until jsonArray.length()) {

                // l 解析json的实例
                val jsonObject = jsonArray.getJSONObject(i)

                // Missing keys fall back to the org.json defaults: 0 for type and userId, and an
                // empty string for tempText. A segment without a type therefore counts as a name
                // segment.
                result += DescSegment(
                    type = jsonObject.optInt("type"),
                    text = jsonObject.optString("tempText"),
                    userId = jsonObject.optInt("userId"),
                )
            }
        } catch (_: JSONException) {
            // e 解析出错, 由外层依据 text 和 segments 来判断是否展示
        }
        return result
    }

    /**
     * 读取颜色数组:
     * - 从商品资源目录下的 color.txt 中读取以逗号分隔的颜色值
     */
    @WorkerThread
    @Suppress("SameParameterValue")
    private fun loadGoodsColors(
        goodsId: Int,
    ): IntArray = runCatching {

        // l 获取 gt 对象
        val gt: GoodsTable? = GoodsManager.getInstance().getGoods(42, goodsId)

        // l 获取 color.txt 文件相对路径
        val baseName: String = gt?.goodsResourceWap?.takeIf { it.isNotEmpty() }?.let {
            // Returns an empty array when the goods record is missing or its goodsResourceWap is
            // null or empty.
            return@let ResourceDownloadManager.getInstance().getNameWithoutExtension(it)
        } ?: return@runCatching IntArray(0)

        // l 基于 baseName, 获取文件
        val colorFile: File = File(AppDirs.getGoodsDir(), baseName + File.separator + COLOR_FILE_NAME)

        // l 文件不存在 或 文件解析错误 则返回 空数组
        if (!colorFile.exists()) return@runCatching IntArray(0)

        // l 解析文件中的颜色数组
        val colors = colorFile.readText().split(",").map {
            // Entries are not trimmed, so each must be a form Color.parseColor accepts, such as
            // #RRGGBB. A single bad entry throws, and runCatching turns the whole result into an
            // empty array.
            return@map Color.parseColor(it)
        }

        return@runCatching colors.toIntArray()
    }.getOrDefault(IntArray(0))


    /**
     * Checks run from cheapest fallback to full gradient. With no segments the text is cleared;
     * with no colors, or a width of 0 before layout, plain text is used.
     */
    private fun redraw() {
        val segs = segments
        if (segs.isNullOrEmpty()) {
            text = ""; return
        }

        val gColors = gradientColors
        if (gColors == null || gColors.isEmpty()) {
            // s 无渐变色: 普通颜色的绘制即可
            buildPlainText(segs); return
        }

        val viewWidth = width
        if (viewWidth <= 0) {
            // s 未测量, 普通颜色
            buildPlainText(segs); return
        }

        // s 渐变色
        buildGradientText(segs, viewWidth, gColors, gradientPositions)
    }

    /**
     * Type-1 segments are appended with no span, so they take the TextView's own text color.
     */
    private fun buildPlainText(list: List<DescSegment>) {
        val builder = SpannableStringBuilder()
        list.forEach { segment ->
            if (segment.type == 1) builder.append(segment.text)
            else appendSegment(builder, segment)
        }
        applyText(builder)
    }

    private fun buildGradientText(
        list: List<DescSegment>, width: Int, colors: IntArray, positions: FloatArray?
    ) {
        val builder = SpannableStringBuilder()
        // The gradient runs only along x, from 0 to the view width. Every line gets the same
        // left-to-right sweep, and CLAMP keeps the end colors beyond that range. All GradientSpans
        // share this one shader.
        val gradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP
        )

        list.forEach { segment ->
            if (segment.type == 1) {
                // e 普通文本: 应用渐变
                val start = builder.length
                builder.append(segment.text)
                // EXCLUSIVE_EXCLUSIVE keeps the gradient from growing over text appended after
                // this segment.
                builder.setSpan(GradientSpan(gradient), start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // e 用户名: 颜色 + 点击 (非渐变)
                appendSegment(builder, segment)
            }
        }

        applyText(builder)
    }

    private fun appendSegment(builder: SpannableStringBuilder, segment: DescSegment) {

        val start = builder.length
        // Name segments render as "@name " with a trailing space. Both spans below cover the full
        // range, including the "@" and the space.
        builder.append("@").append(segment.text).append(" ")

        // Clears the shader so a name always draws in solid textColor, whether or not a gradient
        // is in use.
        builder.setSpan(object : CharacterStyle(), UpdateAppearance {
            override fun updateDrawState(tp: TextPaint?) {
                tp?.shader = null; tp?.color = textColor
            }
        }, start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without this span and the movement method set in applyText, taps on a name do nothing.
        if (clickable) {
            // 可点击
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // Passes the segment's userId. Any exception from routing is swallowed, so
                        // a tap never crashes the view.
                        AppRouter.applyVestBag(context, segment.userId, 16)
                    } catch (_: Exception) {
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.shader = null
                    ds.color = textColor
                    // Keeps clickable names looking the same as non-clickable ones, with no link
                    // underline.
                    ds.isUnderlineText = false
                }
            }, start, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applyText(builder: SpannableStringBuilder) {
        text = builder
        // LinkMovementMethod is what delivers touches to ClickableSpan. It is only installed when
        // clickable is set, which is fixed at inflation.
        if (clickable) movementMethod = LinkMovementMethod.getInstance()
    }

    // • ——————————————————————————————————————————— 渐变 span 相关 ——————————————————————————————————————————— //

    /**
     * 渐变 Span — 仅用于普通文本
     */
    private class GradientSpan(
        private val gradient: LinearGradient,
    ) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint?) {
            // Replaces the paint's shader only; the paint color is left alone for the gradient to
            // override.
            tp?.shader = gradient
        }
    }

    // ——————————————————————————————————————————————————— 初始化 ——————————————————————————————————————————————————— //

    /**
     * 读取 xml 中的自定义属性。
     */
    init {
        // l 初始化文本颜色
        @ColorInt val autoDefaultColor = ContextCompat.getColor(context, R.color.skwy_c_bt_main_color)
        // This resource color is the fallback when the XML attribute is absent. The init block
        // must assign both textColor and clickable, since neither has an initializer.
        this.textColor = autoDefaultColor

        // l 读取 XML 自定义属性
        context.obtainStyledAttributes(
            attrs, R.styleable.UserDescView, 0, 0
        ).apply {

            // s 初始化文本颜色
            textColor = getColor(
                R.styleable.UserDescView_textColor, autoDefaultColor
            )

            // s 初始化用户名是否可点击
            clickable = getBoolean(
                R.styleable.UserDescView_clickable, false
            )

            // s recycle, 释放内存
            recycle()
        }
    }

    /**
     * View 尺寸变化时重新绘制。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Covers the case where redraw fell back to plain text because the width was still 0. Once
        // a real width arrives with colors loaded, the gradient is rebuilt at that width.
        if (w > 0 && w != oldw && gradientColors != null) redraw()
    }

}
