/*
 * Shows the photos waiting to be posted as full-screen pages and lets the user delete them one at
 * a time. The caller opens it through start, which bundles the photo list and the tapped index;
 * onInit reads them back from the route data and wires a pager, a page listener and a toolbar
 * delete icon. photoList and clickPosition are shared by the page listener, the delete dialog and
 * the inner adapter, so each of them sees the current list and the page on screen. After each
 * deletion the remaining list is set as the result, and the screen closes when no photos are left.
 */
package com.callerex.skwy.moment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.common.views.BigImageView
import com.callerex.skwy.photos.album.entity.Photo
import com.hjq.toast.Toaster
import hwc.app.build.databinding.ActivityPostSendPicPreviewBinding
import unnamed.ActivityRouter
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import unnamed.GlideImageUtils
import unnamed.SkwyCommonUtils
import unnamed.TitleBarDialog

/**************************************************
 * @Des  : 待发布的图片列表预览界面
 **************************************************
 */
class PostSendPicPreviewActivity : BaseActivity<ActivityPostSendPicPreviewBinding>() {

    companion object {
        const val RESULT_LIST_KEY = "DATA_RESULT_LIST"
        const val PHOTO_LIST_KEY = "DATA_PHOTO_LIST"
        const val CLICK_POSITION_KEY = "DATA_CLICK_POSITION"
        /**
         * Packs the list and the tapped index into a Bundle; the caller reads the edited list back
         * under RESULT_LIST_KEY for this requestCode.
         */
        fun start(router: ActivityRouter, dataList: ArrayList<Photo>, clickPosition: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(PHOTO_LIST_KEY,dataList)
            bundle.putInt(CLICK_POSITION_KEY,clickPosition)
            router.startActivityWithDataForResult(PostSendPicPreviewActivity::class.java, bundle, requestCode)
        }
    }

    /**
     * Index of the page on screen; the delete dialog removes the photo at this index.
     */
    var clickPosition = 0
    var photoList:ArrayList<Photo>? = null
    lateinit var picListAdapter:PicPagerAdapter
    override fun onInit(savedInstanceState: Bundle?) {
        val intentData = tracker.routeData
        photoList = intentData?.getParcelableArrayList<Photo>(PHOTO_LIST_KEY) as ArrayList<Photo>
        clickPosition = intentData?.getInt(CLICK_POSITION_KEY) ?: 0
        // An empty list shows a toast and returns before the listener, toolbar and adapter are set
        // up.
        if (photoList?.isEmpty() == true) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                clickPosition = position
                updateTitle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.toolbar.setRightMenuIcon(R.mipmap.ic_menu_delete) {
            showDeleteDialog(this, it)
        }

        picListAdapter = PicPagerAdapter()
        binding.viewPager.adapter = picListAdapter
        // Setting currentItem to a new index lets onPageSelected set the title, but the pager
        // already starts on page 0, so index 0 sets the title directly.
        if (clickPosition == 0) {
            updateTitle(0)
        } else {
            binding.viewPager.currentItem = clickPosition
        }
    }

    private fun updateTitle(currentPosition:Int) {
        // For example, position 2 of five photos gives the title "3/5".
        binding.toolbar.setTitle(String.format("%d/%d", currentPosition + 1, photoList?.size))
    }

    override fun createBinding(): ActivityPostSendPicPreviewBinding {
        return ActivityPostSendPicPreviewBinding.inflate(layoutInflater)
    }

    /**删除提示*/
    private fun showDeleteDialog(activity: PostSendPicPreviewActivity, view: View) {
        if (photoList?.isEmpty() == true) return
        val dialogTitle = TitleBarDialog(activity)
        dialogTitle.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_delete_this_pic_confirm))
        dialogTitle.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_delete))
        dialogTitle.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel))
        dialogTitle.setCallback(object : TitleBarDialog.TitleBarCallback{
            override fun onCancel() {
                dialogTitle.dismiss()
            }

            override fun onConfirm(isCustomMode: Boolean) {
                dialogTitle.dismiss()
                // With three photos on index 2, removal leaves two; because getItemPosition
                // returns POSITION_NONE the pager rebuilds its pages and moves currentItem to 1,
                // so the title becomes "2/2".
                photoList?.removeAt(activity.clickPosition)
                picListAdapter.notifyDataSetChanged()
                activity.clickPosition = activity.binding.viewPager.currentItem
                updateTitle(activity.clickPosition)
                // The result is set after every deletion, so leaving with Back still returns the
                // shortened list.
                val resultIntent = Intent()
                resultIntent.putParcelableArrayListExtra(RESULT_LIST_KEY, photoList)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                if (photoList?.isEmpty() == true) {
                    activity.finish()
                }
            }

        })
        dialogTitle.show()
    }

    inner class PicPagerAdapter:BasePagerAdapter() {

        /**
         * A null list shows no pages.
         */
        override fun getCount(): Int = photoList?.size ?: 0

        /**
         * Each page's key object is the view returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean = view == o

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        // -2 (POSITION_NONE): pages are always re-created after a data change
        override fun getItemPosition(`object`: Any): Int = -2

        /**
         * Each page is a new BigImageView that loads the photo's display name as its image source,
         * with a default placeholder.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bigImageView = BigImageView(this@PostSendPicPreviewActivity)
            GlideImageUtils.loadObjectImageDefault(bigImageView, photoList?.get(position)?.getDisplayName(), R.mipmap.ic_default_main)
            container.addView(bigImageView)
            return bigImageView
        }
    }

}
