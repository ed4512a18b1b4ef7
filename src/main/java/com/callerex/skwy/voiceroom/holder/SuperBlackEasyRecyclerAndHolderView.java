/*
 * Lists the users blacklisted in the current voice room, page by page, and lets the user search
 * for one entry or remove one. Loading, searching and removing go through the presenter created in
 * onFirstAttached, which reports back through the onLoad, onSearch and onRemove callbacks. State
 * is shared through two fields: searchMode decides whether getList returns the paged list or
 * localList, and pendingDeviceId carries the id of the row being removed from its tap to
 * onRemoveSuccess. The Integer 1 serves as a list item that renders the empty row.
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
import com.callerex.skwy.voiceroom.activity.RoomBlackListActivity;
import com.callerex.skwy.voiceroom.bean.resp.SuperUserInfoRespBean;

import hwc.app.build.databinding.ItemBlackListBinding;
import hwc.app.build.databinding.TopBlackListSearchBinding;
import hwc.app.build.databinding.ViewHolderNoDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.SuperBlackListContract;
import unnamed.SuperBlackListPresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExtraParser;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import unnamed.RecyclerHolders.BindingHolderBase;
import unnamed.RecyclerHolders.HolderCreator;
import unnamed.RecyclerHolders.HolderFactory;
import unnamed.RecyclerHolders.RefreshListener;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.ViewExtraKt;

/**
 * 黑名单
 *
 */
public class SuperBlackEasyRecyclerAndHolderView extends EasyRecyclerAndHolderView implements SuperBlackListContract.View , RoomBlackListActivity.ToolBarConfigurable, View.OnClickListener {

    @Override
    public void onClick(View v) {

    }


    public List<String> keywords = new ArrayList<>();
    /**
     * When true, getList returns localList instead of the paged list. localList then holds either
     * the single search result or the Integer placeholder.
     */
    public boolean searchMode;

    public SuperBlackListContract.Presenter presenter;
    public BaseToolBar toolBar;
    /**
     * Device id of the row whose removal is in flight, kept as the string form of the bean's
     * deviceId. The remove button sets it, and onRemoveSuccess consumes it. A search, a failed
     * removal and clearing the search field all reset it to null.
     */
    public String pendingDeviceId;

    public SuperBlackEasyRecyclerAndHolderView(@NonNull Context context) {
        super(context);
        // Fills the parent in both directions. The setMloadSmartRefreshLayout(true) call turns on
        // the pull-to-refresh container that the search callbacks later toggle.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMloadSmartRefreshLayout(true);
    }


    @Override
    public void styleToolBar(BaseToolBar baseToolBar) {
        toolBar = baseToolBar;
    }

    /**
     * Registers the holders, the page size and the refresh listener, then creates the presenter.
     * The listener dereferences presenter, so presenter must be set before any refresh or
     * load-more fires.
     */
    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        setRefreshHolderFactory(new HolderFactory() {
            @Override
            public BindingHolderBase createSearchHolder(int viewType, ViewGroup parent) {
                // The header holder is kept in a field so that onRemoveSuccess and the empty row
                // can reach its search box and clear button. It stays null until the adapter
                // creates the header.
                searchHolder = (SearchHolderFactory.SearchViewHolder) new SearchHolderFactory(parent).createHolder();
                return searchHolder;
            }

            @Override
            public BindingHolderBase createUserHolder(int viewType, ViewGroup parent) {
                return new UserHolderFactory(parent).createHolder();
            }
        });
        // Any Integer item in the list is drawn by this empty holder. Every list.add(1) in this
        // class relies on that to show the "no blacklist" row.
        addConvertViewHolder(new HolderCreator<Integer>() {
            @Override
            public BindingHolderBase create(int viewType, ViewGroup parent) {
                return new EmptyHolderFactory(parent).createHolder();
            }
        });
        // With 20 per page, a refresh asks for offset 0 and 20 rows. Load-more asks from
        // getIndex() with the same size.
        setPageSize(20);
        setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView view, RefreshLayout smartRefreshLayout) {
                // The room type goes to the presenter as a string, built by appending "" to
                // getRoomType2().
                presenter.loadBlackList(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "",
                        0, getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView view, RefreshLayout smartRefreshLayout) {
                presenter.loadBlackList(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "",
                        getIndex(), getPageSize());
            }
        });

        presenter = new SuperBlackListPresenter(this);

        bindTopTagHolder("");

        finishRefreshing();
    }

    /**
     * Leaves search mode first, so that getList returns the paged list again and the removal
     * applies to it. A null id only redraws that list. Otherwise the first bean whose deviceId
     * matches is dropped, and an emptied list gets the placeholder. Example: removing the middle
     * of three rows gives index 1 and notifyItemRemoved(1); removing the only row leaves [1] and a
     * full redraw.
     */
    private void removeItemByDeviceId(String deviceId) {
        searchMode = false;
        localList.clear();
        RecyclerView.Adapter adapter = getAdapter();
        if (deviceId == null) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        List list = getList();
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            // Both sides are compared as strings. pendingDeviceId is built with the same + ""
            // conversion in the remove button, so the two forms match.
            if (item instanceof SuperUserInfoRespBean && deviceId.equals(((SuperUserInfoRespBean) item).deviceId + "")) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            list.remove(index);
        }
        // An empty list would render nothing, so it is replaced by the single placeholder and
        // redrawn in full.
        if (list.size() == 0) {
            list.clear();
            list.add(1);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (index >= 0) {
            if (adapter != null) {
                adapter.notifyItemRemoved(index);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public SearchHolderFactory.SearchViewHolder searchHolder;

    @Override
    public void onLoadSuccess(PageBean<SuperUserInfoRespBean> pageBean) {
        // setPageData merges the page first. The placeholder is only added when nothing at all has
        // been loaded, so a page that comes back empty after earlier pages keeps the rows already
        // shown.
        setPageData(pageBean);
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList<>();
            list.add(1);
            setNewData(list);
        }
    }

    @Override
    public void onLoadFailed(int error) {
        // A failed load-more keeps the existing rows. Only an empty list falls back to the
        // placeholder.
        finishLoading();
        if (getList().size() == 0) {
            ArrayList list = new ArrayList<>();
            list.add(1);
            setNewData(list);
        }
    }

    @Override
    public void onSearchSuccess(SuperUserInfoRespBean bean) {
        // Disables pull-to-refresh and calls Oooo0OO(false) so that paging cannot replace the
        // single result. Both are turned back on only by the clear button in the search header.
        clearPendingDeviceId();
        LoadingDialog.dismissSafely(getBaseActivity());
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().Oooo0OO(false);
        runAndNotify(() -> showSingleUser(bean));
    }

    @Override
    public void onSearchFailed(int error) {
        // getList here is localList when already in search mode, otherwise the paged list.
        // searchMode and the refresh flags are left untouched.
        if (getList().size() == 0) {
            ArrayList list = new ArrayList<>();
            list.add(1);
            setNewData(list);
        }
        LoadingDialog.dismissSafely(getBaseActivity());
    }

    @Override
    public void onRemoveSuccess() {
        // Copies the id into a local before clearing the field, so the deferred removal still sees
        // it. Clicking the clear button afterwards leaves search mode, re-enables refresh and
        // empties the search box. A message with operateType 2 is then posted on the default
        // EventBus for other subscribers.
        String deviceId = pendingDeviceId;
        pendingDeviceId = null;
        runAndNotify(() -> removeItemByDeviceId(deviceId));
        if (searchHolder != null && searchHolder.binding != null) {
            searchHolder.binding.ivClear.performClick();
        }
        LoadingDialog.getInstance(getBaseActivity()).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        RCUserOperateMessage rcUserOperateMessage = new RCUserOperateMessage("");
        rcUserOperateMessage.operateType = 2;
        EventBus.getDefault().post(rcUserOperateMessage);
    }

    @Override
    public void onRemoveFailed(int error) {
        clearPendingDeviceId();
        LoadingDialog.dismissSafely(getBaseActivity());
        // Outside search mode the list is left as it is. Only the pending id and the loading
        // dialog are cleared.
        if (!searchMode) {
            return;
        }
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().Oooo0OO(false);
        // A failed removal from a search result leaves the list in search mode showing the empty
        // row until the search is cleared.
        runAndNotify(() -> showPlaceholder());
    }


    @Override
    public List getList() {
        if (searchMode) {
            return localList;
        }
        return super.getList();
    }

    /**
     * Holds at most one item: either a SuperUserInfoRespBean from a search or the Integer 1
     * placeholder.
     */
    public ArrayList localList = new ArrayList();

    /**
     * Swaps the visible list to this one bean by entering search mode, then redraws the whole
     * adapter, because the item count changes between modes.
     */
    public final void showSingleUser(SuperUserInfoRespBean bean) {
        localList.clear();
        localList.add(bean);
        searchMode = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showPlaceholder() {
        localList.clear();
        localList.add(1);
        searchMode = true;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearPendingDeviceId() {
        pendingDeviceId = null;
    }

    /**
     * Does nothing if no row is pending. The loading dialog shown here is dismissed by
     * onRemoveSuccess or onRemoveFailed.
     */
    public void removePendingUser() {
        if (pendingDeviceId == null) {
            return;
        }
        presenter.removeBlackUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "", pendingDeviceId);
        LoadingDialog.showSafely(getBaseActivity());
    }

    public class UserHolderFactory extends BindingHolderBase.BindingHolderDelegate {


        public UserHolderFactory(ViewGroup parentView) {
            super(parentView);
        }


        @Override
        public BindingHolderBase createHolder() {
            // Inflates the row layout without attaching it, so the RecyclerView can add it itself.
            return new UserViewHolder(ItemBlackListBinding.inflate(layoutInflater, parentView, false));
        }



        public class UserViewHolder extends BindingHolderBase<SuperUserInfoRespBean, ItemBlackListBinding> {

            public UserViewHolder(ItemBlackListBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bind(SuperUserInfoRespBean bean, int position) {
                // A bean without userBaseInfo still takes a position but is hidden with GONE. Its
                // click listeners are not set.
                if (bean.userBaseInfo == null) {
                    binding.getRoot().setVisibility(View.GONE);
                } else {
                    binding.getRoot().setVisibility(View.VISIBLE);
                    binding.tvName.setText(bean.userBaseInfo.getNickName());
                    // The avatar URL goes through HostUrlManager.compressImage, with the oval
                    // default image shown while loading or on failure.
                    GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(bean.userBaseInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                    ViewExtraKt.setClickListener(binding.ivPic, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppRouter.applyVestBag(getContext(), bean.userBaseInfo.getUserId(), 7);
                        }
                    });
                    // The surfing value is filled into the skwy_id_d format string.
                    binding.tvUserSurfing.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), bean.userBaseInfo.getSurfing()));

                     ViewExtraKt.setClickListener(binding.tvRemove, new OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Records the row's id before requesting removal, because the
                             // presenter callback carries no id of its own.
                             pendingDeviceId = bean.deviceId + "";
                             removePendingUser();
                         }
                     });

                }
            }
        }
    }

    public class EmptyHolderFactory extends BindingHolderBase.BindingHolderDelegate {


        public EmptyHolderFactory(ViewGroup parentView) {
            super(parentView);
        }

        @Override
        public BindingHolderBase createHolder() {
            return new EmptyViewHolder(ViewHolderNoDataBinding.inflate(layoutInflater, parentView, false));
        }


        public class EmptyViewHolder extends BindingHolderBase<Integer, ViewHolderNoDataBinding> {


            public EmptyViewHolder(ViewHolderNoDataBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bind(Integer data, int position) {
                binding.failedView.hideFailedView();
                binding.failedView.showEmpty();
                binding.failedView.setEmptyText("暂无黑名单");
                ViewExtraKt.setClickListener(itemView, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (searchMode) {
                            searchHolder.performSearch();
                        } else {
                            finishRefreshing();
                        }
                    }
                });
            }
        }
    }

    public class SearchHolderFactory extends BindingHolderBase.BindingHolderDelegate {


        public SearchHolderFactory(ViewGroup parentView) {
            super(parentView);
        }

        @Override
        public BindingHolderBase createHolder() {
            return new SearchViewHolder(TopBlackListSearchBinding.inflate(layoutInflater, parentView, false));
        }


        public class SearchViewHolder extends BindingHolderBase<Object, TopBlackListSearchBinding> {


            public SearchViewHolder(TopBlackListSearchBinding viewBinding) {
                super(viewBinding);
            }

            private TextWatcher textWatcher;

            /**
             * Hides the keyboard, then rejects empty input with a toast. Input that trims to
             * nothing, such as "   ", is erased first, which fires afterTextChanged and so the
             * clear button. Otherwise the trimmed key, for example "ab" from " ab ", is encoded
             * and sent with the room id and type while a loading dialog shows.
             */
            private void performSearch() {
                UiUtils.hideKeyboard(binding.etSearchContent);
                if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
                    Toaster.show(R.string.skwy_please_input_search_content);
                } else {
                    String key = binding.etSearchContent.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        binding.etSearchContent.setText("");
                        Toaster.show(R.string.skwy_please_input_search_content);
                        return;
                    }
                    LoadingDialog.getInstance(getContext()).show();
                    presenter.searchBlackList(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2() + "", ExtraParser.ResponseParser.encode(key));
                }
            }

            @Override
            public void bind(Object data, int position) {
                binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            performSearch();
                            return true;
                        }
                        return false;
                    }
                });
                if (textWatcher != null) {
                    binding.etSearchContent.removeTextChangedListener(textWatcher);
                }
                binding.etSearchContent.addTextChangedListener(textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Deleting the text by hand acts like tapping the clear button, which
                        // returns to the paged list. The button is only shown while there is text.
                        if (TextUtils.isEmpty(s.toString())) {
                            binding.ivClear.performClick();
                            binding.ivClear.setVisibility(View.GONE);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ViewExtraKt.setClickListener(binding.ivClear, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.etSearchContent.setText("");
                        // Turns back on the refresh and Oooo0OO settings that onSearchSuccess and
                        // onRemoveFailed switched off.
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().Oooo0OO(true);
                        clearPendingDeviceId();
                        runAndNotify(() -> resetSearch());
                    }

                    // Only clears the flag and redraws. localList keeps its content, but nothing
                    // reads it until the next search refills it.
                    public final void resetSearch() {
                        searchMode = false;
                        RecyclerView.Adapter adapter = SuperBlackEasyRecyclerAndHolderView.this.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });


            }
        }
    }
}
