/*
 * Searches the room's current users by nickname or numeric id and shows the matches in a list
 * whose row layout depends on the page type passed in the route bundle. onInit finishes the page
 * when the bundle is missing or the page type is zero, then wires the keyboard search action, the
 * search and clear buttons and the clear icon's visibility. search filters presenter.getUsers() in
 * memory into searchResults and keyword, which the adapter reads for counting, binding and
 * highlighting. Row actions are posted on EventBus as UserInfoHolder3 so another screen, such as
 * RoomInviteMicActivity, can act on the chosen user.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivitySearchFriendBinding;
import hwc.app.build.databinding.ItemRoomInviteMicBinding;
import hwc.app.build.databinding.ItemRoomOnlineManagerBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioRoomManager2;
import org.greenrobot.eventbus.EventBus;
import unnamed.InviteMicViewHolder;
import unnamed.BaseUserViewHolder;
import unnamed.RecyclerHolders;
import unnamed.MessageRegistrar;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.PhoneFormatter;
import unnamed.RoomOnlineManagerViewHolder;
import unnamed.RoomServiceKey;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiUtils;
import unnamed.UserInfoHolder3;
import unnamed.UserListContract2;
import unnamed.ViewExtraKt;

public class SearchRoomUserActivity extends BaseActivity<ActivitySearchFriendBinding> implements View.OnClickListener, UserListContract2.UserListView {

    public static final String EXTRA_PAGE_TYPE = "PAGE_TYPE";
    /**
     * Values for EXTRA_PAGE_TYPE; onCreateViewHolder picks the row layout from them, and 0, the
     * getShort default, is treated as invalid.
     */
    public static final short PAGE_TYPE_INVITE_MIC = 1002;
    public static final short PAGE_TYPE_ONLINE_MANAGER = 1003;

    public UserListContract2.UserListSource presenter;

    public short pageType;
    /**
     * Trimmed text of the last accepted search, used to highlight matches in each row.
     */
    public String keyword;

    public SearchResultAdapter adapter;

    /**
     * Null before the first search and after a search that finds no users; getItemCount treats
     * null as empty.
     */
    public List<UserInfo> searchResults;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.tracker.getRouteData();
        if (bundle == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }

        this.pageType = bundle.getShort(EXTRA_PAGE_TYPE);

        if(this.pageType == 0){
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }

        // The presenter is only read for its user list; the UserListView callbacks below do
        // nothing here.
        this.presenter  = (UserListContract2.UserListSource) ((SkwyApp) this.getApplication()).createPresenter(RoomServiceKey.class,this);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        this.adapter = new SearchResultAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);

        this.binding.etSearchContent.setHint("输入用户昵称或者ID进行搜索");

        this.binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索按钮的实现（软键盘）
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    SearchRoomUserActivity.this.search();
                    return true;
                }
                return false;
            }
        });

        this.binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    SearchRoomUserActivity.this.binding.ivClear.setVisibility(View.GONE);
                } else {
                    SearchRoomUserActivity.this.binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });


        ViewExtraKt.setClickListener(this.binding.ivSearch, this);
        ViewExtraKt.setClickListener(this.binding.ivClear, this);

        this.binding.failedView.hide();
        this.binding.failedView.setEmptyText("哎呀，没有找到你的小伙伴呢！");
        this.binding.etSearchContent.requestFocus();

    }

    @Override
    public ActivitySearchFriendBinding createBinding() {
        return ActivitySearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search) {
            search();
        } else if (id == R.id.iv_clear) {
            this.binding.etSearchContent.setText("");
        } else if (id == R.id.iv_back) {
            finish();
        }
    }



    private void search() {
        UiUtils.hideKeyboard(this.binding.etSearchContent);

        // The raw text is checked first and the trimmed text second; input of only spaces fails
        // the second check, and the field is emptied before the toast.
        if (TextUtils.isEmpty(this.binding.etSearchContent.getText())) {
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }

        String keyword = this.binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            this.binding.etSearchContent.setText("");
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }
        this.keyword = keyword;

        // Decides whether the keyword may also match the numeric id returned by getSurfing.
        boolean isSearchId = PhoneFormatter.isNumber(keyword);

        // Reset so a failed search shows no rows from the previous one.
        this.searchResults = null;

        List<UserInfo> users = this.presenter.getUsers();
        if(users == null || users.size() == 0){
            this.adapter.notifyDataSetChanged();
            this.binding.failedView.showEmpty();
            return;
        }

        List<UserInfo> results = new ArrayList<>();

        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without room info the owner can't be excluded, so the page reports a data error and
        // closes.
        if(roomInfo == null){
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }

        for (UserInfo user : users) {
            // The room owner never appears in the results.
            if(user.getUserId() == roomInfo.getUserId()){
                continue;
            }
            // For a numeric keyword the id matches by substring: keyword "12" matches an id of
            // 51234 because "51234" contains "12".
            if(isSearchId && String.valueOf(user.getSurfing()).contains(keyword)){
                results.add(user);
                continue;
            }

            // Nickname matching is a case-insensitive substring test, so "ann" matches "Joanna";
            // each user is added at most once because every match continues the loop.
            if(user.getNickName().toLowerCase().contains(keyword.toLowerCase())){
                results.add(user);
                continue;
            }
        }

        if(results.size() == 0){
            this.adapter.notifyDataSetChanged();
            this.binding.failedView.showEmpty();
            return;
        }
        this.searchResults = results;
        this.binding.failedView.hide();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUsers(List<UserInfo> roomUserList) {

    }

    @Override
    public void showUser2(UserInfo userInfo) {

    }

    @Override
    public void showCount(int count) {

    }

    public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows built on BaseUserViewHolder also highlight the keyword; other binding holders
            // are only bound.
            if (holder instanceof BaseUserViewHolder) {
                ((BaseUserViewHolder<?>) holder).bind(searchResults.get(position), position);
                ((BaseUserViewHolder<?>) holder).highlightKeyword(keyword);
            } else if (holder instanceof RecyclerHolders.BindingHolderBase) {
                ((RecyclerHolders.BindingHolderBase) holder).bind(searchResults.get(position), position);
            }
        }

        /**
         * Posts the chosen user as a UserInfoHolder3 event, which RoomInviteMicActivity's
         * subscriber turns into a mic invitation, then marks the user invited and redraws so the
         * row shows the new state.
         */
        private void inviteUser(UserInfo userInfo) {
            EventBus.getDefault().post(new UserInfoHolder3(userInfo));
            userInfo.setInviteMic(true);
            adapter.notifyDataSetChanged();
        }

        /**
         * Online-manager rows only post the event and leave the user's invite flag unchanged.
         */
        public static void postInviteEvent(UserInfo userInfo) {
            EventBus.getDefault().post(new UserInfoHolder3(userInfo));
        }

        @Override
        public int getItemCount() {
            return searchResults == null ? 0 : searchResults.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // pageType is fixed in onInit before any row is created, so all rows on one page
                // use the same layout.
                switch (pageType) {
                    case PAGE_TYPE_INVITE_MIC: {
                        ItemRoomInviteMicBinding binding = ItemRoomInviteMicBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent,false);
                        return new InviteMicViewHolder(binding, userInfo -> {
                            inviteUser(userInfo);
                        });
                    }
                    case PAGE_TYPE_ONLINE_MANAGER: {
                        ItemRoomOnlineManagerBinding binding = ItemRoomOnlineManagerBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent,false);
                        return new RoomOnlineManagerViewHolder(binding, userInfo -> {
                            postInviteEvent(userInfo);
                        });
                    }
                    default:{
                        return null;
                    }
                }
            }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRegistrar event) {
        // Any MessageRegistrar event redraws all rows from the current searchResults.
        adapter.notifyDataSetChanged();
    }
}
