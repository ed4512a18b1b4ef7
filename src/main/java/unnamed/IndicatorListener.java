/*
 * Builds a dot indicator for a ViewPager and keeps it in step. The constructor fills the
 * LinearLayout with count dots, with the first one selected, and onPageSelected then selects only
 * the dot matching the new position. Updates happen only once the pager calls this object as its
 * page-change listener; scroll callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

/** One dot per page in indicator (size x size, margin on each side); the current page's dot is selected. */
public class IndicatorListener implements ViewPager.OnPageChangeListener {
    public final LinearLayout indicator;

    public IndicatorListener(Context context, LinearLayout indicator, int count, int size, int margin) {
        this.indicator = indicator;
        // Clearing first means a rebuild for a new page count does not stack dots onto the old
        // ones.
        indicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.selector_dot);
            dot.setSelected(i == 0);
            indicator.addView(dot);
        }
        // One page or none hides the row: count 1 gives GONE.
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the last dot leaves no dot selected.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
