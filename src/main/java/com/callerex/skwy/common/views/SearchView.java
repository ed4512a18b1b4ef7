/*
 * Builds a two-page search screen whose first page lists rooms in a two-column grid and whose
 * second lists users with friend and application buttons. The host sets a SearchDataListener,
 * calls search with a keyword, and then pushes results back through updateRoomResults,
 * setUserResults and updateUserResults. Pull-to-refresh and load-more on either page come back to
 * this view, which asks the listener for the matching page using the stored keyword. Both lists
 * cap their content at 200 entries, and an Integer item stands in as the empty-state row.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ItemSearchUserBinding;
import hwc.app.build.databinding.ViewHolderNoDataBinding;
import hwc.app.build.databinding.ViewSearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioRoomListAdapter;
import unnamed.AppRouter;
import unnamed.BasePresenter;
import unnamed.FriendApplyContract;
import unnamed.ComplexApplyPopup;
import unnamed.FriendApplyPresenter;
import unnamed.FriendManager;
import unnamed.FriendManager2;
import unnamed.FriendManager3;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import unnamed.PageListAdapter;
import unnamed.RecyclerHolders;
import unnamed.RefreshLayout;
import unnamed.RoomCacheUtils;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.VoiceReporter;

/**
 * Acts as the refresh and load-more listener for both of its pages, routing each callback by the
 * page's runtime type.
 */
public class SearchView extends RelativeLayout
        implements RecyclerHolders.RefreshListener {
    public final Context context;
    public ViewSearchBinding binding;
    public List<EasyRecyclerAndHolderView> tabViews;
    /**
     * Keyword from the last search call, reused by every later refresh and load-more request until
     * search is called again.
     */
    public String searchKeyword;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates without a parent and then adds the root by hand, so the layout sits inside this
        // RelativeLayout; initViews must run after this because it reads binding.viewPager.
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initViews();
    }


    private void initViews() {
        // Paired with removeIfPresent in unregisterEventBus, detachAllViewsFromParent and
        // onDetachedFromWindow; the IfMissing and IfPresent calls keep repeated attach and detach
        // from adding twice.
        SelectionToggle.addIfMissing(this);

        PageListAdapter easyPagerAdapter = new PageListAdapter(context);
        tabViews = createPageViews(easyPagerAdapter);
        // Pages are added to the adapter before it is attached, and the tab layout is linked last
        // so it picks up the page titles.
        easyPagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
    /**
     * Calls refreshData on the user page only; the room page is left alone.
     */
    public void reloadUserViews() {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                ((SearchUserRecycview) view).refreshData();
            }
        }
    }
    /**
     * The room page builds its rows with AudioRoomListAdapter, tagged with the search-result
     * source, and shows Integer items with the shared empty-state holder.
     */
    public EasyRecyclerAndHolderView createRoomView() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(context);
        builder.setMloadSmartRefreshLayout2(true);
        EasyRecyclerAndHolderView recyclerView = builder.build();
        recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType,
                                                                  ViewGroup parent) {
                return new AudioRoomListAdapter(
                        parent, VoiceReporter.EnterSource.SEARCH_RESULT
                ).build();
            }
        });
        recyclerView.addConvertViewHolder(new RecyclerHolders.HolderCreator<Integer>() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType,
                                                                  ViewGroup parent) {
                return new NoDataHolderFactory(parent).build();
            }
        });
        // Two columns: a room card takes one span and the empty placeholder takes both.
        recyclerView.setGridLayoutCount(2);
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, a list holding only the placeholder Integer 1 returns 2, so the
                // empty view fills the row; any room item returns 1. Each call is logged.
                Object item = recyclerView.getItem(position);

                AppLogger.log("SpanSize", "Position: " + position + ", Item type: " + item.getClass().getSimpleName());

                if (item instanceof Integer) {
                    AppLogger.log("SpanSize", "Empty data, span size: 2");
                    return 2;
                }

                AppLogger.log("SpanSize", "Normal data, span size: 1");
                return 1;
            }
        });

        return recyclerView;
    }

    /**
     * Page order sets the index: 0 is the room page and 1 is the user page, and setCurrentItem
     * uses the same numbering. The returned list keeps that order, and the loops elsewhere rely on
     * it.
     */
    public final List<EasyRecyclerAndHolderView> createPageViews(PageListAdapter easyPagerAdapter) {
        List<EasyRecyclerAndHolderView> recycleViews = new ArrayList<>();
        String[] titles = {"找房", "找人"};
        EasyRecyclerAndHolderView easyPageRecycleView = null;
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                easyPageRecycleView =createRoomView();
            } else {
                easyPageRecycleView =new SearchUserRecycview(context);
            }
            // The tag stores the page index, and each page requests 30 items per load.
            easyPageRecycleView.setTag( i);
            easyPageRecycleView.setPageSize(30);
            recycleViews.add(easyPageRecycleView);
            easyPagerAdapter.addPage(easyPageRecycleView, titles[i]);
            // Every page reports refresh and load-more back to this view.
            easyPageRecycleView.setOnRefreshListener(this);
        }
        return recycleViews;
    }

    /**
     * A refresh always restarts the rooms from index 0; the user path asks the listener for a
     * fresh user search instead.
     */
    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        if (recyclerAndHolderView instanceof SearchUserRecycview) {
            searchDataListener.loadUsers(searchKeyword);
        } else {
            SearchDataListener listener = searchDataListener;
            if(listener != null) {
                listener.loadRooms(searchKeyword, 0, recyclerAndHolderView.getPageSize());
            }
        }
    }
    /**
     * Appends a further page of users without going past 200. For example, with 180 shown and 30
     * received, 210 > 200 gives remaining = 20, so only the first 20 are added and load-more is
     * turned off.
     */
    public void updateUserResults(List<UserInfo> resultList, boolean isLastPage) {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                if (view.getList().size()+resultList.size()>200) {
                    int remaining = 200 - view.getList().size();
                    view.addItems(new ArrayList< UserInfo>(resultList).subList(0, remaining));
                    view.setEnableLoadMore(false);
                }else {
                    view.addItems((List<UserInfo>) resultList);
                }
                // Under the cap, the last page still stops load-more on scroll.
                if (isLastPage) {
                    view
                            .getSmartRefreshLayout().setEnableLoadMoreOnScroll(false);
                }
                // Redraws the adapter and then calls refreshData so the appended rows appear.
                view.refreshAdapter();
                view.refreshData();
            }
        }
    }

    public void refreshUserViews() {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                ((SearchUserRecycview) view).refreshData();
            }
        }
    }

    /**
     * Removes the view through SelectionToggle while it is still attached, as onDetachedFromWindow
     * does.
     */
    public void unregisterEventBus() {
        SelectionToggle.removeIfPresent(this);
    }
    /**
     * Stores the keyword that later loads use and calls finishRefreshing on each page; it sends no
     * request by itself.
     */
    public void search(String searchStr) {
        setVisibility(VISIBLE);
        searchKeyword = searchStr;
        for (EasyRecyclerAndHolderView view : tabViews) {
            view.finishRefreshing();
        }
        setVisibility(VISIBLE);
    }
    /**
     * Only the room page is refreshed; errorcode is not read.
     */
    public void showRoomError(int errorcode) {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                continue;
            }
            view.refreshData();
        }
    }

    /**
     * Applies one page of room results to the room list. It changes the passed bean: total is
     * lowered to at most 200 and, for later pages, list is trimmed.
     */
    public void updateRoomResults(RoomListRespBean pageBean) {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                continue;
            } else {
                EasyRecyclerAndHolderView roomRecyclerView = view;
                if (pageBean != null) {
                    // room results are capped at 200 entries
                    if (pageBean.total > 200) {
                        pageBean.total = 200;
                    }
                    PageBean newPageBean = new PageBean();
                    newPageBean.setIndex(pageBean.index);
                    newPageBean.setTotal(pageBean.total);
                    // On a later page, keep only what still fits under total. For example, with
                    // total 200, 190 rows shown and 30 received, numToAdd is 10 and the first 10
                    // are kept; with 200 already shown, the list is emptied.
                    if (pageBean.index > 0) {
                        int size = roomRecyclerView.getList().size();
                        int numToAdd = pageBean.total - size;
                        if (numToAdd <= 0) {
                            pageBean.list.clear();
                        } else {
                            int count = Math.min(numToAdd, pageBean.list.size());
                            pageBean.list = new ArrayList<>(pageBean.list.subList(0, count));
                        }
                    }
                    newPageBean.setList(pageBean.list);
                    roomRecyclerView.setPageData(newPageBean);
                    // An empty first page gets the placeholder Integer 1, which the convert holder
                    // draws as the empty view across both columns.
                    if (pageBean.index == 0) {
                        if (pageBean.list != null && pageBean.list.size() == 0) {
                            roomRecyclerView.addItem(1);
                            roomRecyclerView.refreshAdapter();
                        }
                    }
                } else {
                    // A null bean is treated as no results: the list is refreshed and the
                    // placeholder is added.
                    roomRecyclerView.refreshData();
                    roomRecyclerView.addItem(1);
                    roomRecyclerView.refreshAdapter();
                }
            }
        }
    }

    /**
     * Replaces the user list with a new first page. The list is built as Objects so that the
     * Integer placeholder can stand alone when there are no users.
     */
    public void setUserResults(List<UserInfo> resultList, boolean isLastPage) {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                ArrayList<Object> objects = new ArrayList<>();
                objects.addAll(resultList);
                if (objects.size() == 0) {
                    objects.add(1);
                }
                view.setNewData(objects);
                view.refreshData();

                // Load-more on scroll is set both ways here, so a new search turns it back on
                // after an earlier last page.
                if (isLastPage) {
                    view
                            .getSmartRefreshLayout().setEnableLoadMoreOnScroll(false);
                }else {
                    view
                            .getSmartRefreshLayout().setEnableLoadMoreOnScroll(true);
                }
            }
        }
    }

    /**
     * Rooms page by the list's own current index; users rely on the listener keeping its own
     * paging state through loadMoreUsers.
     */
    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        if (recyclerAndHolderView instanceof SearchUserRecycview) {
            searchDataListener.loadMoreUsers();
        } else {
            SearchDataListener listener = searchDataListener;
            if(listener != null) {
                listener.loadRooms(searchKeyword, recyclerAndHolderView.getIndex(), recyclerAndHolderView.getPageSize());
            }
        }
    }

    /**
     * Also removes the view when its children are detached, not only on window detach.
     */
    @Override
    public void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
        SelectionToggle.removeIfPresent(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectionToggle.removeIfPresent(this);
    }


    /**
     * Runs on the main thread and only redraws the room list from its current items; it does not
     * fetch new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomCacheUtils.RoomEventFactory message) {
        for (EasyRecyclerAndHolderView view : tabViews) {
            if (view instanceof SearchUserRecycview) {
                continue;
            } else {
                EasyRecyclerAndHolderView roomRecyclerView = view;
                roomRecyclerView.refreshAdapter();
            }

        }
    }

    /**
     * Position 0 shows rooms and 1 shows users, following the order set in createPageViews.
     */
    public void setCurrentItem(int positon) {
        binding.viewPager.setCurrentItem(positon);
    }

    /**
     * Shows user results and sends friend applications through a presenter, reporting back through
     * the StateListener callbacks below.
     */
    public static class SearchUserRecycview extends EasyRecyclerAndHolderView  implements FriendApplyContract.StateListener {
        /**
         * Set when an application is sent and the loading dialog is shown; the state callbacks
         * read it to decide whether to close the dialog and report errors.
         */
        public boolean waiting;
        /**
         * Built from the application for this view; it is null between detach and the next attach,
         * and clicks reach it through getPresenter.
         */
        public FriendApplyContract.ErrorListener presenter;
        public SearchUserRecycview(@NonNull Context context) {
            super(context);
            setMloadSmartRefreshLayout(true);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Needs getBaseActivity during construction, because the presenter is made from that
            // activity's application with this view as its target.
            presenter = (FriendApplyContract.ErrorListener) ((SkwyApp) getBaseActivity().getApplication()).createPresenter(FriendApplyPresenter.class, SearchUserRecycview.this);

            setHolderFactory(new RecyclerHolders.HolderFactory() {
                @Override
                public RecyclerHolders.BindingHolderBase createHolder(int viewType,
                                                                      ViewGroup parent) {
                    return new UserHolderFactory(parent).build();
                }

            });
            // An Integer item, the empty placeholder set by setUserResults, is drawn with the
            // shared no-data holder.
            addConvertViewHolder(new RecyclerHolders.HolderCreator<Integer>() {
                @Override
                public RecyclerHolders.BindingHolderBase createHolder(int viewType,
                                                                      ViewGroup parent) {
                    return new NoDataHolderFactory(parent).build();
                }
            });

        }

        public static FriendApplyContract.ErrorListener getPresenter(SearchUserRecycview recycview) {
            return recycview.presenter;
        }

        public static void setWaiting(SearchUserRecycview recycview, boolean waiting) {
            recycview.waiting = waiting;
        }

        /**
         * Acts only while an application is pending: it closes the dialog, clears the flag and
         * redraws so the buttons show the new state.
         */
        @Override
        public void onConnected() {
            if (waiting) {
                LoadingDialog.getInstance(getBaseActivity()).dismiss();
                waiting = false;
                refreshAdapter();
            }
        }


        /**
         * Always closes the dialog and redraws, but hands the code to handleErrorCode only when
         * the caller asks for display and an application was pending.
         */
        @Override
        public void onStateChanged(int code, boolean shouldDisplay) {
            LoadingDialog.getInstance(getBaseActivity()).dismiss();
            refreshAdapter();
            if (shouldDisplay && waiting) {
                SkwyCommonUtils.handleErrorCode(code);
            }
            waiting = false;
        }

        /**
         * Detaches this view from its presenter; a new one is created when the view is attached again.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (presenter != null) {
                ((BasePresenter) presenter).detachView(this);
                presenter = null;
            }
        }

        /**
         * Recreates the presenter that onDetachedFromWindow released, so clicks after reattachment
         * have a target.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (presenter == null) {
                presenter = (FriendApplyContract.ErrorListener) ((SkwyApp) getBaseActivity().getApplication()).createPresenter(FriendApplyPresenter.class, SearchUserRecycview.this);
            }
        }

        /**
         * Inner, not static, because its holders read and set the enclosing list's waiting flag
         * and presenter.
         */
        public class UserHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

            public UserHolderFactory(ViewGroup parent) {
                super(parent);
            }

            @Override
            public RecyclerHolders.BindingHolderBase build() {
                return new UserViewHolder(ItemSearchUserBinding.inflate(inflater, parent, false));
            }

            /**
             * Binds one UserInfo to a search row with avatar, name, shown ID and one action button
             * chosen by friend state.
             */
            public class UserViewHolder extends RecyclerHolders.BindingHolderBase<UserInfo, ItemSearchUserBinding> {

                public UserViewHolder(ItemSearchUserBinding viewBinding) {
                    super(viewBinding);
                    binding.idTvName.setTextStyle(1);
                }

                /**
                 * Rows are reused, so every branch sets the visibility of all three buttons, and
                 * the listeners are set again on each bind.
                 */
                @Override
                public void bind(UserInfo user, int position) {
                    binding.ivPic.setPicAndStaticHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.getSex(), user.isNewUser());
                    binding.idTvName.setText(user.getNickName(), user.getNobleLevel(), user.getUserId(), user.getHeadPic(), user.getSurfing());

                    binding.tvUserid.setText("ID:" + user.getSurfing());
                    // Your own row has no buttons and no row click.
                    if (user.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                        binding.idTvYourCp.setVisibility(GONE);
                        binding.idTvCp.setVisibility(GONE);
                        binding.idTvRecombine.setVisibility(GONE);
                        itemView.setOnClickListener(null);
                    } else {
                        // Tapping another user's row calls AppRouter.applyVestBag with their user
                        // id and the constant 2.
                        ViewExtraKt.setClickListener(itemView, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(UserManager.getInstance().getSelfUser().userId == user.getUserId()) {
                                    return;
                                }
                                AppRouter.applyVestBag(SearchUserRecycview.this.getContext(), user.getUserId(), 2);
                            }
                        });
                        // The three friend checks are tried in order, and the first match decides
                        // which single button shows.
                        if (FriendManager2.getInstance().isFriend(user.getUserId())) {
                            binding.idTvYourCp.setVisibility(VISIBLE);
                            binding.idTvYourCp.setText(VestBagManager.getInstance().getService().getYourCpText(user.getSex()));
                            binding.idTvCp.setVisibility(GONE);
                            binding.idTvRecombine.setVisibility(GONE);

                        } else {
                            if (FriendManager.getInstance().isFriend(user.getUserId())) {
                                binding.idTvYourCp.setVisibility(GONE);
                                binding.idTvCp.setVisibility(GONE);
                                binding.idTvRecombine.setVisibility(VISIBLE);
                                // Opens a popup for a message; sending it shows the loading
                                // dialog, marks the view waiting, and sends the user id, 2 and the
                                // text to the presenter.
                                ViewExtraKt.setClickListener(binding.idTvRecombine, new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ComplexApplyPopup popup = new ComplexApplyPopup(v.getContext());
                                        popup.setSendListener(new ComplexApplyPopup.OnSendListener() {
                                            @Override
                                            public void onSend(String content) {
                                                LoadingDialog.getInstance(v.getContext()).show();
                                                waiting = true;
                                                SearchUserRecycview.getPresenter(SearchUserRecycview.this).onError(user.getUserId(), 2, content);
                                            }
                                        });
                                        popup.showAt(binding.idTvRecombine);
                                    }
                                });

                            } else {
                                binding.idTvYourCp.setVisibility(GONE);
                                binding.idTvCp.setVisibility(VISIBLE);
                                // A user applied to recently shows a disabled, selected button
                                // with the already-applied text; otherwise the text comes from the
                                // sex-based apply label.
                                if (FriendManager3.getInstance().isRecentlyApplied(user.getUserId())) {
                                    binding.idTvCp.setEnabled(false);
                                    binding.idTvCp.setSelected(true);
                                    binding.idTvCp.setText(R.string.skwy_already_apply);
                                } else {
                                    binding.idTvCp.setSelected(false);
                                    binding.idTvCp.setEnabled(true);
                                    binding.idTvCp.setText(VestBagManager.getInstance().getService().getApplyCpText(user.getSex()));
                                }
                                // Sends the application with an empty message, and the state
                                // callbacks close the dialog that this shows.
                                ViewExtraKt.setClickListener(binding.idTvCp, new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LoadingDialog.getInstance(v.getContext()).show();
                                        waiting = true;
                                        SearchUserRecycview.getPresenter(SearchUserRecycview.this).onError(user.getUserId(), 2, "");

                                    }
                                });
                                binding.idTvRecombine.setVisibility(GONE);

                            }
                        }

                    }

                }

            }
        }
    }
    /**
     * Shared by both pages to draw the Integer placeholder row.
     */
    public static class NoDataHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public NoDataHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase build() {
            return new NoDataViewHolder(ViewHolderNoDataBinding.inflate(inflater, parent, false));
        }

        public static class NoDataViewHolder extends RecyclerHolders.BindingHolderBase<Integer, ViewHolderNoDataBinding> {

            public NoDataViewHolder(ViewHolderNoDataBinding viewBinding) {
                super(viewBinding);
            }

            /**
             * The Integer value itself is not read; any Integer item shows the empty state.
             */
            @Override
            public void bind(Integer data, int position) {
                binding.failedView.showEmpty();
                // Tapping the empty view calls finishRefreshing on the list that holds it.
                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRecyclerAndHolderView().finishRefreshing();
                    }
                });
            }
        }
    }
    /**
     * Null until setSearchDataListener is called; the room paths check for null before calling it.
     */
    public SearchDataListener searchDataListener;
    public void setSearchDataListener(SearchDataListener listener) {
        this.searchDataListener = listener;
    }
    /**
     * Carries every data request from this view: the first user page, further user pages, and room
     * pages by index and page size.
     */
    public interface SearchDataListener {
        void loadUsers(String keyword);
        void loadRooms(String keyword, int index, int pageSize);
        void loadMoreUsers();
    }
}
