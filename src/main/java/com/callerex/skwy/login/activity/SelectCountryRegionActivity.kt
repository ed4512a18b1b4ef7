/*
 * Lets the user pick a country or region from a list loaded through SelectCountryViewModel, then
 * returns the choice to the caller. onInit sets up the adapter, layout manager and sticky headers
 * before calling loadData, because the load callback fills the adapter and scrolls through the
 * layout manager. loadData collects a flow of Result values, switches between the list and the
 * failure view, and binds the side index bar to the loaded list. Tapping an entry puts its bean in
 * the result intent and closes the screen.
 */
package com.callerex.skwy.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.login.bean.SelectCountryRegionBean
import hwc.app.build.databinding.ActivitySelectCountryRegionBinding
import kotlinx.coroutines.launch
import unnamed.CountryRegionAdapter
import unnamed.LoadingDialog
import unnamed.AppLogger as Logger5
import unnamed.SelectCountryViewModel
import unnamed.StickyHeaderDecoration
import unnamed.setThrottledClickBlock

class SelectCountryRegionActivity : BaseActivity<ActivitySelectCountryRegionBinding>() {
    private var viewModel: SelectCountryViewModel? = null
    private var adapter: CountryRegionAdapter? = null
    private var layoutManager: LinearLayoutManager? = null


    companion object {
        const val EXTRA_COUNTRY_DATA = "extra_country_data"
        const val REQUEST_CODE_SELECT = 1000
        /**
         * This is an exact string comparison, so "86" without the plus sign returns false.
         */
        fun isChinaCode(code: String): Boolean = code == "+86"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SelectCountryRegionActivity::class.java)
        }
    }

    override fun createBinding(): ActivitySelectCountryRegionBinding {
        return ActivitySelectCountryRegionBinding.inflate(layoutInflater)
    }


    private fun loadData() {
        LoadingDialog.getInstance(this).show()
        lifecycleScope.launch {
            viewModel?.getCountryList()?.collect { result ->
                result.onSuccess {
                    // A non-null empty list is handled like a failure, while a null list still
                    // reaches showContent and is passed to the adapter.
                    if (it != null && it.isEmpty()) {
                        showError()
                        return@onSuccess
                    }
                    showContent()
                    adapter?.setCountries(it)
                    // The listener is replaced on every successful emission, so it always searches
                    // the latest list.
                    binding.sideBar.setOnSelectIndexItemListener { letter ->
                        run {
                            // Scroll to the first entry of the selected letter
                            it?.forEachIndexed { index, bean ->
                                if (bean.pinYinIndex == letter) {
                                    layoutManager?.scrollToPositionWithOffset(index, 0)
                                    return@setOnSelectIndexItemListener
                                }
                            }
                        }
                    }
                }
                result.onFailure {
                    Logger5.error("SelectCountryRegionActivity", "Failed: ${it.message}")
                    Toaster.show("加载失败")
                    showError()
                }
                // This runs after either branch, so the dialog shown in loadData is dismissed
                // after each emission, whatever the outcome.
                LoadingDialog.getInstance(this@SelectCountryRegionActivity).dismiss()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // This must be assigned before loadData, which reaches the view model through a safe call
        // and otherwise would load nothing.
        viewModel = ViewModelProvider(this)[SelectCountryViewModel::class.java]
        // 初始化 Adapter
        adapter = CountryRegionAdapter()
        binding.recycleView.adapter = adapter

        // 初始化 LayoutManager
        layoutManager = LinearLayoutManager(this)
        binding.recycleView.layoutManager = layoutManager

        // 添加 ItemDecoration
        binding.recycleView.addItemDecoration(StickyHeaderDecoration(adapter))
        loadData()
        // 设置点击监听器
        adapter?.setOnItemClickListener(object : CountryRegionAdapter.OnItemClickListener {
            override fun onItemClick(bean: SelectCountryRegionBean) {
                val resultIntent = Intent()
                resultIntent.putExtra(EXTRA_COUNTRY_DATA, bean)
                // The caller receives REQUEST_CODE_SELECT as the result code and reads the chosen
                // bean under EXTRA_COUNTRY_DATA.
                setResult(REQUEST_CODE_SELECT, resultIntent)
                finish()
            }
        })

        // Tapping a letter only scrolls when some entry's pinYinIndex equals one of these strings.
        binding.sideBar.setIndexItems(
            "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
        binding.ivClose.setThrottledClickBlock {
            finish()
        }
    }

    fun showContent() {
        binding.recycleView.visibility = View.VISIBLE
        binding.sideBar.visibility = View.VISIBLE
        binding.failedView.visibility = View.GONE
        binding.failedView.hide()
    }

    /**
     * This is the exact opposite of showContent, and it also calls show on failedView besides
     * setting its visibility.
     */
    fun showError() {
        binding.recycleView.visibility = View.GONE
        binding.sideBar.visibility = View.GONE
        binding.failedView.visibility = View.VISIBLE
        binding.failedView.show()
    }

}
