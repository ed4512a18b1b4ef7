/*
 * Shows a list of theme color rows whose taps open a custom color input, open a color picker,
 * reset a color, or expand and collapse rows. initViews builds the adapter with one callback that
 * dispatches on an action position, fills it with one header row per key in colorKeys, and then
 * starts loading stored colors. Loaded colors are kept in colors with type 1, while headers get
 * type 0. Expanding a header inserts the loaded rows of its category, and collapsing removes them.
 * applyColor writes the chosen value through ThemeManager and, for a header, to every loaded color
 * sharing its category.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.callerex.skwy.R
import com.callerex.skwy.theme.ThemeActivity
import com.callerex.skwy.theme.bean.ThemeColor
import hwc.app.build.databinding.FragmentThemeColorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ThemeTracker.INSTANCE as SettingsTracker

class ThemeColorFragment : BaseBindingFragment3<FragmentThemeColorBinding>(), View.OnClickListener {

    // RecyclerView的数据源和适配器
    var colors: MutableList<ThemeColor>? = null
    var adapter: ThemeColorAdapter? = null

    companion object {
        /**
         * Maps each key in colorKeys to its display string. loadColors uses getValue, so a key
         * missing here throws NoSuchElementException.
         */
        private val colorNames = mapOf(
            "color_primary" to R.string.skwy_theme_color_primary,
            "color_secondary" to R.string.skwy_theme_color_secondary,
            "color_other" to R.string.skwy_theme_color_other,
        )

        fun newInstance() = ThemeColorFragment()
    }

    var colorKeys: ArrayList<String> = arrayListOf(
        "color_primary",
        "color_secondary",
        "color_other",
    )


    override fun initViews() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // 初始化适配器（带点击回调）
        adapter = ThemeColorAdapter(
            { position: Int, colorData: ThemeColor?, insertIndex: Int ->
                var select = (activity as? ThemeActivity)?.selectedThemeId ?: 0
                val key = colorData?.key ?: ""
                // position picks the action, not the row: 0 opens the custom input, 1 the picker,
                // 2 resets, 3 collapses or expands. Any other value does nothing.
                when (position) {
                    0 -> context?.let {//显示自定义颜色输入框
                        ThemeColorInputDialog(it) { color ->
                            applyColor(colorData, color, insertIndex)
                            SettingsTracker.trackConfirmColor(select, key)
                            UnitObject.instance
                        }.show()
                        SettingsTracker.trackFontColorEdit(select, key)
                    }

                    1 -> context?.let { //显示颜色选择框
                        ThemeColorDialog(it) {
                            applyColor(colorData, it, insertIndex)
                            SettingsTracker.trackThemeClick(select, key)
                            UnitObject.instance
                        }.show()
                        SettingsTracker.trackColorBlock(select, key)
                    }

                    2 -> {//恢复默认
                        applyColor(colorData, "", insertIndex)
                        SettingsTracker.trackFontColorRestore(select, key)
                    }

                    3 -> {//收起/展开
                        // A selected header gets the type-1 loaded colors of its category inserted
                        // after it, and any other tap removes that category's rows. While colors
                        // is still null, nothing is inserted.
                        if (colorData?.select == true) {
                            val listNew =
                                colors?.filter { it.type == 1 && it.category == colorData.category }
                            if (listNew != null) {
                                adapter?.insertAfterSelectedCategory(colorData.category, listNew)
                            }
                        } else {
                            adapter?.removeItemsByCategory(colorData?.category)
                        }
                    }
                }
                UnitObject.instance
            }
        )
        // Headers are set before the adapter is attached, so init=true skips the notify call.
        loadColors(true)
        binding?.recyclerView?.adapter = adapter
        refreshData()
    }

    private fun refreshData() {
        GlobalScope.launch(Dispatchers.Main) {
            colors = ThemeManager.instance.loadColors()
            // Marking every loaded color type 1 keeps these rows apart from the type-0 headers in
            // applyColor and in the expand filter.
            colors?.forEach { it.type = 1 }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ) = FragmentThemeColorBinding.inflate(inflater, viewGroup, false)

    override fun onClick(v: View?) {
    }

    fun loadColors(init: Boolean = false) {
        val newList = mutableListOf<ThemeColor>()
        colorKeys.forEach { key ->
            val name = colorNames.getValue(key)
            val color = ThemeColor(key, getString(name), key)
            color.type = 0
            newList.add(color)
        }
        adapter?.setItems(newList)
        if (init.not()) {
            adapter?.notifyDataSetChanged()
        }
    }

    fun applyColor(themeColor: ThemeColor?, color: String?, index: Int) {
        val key = themeColor?.key ?: ""
        ThemeManager.instance.setCustomColor(key, color ?: "")
        // A header row fans out to every loaded color in its category and redraws the whole list.
        // Any other row only redraws the item at index.
        if (themeColor?.type == 0) {
            //更新统一分类的所有
            colors?.filter { it.category == themeColor.category }?.forEach {
                val key = it?.key ?: ""
                ThemeManager.instance.setCustomColor(key, color ?: "")
            }
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemChanged(index)
        }
    }
}
