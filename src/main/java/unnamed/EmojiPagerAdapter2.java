/*
 * Builds every emoji string once, when the adapter is created, and splits them into fixed-size
 * pages. Each page is a 7-column grid whose clicks go to the shared listener. The constructor also
 * fills the given indicator layout with one dot per page. onPageSelected then moves the selected
 * state between those dots, so the dot count and the page count must stay in step.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

import java.util.Arrays;

import hwc.app.build.databinding.LayoutChatFaceFirstBinding;

/**
 * Pages of emoji (the Unicode emoticons block), onePageTotalNum per page, with one indicator dot per
 * page; each page's delete and send buttons go to the listener (onDeleteClick / onClose).
 */
public class EmojiPagerAdapter2 extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public final String[] expressions;
    public final LinearLayout indicator;
    public final int onePageTotalNum;
    public final ChatFaceAdapter.OnFaceActionListener listener;

    public EmojiPagerAdapter2(Context context, LinearLayout indicator, int onePageTotalNum,
                              ChatFaceAdapter.OnFaceActionListener listener, boolean sourceVoice) {
        // The range is inclusive, so 0x1F64F - 0x1F600 + 1 gives 80 strings. Character.toChars is
        // needed because these code points lie above the 16-bit range and each one takes a
        // surrogate pair.
        expressions = new String[0x1F64F - 0x1F600 + 1];
        for (int i = 0; i < expressions.length; i++) {
            expressions[i] = new String(Character.toChars(0x1F600 + i));
        }
        this.indicator = indicator;
        // Clamped to at least 1, so a zero or negative page size cannot cause a division by zero
        // in getCount.
        this.onePageTotalNum = Math.max(1, onePageTotalNum);
        this.listener = listener;
        indicator.removeAllViews();
        // Runs after the fields are set, because getCount reads expressions and onePageTotalNum.
        // With 21 per page this gives (80 + 20) / 21 = 4 dots, and only the first dot starts
        // selected.
        for (int i = 0; i < getCount(); i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(6f), ScreenUtils.dp2px(6f));
            params.leftMargin = ScreenUtils.dp2px(2f);
            params.rightMargin = ScreenUtils.dp2px(2f);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.selector_dot);
            dot.setSelected(i == 0);
            indicator.addView(dot);
        }
        // With a single page the dots carry no information, so the whole row is hidden.
        indicator.setVisibility(getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    public boolean isEmoji(String text) {
        // Searches all the strings one by one on every call.
        return text != null && Arrays.asList(expressions).contains(text);
    }

    @Override
    public int getCount() {
        // Ceiling division: a partly filled last page still counts as a page.
        return (expressions.length + onePageTotalNum - 1) / onePageTotalNum;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutChatFaceFirstBinding page = LayoutChatFaceFirstBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        int from = position * onePageTotalNum;
        // The end index is clamped for the last page. With 21 per page, page 3 runs from 63 to
        // min(80, 84) = 80, which gives 17 faces.
        String[] faces = Arrays.copyOfRange(expressions, from, Math.min(expressions.length, from + onePageTotalNum));
        page.recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 7));
        page.recyclerView.setAdapter(new ChatFaceAdapter(faces, listener));
        page.ivDelete.setOnClickListener(v -> listener.onDeleteClick());
        page.tvSend.setOnClickListener(v -> listener.onClose());
        // The page must be added to the container here. The root view returned is the page's key
        // object, which isViewFromObject matches by identity and destroyItem removes.
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onPageSelected(int position) {
        // Assumes one indicator child per page, in page order, as the constructor built them.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
