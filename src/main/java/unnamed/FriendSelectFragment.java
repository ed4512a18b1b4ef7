/*
 * Lets the user pick friends from a pinyin-sorted list and returns their user ids to the calling
 * activity. displayList holds the rows the wall shows and is refilled from FriendManager2's
 * sortByPinyin list on a reload, a search or a FriendChangeEvent. friendList holds picked friends
 * in pick order and feeds the horizontal strip and the submit result. initViews must run first,
 * since it creates friendList and both adapters, registers for events and requests the server
 * load. Row taps, strip taps and event handlers keep select flags, adapters, strip visibility and
 * the submit label in step.
 */
package unnamed;

import android.os.Bundle;

import android.app.Activity;
import android.content.Intent;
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;

import hwc.app.build.databinding.FragmentPostFriendBinding;
import hwc.app.build.databinding.ItemPostFriendBinding;
import hwc.app.build.databinding.ItemPostFriendSelectedBinding;
import hwc.app.build.databinding.ItemRelationHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class FriendSelectFragment extends BaseBindingFragment3<FragmentPostFriendBinding> implements View.OnClickListener, SoftKeyboardWatcher.SoftKeyBoardChangeListener {
    /**
     * Last search string: reloadAllFriends sets it to "" and filterFriends sets it to the query.
     * It stays null until one of them runs, and it drives both the keyboard-hidden reload and the
     * name highlighting.
     */
    public String searchKeyword;
    public FriendWallAdapter wallAdapter;
    public LinearLayoutManager wallLayoutManager;
    public int permissionType;
    /**
     * Comma-separated user ids from the route data; each FriendChangeEvent marks the matching
     * displayed friends as selected.
     */
    public String permissionUids;
    public final int maxSelectCount = 99;
    public SelectedFriendAdapter selectedAdapter;
    /**
     * Picked friends in the order they were picked. It is created in initViews, so the handlers
     * and adapters that read it depend on initViews having run.
     */
    public List<FriendInfoBean> friendList;
    /**
     * Rows shown by the wall adapter, either every friend or only the search matches. Positions
     * here are the adapter positions used by the sidebar, notifyItemChanged and the sticky header
     * grouping.
     */
    public List<FriendInfoBean> displayList = new ArrayList<>();

    public FriendSelectFragment() {
    }


    public static FriendSelectFragment newInstance(){
        FriendSelectFragment fragment = new FriendSelectFragment();
        return fragment;
    }

    /**
     * Wires every view and listener, then requests the friend list last. Until a
     * FriendChangeEvent, a search or a reload fills displayList, the wall shows no rows.
     */
    @Override
    public void initViews() {
         registerEventBus();
         // Missing route keys fall back to type 1 and an empty id string.
         Bundle routeData = new ActivityRouter(requireActivity()).getRouteData();
         permissionType= routeData.getInt("TYPE_PERMISSOIN", 1);
        permissionUids= routeData.getString("PERMISSOIN_UIDS", "");
        binding.rvSelectFriend.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        friendList = new ArrayList<>();
        selectedAdapter = new SelectedFriendAdapter();
        binding.rvSelectFriend.setAdapter(selectedAdapter);
        wallLayoutManager = new TryLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(wallLayoutManager);
        wallAdapter = new FriendWallAdapter();
        ViewExtraKt.setClickListener(binding.ivBack, this);
        ViewExtraKt.setClickListener(binding.tvSubmit, this);
        binding.recyclerViewRelationWall.addItemDecoration(new StickyHeaderDecoration(wallAdapter));
        binding.recyclerViewRelationWall.setAdapter(wallAdapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field restores the whole list. Any other text filters on every
                // edit, so typing "an" filters for "a" and then for "an".
                if (editable.length() == 0) {
                    reloadAllFriends();
                } else {
                    //关键字搜索
                    filterFriends(editable.toString());
                }
            }
        });
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls so the first row whose pinyin index equals the chosen letter sits at the
                // top; a letter with no rows leaves the list where it is.
                if (displayList == null || displayList.size() == 0) {
                    return;
                }
                for (int i = 0; i < displayList.size(); i++) {
                    if (displayList.get(i).getPinYinIndex().equals(index)) {
                        wallLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = v.getText().toString().trim(); //得到编辑框的内容
                //如果是“搜索”键或回车键,执行搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The search key filters with the trimmed text, while typing filters with the
                    // raw text. Returning true consumes the action; any other action returns false
                    // and keeps its default handling.
                    filterFriends(text);
                    return true;
                }
                return false;
            }
        });
        // Letters shown on the sidebar, in order. A pick is matched against getPinYinIndex with
        // equals, so only rows whose index is exactly one of these strings can be scrolled to.
        binding.sideBar.setIndexItems("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
        SoftKeyboardWatcher.attach(getActivity(), this);
        // The wall is filled only by the FriendChangeEvent handler, a reload or a search, not by
        // this call itself.
        FriendManager2.getInstance().loadFriendListFromServer(false);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {

    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        // Reloads only when searchKeyword is non-null and empty, that is after reloadAllFriends or
        // after a search whose trimmed text was empty. After a real search, or before either has
        // run, hiding the keyboard leaves the list as it is.
        if (searchKeyword != null && TextUtils.isEmpty(searchKeyword)) {
            reloadAllFriends();
        }
    }

    /**
     * Sets the title on every displayed row with this user id, since the loop does not stop at the
     * first match. An empty displayList returns before the strip and submit label are refreshed.
     */
    private void updateFriendTitle(int userId, String title) {
        if (displayList == null || displayList.size() == 0) {
            return;
        }
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i).getUserId() == userId) {
                displayList.get(i).setFriendTitle(title);
                wallAdapter.notifyItemChanged(i);
            }
        }
        binding.rvSelectFriend.setVisibility(friendList.isEmpty()? View.GONE:View.VISIBLE);
        updateSubmitText();
    }

    /**
     * Same matching as updateFriendTitle, but only the wall rows are refreshed; the strip and
     * submit label are left untouched.
     */
    private void updateFriendRemarks(int userId, String remarks) {
        if (displayList == null || displayList.size() == 0) {
            return;
        }
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i).getUserId() == userId) {
                displayList.get(i).setRemarks(remarks);
                wallAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Shows the plain confirm text when nothing is picked, otherwise the counted text formatted
     * with the number picked, so three picks pass 3 to the format string.
     */
    public final void updateSubmitText(){
        if(friendList == null || friendList.size() == 0){
            binding.tvSubmit.setText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
            return;
        }
        binding.tvSubmit.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_confirm_d),friendList.size()));
    }

    /**
     * Shows every friend again. Setting searchKeyword to "" makes the highlight in
     * FriendViewHolder find index 0 with length 0, so no name is colored. The empty view is shown
     * when the sorted list has no friends.
     */
    public void reloadAllFriends() {
        searchKeyword = "";
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
        displayList.clear();
        displayList.addAll(new ArrayList<>(FriendManager2.getInstance().sortByPinyin()));
        if (displayList == null || displayList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        wallAdapter.notifyDataSetChanged();
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
    }

    @Override
    public FragmentPostFriendBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPostFriendBinding.inflate(inflater, container,false);
    }

    /**
     * Keeps friends whose display name contains the query, where the display name is the remark
     * when non-empty and otherwise the nickname. The test is case-sensitive, so "Li" matches
     * "Lily" but not "lily", and a friend with remark "Boss" is not found by its nickname.
     */
    public void filterFriends(String searchStr) {
        searchKeyword = searchStr;
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
        displayList.clear();
        List<FriendInfoBean> friendInfoBeans = FriendManager2.getInstance().sortByPinyin();
        for (int j = 0; j < friendInfoBeans.size(); j++) {
            FriendInfoBean friendInfoBean = friendInfoBeans.get(j);
            String nick = TextUtils.isEmpty(friendInfoBean.getRemarks()) ? friendInfoBean.getUser().getNickName() : friendInfoBean.getRemarks();
            if (nick.contains(searchKeyword)) {
                displayList.add(friendInfoBean);
            }
        }

        if (displayList == null || displayList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        wallAdapter.notifyDataSetChanged();
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
    }


    /**
     * Back finishes without setting a result. Submit joins the picked user ids in pick order with
     * commas and no trailing comma, so ids 12 and 7 give "12,7". The string is returned under
     * "names" with RESULT_OK.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.tv_submit:
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < friendList.size(); i++) {
                    builder.append(friendList.get(i).getUserId());
                    if (i != friendList.size() - 1) {
                        builder.append(",");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("names", builder.toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These handlers run on the main thread, so they can touch the adapters and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle event) {
        updateFriendTitle(event.userId, event.title);
    }

    /**
     * Clears the title by setting it to an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder3 event) {
        updateFriendTitle(event.userId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemark event) {
        updateFriendRemarks(event.userId, event.remarks);
    }

    /**
     * Rebuilds the wall from the full sorted list, then marks every displayed friend whose id
     * appears in permissionUids as selected. Each such friend is added to friendList unless one
     * with that id is already picked, so a repeated event or a duplicated id adds no second entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendChangeEvent event) {
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
        displayList.clear();
        displayList.addAll(new ArrayList<>(FriendManager2.getInstance().sortByPinyin()));

        if (displayList == null || displayList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        wallAdapter.notifyDataSetChanged();
        wallAdapter.notifyItemRangeRemoved(0, displayList.size());
        // Preselect the friends whose ids were saved as permitted
        String[] uidsStr= permissionUids.split(",");
        // Ids are compared as strings: permissionUids "5,9" selects the displayed friends whose
        // getUserId() prints as 5 or 9.
        for (int i = 0; i < uidsStr.length; i++) {
            for (int j = 0; j < displayList.size(); j++) {
                if(uidsStr[i].equals(String.valueOf(displayList.get(j).getUserId()))){
                    displayList.get(j).setSelect(true);
                    if (!isPicked(displayList.get(j).getUserId())) {
                        friendList.add(displayList.get(j));
                    }
                }
            }
        }
        selectedAdapter.notifyDataSetChanged();
        binding.rvSelectFriend.setVisibility(friendList.isEmpty()? View.GONE:View.VISIBLE);
        updateSubmitText();
    }

    /**
     * Matches by user id rather than object identity, so a different FriendInfoBean for the same
     * user counts as picked.
     */
    private boolean isPicked(long userId) {
        for (FriendInfoBean picked : friendList) {
            if (picked.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Feeds the wall from displayList and, through ItemAdapter, supplies the header holders for
     * the StickyHeaderDecoration it was handed to in initViews.
     */
    public class FriendWallAdapter extends RecyclerView.Adapter<BindingViewHolder2> implements ItemAdapter<BindingViewHolder2> {

        @Override
        public int getItemCount() {
            return displayList == null ? 0 : displayList.size();
        }

        // Groups items by the first letter of their pinyin index; 567 marks the starred group
        @Override
        public long getItemId(int position) {
            // An empty list or a position past the end also returns the starred value instead of
            // reading displayList.
            if (displayList == null || displayList.size() == 0) {
                return 567;
            }else if(displayList.size()<=position){
                return 567;
            }else if("☆".equalsIgnoreCase(displayList.get(position).getPinYinIndex())){
                return 567;
            }
            String pinYinIndex = displayList.get(position).getPinYinIndex();
            // A row with no pinyin index joins the group of the row above it, recursing upward
            // until a non-empty index or position 0; rows "A", "", "" all return 'A'.
            if (TextUtils.isEmpty(pinYinIndex)) {
                if(position>0){
                    return getItemId(position - 1);
                }else{
                    return 567;
                }
            }
            // Otherwise the group id is the first character's code, so "B" gives 66.
            return pinYinIndex.charAt(0);
        }

        @Override
        public BindingViewHolder2 onCreateViewHolder(ViewGroup parent) {
            return new RelationHeaderViewHolder(
                    ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new FriendViewHolder(ItemPostFriendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder2 holder, int position) {
            // The header for a position is bound to that row's own data, so it shows the row's
            // pinyin index.
            holder.bind(displayList.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(displayList.get(position), position);
        }
    }

    public class RelationHeaderViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationHeaderBinding> {
        public RelationHeaderViewHolder(ItemRelationHeaderBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Shows the group's pinyin index as the title and hides the icon and lock views this
         * layout also carries.
         */
        @Override
        public void bind(FriendInfoBean data, int position) {
            binding.tvTitle.setText(data.getPinYinIndex());
            binding.ivIcon.setVisibility(View.GONE);
            binding.ivVipLock.setVisibility(View.GONE);
        }
    }

    public class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemPostFriendBinding> {

        public FriendViewHolder(ItemPostFriendBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean friend, int position) {
            binding.ivPic.setPicAndStaticHeadgear(friend.getUser().getHeadPic(), friend.getUser().getUserState(), friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            // Same display-name rule as filterFriends: remark when non-empty, otherwise nickname.
            String nick = TextUtils.isEmpty(friend.getRemarks()) ? friend.getUser().getNickName() : friend.getRemarks();
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(nick);
            try {
                // Highlights the first case-insensitive match, unlike the case-sensitive filter:
                // nick "Lily" with keyword "li" gives index 0 and colors "Li". Any exception here,
                // such as from a null searchKeyword, is printed and the name stays uncolored.
                int index = nick.toLowerCase().indexOf(searchKeyword.toLowerCase());
                if (index != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.skwy_online_text_color)), index, index + searchKeyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            binding.tvUserName.setText(spannableStringBuilder, friend.getUser().getNobleLevel(), friend.getUserId(), friend.getUser().getHeadPic(), friend.getUser().getSurfing());
            binding.tvUserName.setWealthAndCharm(friend.getUser().getWealthLevel(), friend.getUser().getCharmLevel());
            binding.tvCpNum.setText(DecimalUtil.formatGroupedInt(friend.getFriendIntegral().intValue(), 0));
            if (friend.getUser().isOnline()) {
                binding.tvOnline.setVisibility(View.VISIBLE);
                binding.tvOnline.setText("在线");
            } else {
                binding.tvOnline.setVisibility(View.GONE);
            }
            // The check icon mirrors the bean's select flag, which row taps, strip taps and the
            // FriendChangeEvent handler change.
            if(friend.isSelect()){
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select);
            }else{
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect);
            }
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag, redraws the row at the position captured at bind time,
                    // then adds the bean to friendList or removes it by equals.
                    friend.setSelect(!friend.isSelect());
                    wallAdapter.notifyItemChanged(position);
                    if(friend.isSelect()){
                        friendList.add(friend);
                    }else{
                        if(friendList.contains(friend)){
                            friendList.remove(friend);
                        }
                    }
                    selectedAdapter.notifyDataSetChanged();
                    FriendSelectFragment.this.binding.rvSelectFriend.setVisibility(friendList.isEmpty()? View.GONE:View.VISIBLE);
                    updateSubmitText();
                }
            });
        }
    }

    /**
     * Shows a picked friend's avatar. A tap clears the select flag, removes the bean from
     * friendList and refreshes the whole wall, because the row's position in displayList is not
     * known here.
     */
    public class SelectedFriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemPostFriendSelectedBinding> {

        public SelectedFriendViewHolder(ItemPostFriendSelectedBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean friend, int position) {
            GlideImageUtils.loadUrlImageWithContext(getContext(), binding.ivPic, HostUrlManager.compressImage(friend.getUser().getHeadPic(), 200),R.mipmap.ic_pic_default_oval);
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    friend.setSelect(false);
                    friendList.remove(friend);
                    selectedAdapter.notifyDataSetChanged();
                    wallAdapter.notifyDataSetChanged();
                    FriendSelectFragment.this.binding.rvSelectFriend.setVisibility(friendList.isEmpty()? View.GONE:View.VISIBLE);
                    updateSubmitText();
                }
            });
        }
    }

    /**
     * Lists friendList in pick order for the horizontal strip, and reports no items while
     * friendList is null.
     */
    public class SelectedFriendAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new SelectedFriendViewHolder(ItemPostFriendSelectedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }
}
