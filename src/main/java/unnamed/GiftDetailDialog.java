package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.view.giftDetail.GiftDetailInfoView;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.DialogGiftDetailBinding;

/**
 * Details of gifts, one GiftDetailInfoView page per gift in the dialog's pager. showSingleGift
 * shows one gift: a single page, without the paging arrows and the cold-gift list.
 */
public class GiftDetailDialog extends BaseBindingDialog3<DialogGiftDetailBinding> {
    private final List<GiftDetailInfoView> pages = new ArrayList<>();

    public GiftDetailDialog(Context context) {
        super(context);
    }

    @Override
    public DialogGiftDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogGiftDetailBinding.inflate(inflater, parent, false);
    }

    /**
     * @param isMaster       the gift wall is the signed-in user's own
     * @param isFromGiftRank opened from the gift rank (no owned count shown)
     */
    public void showSingleGift(GiftWallInfo info, boolean isMaster, boolean isFromGiftRank) {
        releasePages();
        GiftDetailInfoView page = new GiftDetailInfoView(getContext(), isMaster);
        page.setGiftData(info, isFromGiftRank);
        pages.add(page);
        binding.ivLast.setVisibility(View.GONE);
        binding.ivNext.setVisibility(View.GONE);
        binding.llColdGift.setVisibility(View.GONE);
        setPagerAdapter();
    }

    /**
     * A gift wall section: one page per gift, opened at current (the first page when it is not in the list), the
     * arrows paging back and forth. A null or empty list shows current alone.
     */
    public void showGifts(List<GiftWallInfo> gifts, GiftWallInfo current, boolean isMaster) {
        if (gifts == null || gifts.isEmpty()) {
            showSingleGift(current, isMaster, false);
            return;
        }
        releasePages();
        for (GiftWallInfo info : gifts) {
            GiftDetailInfoView page = new GiftDetailInfoView(getContext(), isMaster);
            page.setGiftData(info, false);
            pages.add(page);
        }
        int start = Math.max(0, gifts.indexOf(current));
        boolean paged = pages.size() > 1;
        binding.ivLast.setVisibility(paged ? View.VISIBLE : View.GONE);
        binding.ivNext.setVisibility(paged ? View.VISIBLE : View.GONE);
        binding.ivLast.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
        binding.ivNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        setPagerAdapter();
        binding.viewPager.setCurrentItem(start, false);
    }

    private void setPagerAdapter() {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void dismiss() {
        releasePages();
        super.dismiss();
    }

    private void releasePages() {
        for (GiftDetailInfoView page : pages) {
            page.onRelease();
        }
        pages.clear();
    }
}
