/*
 * Shows a dialog of noble levels: a paged carousel of level cards and an eleven-column grid under
 * a progress bar, both fed the same level list. setupViews builds the pager and both adapters, so
 * setLevels only reaches adapters created there. setLevels hands the list to both adapters and
 * then calls updatePosition with the stored currentLevel, so setCurrentLevel must come first for
 * the dialog to open at that level. updatePosition syncs the progress bar, the pager page and the
 * grid's highlighted level from one 1-based level.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.R;
import com.callerex.skwy.noble.bean.UserNobleHistoryLevel;

import hwc.app.build.databinding.DialogNobleInfoBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class NobleInfoDialog extends BaseBindingDialog<DialogNobleInfoBinding> {

    @Nullable
    public NobleLevelAdapter2 progressAdapter;
    @Nullable
    public List<UserNobleHistoryLevel> levels;
    @Nullable
    public NobleLevelAdapter pagerAdapter;
    public int currentLevel;
    public int currentPosition;

    public NobleInfoDialog(@NotNull final Context context) {
        super(context, R.style.NobleDialog);
    }

    /**
     * Pads ViewPager2's inner RecyclerView, its first child, along the paging axis: the two values
     * become top and bottom when vertical, left and right otherwise, and the pager's own padding
     * is kept on the other axis. Turning off clip-to-padding lets neighbouring pages draw into
     * that padding, so their edges show beside the current page. Does nothing before the binding
     * exists.
     */
    private void applyPagerPadding(int left, int right) {
        DialogNobleInfoBinding binding = this.viewBinding;
        if (binding == null) return;
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            if (binding.viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                ((RecyclerView) view).setPadding(
                        binding.viewPager.getPaddingLeft(),
                        left,
                        binding.viewPager.getPaddingRight(),
                        right
                );
            } else {
                ((RecyclerView) view).setPadding(
                        left,
                        binding.viewPager.getPaddingTop(),
                        right,
                        binding.viewPager.getPaddingBottom()
                );
            }
            ((RecyclerView) view).setClipToPadding(false);
        }
    }

    private void setupViewPager(
            int paddingFront,
            int paddingRear,
            int marginPx,
            float minScale
    ) {
        if (this.viewBinding != null && this.viewBinding.viewPager != null) {
            this.viewBinding.viewPager.setOffscreenPageLimit(5);
        }
        if (this.viewBinding != null && this.viewBinding.viewPager != null) {
            //Page缩放.
            this.viewBinding.viewPager.setPageTransformer(new ScalePageTransformer2(minScale));
        }
        // Each side is padding plus margin in dp, converted to px; from setupViews that is 20 + 46
        // = 66 dp. A non-positive padding leaves that side at 0 px.
        applyPagerPadding(paddingFront > 0 ? ScreenUtils.dp2px(paddingFront + marginPx) : 0,
                paddingRear > 0 ? ScreenUtils.dp2px(paddingRear + marginPx) : 0);
    }

    @Override
    public void setupViews() {
        final int paddings = 20;
        setupViewPager(paddings, paddings, 46, 1f);
        final NobleLevelAdapter pagerAdapter = new NobleLevelAdapter();
        if (this.viewBinding != null && this.viewBinding.viewPager != null) {
            this.viewBinding.viewPager.setAdapter(pagerAdapter);
        }
        this.pagerAdapter = pagerAdapter;
        if (this.viewBinding != null && this.viewBinding.rvProgress != null) {
            this.viewBinding.rvProgress.setLayoutManager(new GridLayoutManager(getContext(), 11));
        }
        final NobleLevelAdapter2 progressAdapter = new NobleLevelAdapter2();
        if (this.viewBinding != null && this.viewBinding.rvProgress != null) {
            this.viewBinding.rvProgress.setAdapter(progressAdapter);
        }
        this.progressAdapter = progressAdapter;
    }

    @NotNull
    @Override
    public DialogNobleInfoBinding inflateBinding(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup viewGroup) {
        return DialogNobleInfoBinding.inflate(inflater, viewGroup, false);
    }

    @Nullable2
    public final NobleLevelAdapter2 getProgressAdapter() {
        return this.progressAdapter;
    }

    @Nullable2
    public final List<UserNobleHistoryLevel> getLevels() {
        return this.levels;
    }

    @Nullable2
    public final NobleLevelAdapter getPagerAdapter() {
        return this.pagerAdapter;
    }

    public final int getCurrentLevel() {
        return this.currentLevel;
    }

    public final void setProgressAdapter(@Nullable final NobleLevelAdapter2 nobleLevelAdapter2) {
        this.progressAdapter = nobleLevelAdapter2;
    }

    public final void setLevels(@Nullable final List<UserNobleHistoryLevel> list) {
        this.levels = list;
        if (this.pagerAdapter != null) {
            this.pagerAdapter.setLevels(list);
        }
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
        if (this.progressAdapter != null) {
            this.progressAdapter.setLevels(list);
        }
        // Re-applies the stored level so the progress and page match the new list; the progress
        // adapter is refreshed inside updatePosition rather than here.
        updatePosition(this.currentLevel);
    }

    public final void setPagerAdapter(@Nullable NobleLevelAdapter nobleLevelAdapter) {
        this.pagerAdapter = nobleLevelAdapter;
    }

    public final void setCurrentLevel(int level) {
        this.currentLevel = level;
    }

    public final void updatePosition(final int position) {
        currentPosition = position;
        int progress = 0;
        // Maps level 1 to 0% and the last level to 100%: with 11 levels, level 3 gives (3 - 1) /
        // (11 - 1) * 100 = 20. The division is in float, so the int cast truncates.
        try {
            progress = (int) ((float) (position - 1) / ((levels == null ? 0 : levels.size()) - 1) * 100);
        } catch (Exception e) {
            AppLogger.logError(e);
        }
        if (this.viewBinding != null && this.viewBinding.progressBar != null) {
            this.viewBinding.progressBar.setProgress(progress);
        }
        if (this.viewBinding != null && this.viewBinding.viewPager != null) {
            // Pages are 0-based, so level n shows page n - 1, clamped so that level 0 or below
            // stays on page 0.
            this.viewBinding.viewPager.setCurrentItem(Math.max(currentPosition - 1, 0), false);
        }
        if (this.progressAdapter != null) {
            this.progressAdapter.setCurrentLevel(position);
        }
        if (this.progressAdapter != null) {
            this.progressAdapter.notifyDataSetChanged();
        }
    }
}
