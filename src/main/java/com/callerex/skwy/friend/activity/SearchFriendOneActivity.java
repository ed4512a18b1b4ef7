/*
 * Shows the user's friend list, sorted by FriendManager2's pinyin ordering, in a RecyclerView with
 * sticky letter headers and a side index bar, and lets the user filter that list by name. onInit
 * wires up the list, the search box and the side bar, then loads the full list. search() replaces
 * searchResults with the matching friends and notifies the adapter. The adapter and both view
 * holders read the activity's searchResults and keyword fields directly, so those fields must be
 * set before notifyDataSetChanged is called. Tapping a friend ends the activity with RESULT_OK and
 * that friend's user id under EXTRA_SEARCH_RESULT_UID.
 */
package com.callerex.skwy.friend.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;

import hwc.app.build.databinding.ActivitySearchFriendOneBinding;
import hwc.app.build.databinding.ItemRelationContentBinding;
import hwc.app.build.databinding.ItemRelationHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.UiUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingViewHolder2;
import unnamed.ItemAdapter;
import unnamed.StickyHeaderDecoration;
import unnamed.UserManager;
import unnamed.DecimalUtil;
import unnamed.ViewExtraKt;
import unnamed.FriendManager2;
import unnamed.VipWhiteState;
import unnamed.SkwyCommonUtils;

public class SearchFriendOneActivity extends BaseActivity<ActivitySearchFriendOneBinding> implements View.OnClickListener {
    /**
     * Index value for the first side-bar entry; rows with this index get the shared header id and
     * the special titled header.
     */
    public static final String STAR_INDEX = "☆";
    /**
     * Intent extra key under which the tapped friend's user id is returned to the caller.
     */
    public static final String EXTRA_SEARCH_RESULT_UID = "SEARCH_RESULT_UID";

    /**
     * Rows currently shown; null stands for an empty list, and every adapter method and
     * scrollToIndex checks for it.
     */
    public List<FriendInfoBean> searchResults;
    /**
     * Last submitted search term, already trimmed; while it is null or empty, names are shown
     * without highlighting.
     */
    public String keyword;

    public SearchResultAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * The adapter must be attached before StickyHeaderDecoration is built, because the decoration
     * takes that same adapter to ask for header ids and header views.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        layoutManager = new TryLinearLayoutManager(SearchFriendOneActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter();
        binding.recyclerView.setAdapter(adapter);

        StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);

        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's search action or a hardware Enter key starts a search;
                // returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the field holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // A side-bar tap jumps the list to the first friend in the touched letter group.
        binding.sideBar.setOnSelectIndexItemListener(s -> scrollToIndex(s));
        binding.sideBar.setIndexItems(STAR_INDEX, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"
                , "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"
                , "U", "V", "W", "X", "Y", "Z", "#");

        ViewExtraKt.setClickListener(binding.ivClear, this);

        // The first load shows every friend with no keyword, so the failure view starts hidden
        // even when the list is empty.
        binding.failedView.hide();
        searchResults = FriendManager2.getInstance().sortByPinyin();
        adapter.notifyDataSetChanged();
    }

    @Override
    public ActivitySearchFriendOneBinding createBinding() {
        return ActivitySearchFriendOneBinding.inflate(getLayoutInflater());
    }

    /**
     * Scans from the top and scrolls to the first row whose index equals the tapped letter,
     * placing it at the top with zero offset; if no row has that index, the list does not move.
     */
    public final void scrollToIndex(String index) {
        if (searchResults == null || searchResults.size() == 0) {
            return;
        }

        for (int i = 0; i < searchResults.size(); i++) {
            if (searchResults.get(i).getPinYinIndex().equals(index)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    private void search() {
        UiUtils.hideKeyboard(binding.etSearchContent);
        // The raw text is checked first, then the trimmed text; input made only of spaces is wiped
        // from the field before the same toast is shown.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }

        String tempKey = binding.etSearchContent.getText().toString().trim();

        if (TextUtils.isEmpty(tempKey)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.skwy_please_input_search_content);
            return;
        }

        this.keyword = tempKey;

        // Cleared first so that both early returns below leave the adapter reporting zero rows
        // behind the failure view.
        searchResults = null;
        List<FriendInfoBean> temp = FriendManager2.getInstance().sortByPinyin();
        if (temp == null || temp.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.show();
            return;
        }

        List<FriendInfoBean> result = new ArrayList<>();
        // Matching is a case-insensitive substring test on the remark, or on the nickname when no
        // remark is set. For example, keyword "AN" matches a friend named "Anna" because "anna"
        // contains "an". Matches keep the order of the sorted list.
        for (FriendInfoBean friendInfoBean : temp) {
            String name = friendInfoBean.getRemarks();
            if (TextUtils.isEmpty(name)) {
                name = friendInfoBean.getUser().getNickName();
            }

            if (name.toLowerCase().contains(keyword.toLowerCase())) {
                result.add(friendInfoBean);
            }
        }

        if (result.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.show();
            return;
        }

        searchResults = result;
        binding.failedView.hide();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the clear button is handled here; clearing empties the field but keeps the current
        // results and keyword until the next search.
        int id = v.getId();
        if (id == R.id.iv_clear) {
            binding.etSearchContent.setText("");
        }
    }

    /**
     * Supplies both rows and sticky headers from searchResults; at each position the same
     * FriendInfoBean is bound once as a row through ContentViewHolder and once as a header through
     * HeaderViewHolder.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<BindingViewHolder2> implements ItemAdapter<BindingViewHolder2> {

        public SearchResultAdapter() {
        }

        @Override
        public int getItemCount() {
            return searchResults == null ? 0 : searchResults.size();
        }

        // Items in the star group, and items with no index at the top, share one header id
        @Override
        public long getHeaderId(int position) {
            // Positions outside the list fall back to the shared id.
            if (searchResults == null || searchResults.size() == 0) {
                return 0x237;
            }

            if (searchResults.size() <= position) {
                return 0x237;
            }

            if (STAR_INDEX.equalsIgnoreCase(searchResults.get(position).getPinYinIndex())) {
                return 0x237;
            }

            // Other rows use the first character of their index as the id, so index "B" gives 66
            // and all "B" rows share one header. An empty index takes the id of the row above,
            // recursing upward until a non-empty index or position 0 is reached; for example,
            // indexes "B", "", "" all resolve to 66.
            String py = searchResults.get(position).getPinYinIndex();
            if (TextUtils.isEmpty(py)) {
                if (position > 0) {
                    return getHeaderId(position - 1);
                }

                return 0x237;
            }

            return py.charAt(0);
        }

        @Override
        public BindingViewHolder2 onCreateHeaderViewHolder(ViewGroup parent) {
            ItemRelationHeaderBinding binding = ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRelationContentBinding binding = ItemRelationContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentViewHolder(binding);
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder2 holder, int position) {
            // The header for a group is bound with the item at the given position, and that item's
            // index decides the title.
            holder.bind(searchResults.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(searchResults.get(position), position);
        }
    }

    public class HeaderViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationHeaderBinding> {

        public HeaderViewHolder(ItemRelationHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean bean, int position) {
            // The star group gets a titled header with an icon; the VIP lock shows only when
            // VipWhiteState is enabled and the current user's vipState is false.
            if (STAR_INDEX.equals(bean.getPinYinIndex())) {
                binding.tvTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_harem));
                binding.ivIcon.setVisibility(View.VISIBLE);
                if(VipWhiteState.instance.getEnabled() && !UserManager.getInstance().getSelfUser().vipState){
                    binding.ivVipLock.setVisibility(View.VISIBLE);
                }else{
                    binding.ivVipLock.setVisibility(View.GONE);
                }
                binding.tvFriendNum.setVisibility(View.INVISIBLE);
            } else {
                // For letter groups the index text itself is the title, and the icon, lock and
                // count are hidden.
                binding.tvTitle.setText(bean.getPinYinIndex());
                binding.ivIcon.setVisibility(View.GONE);
                binding.ivVipLock.setVisibility(View.GONE);
                binding.tvFriendNum.setVisibility(View.GONE);
            }
        }
    }

    public class ContentViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationContentBinding> {

        public ContentViewHolder(ItemRelationContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            binding.ivPic.setPicAndStaticHeadgear(data.getUser().getHeadPic()
                    ,data.getUser().getUserState(), data.getUser().getHeadgearId(), data.getUser().isNewUser());

            // Without a keyword, the remark, or the nickname when no remark is set, is shown as
            // plain text.
            if (TextUtils.isEmpty(keyword)) {
                String remarks = data.getRemarks();
                if (TextUtils.isEmpty(remarks)) {
                    remarks = data.getUser().getNickName();
                }
                binding.tvUserName.setText(remarks, data.getUser().getNobleLevel());
            } else {
                String remarks = data.getRemarks();
                if (TextUtils.isEmpty(remarks)) {
                    remarks = data.getUser().getNickName();
                }
                // Splits the name around the first case-insensitive occurrence of the keyword and
                // colours the three parts. For example, name "Anna" with keyword "nn" gives
                // startIndex 1, before "A", highlight "nn" and after "a", which produces spans
                // [0,1), [1,3) and [3,4); the middle span uses the button colour.
                int startIndex = remarks.toLowerCase().indexOf(keyword.toLowerCase());
                String before = remarks.substring(0, startIndex);
                String highlight = remarks.substring(startIndex, startIndex + keyword.length());
                String after = remarks.substring(startIndex + keyword.length());

                SpannableStringBuilder builder = SpannableStringBuilder.valueOf(before + highlight + after);
                builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                        0, before.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                        before.length(), before.length() + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color)),
                        before.length() + highlight.length(), remarks.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvUserName.setText(builder, data.getUser().getNobleLevel());
            }

            binding.ivPic.setPicAndStaticHeadgear(data.getUser().getHeadPic(),data.getUser().getUserState(), data.getUser().getHeadgearId(), data.getUser().isNewUser());

            // A title tag is shown only for friend state 4; an empty title gets placeholder text,
            // a muted colour and the empty-style background.
            if (data.getFriendState() == 4) {
                binding.tvUserTitle.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getFriendTitle())) {
                    binding.tvUserTitle.setText(getString(R.string.skwy_add_user_title));
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_sub_title));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title_null);
                } else {
                    binding.tvUserTitle.setText(data.getFriendTitle());
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title);
                }
            } else {
                binding.tvUserTitle.setVisibility(View.GONE);
            }
            binding.tvUserName.setColorName(data.getUser().getColorfulNameId());
            // The friend integral is cut to an int before DecimalUtil formats it.
            binding.tvCpNum.setText(DecimalUtil.format(data.getFriendIntegral().intValue(), 0));
            
            // The listener is set again on every bind, so a recycled row always returns the id of
            // the friend it currently shows.
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SEARCH_RESULT_UID, data.getUser().getUserId());
                    // The result is set before finish so the caller receives the chosen user id.
                    setResult(Activity.RESULT_OK, intent);
                    SearchFriendOneActivity.this.finish();
                }
            });
        }
    }
}
