/*
 * Shows the current room's users as a paged list of 20 with a search header, and a tap on a user
 * row sends a mute request for that user through the room-user presenter. The presenter reports
 * back through the RoomUserView callbacks, which refill, narrow or shrink the list. Shared state
 * decides what is on screen: searchMode makes getList return searchResults instead of the paged
 * list, and pendingUserId carries the tapped user's id from the row click to onMuteUsersSuccess.
 * An empty list is shown as a single Integer 1, which the Integer holder creator draws as the
 * empty view. onFirstAttached must run before any load, because it creates the presenter and
 * registers the holder factories.
 */
package com.callerex.skwy.voiceroom.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomBlackListActivity;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import hwc.app.build.databinding.ItemBlackListBinding;
import hwc.app.build.databinding.TopBlackListSearchBinding;
import hwc.app.build.databinding.ViewHolderNoDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Amount;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import unnamed.RecyclerHolders;
import unnamed.RefreshLayout;
import unnamed.RoomUserContract;
import unnamed.RoomUserPresenterImpl;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.ViewExtraKt;

/**
 * Acts as both the view side of the room-user contract and a toolbar-configurable page for
 * RoomBlackListActivity.
 */
public class ForbiddenWordsEasyRecyclerAndHolderView extends EasyRecyclerAndHolderView
        implements RoomUserContract.RoomUserView, RoomBlackListActivity.ToolBarConfigurable, View.OnClickListener {


    /**
     * Set only through styleToolBar by the hosting activity; the code here never reads it.
     */
    public BaseToolBar toolBar;

    public ForbiddenWordsEasyRecyclerAndHolderView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Turns on the refresh layout so the refresh and load-more callbacks set in
        // onFirstAttached can fire.
        setMloadSmartRefreshLayout(true);
    }

    @Override
    public void styleToolBar(BaseToolBar toolbar) {
        this.toolBar = toolbar;
    }


    public RoomUserContract.RoomUserPresenter presenter;
    /**
     * Kept so onMuteUsersSuccess and the empty view can reach the header's clear button and
     * doSearch; it is null until the header holder is first created.
     */
    public SearchHeaderFactory.SearchHeaderViewHolder searchHeaderHolder;
    /**
     * Holds the id as a string built with "" + userId, so removeUserById can match it against rows
     * the same way.
     */
    public String pendingUserId;

    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        // The header type always gets the search header and every item type gets a user row; the
        // instance created here is also stored in searchHeaderHolder.
        setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHeaderHolder(int type, ViewGroup parent) {
                searchHeaderHolder = (SearchHeaderFactory.SearchHeaderViewHolder) new SearchHeaderFactory(parent).createHolder();
                return searchHeaderHolder;
            }

            @Override
            public RecyclerHolders.BindingHolderBase createItemHolder(int type, ViewGroup parent) {
                return new UserItemFactory(parent).createHolder();
            }
        });

        // Integer items, meaning the placeholder 1 added on empty lists, are turned into the
        // empty-state holder.
        addConvertViewHolder(new RecyclerHolders.HolderCreator<Integer>() {

            @Override
            public RecyclerHolders.BindingHolderBase createEmptyHolder(int type, ViewGroup parent) {
                return new EmptyFactory(parent).createHolder();
            }
        });

        setPageSize(20);
        setOnRefreshListener(new RecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyView, RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from index 0, so the first page is
                // reloaded with the page size of 20.
                presenter.loadRoomUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                        AudioRoomManager2.getInstance().getRoomType2(),
                        0,
                        getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyView, RefreshLayout refreshLayout) {
                // Load-more continues from getIndex(), which the base view keeps as pages arrive
                // through setPageData.
                presenter.loadRoomUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                        AudioRoomManager2.getInstance().getRoomType2(),
                        getIndex(),
                        getPageSize());
            }
        });

        // The refresh callbacks read presenter only when they fire, so it must be set before
        // finishRefreshing or any other step that could start a load.
        presenter = new RoomUserPresenterImpl(this);
        finishRefreshing();
        bindTopTagHolder("");
    }

    /**
     * Search-mode "no result": searchResults becomes [1], so the adapter shows the empty holder in
     * place of the paged users.
     */
    private void resetListToEmpty() {
        searchResults.clear();
        searchResults.add(1);
        searchMode = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void clearPendingUser() {
        pendingUserId = null;
    }

    /**
     * Search-mode "one result": searchResults holds just this bean, and getList returns it while
     * searchMode is true.
     */
    private void showSingleUser(UserInfoRespBean bean) {
        searchResults.clear();
        searchResults.add(bean);
        searchMode = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onSurfingUserNotFound(int code) {
        clearPendingUser();
        LoadingDialog.dismissSafely(getBaseActivity());
        getSmartRefreshLayout().setEnableFooterTrigger(false);
        getSmartRefreshLayout().setEnableLoadMoreOnScroll(false);
        runAndNotify(this::resetListToEmpty);
    }

    @Override
    public void onSurfingUserLoaded(UserInfoRespBean userInfo) {
        clearPendingUser();
        LoadingDialog.dismissSafely(getBaseActivity());
        getSmartRefreshLayout().setEnableFooterTrigger(false);
        getSmartRefreshLayout().setEnableLoadMoreOnScroll(false);
        runAndNotify(() -> showSingleUser(userInfo));
    }

    @Override
    public void onRoomUsersLoaded(PageBean<UserInfoRespBean> pageInfo) {
        setPageData(pageInfo);
        notifyDataSetChanged();
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
    }

    @Override
    public void onRoomUsersLoadFailed() {
        notifyDataSetChanged();
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
    }

    /**
     * Always leaves search mode first, so the lookup and removal work on the paged list from
     * super.getList().
     */
    public final void removeUserById(String userId) {
        searchMode = false;
        searchResults.clear();
        RecyclerView.Adapter adapter = getAdapter();
        if (userId == null) {
            if (adapter != null) adapter.notifyDataSetChanged();
            return;
        }
        // Rows are matched by turning the bean's id into a string, e.g. id 1024 gives "1024", the
        // same form the row click stores in pendingUserId; only the first match is removed.
        List list = getList();
        int removePos = -1;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof UserInfoRespBean && userId.equals("" + ((UserInfoRespBean) item).getUserId())) {
                removePos = i;
                break;
            }
        }
        if (removePos >= 0) {
            list.remove(removePos);
        }
        // If the last user is removed, the list becomes [1] and is fully redrawn as the empty
        // view.
        if (list.size() == 0) {
            list.clear();
            list.add(1);
            if (adapter != null) adapter.notifyDataSetChanged();
        } else if (removePos >= 0) {
            if (adapter != null) adapter.notifyItemRemoved(removePos);
        } else {
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMuteUsersFailed(int code) {
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
        LoadingDialog.dismissSafely(getBaseActivity());
    }

    @Override
    public void onMuteUsersSuccess() {
        // The id is copied into a local before the field is cleared, so the lambda passed to
        // runAndNotify still removes the right row.
        String targetId = pendingUserId;
        pendingUserId = null;
        runAndNotify(() -> removeUserById(targetId));
        // Clicking the clear button leaves search mode, empties the search field and turns
        // load-more back on, so a mute done from a search result returns to the full list.
        if (searchHeaderHolder != null && searchHeaderHolder.binding != null) {
            ((TopBlackListSearchBinding) searchHeaderHolder.binding).ivClear.performClick();
        }
        LoadingDialog.getInstance(getBaseActivity()).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        // Broadcasts operation type 2 on the default EventBus so other screens can react to the
        // completed mute.
        RCUserOperateMessage msg = new RCUserOperateMessage("");
        msg.operateType = 2;
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onTimedActionSuccess() {
    }

    @Override
    public void onTimedActionFailed(int code) {
    }

    /**
     * Needs pendingUserId set by a row click; with no id it does nothing, so no request is sent
     * and no dialog is shown.
     */
    public void muteSelectedUser() {
        if (pendingUserId == null) return;
        presenter.muteUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(), pendingUserId);
        LoadingDialog.showSafely(getBaseActivity());
    }

    @Override
    public List getList() {
        if (searchMode) return searchResults;
        return super.getList();
    }

    @Override
    public void onClick(View v) {

    }

    public boolean searchMode;
    public List<String> keywords = new ArrayList<>();
    /**
     * Holds either one UserInfoRespBean or the placeholder 1; the item holders rely on that to
     * tell a result from the empty view.
     */
    public ArrayList searchResults = new ArrayList();
    /**
     * Builds the user-row holder: it shows name, avatar and ID, and a tap on the row starts a
     * mute.
     */
    public class UserItemFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public UserItemFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new UserItemViewHolder(ItemBlackListBinding.inflate(layoutInflater, parentView, false));
        }

        public class UserItemViewHolder extends RecyclerHolders.BindingHolderBase<UserInfoRespBean, ItemBlackListBinding> {
            public UserItemViewHolder(ItemBlackListBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindData(UserInfoRespBean infoRespBean, int position) {
                // Every field shown is read from the converted UserInfo, not from the response
                // bean directly.
                UserInfo userInfo = infoRespBean.toUserInfo();
                binding.tvName.setText(userInfo.getNickName());
                GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the avatar opens the user route and does not start a mute,
                        // which the whole-row listener below would.
                        AppRouter.applyVestBag(itemView.getContext(), userInfo.getUserId(), 7);
                    }
                });

                binding.tvUserSurfing.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing()));

                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap sends the mute request at once, with no confirmation step in this
                        // holder.
                        pendingUserId = "" + userInfo.getUserId();
                        muteSelectedUser();
                    }
                });
            }
        }
    }

    /**
     * Builds the search header: an input field with a search key action and a clear button that
     * controls search mode.
     */
    public class SearchHeaderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public SearchHeaderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new SearchHeaderViewHolder(TopBlackListSearchBinding.inflate(layoutInflater, parentView, false));
        }

        public class SearchHeaderViewHolder extends RecyclerHolders.BindingHolderBase<Object, TopBlackListSearchBinding> {

            public SearchHeaderViewHolder(TopBlackListSearchBinding viewBinding) {
                super(viewBinding);
            }

            private TextWatcher searchWatcher;

            /**
             * The keyboard is hidden before the checks, so it closes even when the search is
             * rejected.
             */
            private void doSearch() {
                UiUtils.hideKeyboard(binding.etSearchContent);
                if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
                    Toaster.show(R.string.skwy_please_input_search_content);
                    return;
                }
                String content = binding.etSearchContent.getText().toString().trim();
                // Input of only spaces trims to empty; the field is wiped and the same prompt is
                // shown, so no request is sent.
                if (TextUtils.isEmpty(content)) {
                    binding.etSearchContent.setText("");
                    Toaster.show(R.string.skwy_please_input_search_content);
                    return;
                }
                LoadingDialog.getInstance(getContext()).show();
                // The trimmed text is passed through parseKeyword before the lookup; the answer
                // comes back in onSurfingUserLoaded or onSurfingUserNotFound.
                presenter.loadSurfingUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                        AudioRoomManager2.getInstance().getRoomType2(),
                        Amount.ResponseParser.parseKeyword(content));
            }

            @Override
            public void bindData(Object o, int position) {

                // Only the search key on the keyboard runs doSearch; other editor actions return
                // false and keep their default handling.
                binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            SearchHeaderViewHolder.this.doSearch();
                            return true;
                        }

                        return false;
                    }
                });
                // bindData can run again for the same holder, so the old watcher is removed first
                // to keep just one attached.
                if (searchWatcher != null) binding.etSearchContent.removeTextChangedListener(searchWatcher);
                binding.etSearchContent.addTextChangedListener(searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the field by hand acts like pressing clear. From the button
                        // with text "abc", setText("") brings this method back with empty text,
                        // and the inner click skips setText because the field is already empty, so
                        // the calls stop after one nested pass.
                        if (TextUtils.isEmpty(s.toString())) {
                            binding.ivClear.performClick();
                            binding.ivClear.setVisibility(GONE);
                        } else {
                            binding.ivClear.setVisibility(VISIBLE);
                        }
                    }
                });
                ViewExtraKt.setClickListener(binding.ivClear, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets everything a search set up: it turns load-more back on, drops any
                        // pending user and switches back to the paged list.
                        if (!TextUtils.isEmpty(binding.etSearchContent.getText())) binding.etSearchContent.setText("");
                        getSmartRefreshLayout().setEnableFooterTrigger(true);
                        getSmartRefreshLayout().setEnableLoadMoreOnScroll(true);
                        clearPendingUser();
                        runAndNotify(() -> {
                            searchMode = false;
                            RecyclerView.Adapter adapter = getAdapter();
                            if (adapter != null) adapter.notifyDataSetChanged();
                        });
                    }
                });
            }
        }
    }

    /**
     * Builds the holder drawn for the placeholder 1 in either the paged list or the search list.
     */
    public class EmptyFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public EmptyFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new EmptyViewHolder(ViewHolderNoDataBinding.inflate(layoutInflater, parentView, false));
        }

        public class EmptyViewHolder extends RecyclerHolders.BindingHolderBase<Integer, ViewHolderNoDataBinding> {
            public EmptyViewHolder(ViewHolderNoDataBinding binding) {
                super(binding);
            }

            /**
             * The failed view is moved to its empty state with a fixed "no blacklist" message.
             */
            @Override
            public void bindData(Integer item, int position) {
                binding.failedView.hideFailedView();
                binding.failedView.showEmpty();
                binding.failedView.setEmptyText("暂无黑名单");

                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the empty view runs the search again in search mode; otherwise
                        // it calls finishRefreshing on the outer view, the same call
                        // onFirstAttached makes.
                        if (searchMode) {
                            if (searchHeaderHolder != null)
                                searchHeaderHolder.doSearch();
                        } else {
                            // 刷新列表
                            ForbiddenWordsEasyRecyclerAndHolderView.this.finishRefreshing();
                        }
                    }
                });
            }
        }
    }

}
