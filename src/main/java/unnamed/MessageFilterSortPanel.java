/*
 * Half-screen panel for picking a message filter and a sort order. It is inflated once into a
 * caller's ViewGroup and then shown and hidden with slide animations. show inflates the binding on
 * first use and wires up click handling. onClick maps each tapped view to setFilterType or
 * setSortType, which update the option views' selected state and the stored type and label, then
 * notify the listener; after that the panel dismisses. The setters read the binding, so show must
 * first have run with a non-null ViewGroup.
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

import hwc.app.build.databinding.DialogHomeMessageSortHalfBinding;

/**
 * 消息界面 筛选/排序 半模态弹窗
 */
public class MessageFilterSortPanel implements View.OnClickListener {

    /**
     * Filter values; setFilterType sets a label and selection only for these three.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_DEPTH_FRIEND = 2;
    public static final int TYPE_FRIEND = 3;

    /**
     * Sort values; any other value passed to setSortType is stored and reported with the previous
     * label, and no selection changes.
     */
    public static final int SORT_DEFAULT = 1;
    public static final int SORT_CP_NUM = 2;
    public static final int SORT_ACTIVE_TIME = 3;

    public DialogHomeMessageSortHalfBinding binding;

    /**
     * Starts at 0, not TYPE_ALL, even though the label starts as the all-messages text;
     * getFilterType returns 0 until a filter is chosen.
     */
    public int filterType;
    public String filterLabel = "全部消息";

    /**
     * Starts at 0, so the first tap on the default sort passes setSortType's unchanged-value check
     * (0 != SORT_DEFAULT), sets the label and notifies the listener.
     */
    public int sortType;
    public String sortLabel = "默认排序";

    public FilterSortListener listener;

    public interface FilterSortListener {
        void onFilterChanged(String label, int value);
        void onSortChanged(String label, int value);
    }

    public MessageFilterSortPanel() {
    }

    public void setListener(FilterSortListener listener) {
        this.listener = listener;
    }

    public String getFilterLabel() {
        return filterLabel;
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

    public void show(ViewGroup viewGroup) {
        // Inflation and listener setup happen only on the first call. Later calls reuse the views
        // and ignore the ViewGroup passed in, so the panel stays in its first parent.
        if (viewGroup != null && binding == null) {
            binding = DialogHomeMessageSortHalfBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewGroup.addView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setupListeners();
        }

        // Runs on every call, so a panel hidden by dismiss becomes visible again before it slides
        // in.
        binding.getRoot().setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(SkwyApp.getInstance(), R.anim.anim_top_in);
        binding.getRoot().startAnimation(animation);
    }

    public void dismiss() {
        if (binding != null) {
            // The root is hidden only in onAnimationEnd, so it stays on screen while it slides
            // out. It is set GONE rather than removed, which lets show reuse it. Nothing happens
            // if show never inflated the panel.
            Animation animation = AnimationUtils.loadAnimation(SkwyApp.getInstance(), R.anim.anim_top_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.getRoot().startAnimation(animation);
        }
    }

    /**
     * Slides from one real screen height above down to rest over 200 ms; on a 2400-pixel screen
     * fromY is -2400 and toY is 0.
     */
    public Animation createTopInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                0.0F, 0.0F, -ScreenUtils.getRealScreenHeight(), 0.0F);
        animation.setDuration(200);
        return animation;
    }

    public Animation createTopOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                0.0F, 0.0F, 0.0F, -ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    public void setupListeners() {
        // When this flag is off, the filter section is hidden and its options get no click
        // handler, so only the sort can be changed.
        if (VestBagManager.getInstance().getService().isMessageFilterEnabled()) {
            binding.tvMessageFilter.setVisibility(View.VISIBLE);
            binding.llMessageFilter.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.tvFilterAll, this);
            ViewExtraKt.setClickListener(binding.tvFilterDepthFriend, this);
            ViewExtraKt.setClickListener(binding.tvFilterFriend, this);
        } else {
            binding.tvMessageFilter.setVisibility(View.GONE);
            binding.llMessageFilter.setVisibility(View.GONE);
        }

        // Marks the defaults selected without calling the setters, so the listener is not told and
        // both types stay 0.
        binding.tvFilterAll.setSelected(true);
        binding.tvSortDefault.setSelected(true);
        ViewExtraKt.setClickListener(binding.tvSortCpNum, this);
        ViewExtraKt.setClickListener(binding.tvSortDefault, this);
        ViewExtraKt.setClickListener(binding.tvSortActiveTime, this);

        // The container gets the shared handler so that taps inside it are caught. onClick returns
        // early for it, while taps on the root outside it close the panel.
        ViewExtraKt.setClickListener(binding.llFilterContainer, this);
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }


    public void setSortType(int sortType) {
        // Choosing the current sort again returns here with no callback; onClick still dismisses
        // afterwards.
        if (sortType == this.sortType) {
            return;
        }
        this.sortType = sortType;

        switch (sortType) {
            case SORT_DEFAULT:
                this.sortLabel = "默认排序";
                binding.tvSortDefault.setSelected(true);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(false);
                break;
            case SORT_CP_NUM:
                this.sortLabel = "CP值排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(true);
                binding.tvSortActiveTime.setSelected(false);
                break;
            case SORT_ACTIVE_TIME:
                // This label is built from a string resource plus a fixed suffix, unlike the two
                // literal labels.
                this.sortLabel = SkwyCommonUtils.getResString(R.string.skwy_online) + "排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(true);
                break;
        }
        if (listener != null) {
            listener.onSortChanged(sortLabel, sortType);
        }
    }

    /**
     * Unlike setSortType there is no unchanged-value check, so choosing the current filter again
     * still calls onFilterChanged.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;

        switch (filterType) {
            case TYPE_ALL:
                this.filterLabel = "全部消息";
                binding.tvFilterAll.setSelected(true);
                binding.tvFilterDepthFriend.setSelected(false);
                binding.tvFilterFriend.setSelected(false);
                break;
            case TYPE_DEPTH_FRIEND:
                this.filterLabel = "后宫好友消息";
                binding.tvFilterAll.setSelected(false);
                binding.tvFilterDepthFriend.setSelected(true);
                binding.tvFilterFriend.setSelected(false);
                break;
            case TYPE_FRIEND:
                this.filterLabel = "CP好友消息";
                binding.tvFilterAll.setSelected(false);
                binding.tvFilterDepthFriend.setSelected(false);
                binding.tvFilterFriend.setSelected(true);
                break;
        }
        if (listener != null) {
            listener.onFilterChanged(filterLabel, filterType);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_filter_container) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_filter_all:
                setFilterType(TYPE_ALL);
                break;
            case R.id.tv_filter_depth_friend:
                setFilterType(TYPE_DEPTH_FRIEND);
                break;
            case R.id.tv_filter_friend:
                setFilterType(TYPE_FRIEND);
                break;

            case R.id.tv_sort_default:
                setSortType(SORT_DEFAULT);
                break;
            case R.id.tv_sort_cp_num:
                setSortType(SORT_CP_NUM);
                break;
            case R.id.tv_sort_active_time:
                setSortType(SORT_ACTIVE_TIME);
                break;
        }

        // Reached for every other id, handled or not, so the panel closes.
        dismiss();
    }

}
