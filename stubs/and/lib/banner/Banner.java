// Stand-in for the banner library's Banner: a ViewPager2 over the adapter's pages with an optional dot indicator; a looping BannerAdapter's padding pages jump to the real ends; no autoplay.
package and.lib.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import and.lib.banner.indicator.CircleIndicator;
import unnamed.BannerAdapter;

public class Banner<T, BA extends RecyclerView.Adapter<?>> extends FrameLayout {
    private final ViewPager2 pager;
    private BA adapter;
    private CircleIndicator indicator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = realCount();
                if (state == ViewPager2.SCROLL_STATE_IDLE && looping()) {
                    int current = pager.getCurrentItem();
                    if (current == 0) {
                        pager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        pager.setCurrentItem(looping() ? 1 : 0, false);
        updateIndicator();
        return this;
    }

    public Banner<T, BA> OooOoo0(BA adapter) {
        return setAdapter(adapter);
    }

    // Only autoplay follows the lifecycle, and there is none here.
    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        return this;
    }

    public Banner<T, BA> OooOO0(LifecycleOwner owner) {
        return addBannerLifecycleObserver(owner);
    }

    public Banner<T, BA> setIndicator(CircleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        updateIndicator();
        return this;
    }

    public Banner<T, BA> Oooo0oo(CircleIndicator indicator) {
        return setIndicator(indicator);
    }

    public Banner<T, BA> setOnPageClickListener(OnClickListener listener) {
        setOnClickListener(listener);
        return this;
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setCount(realCount());
            indicator.setCurrent(realPosition(pager.getCurrentItem()));
        }
    }

    private boolean looping() {
        return adapter instanceof BannerAdapter && ((BannerAdapter<?, ?>) adapter).loopCount == 2 && realCount() > 1;
    }

    private int realCount() {
        if (adapter instanceof BannerAdapter) {
            return ((BannerAdapter<?, ?>) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int realPosition(int position) {
        int count = realCount();
        if (!looping() || count == 0) {
            return position;
        }
        return ((position - 1) % count + count) % count;
    }
}
