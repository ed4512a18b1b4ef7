/*
 * A list container that builds a RecyclerView, optionally wraps it in a SmartRefreshLayout, and
 * places it between optional top and bottom holder views using RelativeLayout rules. Layout flags
 * come from XML attributes or the Builder, but nothing is created until setHolderFactory, which
 * builds the list, the adapter and the holders in one step. Rows live in the shared `list`. Most
 * changes are posted together with their adapter notice through runAndNotify, while addItem,
 * addItems and setList change the list without any notice. setPageData tracks paging through index
 * and pageSize and ends the refresh or load state.
 */
package com.callerex.skwy.base.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import unnamed.OnStateChangeListener;
import androidx.annotation.Nullable;
import com.callerex.skwy.R;
import unnamed.StickyHeaderDecoration;
import unnamed.OnRefreshListener;
import unnamed.RecyclerHolders;
import unnamed.ThreadUtils4;
import unnamed.RefreshLayout;

/**
 * 封装的RecyclerView控件
 */
public class EasyRecyclerAndHolderView extends EasySuperView implements RecyclerHolders.RefreshListener, RecyclerHolders.Refreshable {

    /**
     * The step that setPageData adds to index while more pages remain; it is also used in the
     * last-page test.
     */
    public int pageSize = 10;
    /**
     * Offset of the next page, kept by setPageData; it is reset to 0 by a null page or a page
     * whose total is 0.
     */
    public int index;
    /**
     * Backing rows, raw-typed so any item object can be stored; replaceData and
     * appendDataAndNotify change this object in place rather than swapping it.
     */
    public List list = new ArrayList();

    /**
     * Created in createRecyclerView; until setHolderFactory runs it is null, and every notify
     * wrapper returns early in that case.
     */
    public RecyclerHolders.EasyRecyclerAdapter adapter;


    /**
     * Fixed view ids for the bottom and top holders, so the list can be placed ABOVE and BELOW
     * them with RelativeLayout rules.
     */
    public int bottomHolderId = 2378;
    public int topHolderId = 1234;

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerHolders.RefreshListener onRefreshListener;
    /**
     * Created lazily by the first addConvertViewHolder call and null before that.
     */
    public List<RecyclerHolders.HolderCreator> arrayConvertViewHolders;

    public RecyclerHolders.BindingHolderBase topTagHolderView;   //头布局
    public RecyclerHolders.BindingHolderBase bottomHolderView;//底部布局


    public boolean reverseLayout;//是否反向布局
    public boolean horizontal;//是否横向布局

    /**
     * When true, createRecyclerView wraps the list in a SmartRefreshLayout; when false,
     * smartRefreshLayout stays null and every refresh-layout call here is skipped.
     */
    public boolean mloadSmartRefreshLayout;
    public boolean autoLoadMore;
    public boolean enableLoadMore;

    /**
     * A value above 1 selects a grid with that many spans; 1 or less selects a linear layout.
     */
    public int gridLayoutCount;
    /**
     * Stored once by setHolderFactory; addTopTagHolder and addBottomHolder read it, so it must be
     * set before they run.
     */
    public RecyclerHolders.HolderFactory holderFactory;

    /*****EmptyView相关****/
    public EmptyView failedView;
    //添加或设置数据后该值会被置为true，之前不会闪现“暂无数据”
    public boolean dataChanged;


    public EasyRecyclerAndHolderView(@NonNull Context context) {
        this(context, null);
    }

    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes runs before init, so init already sees the XML flags; the child views are not
     * built here.
     */
    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    /**
     * The creator is attached to this view before it is stored. synchronized covers the lazy list
     * creation and the add. Returns this so calls can be chained.
     */
    public synchronized EasyRecyclerAndHolderView addConvertViewHolder(RecyclerHolders.HolderCreator convertViewHolder) {
        convertViewHolder.attachTo(this);
        if (arrayConvertViewHolders == null) {
            arrayConvertViewHolders = new ArrayList();
        }
        arrayConvertViewHolders.add(convertViewHolder);
        return this;
    }

    /**
     * Gathers the flags and copies them onto a new view in build; autoLoadMore starts as true, and
     * the other flags start as false or 0.
     */
    public static class Builder {

        public Context context;
        public boolean mloadSmartRefreshLayout;
        public boolean autoLoadMore = true;
        public boolean enableLoadMore;
        public int gridLayoutCount;
        public boolean horizontal;
        public boolean reverseLayout;


        public final void setContext(Context context) {
            this.context = context;
        }

        public void setMloadSmartRefreshLayout2(boolean mloadSmartRefreshLayout) {
            this.mloadSmartRefreshLayout = mloadSmartRefreshLayout;
        }

        public void setAutoLoadMore2(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
        }

        public void setEnableLoadMore2(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
        }

        public void setGridLayoutCount2(int gridLayoutCount) {
            this.gridLayoutCount = gridLayoutCount;
        }

        public void setHorizontal2(boolean horizontal) {
            this.horizontal = horizontal;
        }

        public void setReverseLayout2(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
        }


        public Builder() {

        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the one-argument constructor, so readAttributes finds no attrs and only the
         * Builder's values apply. A gridLayoutCount of 0 becomes 1, which gives a linear list. A
         * holder factory must still be set afterwards before any list exists.
         */
        public EasyRecyclerAndHolderView build() {
            EasyRecyclerAndHolderView easyRecyclerView = new EasyRecyclerAndHolderView(context);
            easyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            applyMloadSmartRefreshLayout(easyRecyclerView, mloadSmartRefreshLayout);
            applyGridLayoutCount(easyRecyclerView, gridLayoutCount == 0 ? 1 : gridLayoutCount);
            applyHorizontal(easyRecyclerView, horizontal);
            applyReverseLayout(easyRecyclerView, reverseLayout);
            applyAutoLoadMore(easyRecyclerView, autoLoadMore);
            applyEnableLoadMore(easyRecyclerView, enableLoadMore);
            return easyRecyclerView;
        }

        /**
         * Gives the same result as new Builder(context).
         */
        public static Builder create(Context context) {
            Builder builder = new Builder();
            builder.setContext(context);
            return builder;
        }
    }

    /**
     * Static setters used by build; each only stores a flag, and the flag takes effect only when
     * createRecyclerView runs later.
     */
    public static void applyMloadSmartRefreshLayout(EasyRecyclerAndHolderView easyRecyclerView, boolean mloadSmartRefreshLayout) {
        easyRecyclerView.mloadSmartRefreshLayout = mloadSmartRefreshLayout;
    }

    public static void applyGridLayoutCount(EasyRecyclerAndHolderView easyRecyclerView, int gridLayoutCount) {
        easyRecyclerView.gridLayoutCount = gridLayoutCount;
    }

    public static void applyHorizontal(EasyRecyclerAndHolderView easyRecyclerView, boolean horizontal) {
        easyRecyclerView.horizontal = horizontal;
    }

    public static void applyReverseLayout(EasyRecyclerAndHolderView easyRecyclerView, boolean reverseLayout) {
        easyRecyclerView.reverseLayout = reverseLayout;
    }

    public static void applyAutoLoadMore(EasyRecyclerAndHolderView easyRecyclerView, boolean autoLoadMore) {
        easyRecyclerView.autoLoadMore = autoLoadMore;
    }

    public static void applyEnableLoadMore(EasyRecyclerAndHolderView easyRecyclerView, boolean enableLoadMore) {
        easyRecyclerView.enableLoadMore = enableLoadMore;
    }


    /**
     * Empty hook that runs at the end of every constructor chain.
     */
    public void init() {
    }


    /**
     * A view created in code has no attrs and is left unchanged. Otherwise the layout params are
     * rebuilt as RelativeLayout params from the same attrs, and the six flags are read by position
     * in the styleable array. Those positions must match the attribute order declared for
     * EasyRecyclerAndHolderView. The grid count defaults to 1, autoLoadMore to true, and the rest
     * to false.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerAndHolderView);
        setLayoutParams(new RelativeLayout.LayoutParams(getContext(), attrs));

        mloadSmartRefreshLayout = a.getBoolean(3, false);
        gridLayoutCount = a.getInt(2, 1);
        horizontal = a.getBoolean(0, false);
        reverseLayout = a.getBoolean(5, false);
        autoLoadMore = a.getBoolean(4, true);
        enableLoadMore = a.getBoolean(1, false);

        // The TypedArray is recycled only on the path that obtained one.
        a.recycle();
    }

    /**
     * The cast works because createRecyclerView always gives the returned view RelativeLayout
     * params. The top and bottom holders add BELOW and ABOVE rules to those params, so the list
     * sits between them, and the list view is added after the holders.
     */
    public void addFactoryView() {
        View fatherView = createRecyclerView(getHolderFactory());
        RelativeLayout.LayoutParams centerlayoutParams = (RelativeLayout.LayoutParams) fatherView.getLayoutParams();
        addTopTagHolder(centerlayoutParams);
        addBottomHolder(centerlayoutParams);
        fatherView.setLayoutParams(centerlayoutParams);
        addView(fatherView);
    }

    /**
     * When the factory returns a top holder, its view is pinned to the parent's top at full width
     * and wrap height (-1, -2) and gets topHolderId, and the list is placed BELOW it. A null
     * holder means no header and no rule.
     */
    public final void addTopTagHolder(RelativeLayout.LayoutParams centerlayoutParams) {
        topTagHolderView = holderFactory.createTopHolder(0, this);
        if (topTagHolderView != null) {
            topTagHolderView.setContainer(this);
            View itemView = topTagHolderView.itemView;
            RelativeLayout.LayoutParams fillRLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            fillRLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            itemView.setLayoutParams(fillRLayoutParams);
            itemView.setId(topHolderId);
            addView(itemView);
            centerlayoutParams.addRule(RelativeLayout.BELOW, itemView.getId());
        }
    }

    /**
     * Mirrors addTopTagHolder for the bottom: ALIGN_PARENT_BOTTOM, bottomHolderId, and ABOVE on
     * the list params.
     */
    public final void addBottomHolder(RelativeLayout.LayoutParams centerlayoutParams) {
        bottomHolderView = holderFactory.createBottomHolder(0, this);
        if (bottomHolderView != null) {
            bottomHolderView.setContainer(this);
            View itemView = bottomHolderView.itemView;
            RelativeLayout.LayoutParams fillRLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            fillRLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            itemView.setLayoutParams(fillRLayoutParams);
            itemView.setId(bottomHolderId);
            addView(itemView);
            centerlayoutParams.addRule(RelativeLayout.ABOVE, itemView.getId());
        }
    }


    //绑定顶部数据
    public void bindTopTagHolder(Object topData) {
        // Does nothing when the factory made no top holder; the data is always bound at position
        // 0.
        if (topTagHolderView != null) {
            topTagHolderView.bindData(topData, 0);
        }
    }

    //绑定底部数据
    public void bindBottomHolder(Object bottomData) {
        if (bottomHolderView != null) {
            bottomHolderView.bindData(bottomData, 0);
        }
    }

    /**
     * A null page only resets index and ends the loading state. A page whose own index is 0
     * replaces the rows, and any other page appends them. A null item list is treated as empty, so
     * the adapter is still notified.
     */
    public void setPageData(PageBean pageBean) {

        if (pageBean == null || pageBean.getTotal() == 0) {
            index = 0;
        }
        if (pageBean == null) {
            finishLoading();
            return;
        }
        List list = pageBean.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pageBean.getIndex() == 0) {
            setNewData(list);
        } else {
            appendData(list);
        }
        // The last-page test uses the offset before it advances. With pageSize 10 and total 25: at
        // index 0, 25 > 10, so index becomes 10; at index 10, 25 > 20, so index becomes 20; at
        // index 20, 25 <= 30, so index becomes that page's list size (5 here) and OoooOoO is
        // called.
        if (pageBean.getTotal() <= index + getPageSize()) {
            if (pageBean.getList() != null) {
                index = pageBean.getList().size();
            }
            if (getSmartRefreshLayout() != null) {
                getSmartRefreshLayout().OoooOoO();
            }
        } else {
            // More rows remain, so the offset moves by one page and Oooo0OO(true) is called; this
            // is the same method createRecyclerView passes enableLoadMore to.
            index += getPageSize();
            if (getSmartRefreshLayout() != null) {
                getSmartRefreshLayout().Oooo0OO(true);
            }
        }
        // Reached on every path where the page is non-null.
        finishLoading();
    }


    /**
     * 通过 RecyclerView 执行 mutateAndNotify
     */
    public void runAndNotify(@NonNull Runnable mutateAndNotify) {
        // The runnable goes to ThreadUtils4.post along with the RecyclerView, which stays null
        // until setHolderFactory has built the list.
        ThreadUtils4.post(getRecyclerView(), mutateAndNotify);
    }

    /**
     * Set by every add and replace path so that updateEmptyView stays silent until data has been
     * supplied once; no method here sets it back to false.
     */
    public final void markDataChanged() {
        this.dataChanged = true;
    }

    /**
     * A null argument becomes an empty list. The final local lets the lambda capture it, and the
     * replace plus the full notice run later through runAndNotify, not before this returns.
     */
    public void setNewData(List data) {

        markDataChanged();
        if (data == null) {
            data = new ArrayList();
        }

        List finalData = data;
        runAndNotify(() -> EasyRecyclerAndHolderView.this.replaceData(finalData));
    }

    // 适配器全量刷新
    public void refreshAdapter() {
        // With no adapter yet, nothing is posted.
        if (adapter == null) return;
        runAndNotify(this::notifyAllChanged);
    }

    // 刷新某个位置的数据
    public void notifyItemChangedAt(int index) {
        if (adapter == null) return;
        runAndNotify(() -> adapterItemChanged(index));
    }

    // 局部刷新
    public void notifyItemInsertedAt(int position) {
        if (adapter == null) return;
        runAndNotify(() -> adapterItemInserted(position));
    }

    // 局部刷新
    public void notifyItemRemovedAt(int position) {
        if (adapter == null) return;
        runAndNotify(() -> adapterItemRemoved(position));
    }


    public void appendData(List data) {
        markDataChanged();
        // Unlike setNewData, a null list is passed on unchanged; appendDataAndNotify skips a null
        // or empty list but still sends the notice.
        runAndNotify(() -> EasyRecyclerAndHolderView.this.appendDataAndNotify(data));
    }


    public final void notifyAllChanged() {
        adapter.notifyDataSetChanged();
    }

    public final void adapterItemChanged(int index) {
        adapter.notifyItemChanged(index);
    }

    public final void adapterItemInserted(int positionStart) {
        adapter.notifyItemInserted(positionStart);
    }

    public final void adapterItemRemoved(int positionStart) {
        adapter.notifyItemRemoved(positionStart);
    }

    // 添加item
    public void addItem(Object t) {
        markDataChanged();
        // Changes the list only, with no adapter notice, so callers follow up with refreshAdapter
        // or a notify method.
        list.add(t);
    }

    // 添加item
    public void addItemToHead(Object t) {
        markDataChanged();
        // Inserting at 0 moves every existing row down by one position.
        list.add(0, t);
    }

    // 添加items
    public void addItems(List data) {
        markDataChanged();
        // data must be non-null, because addAll on a null collection throws NullPointerException.
        list.addAll(data);
    }

    // 删除
    public void removeItemAtPosition(int index) {
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = this;
        // The posted runnable calls removeItemAt, which checks the index when it runs, not when it
        // is posted.
        runAndNotify(() -> easyRecyclerAndHolderView.removeItemAt(index));
    }

    // 清除所有数据
    public void clearData() {
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = this;
        // The clear and the full notice happen together in the posted runnable.
        runAndNotify(() -> easyRecyclerAndHolderView.clearAndNotify());
    }

    // 清空所有数据
    public final void clearAndNotify() {
        list.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // 获取item的数量
    public int getDateSize() {
        return list.size();
    }

    // 获取某个item的数据
    public Object getItem(int index) {
        List list = getList();
        // Returns null instead of throwing when the list is null or the index is out of range.
        if (list == null || index < 0 || index >= list.size())
            return null;
        return list.get(index);
    }

    // 完成刷新加载
    public void finishRefreshing() {
        if (getSmartRefreshLayout() != null) {
            // Calls only Ooooo00, while finishLoading calls Oooo and OooOOo0; without a refresh
            // layout, both methods do nothing.
            getSmartRefreshLayout().Ooooo00();
        }
    }


    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        // Both callbacks are passed to onRefreshListener only when one is set; the
        // SmartRefreshLayout listeners call them with this view.
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore(recyclerAndHolderView, refreshLayout);
        }
    }

    @Override
    public void finishLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.Oooo();
            smartRefreshLayout.OooOOo0();
        }
    }

    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(recyclerAndHolderView, refreshLayout);
        }
    }

    /*****EmptyView相关****/
    public void updateEmptyView(boolean shouldEmpty) {
        // Does nothing before data has been set once, so no empty message flashes before the first
        // load, and also does nothing when no failedView was given.
        if (!dataChanged) return;
        if (failedView == null) return;
        if (shouldEmpty) {
            failedView.showEmpty();
            failedView.setVisibility(VISIBLE);
        } else {
            failedView.hideFailedView();
            failedView.setVisibility(GONE);
        }
    }


    /**
     * 删除指定位置的数据，不刷新RecyclerView
     */
    public Object removeDataAt(int position) {
        // position is an int, so this calls List.remove(int), which throws on an index out of
        // range. There is no adapter notice.
        return list.remove(position);
    }


    public int removeItem(Object t) {
        // The returned value is the object's old index, or -1 when it is absent; remove(Object)
        // drops the first equal element, the same one indexOf found. There is no adapter notice.
        int position = list.indexOf(t);
        if (position >= 0) {
            list.remove(t);
        }
        return position;
    }


    /**
     * 删除指定位置的数据，并通知 adapter
     */
    public final void removeItemAt(int index) {

        List list = getList();
        // An out-of-range index is ignored. A single-item removal notice then shifts the positions
        // of the rows that follow.
        if (list == null || index < 0 || index >= list.size()) return;
        list.remove(index);
        if (adapter != null) adapter.notifyItemRemoved(index);

    }

    /**
     * The item animator is turned off. A gridLayoutCount above 1 gives a grid with that many spans
     * and ignores horizontal and reverseLayout. Any other value gives a linear manager in the
     * chosen direction, reversed when reverseLayout is set. Returns the view to insert: either the
     * SmartRefreshLayout holding the RecyclerView, or the RecyclerView itself.
     */
    public final View createRecyclerView(RecyclerHolders.HolderFactory holderFactory) {

        recyclerView = new RecyclerView(getContext());
        recyclerView.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager;

        if (gridLayoutCount > 1) {
            layoutManager = new GridLayoutManager(getContext(), gridLayoutCount);
        } else {
            if (horizontal) {
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, reverseLayout);
            } else {
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, reverseLayout);
            }
        }
        recyclerView.setLayoutManager(layoutManager);

        // Copies this view's own width and height, so this view must already have layout params;
        // readAttributes or Builder.build supply them.
        RelativeLayout.LayoutParams fillRLayoutParams = new RelativeLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        recyclerView.setLayoutParams(fillRLayoutParams);

        adapter = new RecyclerHolders.EasyRecyclerAdapter(this);

        recyclerView.setAdapter(adapter);
        // The sticky-header decoration and its observer are added only when the factory offers a
        // sticky header holder. The observer passes each kind of adapter change, with the
        // decoration, to the factory callback of the same name.
        if (getHolderFactory().getStickyHeaderHolder(this) != null) {
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter);
            recyclerView.addItemDecoration(decoration);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeChanged(decoration, positionStart, itemCount);
                }

                @Override
                public void onChanged() {
                    getHolderFactory().onDataSetChanged(decoration);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    getHolderFactory().onItemRangePayloadChanged(decoration, positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeInserted(decoration, positionStart, itemCount);
                }


                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    getHolderFactory().onItemRangeMoved(decoration, fromPosition, toPosition, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeRemoved(decoration, positionStart, itemCount);
                }
            });
        }
        // The refresh layout gets the same params object and both load-more flags. Its refresh and
        // load-more listeners call this view's onRefresh and onLoadMore, which pass the calls on
        // to onRefreshListener.
        if (mloadSmartRefreshLayout) {

            SmartRefreshLayout smartRefreshLayout = new SmartRefreshLayout(getContext());
            this.smartRefreshLayout = smartRefreshLayout;
            smartRefreshLayout.setLayoutParams(fillRLayoutParams);
            smartRefreshLayout.OooOoOO(autoLoadMore);
            smartRefreshLayout.Oooo0OO(enableLoadMore);
            smartRefreshLayout.addView(recyclerView);

            smartRefreshLayout.Oooo00O(new OnRefreshListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onLoadMore(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });

            smartRefreshLayout.o000oOoO(new OnStateChangeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onRefresh(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });

            return smartRefreshLayout;
        }

        return recyclerView;
    }


    /**
     * 显示数据为空情况
     */
    public void showEmptyView() {
        // Acts only when a failedView is set and the list is empty. It ignores dataChanged and
        // never hides the view.
        if (failedView == null) return;
        if (getList().size() != 0) return;
        failedView.showEmpty();
        failedView.setVisibility(VISIBLE);
    }

    /**
     * 显示失败情况
     */
    public void showFailedView() {
        if (failedView == null) return;
        if (getList().size() != 0) return;
        failedView.showEmpty();
        failedView.setVisibility(VISIBLE);

    }

    /**
     * 是否数据为空
     *
     * @return true为空
     */
    public boolean isEmpty() {
        return list.size() == 0;
    }


    /********
     * 构建对象属性赋值
     ********/
    public void setMloadSmartRefreshLayout(boolean mloadSmartRefreshLayout) {
        // These flags are read only in createRecyclerView, so they must be set before
        // setHolderFactory; setting them later has no effect on a list that already exists.
        this.mloadSmartRefreshLayout = mloadSmartRefreshLayout;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }


    public void setOnRefreshListener(RecyclerHolders.RefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setGridLayoutCount(int gridLayoutCount) {
        // Unlike the setters around it, this acts at once on the existing RecyclerView and does
        // not store gridLayoutCount. Any count, even 1, gives a GridLayoutManager.
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), gridLayoutCount));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        RecyclerView recyclerView = getRecyclerView();
        // Does nothing without a RecyclerView or when its manager is not a grid.
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public EasyRecyclerAndHolderView setHolderFactory(RecyclerHolders.HolderFactory holdeFactory) {
        // Takes effect only on the first call; once a factory is stored, later calls just return
        // this. The field must be assigned before addFactoryView, because the holder methods read
        // it.
        if (holderFactory == null) {
            holdeFactory.bindContainer(this);
            this.holderFactory = holdeFactory;
            addFactoryView();
        }
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getIndex() {
        return index;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public List getList() {
        return list;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public List<RecyclerHolders.HolderCreator> getArrayConvertViewHolders() {
        return arrayConvertViewHolders;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public EmptyView getFailedView() {
        return failedView;
    }

    public void setFailedView(EmptyView failedView) {
        this.failedView = failedView;
    }

    public RecyclerHolders.HolderFactory getHolderFactory() {
        return holderFactory;
    }

    public RecyclerHolders.BindingHolderBase getTopTagHolderView() {
        return topTagHolderView;
    }

    public RecyclerHolders.BindingHolderBase getBottomHolderView() {
        return bottomHolderView;
    }

    public void setTopTagHolderView(RecyclerHolders.BindingHolderBase topTagHolderView) {
        this.topTagHolderView = topTagHolderView;
    }

    public void setBottomHolderView(RecyclerHolders.BindingHolderBase bottomHolderView) {
        this.bottomHolderView = bottomHolderView;
    }

    public void setList(List list) {
        // Swaps the backing list object without an adapter notice; later add and remove calls act
        // on the new object.
        this.list = list;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * 替换 List 的数据，并通知 adapter 更新
     */
    public final void replaceData(List data) {
        // Clears and refills the same list object. data must be non-null, which setNewData
        // ensures, and a full notice is sent even when data is empty.
        this.list.clear();
        if (data.size() > 0) {
            this.list.addAll(data);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /*添加到尾部，并通知 adapter 更新 */
    public final void appendDataAndNotify(List data) {
        // Sends a full data-set notice rather than a range insert, even when nothing was added.
        if (data != null && data.size() > 0) {
            this.list.addAll(data);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // The names some callers give the methods above.
    public void refresh() {
        refreshAdapter();
    }

    public void notifyDataSetChanged() {
        refreshAdapter();
    }

    public void notifyDataChanged() {
        refreshAdapter();
    }

    public void notifyItemInserted(int position) {
        notifyItemInsertedAt(position);
    }

    public void addData(Object t) {
        // Like addItem, this and addExtraItem send no adapter notice.
        addItem(t);
    }

    public void addExtraItem(Object t) {
        addItem(t);
    }

    public void refreshComplete() {
        finishRefreshing();
    }

    /** Ends the refresh / load-more state (after a page or an error arrived). */
    public void refreshData() {
        finishLoading();
    }

    public EasyRecyclerAndHolderView setRefreshHolderFactory(RecyclerHolders.HolderFactory factory) {
        // Same as setHolderFactory, so it is ignored once a factory has been set.
        return setHolderFactory(factory);
    }

    public EasyRecyclerAndHolderView setExtraHolderCreator(RecyclerHolders.HolderCreator creator) {
        return addConvertViewHolder(creator);
    }
}
