/*
 * Supplies a ViewPager with pages from two parallel lists, views and titles, which addPage keeps
 * in step by appending one of each. The pager attaches a page's view to the container when it
 * instantiates the page and removes it on destroy. The view itself serves as the page key.
 * saveState returns null, so no adapter state is kept.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import androidx.viewpager.widget.PagerAdapter;

public class PageListAdapter extends PagerAdapter {

    //视图列表
    public List<View> views = new ArrayList<>();

    //标题列表
    public List<String> titles = new ArrayList<>();

    public Context context;

    public PageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A view added straight to the public views list, without addPage, leaves titles shorter,
        // and this get then throws for that position.
        return titles.get(position);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * 具体添加部件
     */
    public void addPage(View view, String title) {
        views.add(view);
        titles.add(title);
    }

    public void addView(View view){
        // The empty title keeps both lists the same length.
        addPage(view, "");
    }

    public void attachTo(ViewPager viewPager){
        viewPager.setAdapter(this);
    }
}
