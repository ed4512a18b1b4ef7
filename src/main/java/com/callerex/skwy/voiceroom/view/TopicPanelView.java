/*
 * Shows a bottom panel for choosing room topics: a horizontal row of group tabs above a ViewPager
 * that has one two-column topic grid per group. Construction inflates the layout and queries the
 * topic groups. When they arrive, the same list feeds both the tab adapter and a newly built pager
 * adapter, so tab i and page i come from the same group. Paging moves currentPosition and redraws
 * the tabs, and tapping a tab moves the pager. Taps on topics, refresh, close and confirm are only
 * reported through TopicPanelCallback; the chosen ids live in selectedTopicIds and change only
 * through the select, deselect, set and reset methods, which then redraw every page.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.TopicTable;
import com.callerex.skwy.voiceroom.bean.resp.RoomSelectTopicBean;

import hwc.app.build.databinding.ItemTopicBinding;
import hwc.app.build.databinding.ItemTopicTypeBinding;
import hwc.app.build.databinding.ViewTopicPanelBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import unnamed.ApiCallback;
import unnamed.BindingViewHolder2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OnStateChangeListener;
import unnamed.RefreshLayout;
import unnamed.AttrManager;
import unnamed.ScreenUtils;
import unnamed.ViewExtraKt;

/**
 * 话题面板视图
 */
public class TopicPanelView extends FrameLayout implements View.OnClickListener {
    
    public ViewTopicPanelBinding binding;
    public TopicTypeAdapter topicTypeAdapter;
    public TopicPagerAdapter topicPagerAdapter;
    /**
     * Topic groups from the last successful query, null before it; the tab count and the pager
     * adapter's pages are both built from this list by index.
     */
    public List<TopicTable> topics;
    /**
     * Ids of chosen topics, read by each topic cell to decide whether it shows its mark. Because
     * it is a list, selectTopic with an id already present stores it twice, and deselectTopic
     * removes one occurrence per call.
     */
    public List<Integer> selectedTopicIds = new ArrayList<>();
    public TopicPanelCallback callback;
    /**
     * Index of the page on screen, changed only by onPageSelected; the tab at this index is drawn
     * selected and gets no click listener in bind.
     */
    public int currentPosition = 0;
    /**
     * Both animations are loaded on first use by showPanel or hidePanel and then reused.
     */
    public Animation openAnimation;
    public Animation closeAnimation;
    /**
     * Holds the value last passed to setViewTypeRoom.
     */
    public int viewType = VIEW_TYPE_DEFAULT;
    
    public static final short VIEW_TYPE_DEFAULT = 101;
    public static final short VIEW_TYPE_NO_CONFIRM = 201;
    
    /**
     * 设置回调
     */
    public void setTopicPanelCallback(TopicPanelCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 设置直播间类型
     */
    public void setViewTypeRoom(int type) {
        this.viewType = type;
        // Close and confirm taps reach onClick only after this runs with a type other than
        // VIEW_TYPE_NO_CONFIRM, because initView wires only the background frame; with
        // VIEW_TYPE_NO_CONFIRM the confirm button is hidden and neither button gets a listener
        // here.
        if (type == VIEW_TYPE_NO_CONFIRM) {
            binding.tvTopicConfirm.setVisibility(GONE);
        } else {
            binding.tvTopicConfirm.setVisibility(VISIBLE);
            // Enabled only while at least one id is selected; the selection methods keep this in
            // step afterwards.
            binding.tvTopicConfirm.setEnabled(hasSelection());
            ViewExtraKt.setClickListener(binding.tvTopicClose, this);
            ViewExtraKt.setClickListener(binding.tvTopicConfirm, this);
        }
    }


    /**
     * Every constructor runs initView, so each new panel inflates its layout and starts its own
     * topic query.
     */
    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public TopicPanelView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    /**
     * 初始化视图
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child. A tap
        // on the background frame goes to onClick, which treats it as confirm.
        binding = ViewTopicPanelBinding.inflate(LayoutInflater.from(context), this, true);
        ViewExtraKt.setClickListener(binding.flTopicPanel, this);

        // 设置话题类型列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvTopicType.setLayoutManager(layoutManager);
        topicTypeAdapter = new TopicTypeAdapter();
        binding.rvTopicType.setAdapter(topicTypeAdapter);

        // 添加间距
        binding.rvTopicType.addItemDecoration(new TopicTypeSpacingDecoration());

        // 设置ViewPager滑动监听
        binding.vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int newCurrentPosition) {
                // Rebinding all tabs is what moves the selected look, since bind compares each
                // position with currentPosition; the scroll then keeps the new tab on screen.
                currentPosition = newCurrentPosition;
                topicTypeAdapter.notifyDataSetChanged();
                binding.rvTopicType.scrollToPosition(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 加载话题数据
        loadTopics();
    }

    /**
     * 加载话题数据
     */
    public final void loadTopics() {
        // Asynchronous: tabs and pages stay empty until onSuccess. The pager adapter is built
        // there rather than in initView because its initializer reads topics and needs the loaded
        // list.
        AttrManager.getInstance().queryTopics(new ApiCallback<List<TopicTable>>() {
            @Override
            public void onSuccess(List<TopicTable> topicTables) {
                topics = topicTables;

                // 更新话题类型适配器
                topicTypeAdapter.notifyDataSetChanged();

                // 创建话题内容适配器
                topicPagerAdapter = new TopicPagerAdapter();
                binding.vpTopic.setAdapter(topicPagerAdapter);

            }

            // On error nothing is updated: topics keeps its previous value (null before the first
            // success), the tabs stay as they were and the pager gets no new adapter.
            @Override
            public void onError(ApiException e) {
            }
        });

    }

    /**
     * 显示面板（带动画）
     */
    public void showPanel() {
        setVisibility(VISIBLE);
        binding.flTopicPanel.setVisibility(VISIBLE);
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        // Only the inner container slides; the outer frame just becomes visible at once.
        binding.llTopicPanelContainer.startAnimation(openAnimation);
    }

    /**
     * 隐藏面板（带动画）
     */
    public void hidePanel() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        binding.llTopicPanelContainer.startAnimation(closeAnimation);
        // The hide is posted 200 ms later so the slide-out can play while the view is still
        // visible; an animation longer than that is cut off when the view goes GONE.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                binding.flTopicPanel.setVisibility(INVISIBLE);
            }
        }, 200);
    }

    /**
     * 选择话题
     */
    public void selectTopic(int topicId) {
        // Needs the topic query to have succeeded, since topicPagerAdapter is created there. The
        // pager refresh rebinds every page's grid, so the mark appears on whichever page shows the
        // topic.
        selectedTopicIds.add(topicId);
        topicPagerAdapter.notifyDataSetChanged();
        binding.tvTopicConfirm.setEnabled(hasSelection());
    }
    
    /**
     * 取消选择话题
     */
    public void deselectTopic(int topicId) {
        // The Integer cast selects remove(Object), which removes the first occurrence of that
        // value rather than the element at index topicId.
        selectedTopicIds.remove((Integer) topicId);
        topicPagerAdapter.notifyDataSetChanged();
        binding.tvTopicConfirm.setEnabled(hasSelection());
    }
    
    /**
     * 是否有选中的话题
     */
    public final boolean hasSelection() {
        return selectedTopicIds.size() > 0;
    }
    
    /**
     * 重置选择
     */
    public void resetSelection() {
        // Confirm is disabled directly, which is what hasSelection would give for the now empty
        // list.
        selectedTopicIds.clear();
        binding.tvTopicConfirm.setEnabled(false);
        topicPagerAdapter.notifyDataSetChanged();
    }
    
    /**
     * 隐藏关闭按钮
     */
    public void hideCloseButton() {
        binding.tvTopicClose.setVisibility(GONE);
    }
    
    /**
     * 显示关闭按钮
     */
    public void showCloseButton() {
        binding.tvTopicClose.setVisibility(VISIBLE);
    }
    
    /**
     * 关闭按钮是否可见
     */
    public boolean isCloseButtonVisible() {
        return binding.tvTopicClose.getVisibility() == VISIBLE;
    }
    
    /**
     * 设置已选择的话题列表
     */
    public void setSelectedTopics(List<RoomSelectTopicBean> addedTopicList) {
        // Replaces the selection with each bean's talk id in list order; an empty list leaves
        // nothing selected and confirm disabled. Like the other selection methods it needs the
        // pager adapter to exist.
        selectedTopicIds.clear();
        for (RoomSelectTopicBean topic : addedTopicList) {
            selectedTopicIds.add(topic.getTalkId());
        }
        topicPagerAdapter.notifyDataSetChanged();
        binding.tvTopicConfirm.setEnabled(hasSelection());
    }
    
    @Override
    public void onClick(View v) {
        // Confirm and a tap on the background frame both report onConfirm, close reports onClose,
        // and nothing happens when no callback is set.
        if (v.getId() == R.id.tv_topic_confirm ) {
            if (callback != null) {
                callback.onConfirm();
            }
        }else if (v.getId() == R.id.fl_topic_panel ) {
            if (callback != null) {
                callback.onConfirm();
            }
        }else if (v.getId() == R.id.tv_topic_close) {
            if (callback != null) {
                callback.onClose();
            }
        }
    }
    
    /**
     * 话题面板回调接口
     */
    public interface TopicPanelCallback {


        /**
         * 刷新回调
         */
        void onRefresh(RefreshLayout refreshLayout);

        /**
         * 关闭回调
         */
        void onClose();

        /**
         * 确认回调
         */
        void onConfirm();

        /**
         * 话题点击回调
         */
        void onTopicClick(TopicTable.TopicBean topic, boolean isSelected);

        /**
         * 面板移除回调
         */
        void onPanelRemoved(RefreshLayout refreshLayout);


    }
    
    /**
     * 话题类型适配器
     */
    public class TopicTypeAdapter extends RecyclerView.Adapter<TopicTypeViewHolder> {
        
        @NonNull
        @Override
        public TopicTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopicTypeBinding binding = ItemTopicTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);


            return new TopicTypeViewHolder(binding);
        }
        
        @Override
        public void onBindViewHolder(@NonNull TopicTypeViewHolder holder, int position) {
            holder.bind(topics.get(position).groupName, position);
        }
        
        @Override
        public int getItemCount() {
            // One tab per topic group, in the same order and count as the pager pages. No tabs
            // until the topic query has answered.
            return topics == null ? 0 : topics.size();
        }
    }
    
    /**
     * 话题类型ViewHolder
     */
    public class TopicTypeViewHolder extends BindingViewHolder2<String, ItemTopicTypeBinding> {

        
        public TopicTypeViewHolder(ItemTopicTypeBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            // A tab other than the current one switches the pager with a smooth scroll;
            // onPageSelected then updates currentPosition and rebinds the tabs.
            boolean isSelected = position == currentPosition;
            binding.tvTitle.setText(data);
            binding.tvTitle.setSelected(isSelected);
            if (!isSelected) {
                ViewExtraKt.setClickListener(binding.tvTitle, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewPager vpTopic = TopicPanelView.this.binding.vpTopic;
                        vpTopic.setCurrentItem(position, true);
                    }
                });
            }
        }

    }
    
    /**
     * 话题内容分页适配器
     */
    public class TopicPagerAdapter extends PagerAdapter {
        
        /**
         * One list adapter per group, created once and reused each time a page is inflated again,
         * so page i always shows group i.
         */
        public List<TopicListAdapter> topicListAdapters = new ArrayList<>();
        
        {
            // Instance initializer, run on construction; it reads topics, so the adapter can only
            // be built after topics is set, as onSuccess in loadTopics does.
            for (int i = 0; i < topics.size(); i++) {
                List<TopicTable.TopicBean> talkList = topics.get(i).talkList;
                TopicListAdapter topicListAdapter = new TopicListAdapter(talkList);
                topicListAdapters.add(topicListAdapter);
            }
        }
        
        
        @Override
        public int getCount() {
            return topicListAdapters.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is freshly inflated: a two-column grid bound to the stored list adapter,
            // and a refresh layout whose pull-to-refresh is forwarded to the callback together
            // with that layout so the host can act on it.
            View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_topic_list, container, false);
            
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new TopicGridSpacingDecoration());
            recyclerView.setAdapter(topicListAdapters.get(position));

            RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            refreshLayout.setEnableLoadMoreOnScroll(false);
            refreshLayout.setOnStateChangeListener(new OnStateChangeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (callback != null) {
                        callback.onRefresh(refreshLayout);
                    }
                }
            });
            container.addView(view);
            
            return view;
        }
        
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 处理Object到View的转换
            View view = (View) object;
            // The host is told which refresh layout is going away before the page leaves the
            // container.
            RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            
            if (callback != null) {
                callback.onPanelRemoved(refreshLayout);
            }
            container.removeView(view);
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            for(TopicListAdapter adapter : topicListAdapters) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 话题列表适配器
     */
    public class TopicListAdapter extends RecyclerView.Adapter<TopicViewHolder> {
        
        public List<TopicTable.TopicBean> topicBeans = null;
        
        public TopicListAdapter(List<TopicTable.TopicBean> topicList) {
            this.topicBeans = topicList;
        }
        
        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopicBinding binding = ItemTopicBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
            return new TopicViewHolder(binding);
        }
        
        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            // A topic is drawn selected when its talkId is in selectedTopicIds; this is read only
            // at bind time, so a change shows after a refresh.
            holder.bindTopic(topicBeans.get(position),
                selectedTopicIds.contains(topicBeans.get(position).talkId));
        }
        
        @Override
        public int getItemCount() {
            return topicBeans.size();
        }
    }
    
    /**
     * 话题项ViewHolder
     */
    public class TopicViewHolder extends BindingViewHolder2<TopicTable.TopicBean, ItemTopicBinding> {

        
        public TopicViewHolder(ItemTopicBinding binding) {
            super(binding);
        }

        @Override
        public void bind(TopicTable.TopicBean data, int position) {

        }

        /**
         * Used instead of bind, which does nothing, because the selection flag has to be passed
         * in. The click hands the host the flag as it was at bind time; the mark changes only when
         * the selection is updated and the lists are refreshed.
         */
        public void bindTopic(TopicTable.TopicBean bean, boolean isSelected) {
            binding.idTvTopic.setText(bean.talk);
            binding.idRlSelected.setVisibility(isSelected ? VISIBLE : GONE);


            ViewExtraKt.setClickListener(itemView, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onTopicClick(bean, isSelected);
                    }
                    
                }
            });
        }
    }
    
    /**
     * 话题类型间距装饰器
     */
    public class TopicTypeSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every tab except the first (position 0) gets a 20 dp gap on its left; a view with no
            // adapter position (-1) gets none.
            int position = parent.getChildAdapterPosition(view);
            if (position > 0) {
                outRect.left = ScreenUtils.dp2px(20);
            }
        }
    }
    
    /**
     * 话题网格间距装饰器
     */
    public class TopicGridSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Each cell gets 15 dp above it. Even positions are the left column with 16 dp outside
            // and 8 dp inside, and odd positions mirror that, so the outer margins and the 8 + 8
            // gap between columns all come to 16 dp. For example, position 3 gives column 1: left
            // 8 dp, right 16 dp.
            outRect.top = ScreenUtils.dp2px(15);
            
            int position = parent.getChildAdapterPosition(view);
            int column = position % 2;
            
            if (column == 0) {
                outRect.left = ScreenUtils.dp2px(16);
                outRect.right = ScreenUtils.dp2px(8);
            } else {
                outRect.left = ScreenUtils.dp2px(8);
                outRect.right = ScreenUtils.dp2px(16);
            }
        }
    }
}
