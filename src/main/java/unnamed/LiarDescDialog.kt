/*
 * Shows a four-page image walkthrough in a ViewPager2, with left and right buttons to step between
 * pages. The page-change callback is the one place that sets button visibility and syncs
 * currentPage, so swipes and clicks stay consistent. The buttons clamp currentPage to 0..3 before
 * moving the pager without animation.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callerex.skwy.R
import hwc.app.build.databinding.DialogLiarDescBinding

class LiarDescDialog(val uiContext: Context) :
    BaseBindingDialog3<DialogLiarDescBinding>(uiContext) {

    /**
     * Index of the visible page, kept within 0..3; the buttons write it and onPageSelected
     * overwrites it after every page change.
     */
    private var currentPage = 0

    private fun onPreviousClicked(v: View) {
        // The decrement comes before the check, so on page 0 it yields -1, which is reset to 0 and
        // leaves the pager where it is.
        if (--currentPage < 0) {
            currentPage = 0
        }
        binding.pagerLiarDesc.setCurrentItem(currentPage, false)
    }

    private fun onNextClicked(v: View) {
        // The bound 3 matches getItemCount() of 4 and the last-page case in onPageSelected, so
        // changing the page count means updating all three.
        if (++currentPage > 3) {
            currentPage = 3
        }
        binding.pagerLiarDesc.setCurrentItem(currentPage, false)
    }

    override fun setupViews() {
        binding.pagerLiarDesc.adapter = DescAdapter()
        binding.pagerLiarDesc.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // INVISIBLE rather than GONE keeps each button's space, so the other button does
                // not shift on the first or last page.
                when (position) {
                    0 -> {
                        binding.btnLeft.visibility = View.INVISIBLE
                        binding.btnRight.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.btnLeft.visibility = View.VISIBLE
                        binding.btnRight.visibility = View.INVISIBLE
                    }
                    else -> {
                        binding.btnLeft.visibility = View.VISIBLE
                        binding.btnRight.visibility = View.VISIBLE
                    }
                }
                // This syncs currentPage after swipes too, so the next click steps from the page
                // actually shown.
                currentPage = position
            }
        })
        binding.btnLeft.setOnClickListener {
            onPreviousClicked(it)
        }
        binding.btnRight.setOnClickListener {
            onNextClicked(it)
        }
    }

    /**
     * Both parameters are ignored; the binding is inflated from the dialog's own layoutInflater.
     */
    override fun inflateBinding(inflater: LayoutInflater?, parent: ViewGroup?): DialogLiarDescBinding =
        DialogLiarDescBinding.inflate(layoutInflater)

    inner class DescAdapter : RecyclerView.Adapter<DescViewHolder>() {

        override fun getItemCount(): Int = 4

        override fun onBindViewHolder(holder: DescViewHolder, position: Int) {
            // Position 0 and any unexpected position fall through to the first image.
            val imageRes = when (position) {
                1 -> R.mipmap.liar_desc_2
                2 -> R.mipmap.liar_desc_3
                3 -> R.mipmap.liar_desc_4
                else -> R.mipmap.liar_desc_1
            }
            holder.setImageRes(imageRes)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescViewHolder {
            // The cast requires the item layout's root to be an AppCompatImageView, or this throws
            // ClassCastException.
            return DescViewHolder(
                LayoutInflater.from(uiContext)
                    .inflate(R.layout.item_dialog_liar_desc, parent, false)
                        as AppCompatImageView
            )
        }
    }

    inner class DescViewHolder(descItem: AppCompatImageView) : RecyclerView.ViewHolder(descItem) {
        val imageView = descItem
        fun setImageRes(resId: Int) {
            imageView.setImageResource(resId)
        }
    }

}
