/*
 * Builds an in-place sheet, inflated into a caller's container, where the user picks one message
 * filter and one sort order. The first show inflates and wires the layout, and later calls reuse
 * it, so show must run before setFilterType or setSortType, which touch the binding. A tap goes
 * through onClick to the matching setter, which updates the label and selection and notifies the
 * listener; dismiss then slides the sheet up and hides it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.DialogHomeMessageSortBinding;

public class MessageSortDialog implements View.OnClickListener {

    // 过滤类型
    public static final int FILTER_ALL = 1; // 全部消息
    public static final int FILTER_DEPTH_FRIEND = 2; // 后宫好友消息
    public static final int FILTER_FRIEND = 3; // CP好友消息

    // 排序类型
    public static final int SORT_DEFAULT = 1; // 默认排序
    public static final int SORT_CP_NUM = 2; // CP值排序
    public static final int SORT_ACTIVE_TIME = 3; // 活跃时间排序

    /**
     * Null until the first show; dismiss checks for this, but the setters do not.
     */
    public DialogHomeMessageSortBinding binding;
    /**
     * Starts at 0, which matches no FILTER_ constant, even though the label already holds the
     * all-messages text; getFilterType returns 0 until a filter is set.
     */
    public int filterType;
    public String filterLabel = "全部消息"; // 默认过滤文本
    /**
     * Starts at 0, so the first setSortType call, even with SORT_DEFAULT, passes the equality
     * check and fires the callback.
     */
    public int sortType;
    public String sortLabel = "默认排序"; // 默认排序文本

    public FilterSortListener filterSortListener;

    public interface FilterSortListener {
        void onFilterChanged(String filterLabel, int filterType);
        void onSortChanged(String sortLabel, int sortType);
    }

    // 初始化视图
    public void initViews() {
        // The filter row is shown and wired only when the service enables message filtering;
        // otherwise it is GONE and its options never reach onClick.
        if (VestBagManager.getInstance().getService().isMessageFilterEnabled()) {
            binding.tvMessageFilter.setVisibility(View.VISIBLE);
            binding.llMessageFilter.setVisibility(View.VISIBLE);
            // 设置过滤点击
            ViewExtraKt.setClickListener(binding.tvFilterAll, this);
            ViewExtraKt.setClickListener(binding.tvFilterDepthFriend, this);
            ViewExtraKt.setClickListener(binding.tvFilterFriend, this);
        } else {
            binding.tvMessageFilter.setVisibility(View.GONE);
            binding.llMessageFilter.setVisibility(View.GONE);
        }
        // 默认选中全部消息
        binding.tvFilterAll.setSelected(true);

        // 默认选中默认排序
        binding.tvSortDefault.setSelected(true);

        // 设置排序点击
        ViewExtraKt.setClickListener(binding.tvSortCpNum, this);
        ViewExtraKt.setClickListener(binding.tvSortDefault, this);
        ViewExtraKt.setClickListener(binding.tvSortActiveTime, this);

        // 设置容器点击（阻止事件冒泡）
        ViewExtraKt.setClickListener(binding.llFilterContainer, this);

        // 设置整体背景点击关闭
        binding.getRoot().setOnClickListener(view -> dismiss());
    }

    /**
     * Does nothing before the first show; the view stays attached after hiding, so show can reuse
     * it.
     */
    public void dismiss() {
        if (binding != null) {
            // 向上滑出
            Animation animation = AnimationUtils.loadAnimation(SkwyApp.getInstance(), R.anim.anim_top_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding only when the animation ends keeps the slide-out visible; hiding at
                    // once would cut it off.
                    binding.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.getRoot().startAnimation(animation);
        }
    }

    // 创建平移滑出动画（向上）
    public Animation createSlideOutAnimation() {
        // Example: with a real screen height of 2400 px, the view moves from offset 0 to -2400
        // over 200 ms, which puts it fully above the top edge.
        int screenHeight = ScreenUtils.getRealScreenHeight();
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -screenHeight
        );
        animation.setDuration(200);
        return animation;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    // 创建平移滑入动画（从上向下）
    public Animation createSlideInAnimation() {
        int screenHeight = ScreenUtils.getRealScreenHeight();
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -screenHeight,
                Animation.ABSOLUTE, 0f
        );
        animation.setDuration(200);
        return animation;
    }

    public int getFilterType() {
        return filterType;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public int getSortType() {
        return sortType;
    }

    // 设置过滤类型
    public void setFilterType(int dataType) {
        // There is no same-value check, so picking the current filter again sends the callback
        // again. A value outside the three constants stores the type but leaves the label and
        // selection unchanged, and the listener still receives them.
        this.filterType = dataType;

        // 根据过滤类型设置指定文本
        switch (dataType) {
            case FILTER_ALL:
                filterLabel = "全部消息";
                // Each case selects one view and clears the other two, so the group behaves like
                // radio buttons.
                binding.tvFilterAll.setSelected(true);
                binding.tvFilterDepthFriend.setSelected(false);
                binding.tvFilterFriend.setSelected(false);
                break;
            case FILTER_DEPTH_FRIEND:
                filterLabel = "后宫好友消息";
                binding.tvFilterAll.setSelected(false);
                binding.tvFilterDepthFriend.setSelected(true);
                binding.tvFilterFriend.setSelected(false);
                break;
            case FILTER_FRIEND:
                filterLabel = "CP好友消息";
                binding.tvFilterAll.setSelected(false);
                binding.tvFilterDepthFriend.setSelected(false);
                binding.tvFilterFriend.setSelected(true);
                break;
        }
        // 触发回调
        if (filterSortListener != null) {
            filterSortListener.onFilterChanged(filterLabel, filterType);
        }
    }

    // 设置排序类型
    public void setSortType(int sortType) {
        // Picking the current sort returns without a callback; onClick still dismisses afterwards.
        if(sortType == this.sortType) {
            return;
        }
        this.sortType = sortType;

        // 根据排序类型设置指定文本
        switch (sortType) {
            case SORT_DEFAULT:
                sortLabel = "默认排序";
                binding.tvSortDefault.setSelected(true);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(false);
                break;
            case SORT_CP_NUM:
                sortLabel = "CP值排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(true);
                binding.tvSortActiveTime.setSelected(false);
                break;
            case SORT_ACTIVE_TIME:
                // Unlike the two fixed labels, this one joins a string resource with a fixed
                // suffix.
                sortLabel = SkwyCommonUtils.getResString(R.string.skwy_online)+"排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(true);
                break;
        }
        // 触发回调
        if (filterSortListener != null) {
            filterSortListener.onSortChanged(sortLabel, sortType);
        }
    }

    public void setFilterSortListener(FilterSortListener listener) {
        this.filterSortListener = listener;
    }

    public void show(ViewGroup container) {
        // The first call needs a non-null container; later calls reuse the existing binding and
        // ignore the container argument.
        if (container != null && binding == null) {
            binding = DialogHomeMessageSortBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // -1 by -1 is MATCH_PARENT both ways, so the backdrop covers the whole container.
            container.addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
            initViews();
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(SkwyApp.getInstance(),R.anim.anim_top_in));
    }

    /**
     * Maps the tapped view's id to the matching setter and then closes the sheet. The container id
     * returns first, so the sheet stays open; any other id only closes it.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.tv_filter_all) {
            setFilterType(FILTER_ALL);
        } else if (viewId == R.id.tv_filter_depth_friend) {
            setFilterType(FILTER_DEPTH_FRIEND);
        } else if (viewId == R.id.tv_filter_friend) {
            setFilterType(FILTER_FRIEND);
        } else if (viewId == R.id.tv_sort_default) {
            setSortType(SORT_DEFAULT);
        } else if (viewId == R.id.tv_sort_cp_num) {
            setSortType(SORT_CP_NUM);
        } else if (viewId == R.id.tv_sort_active_time) {
            setSortType(SORT_ACTIVE_TIME);
        } else if (viewId == R.id.ll_filter_container) {
            // 阻止事件冒泡，不执行任何操作
            return;
        }

        // 切换后关闭弹窗
        dismiss();
    }
}
