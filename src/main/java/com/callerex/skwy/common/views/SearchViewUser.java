/*
 * Shows user search results in a paged list inside the shared search layout, with its tab bar and
 * pager hidden. The host calls search() with a keyword. The refresh and load-more callbacks then
 * ask the SearchDataListener for data, and the results come back through setSearchResults and
 * appendSearchResults. Each row shows a user's avatar, name, levels and ID, plus one of three
 * relationship controls chosen from FriendManager, FriendManager2 and FriendManager3. Tapping a
 * control shows a LoadingDialog and sets the list's requesting flag, which the StateListener
 * callbacks onConnected and onStateChanged clear.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ItemSearchUserBinding;
import hwc.app.build.databinding.ViewHolderNoDataBinding;
import hwc.app.build.databinding.ViewSearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FriendApplyContract;
import unnamed.ComplexApplyPopup;
import unnamed.FriendApplyPresenter;
import unnamed.FriendManager;
import unnamed.FriendManager2;
import unnamed.FriendManager3;
import unnamed.LevelUtil;
import unnamed.LoadingDialog;
import unnamed.AppRouter;
import unnamed.BasePresenter;
import androidx.annotation.NonNull;
import unnamed.RefreshLayout;
import unnamed.RoomCacheUtils;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.RecyclerHolders;

/**
 * Registered as the list's refresh listener in initView, so pull-to-refresh and load-more on the
 * list arrive in onRefresh and onLoadMore below.
 */
public class SearchViewUser extends RelativeLayout implements RecyclerHolders.RefreshListener {

    /**
     * Must be set through setSearchDataListener before the list can refresh or load more, because
     * onRefresh and onLoadMore call it without a null check.
     */
    public SearchView.SearchDataListener listener;
    public EasyRecyclerAndHolderView recyclerView;
    public ViewSearchBinding binding;
    public String searchKeyword;
    public final Context context;

    public SearchViewUser(Context context) {
        this(context, null);
    }

    public SearchViewUser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchViewUser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 创建并添加布局文件的实例
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // 初始化视图组件
        initView();
    }

    private void initView() {
        // Registers this view through SelectionToggle as soon as it is built, not only on attach;
        // onAttachedToWindow repeats the call, and onDetachedFromWindow and unregisterEventBus
        // undo it.
        SelectionToggle.addIfMissing(this);
        binding.tabLayout.setVisibility(View.GONE);// 隐藏主播 用户 切换tab 布局
        binding.viewPager.setVisibility(View.GONE); // 隐藏基于 ViewPager 的视图
        // 设置 RecyclerView
        recyclerView = new SearchUserRecycview(context);
        recyclerView.setTag(1);
        // appendSearchResults separately caps the total at 200 rows, whatever the page size.
        recyclerView.setPageSize(30);
        recyclerView.setOnRefreshListener(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().addView(recyclerView, params);
    }

    public void setSearchDataListener(SearchView.SearchDataListener listener) {
        this.listener = listener;
    }

    /**
     * Result list that is also the presenter's StateListener, so it can close the loading dialog
     * and rebind rows when a request made from one of its rows resolves.
     */
    public static class SearchUserRecycview extends EasyRecyclerAndHolderView implements FriendApplyContract.StateListener {
        /**
         * True from a row's request until onConnected or onStateChanged handles it; it stops
         * onConnected from acting, and onStateChanged from reporting an error, when this list did
         * not start the change.
         */
        public boolean requesting;
        public FriendApplyContract.ErrorListener presenter;

        public SearchUserRecycview(@NonNull Context context) {
            super(context);
            setMloadSmartRefreshLayout(true);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The presenter is created with this list as its view, detached in onDetachedFromWindow
            // and attached again in onAttachedToWindow. getBaseActivity() must already resolve at
            // construction time.
            presenter = (FriendApplyContract.ErrorListener) ((SkwyApp) getBaseActivity().getApplication()).createPresenter(FriendApplyPresenter.class, this);
            // Every ordinary row is built as a UserViewHolder, whatever viewType is passed.
            setHolderFactory(new RecyclerHolders.HolderFactory() {
                @Override
                public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                    RecyclerHolders.BindingHolderBase.BindingHolderDelegate delegate = new UserHolderCreator(parent);
                    return delegate.create();
                }
            });
            // 添加无数据情况
            addConvertViewHolder(new RecyclerHolders.HolderCreator<Integer>() {
                @Override
                public RecyclerHolders.BindingHolderBase createConvertHolder(int viewType, ViewGroup parent) {
                    return new NoDataHolderCreator(parent).create();
                }
            });
        }

        @Override
        public void onConnected() {
            // Does nothing unless a request from this list is pending, so connection events with
            // no click behind them leave the dialog and rows untouched.
            if (requesting) {
                LoadingDialog.getInstance(getBaseActivity()).dismiss();
                requesting = false;
                refreshAdapter();
            }
        }

        @Override
        public void onStateChanged(int code, boolean isShowToast) {
            // Dismisses and rebinds on every call. The code reaches handleErrorCode only when a
            // toast is wanted and this list made the request, and requesting is cleared in every
            // case.
            LoadingDialog.getInstance(getBaseActivity()).dismiss();
            refreshAdapter();
            if (isShowToast) {
                if (requesting) {
                    SkwyCommonUtils.handleErrorCode(code);
                }
            }
            requesting = false;
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (presenter != null) {
                ((BasePresenter) presenter).detachView(this);
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (presenter != null) {
                ((BasePresenter) presenter).attachView(this);
            }
        }

        public class UserHolderCreator extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

            public UserHolderCreator(ViewGroup parent) {
                super(parent);
            }

            @Override
            public RecyclerHolders.BindingHolderBase create() {
                // Inflates the row without attaching it to parent, leaving attachment to the
                // RecyclerView.
                ItemSearchUserBinding binding = ItemSearchUserBinding.inflate(inflater, parent, false);
                return new UserViewHolder(binding);
            }

            public class UserViewHolder extends RecyclerHolders.BindingHolderBase<UserInfo, ItemSearchUserBinding> {

                public UserViewHolder(ItemSearchUserBinding viewBinding) {
                    super(viewBinding);
                    // Bold is set once per holder, because bindData only changes text, images and
                    // levels.
                    binding.idTvName.setTextStyle(Typeface.BOLD);
                }

                @Override
                public void bindData(final UserInfo user, int position) {
                    binding.ivPic.setPicAndStaticHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.getSex(), user.isNewUser());
                    binding.idTvName.setText(user.getNickName(), user.getNobleLevel(), user.getUserId(), user.getHeadPic(), user.getSurfing());
                    // The same level list is read with keys 1 and 2 for the wealth and charm
                    // badges, and with key 6 for the VIP level.
                    binding.idTvName.setWealthAndCharm(LevelUtil.getLevel(user.getLevelList(), 1), LevelUtil.getLevel(user.getLevelList(), 2));
                    binding.idTvName.setVipLevel(user.getVipType(), user.isVipState(), LevelUtil.getLevel(user.getLevelList(), 6));
                    binding.tvUserid.setText("ID:" + user.getSurfing());
                    // Holders are recycled, so every branch sets the visibility of all three
                    // action views and sets the item click itself. The self row hides them all and
                    // clears the click, so no earlier user's handler stays on the row.
                    if (user.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                        binding.idTvYourCp.setVisibility(View.GONE);
                        binding.idTvCp.setVisibility(View.GONE);
                        binding.idTvRecombine.setVisibility(View.GONE);
                        itemView.setOnClickListener(null);
                    } else {
                        ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The id is checked again at click time against the current self
                                // user, not the one seen at bind time.
                                if (UserManager.getInstance().getSelfUser().userId == user.getUserId()) {
                                    return;
                                }
                                AppRouter.applyVestBag(SearchUserRecycview.this.getContext(), user.getUserId(), 2);
                            }
                        });
                        // FriendManager2 is checked first, so a user known to both it and
                        // FriendManager gets the label and never the recombine button.
                        if (FriendManager2.getInstance().isFriend(user.getUserId())) {
                            binding.idTvYourCp.setVisibility(VISIBLE);
                            binding.idTvYourCp.setText(VestBagManager.getInstance().getService().getYourCpText(user.getSex()));
                            binding.idTvCp.setVisibility(GONE);
                            binding.idTvRecombine.setVisibility(GONE);
                        } else if (FriendManager.getInstance().isFriend(user.getUserId())) {
                            binding.idTvYourCp.setVisibility(GONE);
                            binding.idTvCp.setVisibility(GONE);
                            binding.idTvRecombine.setVisibility(VISIBLE);
                            // Recombine opens a ComplexApplyPopup anchored on the button. Only
                            // when the popup reports a send does the dialog show and requesting
                            // get set, and the typed text goes to presenter.onError with the user
                            // id and 2.
                            ViewExtraKt.setClickListener(binding.idTvRecombine, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ComplexApplyPopup popup = new ComplexApplyPopup(view.getContext());
                                    popup.setSendListener(new ComplexApplyPopup.OnSendListener() {
                                        @Override
                                        public void onSend(String complexContent) {
                                            LoadingDialog.getInstance(view.getContext()).show();
                                            requesting = true;
                                            presenter.onError(user.getUserId(), 2, complexContent);
                                        }
                                    });
                                    popup.showAt(binding.idTvRecombine);
                                }
                            });
                        } else {
                            binding.idTvYourCp.setVisibility(GONE);
                            binding.idTvCp.setVisibility(VISIBLE);
                            // A recent application turns the button into a disabled, selected
                            // label. Otherwise both flags are reset, since a recycled holder may
                            // still carry them from another user.
                            if (FriendManager3.getInstance().isRecentlyApplied(user.getUserId())) {
                                binding.idTvCp.setEnabled(false);
                                binding.idTvCp.setSelected(true);
                                binding.idTvCp.setText(R.string.skwy_already_apply);
                            } else {
                                binding.idTvCp.setSelected(false);
                                binding.idTvCp.setEnabled(true);
                                binding.idTvCp.setText(VestBagManager.getInstance().getService().getApplyCpText(user.getSex()));
                            }
                            // Makes the same presenter.onError call as recombine, but with an
                            // empty string as content and no popup.
                            ViewExtraKt.setClickListener(binding.idTvCp, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LoadingDialog.getInstance(view.getContext()).show();
                                    requesting = true;
                                    presenter.onError(user.getUserId(), 2, "");
                                }
                            });
                            binding.idTvRecombine.setVisibility(GONE);
                        }
                    }
                }
            }


        }
    }

    // 存放 无数据 的itemView
    public static class NoDataHolderCreator extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public NoDataHolderCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase create() {
            ViewHolderNoDataBinding binding = ViewHolderNoDataBinding.inflate(inflater, parent, false);
            return new NoDataViewHolder(binding);
        }

        /**
         * Draws the single Integer placeholder that setSearchResults inserts when a search returns
         * nothing; the value itself is not read.
         */
        public static class NoDataViewHolder extends RecyclerHolders.BindingHolderBase<Integer, ViewHolderNoDataBinding> {

            public NoDataViewHolder(ViewHolderNoDataBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindData(Integer data, int position) {
                binding.failedView.showEmpty();
                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() { // 刷新数据
                    @Override
                    public void onClick(View view) {
                        // Tapping the empty view calls finishRefreshing on the owning list, the
                        // same call search() makes after storing a keyword.
                        getRecyclerAndHolderView().finishRefreshing();
                    }
                });
            }
        }
    }

    /**
     * refreshList and reloadList both only call finishLoading; neither asks the listener for data.
     */
    public void refreshList() {
        recyclerView.finishLoading();
    }

    public void reloadList() {
        recyclerView.finishLoading();
    }

    public void search(String searchStr) {
        setVisibility(View.VISIBLE);
        // 保存搜索词 用于 刷新时 重新获取数据使用
        searchKeyword = searchStr;
        if (recyclerView != null) {
            // The keyword is stored before finishRefreshing is called, so any onRefresh that
            // follows already reads the new value.
            recyclerView.finishRefreshing();
        }
    }

    /**
     * Runs on the main thread for any RoomEventFactory event and only calls refreshAdapter on the
     * current rows, with no new search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomCacheUtils.RoomEventFactory event) {
        if (recyclerView != null) recyclerView.refreshAdapter();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with removeIfPresent in onDetachedFromWindow, so a view attached again after
        // detaching registers again.
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectionToggle.removeIfPresent(this);
    }

    /**
     * Lets the owner drop the registration before detach; a later attach registers the view again.
     */
    public void unregisterEventBus() {
        SelectionToggle.removeIfPresent(this);
    }

    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        // 重新搜索
        listener.loadUsers(searchKeyword);
    }

    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        // Load-more passes no keyword, so the listener keeps its own query and page position.
        listener.loadMoreUsers();
    }

    /**
     * Replaces the whole list. An empty result becomes a one-element list holding Integer 1, for
     * the Integer HolderCreator registered in the list's constructor. The flag passed to Oooo0OO
     * on the smart refresh layout is the inverse of isLastPage.
     */
    public void setSearchResults(List<UserInfo> resultList, boolean isLastPage) {
        // A raw ArrayList lets UserInfo rows and the Integer placeholder share one list.
        ArrayList newDatas = new ArrayList();
        newDatas.addAll(resultList);
        if (newDatas.size() == 0) {// 如果新数据时空的,添加 没数据占位view
            newDatas.add(1);// 添加一个 noview占位
        }
        recyclerView.setNewData(newDatas);// 重新设置新的数据集合
        recyclerView.finishLoading();
        if (isLastPage) {
            recyclerView.getSmartRefreshLayout().Oooo0OO(false);
        } else {
            recyclerView.getSmartRefreshLayout().Oooo0OO(true);
        }
    }

    // 追加搜搜索结果
    public void appendSearchResults(List<UserInfo> resultList, boolean isLastPage) {
        // 最多展示 200 条, 超出部分截掉并关闭加载更多
        if (recyclerView.getList().size() + resultList.size() > 200) {
            // Worked case: with 180 rows shown and 30 arriving, 210 > 200, so cw = 20, only the
            // first 20 are added and load-more is switched off.
            int cw = 200 - recyclerView.getList().size();
            // subList is taken from a copy, so the caller's list is neither viewed nor changed.
            List<UserInfo> result = new ArrayList<>(resultList).subList(0, cw);
            recyclerView.addItems(result);
            recyclerView.setEnableLoadMore(false);
        } else {
            recyclerView.addItems(resultList);
        }
        // Unlike setSearchResults, a page that is not the last does not call Oooo0OO(true), so the
        // refresh layout keeps whatever flag it had.
        if (isLastPage) {
            recyclerView.getSmartRefreshLayout().Oooo0OO(false);
        }
        recyclerView.refreshAdapter();
        recyclerView.finishLoading();
    }


}
