/*
 * Shows a room's black list in a paged, pull-to-refresh recycler view, lets the user look up one
 * user by the search box, and removes users from the list. A searching flag switches getList
 * between the paged list and the one-entry searchData list, so each adapter notify redraws from
 * whichever list is active. A list holding only the integer 1 is the empty state, drawn by
 * NoDataHolder. Removal runs through removeId: a row's remove button stores the id,
 * removeFromUserBlackList hands it to presenter.kickUsers, and onKickSuccess drops that row,
 * resets the search and posts an RCUserOperateMessage.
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

import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.Amount;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import unnamed.RecyclerHolders;
import unnamed.RefreshLayout;
import unnamed.RoomUserPresenter;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.UserListContract;
import unnamed.ViewExtraKt;

/**
 * 黑名单墙布局
 */
public class BackEasyRecyclerAndHolderView extends EasyRecyclerAndHolderView implements UserListContract.UserListView, RoomBlackListActivity.ToolBarConfigurable, View.OnClickListener {
    public boolean searching;//是否正在搜索，和 list 数据状态有关
    public List<String> kycList = new ArrayList<>();
    /**
     * Set in onFirstAttached; the refresh listener, the search and the remove paths all call
     * through it.
     */
    public UserListContract.UserListPresenterContract presenter;
    /**
     * Kept from the last createHeaderHolder call so that onKickSuccess can reset the search
     * through its clear button and the empty row can re-run the search.
     */
    public SearchHeaderFactory.SearchHeaderHolder searchHolder;
    /**
     * User id, as a string, of the row whose remove button was last pressed, or null when no
     * removal is pending; onError, onSearchSuccess, the clear button and onKickSuccess all reset
     * it.
     */
    public String removeId;

    public BackEasyRecyclerAndHolderView(@NonNull Context context) {
        super(context);
        // -1 for both width and height is MATCH_PARENT, so the view fills its parent.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setMloadSmartRefreshLayout(true);
    }

    public BaseToolBar toolBar;

    @Override
    public void styleToolBar(BaseToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * While searching, holds exactly one entry: either the found user or the integer 1 that draws
     * the empty row.
     */
    public ArrayList searchData = new ArrayList();

    /**
     * Adapter notifies read rows from here, so flipping searching swaps the shown rows without
     * touching the paged data underneath.
     */
    @Override
    public List getList() {
        if (searching) {
            return searchData;
        }
        return super.getList();
    }

    @Override
    public void onError(int code) {
        clearRemoveId();
        LoadingDialog.dismissSafely(getBaseActivity());
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().Oooo0OO(false);
        runAndNotify(() -> {
            showEmptyList();
        });
    }

    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHeaderHolder(int viewType, ViewGroup parent) {
                searchHolder = (SearchHeaderFactory.SearchHeaderHolder) new SearchHeaderFactory(parent).createHolder();
                return searchHolder;
            }

            @Override
            public RecyclerHolders.BindingHolderBase createItemHolder(int viewType, ViewGroup parent) {
                return new BlackListItemFactory(parent).createHolder();
            }
        });
        addConvertViewHolder(new RecyclerHolders.HolderCreator<Integer>() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int typeId, ViewGroup parent) {
                return new NoDataFactory(parent).createHolder();
            }
        });
        // Loads ask for 20 users: onRefresh always starts at index 0, while onLoadMore passes
        // getIndex().
        setPageSize(20);
        setOnRefreshListener(new RecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // Room id and room type come from AudioRoomManager2; the type is sent as a string
                // by concatenating it with "".
                presenter.loadMoreUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "", 0, getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                presenter.loadMoreUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "", getIndex(), getPageSize());
            }
        });
        presenter = new RoomUserPresenter(this);
        bindTopTagHolder("");//第一个条目，用于搜索的toolbar
        finishRefreshing();
    }

    @Override
    public void onUserListLoaded(PageBean<UserInfoRespBean> userInfoRespBeanPageBean) {
        setPageData(userInfoRespBeanPageBean);
        finishLoading();
        // An empty page result becomes [1], so NoDataHolder shows the "no black list" message
        // instead of a blank list.
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
    }

    @Override
    public void onKickSuccess() {
        // The id is moved into a local and the field is cleared at once, so the pending removal is
        // consumed only once even if another success arrives.
        String finalRemoveId = removeId;
        removeId = null;
        runAndNotify(() -> {
            removeFromUserList(finalRemoveId);
        });
        if (searchHolder != null) {
            SearchHeaderFactory.SearchHeaderHolder holder = searchHolder;
            TopBlackListSearchBinding searchBinding = holder.binding;
            if (searchBinding != null) {
                // Clicking the clear button empties the search text, re-enables refresh and sets
                // searching to false, which returns the view to the paged list.
                searchBinding.ivClear.performClick();
            }
        }
        LoadingDialog.getInstance(getBaseActivity()).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        // Posted on the default EventBus with operateType 2 so that other subscribers learn the
        // list changed.
        RCUserOperateMessage message = new RCUserOperateMessage("");
        message.operateType = 2;
        EventBus.getDefault().post(message);
    }

    @Override
    public void onSearchSuccess(UserInfoRespBean userInfoRespBean) {
        clearRemoveId();
        LoadingDialog.dismissSafely(getBaseActivity());
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().Oooo0OO(false);
        runAndNotify(() -> {
            showSearchResult(userInfoRespBean);
        });
    }

    /**
     * The integer 1 is the marker that the Integer-typed NoDataHolder draws; setting searching
     * makes getList return this one-entry list.
     */
    public final void showEmptyList() {
        searchData.clear();
        searchData.add(1);
        searching = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearRemoveId() {
        removeId = null;
    }

    /**
     * Resets searching first so that getList returns the paged list. Example: with users 7 and 9
     * listed and id "9", index 1 is removed and notifyItemRemoved(1) is sent. With only user 7
     * listed and id "7", the list empties and is refilled with [1] and a full refresh. An id that
     * isn't found, or a null id, only triggers a full refresh.
     */
    public final void removeFromUserList(String finalRemoveId) {
        searching = false;
        searchData.clear();
        RecyclerView.Adapter adapter = getAdapter();
        if (finalRemoveId == null) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        List data = getList();
        int userIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            // Ids are compared as strings, matching how the remove button builds removeId from
            // getUserId().
            if (item instanceof UserInfoRespBean && finalRemoveId.equals("" + ((UserInfoRespBean) item).getUserId())) {
                userIndex = i;
                break;
            }
        }
        if (userIndex >= 0) {
            data.remove(userIndex);
        }
        if (data.size() == 0) {
            data.clear();
            data.add(1);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (userIndex >= 0) {
            if (adapter != null) {
                adapter.notifyItemRemoved(userIndex);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void showSearchResult(UserInfoRespBean userInfoRespBean) {
        searchData.clear();
        searchData.add(userInfoRespBean);
        searching = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class SearchHeaderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public SearchHeaderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new SearchHeaderHolder(TopBlackListSearchBinding.inflate(layoutInflater, parent, false));
        }

        public class SearchHeaderHolder extends RecyclerHolders.BindingHolderBase<Object, TopBlackListSearchBinding> {
            /**
             * Kept so that a rebind removes the previous watcher before adding a new one;
             * otherwise each bind would stack another watcher on the same field.
             */
            private TextWatcher searchWatcher;

            public SearchHeaderHolder(TopBlackListSearchBinding itemView) {
                super(itemView);
            }

            /**
             * Checks twice: empty text only shows a toast, while whitespace-only text such as "  "
             * is also cleared from the field. Otherwise the loading dialog is shown and the
             * trimmed text, passed through Amount.ResponseParser.parse, goes to
             * presenter.loadUserList with the current room.
             */
            private void performSearch() {
                UiUtils.hideKeyboard(binding.etSearchContent);
                if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
                    Toaster.show(R.string.skwy_please_input_search_content);
                    return;
                }
                String content = binding.etSearchContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    binding.etSearchContent.setText("");
                    Toaster.show(R.string.skwy_please_input_search_content);
                    return;
                }
                LoadingDialog.getInstance(getContext()).show();
                int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                presenter.loadUserList(roomId, AudioRoomManager2.getInstance().getRoomType2() + "", Amount.ResponseParser.parse(content));
            }

            @Override
            public void bindData(Object bean, int pos) {
                binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean afterDo = false;
                        // Returns true only for the keyboard's search action, consuming it; other
                        // actions are left to the default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            afterDo = true;
                            performSearch();
                        }
                        return afterDo;
                    }
                });
                if (searchWatcher != null) {
                    binding.etSearchContent.removeTextChangedListener(searchWatcher);
                }
                searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Deleting the text by hand triggers the clear button, so the list also
                        // returns to paged mode. The clear handler only calls setText("") when the
                        // text is non-empty, so this click cannot retrigger the watcher in a loop.
                        if (TextUtils.isEmpty(editable.toString())) {
                            binding.ivClear.performClick();
                            binding.ivClear.setVisibility(View.GONE);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                    }
                };
                binding.etSearchContent.addTextChangedListener(searchWatcher);
                ViewExtraKt.setClickListener(binding.ivClear, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(binding.etSearchContent.getText())) {
                            binding.etSearchContent.setText("");
                        }
                        // Re-enables refresh and drops any pending removal; searching is set to
                        // false inside runAndNotify, so the notify that follows redraws the paged
                        // list.
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().Oooo0OO(true);
                        clearRemoveId();
                        runAndNotify(() -> {
                            searching = false;
                            RecyclerView.Adapter adapter = getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onLoadEmpty() {
        finishLoading();
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
    }

    @Override
    public void onLoadFailed() {
        if (getList().size() == 0) {
            List list = new ArrayList();
            list.add(1);
            setNewData(list);
        }
        LoadingDialog.dismissSafely(getBaseActivity());
    }

    public class NoDataFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public NoDataFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new NoDataHolder(ViewHolderNoDataBinding.inflate(layoutInflater, parent, false));
        }

        public class NoDataHolder extends RecyclerHolders.BindingHolderBase<Integer, ViewHolderNoDataBinding> {

            public NoDataHolder(ViewHolderNoDataBinding itemView) {
                super(itemView);
            }

            @Override
            public void bindData(Integer bean, int pos) {
                // The empty row also serves as a retry button: while searching, a tap runs the
                // search again with the current text; otherwise it calls finishRefreshing.
                binding.failedView.hideFailedView();
                binding.failedView.showEmpty();
                binding.failedView.setEmptyText("暂无黑名单");
                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (searching) {
                            searchHolder.performSearch();
                        } else {
                            finishRefreshing();
                        }
                    }
                });
            }
        }
    }

    public class BlackListItemFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public BlackListItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new BlackListItemHolder(ItemBlackListBinding.inflate(layoutInflater, parent, false));
        }

        public class BlackListItemHolder extends RecyclerHolders.BindingHolderBase<UserInfoRespBean, ItemBlackListBinding> {

            public BlackListItemHolder(ItemBlackListBinding itemView) {
                super(itemView);
            }

            @Override
            public void bindData(UserInfoRespBean bean, int pos) {
                // Each row's name, avatar and id text come from the UserInfo converted from the
                // bean; the avatar loads through compressImage, with the default oval image as its
                // placeholder.
                UserInfo userInfo = bean.toUserInfo();
                binding.tvName.setText(userInfo.getNickName());
                GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppRouter.applyVestBag(getContext(), userInfo.getUserId(), 7);
                    }
                });
                // The skwy_id_d resource is used as the format string for the user's getSurfing()
                // value.
                binding.tvUserSurfing.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing()));
                ViewExtraKt.setClickListener(binding.tvRemove, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the id as a string for removeFromUserList's comparison; the row
                        // stays in the list until onKickSuccess runs.
                        removeId = "" + userInfo.getUserId();
                        removeFromUserBlackList();
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no id is pending. Otherwise sends the kick request for the current room
     * and shows the loading dialog, which onKickSuccess or onError later dismisses.
     */
    public void removeFromUserBlackList() {
        if (removeId == null) {
            return;
        }
        presenter.kickUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "", removeId);
        LoadingDialog.showSafely(getBaseActivity());
    }
}
