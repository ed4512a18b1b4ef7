/*
 * Screen that collects a phone number and its dialing prefix, then asks the hosting bind-phone
 * activity to send a verification code to the two joined together. initView picks the title from
 * the page-type argument, fills the prefix from the current user and attaches a text watcher that
 * enables the get-code button and records phoneNumber. areaCode is shared by the watcher, the
 * click handler and the country-picker result. Page type 1 also loads a gift icon through the view
 * model's flow.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callerex.skwy.R
import com.callerex.skwy.login.activity.BindPhoneActivity
import com.callerex.skwy.login.activity.SelectCountryRegionActivity
import com.callerex.skwy.login.bean.SelectCountryRegionBean
import hwc.app.build.databinding.FragmentPhoneInputBinding
import kotlinx.coroutines.launch
import unnamed.AppLogger as Logger4
import unnamed.GlideImageUtils as ImageLoader

class BindPhoneInputFragment : BaseBindingFragment<FragmentPhoneInputBinding>(), View.OnClickListener {
    /**
     * Set only by newInstance; when the fragment is built another way it stays null until
     * getBindActivity reads the host.
     */
    private var activity: BindPhoneActivity? = null
    companion object {
        @JvmStatic
        fun newInstance(activity: BindPhoneActivity?,pageType: Int): BindPhoneInputFragment {
            val fragment = BindPhoneInputFragment();
            fragment.activity = activity;
            val args = Bundle()
            args.putInt(ARG_PAGE_TYPE, pageType)
            fragment.arguments = args
            return fragment
        }

        const val ARG_PAGE_TYPE = "arg_page_type"
    }
    private var pageType = 0
    var viewModel: RealNameViewModel? = null
    override fun initView() {
        // Falls back to 0 with no arguments; only 1 and 2 change the title, so any other value
        // keeps the layout's own text.
        pageType = arguments?.getInt(ARG_PAGE_TYPE) ?: 0
        viewModel = ViewModelProvider(this)[RealNameViewModel::class.java]
        if (pageType == 1) {
            binding?.tvTitle?.text = SkwyCommonUtils.getResString(R.string.skwy_text_bind_tip)
            binding?.tvSubTitle?.visibility = View.GONE
        } else if (pageType == 2) {
            binding?.tvTitle?.text = SkwyCommonUtils.getResString(R.string.skwy_input_new_phone)
            binding?.tvSubTitle?.visibility = View.GONE
        }
        val t = UserManager.getInstance().getSelfUser().getMobilePrefix()
        binding?.tvPhoneArea?.setText(t)
        // areaCode is assigned here, before the watcher below is registered, because the watcher
        // asserts it is non-null.
        areaCode = binding?.tvPhoneArea?.text.toString().trim()
        binding?.apply {
            ivBack.setThrottledClickListener(this@BindPhoneInputFragment)
            tvGetCode.setThrottledClickListener(this@BindPhoneInputFragment)
            idIvDelete.setThrottledClickListener(this@BindPhoneInputFragment)
            tvPhoneArea.setThrottledClickListener(this@BindPhoneInputFragment)
            etInputPhoneNum.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    idIvDelete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    if (s.isEmpty()) {
                        tvGetCode.isEnabled = false
                    } else {
                        // For a China prefix the button is enabled only at exactly 11 characters.
                        // With 10 characters it is disabled, and phoneNumber keeps whatever it
                        // held before.
                        if (SelectCountryRegionActivity.isChinaCode(areaCode!!)) {
                            tvGetCode.isEnabled = s.length == 11
                            if (s.length == 11) {
                                phoneNumber = s.toString()
                            }
                        } else {
                            // For other prefixes any non-empty text is accepted as the number.
                            phoneNumber = s.toString()
                            tvGetCode.isEnabled = true
                        }
                    }
                }
            })
            // Shows the keyboard 500 ms after setup rather than at once.
            etInputPhoneNum.postDelayed({
                KeyboardUtils.showKeyboard(etInputPhoneNum)
            }, 500)
        }
        if (pageType == 1) {
            // The gift icon is fetched only on page type 1.
            checkUserInfoPackage()
        }
    }
    private var phoneNumber: String? = null
    var areaCode: String? = null
    private fun checkUserInfoPackage() {
        lifecycleScope.launch {
            // Handles each emitted Result. On success it loads the icon only when both config and
            // phonePackage are non-null; on failure it only logs.
            viewModel?.userInfoPackageConfig()?.collect { result ->
                result.onSuccess { config ->
                    config?.phonePackage?.let {
                        ImageLoader.loadImageAuto(binding?.ivBindGift,ImageUrlUtils.compressImage(it.giftIcon))
                    }
                }
                result.onFailure { exception ->
                    // 错误处理
                    Logger4.e("RealNameAuth", "Failed: ${exception.message}")
                }
            }
        }
    }
    /**
     * Caches the host on first success, so later calls skip the type check.
     */
    fun getBindActivity(): BindPhoneActivity? {
        if (activity == null) {
            val activity = getActivity()
            if (activity is BindPhoneActivity) {
                this.activity = activity
            }
        }
        return this.activity;
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhoneInputBinding {
        return FragmentPhoneInputBinding.inflate(inflater, container, false)
    }

    override fun onClick(view: View?) {
        // All clicks are ignored while no bind activity can be found.
        if (getBindActivity() == null) {
            return
        }
        when (view?.id) {
            R.id.id_iv_delete -> binding?.etInputPhoneNum?.setText("")
            R.id.tv_phone_area -> launchCountryPicker()
            R.id.tv_get_code -> {
                // Joins prefix and number with no separator, e.g. "+86" and "13800000000" give
                // "+8613800000000". Both page types then send it the same way.
                val realPhoneNumber = "$areaCode$phoneNumber"
                if (pageType == 2) {
                    getBindActivity()?.sendVerifyCode(realPhoneNumber)
                } else {
                    getBindActivity()?.sendVerifyCode(realPhoneNumber)
                }
            }
            R.id.iv_back -> getBindActivity()?.onBackPressed()

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun launchCountryPicker() {
        val intent = SelectCountryRegionActivity.createIntent(requireContext())
        countryPickerLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val countryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCountryPickerResult(result)
    }

    private fun handleCountryPickerResult(result: ActivityResult?) {
        // Only result code 1000 is handled; any other code, including a cancel, leaves the prefix
        // unchanged.
        if (result?.resultCode == 1000) {
            try {
                val countryData: SelectCountryRegionBean? =
                    result.data?.getParcelableExtra("extra_country_data")
                binding?.tvPhoneArea?.setText(countryData?.code)
                // Reads the new prefix back from the view so the watcher and the click handler use
                // it. Digits already typed are not rechecked against the new prefix until the next
                // edit.
                areaCode = binding?.tvPhoneArea?.text.toString().trim()
            } catch (e: Exception) {
                // A failure while reading the extra is logged, and the previous prefix stays in
                // use.
                Logger4.e(e)
            }
        }
    }
}
