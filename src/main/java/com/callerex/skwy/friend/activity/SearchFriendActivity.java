/*
 * Filters the friend list held by FriendManager2 by a typed keyword and shows the matches in a
 * RecyclerView, with the matched part of each name highlighted. Matching is case-insensitive
 * against the friend's remark, or against the nickname when the remark is empty. triggerSearch
 * writes the shared keyword and searchResults fields, then notifies the adapter, whose view
 * holders read both fields back while binding. If route data carries goods info, tapping a result
 * opens a send-goods dialog instead of a chat, and the count row is hidden.
 */
package com.callerex.skwy.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.shop.bean.SendGoodInfo;

import hwc.app.build.databinding.ActivitySearchFriendBinding;
import hwc.app.build.databinding.ItemSearchUserResultBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.DecimalUtil;
import unnamed.FriendManager2;
import unnamed.SendGoodDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.ViewExtraKt;

public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding>
        implements View.OnClickListener {
    /**
     * Null whenever the last search found nothing, so the adapter reports zero items; otherwise it
     * holds only entries whose display name contains keyword.
     */
    public List<FriendInfoBean> searchResults;
    /**
     * The trimmed text of the last successful search; bind uses it to find and colour the matched
     * slice, so it is set before the results are published.
     */
    public String keyword;
    /**
     * Non-null switches the screen into send-goods mode, which changes both what each row shows
     * and what a tap does.
     */
    public SendGoodInfo sendGoodInfo;

    public SearchResultAdapter adapter;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Only a route bundle with this key enables send-goods mode; without route data the field
        // stays null and rows open chats.
        if (tracker.getRouteData() != null) {
            sendGoodInfo = (SendGoodInfo) tracker.getRouteData().getSerializable("DATA_GOODS_INFO");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME search actions can arrive with a null event, so the Enter-key test is
                // guarded; returning true consumes the action so the keyboard does not handle it
                // again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text, and clearing from onClick also
                // passes through here and hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.ivClear, this);
        // Keeps the empty-state view away until a search has actually run.
        binding.failedView.hide();
        binding.etSearchContent.requestFocus();
    }


    private void triggerSearch() {
        UiUtils.hideKeyboard(binding.etSearchContent);
        // Rejects an empty field before trimming; whitespace-only input is caught by the second
        // check below.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }
        String keyword = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // Whitespace-only input is wiped so the field and the clear icon reset before the
            // toast.
            binding.etSearchContent.setText("");
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }
        this.keyword = keyword;
        // Results are dropped up front so that every empty branch below refreshes to an empty list
        // rather than leaving old rows.
        searchResults=null;
        List<FriendInfoBean> friends = FriendManager2.getInstance().getFriends();
        if (friends == null || friends.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
        } else {
            List<FriendInfoBean> tempList = new ArrayList<>();
            for (FriendInfoBean friendInfoBean : friends) {
                // Uses the same remark-then-nickname rule as bind, which is what guarantees bind
                // can find the keyword in each result.
                String name = friendInfoBean.getRemarks();
                if (TextUtils.isEmpty(name)) {
                    name = friendInfoBean.getUser().getNickName();
                }
                if (name.toLowerCase().contains(keyword.toLowerCase())) {
                    tempList.add(friendInfoBean);
                }
            }
            // With no matches searchResults is still null here, so the refresh clears the list
            // before the empty state appears.
            if (tempList.size()==0) {
                adapter.notifyDataSetChanged();
                binding.failedView.showEmpty();
            } else {
                searchResults = tempList;
                binding.failedView.hide();
                adapter.notifyDataSetChanged();


            }
        }

    }


    @Override
    public ActivitySearchFriendBinding createBinding() {
        return ActivitySearchFriendBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        // Cancel closes the screen; the clear icon only empties the field and leaves the current
        // results in place.
        if (v.getId() == R.id.tvCancel) {
            finish();
        }
        else if (v.getId() == R.id.iv_clear) {
            binding.etSearchContent.setText("");
        }
    }

    public class SearchResultViewHolder extends BindingViewHolder2<FriendInfoBean, ItemSearchUserResultBinding> {

        public SearchResultViewHolder(ItemSearchUserResultBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean friendInfo, int position) {
            binding.ivPic.setPicAndStaticHeadgear(friendInfo.getUser().getHeadPic(),friendInfo.getUser().getUserState(),friendInfo.getUser().getHeadgearId(),friendInfo.getUser().isNewUser());
            // Only friends whose friend state is 4 get the title chip; an empty title shows a
            // default prompt text with dimmed styling, and tapping the chip opens
            // GrantTitleActivity for that user id.
            if (friendInfo.getFriendState() == 4) {
                binding.tvUserTitle.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(friendInfo.getFriendTitle())) {
                    binding.tvUserTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_add_user_title));
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_80));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_20_ffffff_r_100);
                } else {
                    binding.tvUserTitle.setText(friendInfo.getFriendTitle());
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title);
                }
                ViewExtraKt.setClickListener(binding.tvUserTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DATA_USER_ID", friendInfo.getUserId());
                        tracker.startActivityWithData(GrantTitleActivity.class, bundle);
                    }
                });
            } else {
                binding.tvUserTitle.setVisibility(View.GONE);
            }
            String name = friendInfo.getRemarks();
            if (TextUtils.isEmpty(name)) {
                name = friendInfo.getUser().getNickName();
            }
            String lastName;
            String matchName;
            String beforeName;
            // The start is found on lowercased copies, but the slices are taken from the original
            // name, so the display keeps its case. For example, name "Alice Wong" with keyword
            // "wo" gives start 6, then "Alice ", "Wo" and "ng".
            int start = name.toLowerCase().indexOf(keyword.toLowerCase());
            beforeName = name.substring(0, start);
            matchName = name.substring(start, start + keyword.length());
            lastName = name.substring(start + keyword.length());

            // The three slices rebuild the full name; with the example above the spans colour 0..6
            // and 8..10 in the main text colour and 6..8 in the primary colour.
            SpannableStringBuilder name1 = SpannableStringBuilder.valueOf(beforeName + matchName + lastName);
            name1.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), 0, beforeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name1.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_app_primary)), beforeName.length(), beforeName.length() + matchName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name1.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)), beforeName.length() + matchName.length(), name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvName.setText(name1);


            // In send-goods mode the count row is hidden; otherwise it shows the friend integral,
            // formatted by DecimalUtil.
            if (sendGoodInfo == null) {
                binding.llCpNum.setVisibility(View.VISIBLE);
                binding.tvCpNum.setText(DecimalUtil.format(friendInfo.getFriendIntegral().intValue()));
            } else {
                binding.llCpNum.setVisibility(View.GONE);
            }


            // Hidden online status wins over every other state, so such a friend shows no
            // indicator even while in a room.
            if (friendInfo.getUser().isOnlineHidden()) {
                binding.ivUserState.setVisibility(View.GONE);
            } else if (friendInfo.getRoomId() > 0) {//在房间
                binding.ivUserState.setVisibility(View.VISIBLE);
                binding.ivUserState.setImageResource(R.mipmap.icon_user_in_room);
            } else if (friendInfo.getUser().isOnline()) { //在线
                binding.ivUserState.setVisibility(View.VISIBLE);
                binding.ivUserState.setImageResource(R.drawable.bg_62ff33_r20_border_white);
            } else {//离线
                binding.ivUserState.setVisibility(View.GONE);
            }

            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A normal search opens a chat by user id; in send-goods mode the dialog is
                    // given this friend, and a successful send shows a toast and closes the search
                    // screen.
                    if (sendGoodInfo == null) {
                        ChatActivity.start(SearchFriendActivity.this, String.valueOf(friendInfo.getUserId()));
                    } else {
                        SendGoodDialog giveGoodDialog = new SendGoodDialog(SearchFriendActivity.this);
                        giveGoodDialog.setOnSendListener(new SendGoodDialog.OnSendListener() {
                            @Override
                            public void onSendSuccess(FriendInfoBean friendDetailBean) {
                                Toaster.show(getString(R.string.skwy_give_success));
                                finish();
                            }
                        });
                        giveGoodDialog.setData(friendInfo, sendGoodInfo, 1);
                        giveGoodDialog.show();
                    }
                }
            });
        }

    }

    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as zero, so onBindViewHolder is only reached while searchResults
            // holds items.
            return searchResults == null ? 0 : searchResults.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
            holder.bind(searchResults.get(position), position);
        }

        @NonNull
        @Override
        public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // still supplies layout params.
            ItemSearchUserResultBinding viewBinding = ItemSearchUserResultBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new SearchResultViewHolder(viewBinding);
        }
    }
}
