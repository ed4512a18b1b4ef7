package com.callerex.skwy.home.fragment.userDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.userCenter.activity.EditUserInfoActivity
import hwc.app.build.databinding.FragmentUserDetailContainerBinding
import unnamed.BaseBindingFragment3
import unnamed.LoadingDialog
import unnamed.QuietlyAccessViewModel
import unnamed.UserDetailContainerViewModel
import unnamed.UserDetailInfoFragment
import unnamed.UserDetailTopHolder
import unnamed.UserGiftWallFragment

/** A user's profile page: the top user info, then the info and gift wall tabs. Page type 11535 is the own page. */
class UserDetailContainerFragment : BaseBindingFragment3<FragmentUserDetailContainerBinding>() {
    companion object {
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_APPLY_TYPE = "arg_apply_type"

        @JvmStatic
        fun newInstance(pageType: Int, userId: String?, applyType: Int): UserDetailContainerFragment =
            UserDetailContainerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, pageType)
                    putString(ARG_USER_ID, userId)
                    putInt(ARG_APPLY_TYPE, applyType)
                }
            }
    }

    var pageType = 11535
    var targetUserId = ""
    var applyType = 0
    val userViewModel: UserDetailContainerViewModel by lazy {
        ViewModelProvider(this)[UserDetailContainerViewModel::class.java]
    }
    val repository: QuietlyAccessViewModel by lazy { ViewModelProvider(this)[QuietlyAccessViewModel::class.java] }
    lateinit var topUserInfoHolder: UserDetailTopHolder

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserDetailContainerBinding =
        FragmentUserDetailContainerBinding.inflate(inflater, container, false)

    override fun initViews() {
        pageType = arguments?.getInt(ARG_PAGE_TYPE, 11535) ?: 11535
        targetUserId = arguments?.getString(ARG_USER_ID) ?: ""
        applyType = arguments?.getInt(ARG_APPLY_TYPE, 0) ?: 0
        val b = binding
        topUserInfoHolder = UserDetailTopHolder(b.userDetailInfo, pageType, null)
        b.toolBarBack.setOnClickListener { activity?.finish() }
        b.toolBarMenuIconEdit.visibility = if (pageType == 11535) View.VISIBLE else View.GONE
        b.toolBarMenuIconEdit.setOnClickListener {
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) UserDetailInfoFragment.newInstance(pageType, targetUserId)
                else UserGiftWallFragment.newInstance(pageType, targetUserId)
        }
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.skwy_user_detail_tab_info else R.string.skwy_user_detail_tab_gift_wall)
        }.attach()
        userViewModel.userDetailLiveData.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                topUserInfoHolder.bind(it, 0)
                binding?.toolBarTitle?.text = it.nickName
            }.onFailure { Toaster.show(R.string.skwy_data_error) }
        }
        b.refreshLayout.setOnRefreshListener { _ ->
            userViewModel.loadUserData(pageType, targetUserId)
            b.refreshLayout.finishRefresh()
        }
        userViewModel.loadUserData(pageType, targetUserId)
    }

    fun dismissLoading() {
        LoadingDialog.getInstance(requireContext()).dismiss()
    }
}
