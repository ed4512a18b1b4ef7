/*
 * Builds the backpack's tab pages. Each position maps to a goods type in tabIds, which gives both
 * the tab title and the fragment's argument. instantiateItem, not getItem, attaches the listener
 * and records the page in pages, because the state adapter may hand back a fragment that getItem
 * did not just create. destroyItem drops the page again, so notifyDataChanged and selectTab only
 * reach pages that currently exist.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The backpack's pages, one MyPackageGoodsFragment per goods type in tabIds. */
public final class PackagePagerAdapter extends FragmentStatePagerAdapter {
    private final List<Integer> tabIds;
    private final PackageActionListener listener;
    /**
     * Live pages by position, kept in step by instantiateItem and destroyItem.
     */
    private final SparseArray<MyPackageGoodsFragment> pages = new SparseArray<>();

    public PackagePagerAdapter(FragmentManager fm, List<Integer> tabIds, PackageActionListener listener) {
        // Only the visible fragment is moved to resumed; the other attached pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabIds = tabIds;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tabIds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return GiftItemHelper.INSTANCE.getLabel(tabIds.get(position), null);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return MyPackageGoodsFragment.newInstance(tabIds.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The listener is set on every call because the fragment returned may be a restored one.
        MyPackageGoodsFragment page = (MyPackageGoodsFragment) super.instantiateItem(container, position);
        page.listener = listener;
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Forgetting the page here keeps later refreshes away from a destroyed fragment.
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The backpack was reloaded: every live page rereads its lists. */
    public void notifyDataChanged() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).refresh();
        }
    }

    /** The lists of this goods type changed: its page, if live, rereads them. */
    public void selectTab(int goodsType) {
        // An unknown goods type gives -1, which is never stored as a key, so nothing is refreshed.
        int position = tabIds.indexOf(goodsType);
        MyPackageGoodsFragment page = pages.get(position);
        if (page != null) {
            page.refresh();
        }
    }
}
