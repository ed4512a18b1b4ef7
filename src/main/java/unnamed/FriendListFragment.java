/*
 * Turns the presenter's merged conversation and friend rows into the message tab list. initViews
 * creates a ConversationListPresenter bound to this fragment, registers with EventBus, starts an
 * apply reload and asks the presenter to show FriendManager2's friends. The presenter answers
 * through updateListView, which copies presenter.getMessages(1) into rows for RowAdapter;
 * notifyItemChanged and notifyItemRemoved redo that full copy. Chat messages, TargetHolder events
 * and UnreadRefreshEvent push the presenter again. onDestroy unregisters both this fragment and
 * the presenter from the bus.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.chat.bean.MessageListBean;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import hwc.app.build.databinding.FragmentFriendListBinding;
import hwc.app.build.databinding.ItemFriendListContentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message tab of MessageHomeFragment: the IM conversations merged with the friend list by
 * ConversationListPresenter; a row opens the chat (or the applies, for the new-friends row).
 */
public class FriendListFragment extends BaseBindingFragment3<FragmentFriendListBinding> implements ChatContract.ChatPresenter {
    /**
     * Set only in initViews; until then it is null, so refreshCurrentPage and the event handlers
     * check it first.
     */
    public ConversationListPresenter presenter;
    /**
     * Cleared and refilled in place, so the adapter keeps reading the same list object.
     */
    public final List<MessageListBean> rows = new ArrayList<>();
    public final RowAdapter adapter = new RowAdapter();

    public static FriendListFragment newInstance() {
        return new FriendListFragment();
    }

    public FragmentFriendListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendListBinding.inflate(inflater, container, false);
    }

    public void initViews() {
        presenter = new ConversationListPresenter(this);
        binding.recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewFriendList.setAdapter(adapter);
        // Pull-to-refresh only asks the presenter again; the spinner stops when updateListView
        // calls finishRefresh.
        binding.refreshLayout.setOnRefreshListener(layout -> refreshCurrentPage());
        // setupViews can run initViews again, and EventBus throws when an already registered
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The apply reload runs async and posts UnreadRefreshEvent on success, which reaches
        // onUnreadRefresh and refreshes the page a second time with the new counts.
        FriendManager3.getInstance().refresh();
        refreshCurrentPage();
    }

    public void setupViews() {
        initViews();
    }

    public void refreshCurrentPage() {
        if (presenter != null) presenter.showFriends(FriendManager2.getInstance().getFriends(), "FriendListFragment");
    }

    @Override
    public void updateListView() {
        // The presenter can answer after the view is gone; with no binding there is nothing to
        // update.
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        rows.clear();
        rows.addAll(presenter.getMessages(1));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        // Any single-row change rebuilds and redraws the whole list.
        updateListView();
    }

    @Override
    public void notifyItemRemoved(int position) {
        updateListView();
    }

    @Override
    public void refresh() {
        refreshCurrentPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessage(CustomChatHistoryBean bean) {
        // A chat message whose sender id is null changes nothing.
        if (presenter != null && bean.sendUserId != null) presenter.showNotice(bean.sendUserId, true, "onChatMessage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTarget(TargetHolder holder) {
        if (presenter != null) presenter.showNotice(holder.targetId, false, "onTarget");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadRefresh(UnreadRefreshEvent event) {
        refreshCurrentPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter has its own bus registration, dropped separately in the next step.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.unregisterEventBus();
    }

    /**
     * Returns "" when there is no conversation, no latest message, or the latest message is not a
     * BaseChatMessage.
     */
    static String contentOf(MessageListBean row) {
        if (row.conversation == null || row.conversation.getLatestMessage() == null) return "";
        if (row.conversation.getLatestMessage() instanceof BaseChatMessage) {
            return CustomChatHistoryBean.getContentByMessageType((BaseChatMessage) row.conversation.getLatestMessage(), true);
        }
        return "";
    }

    public class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            final ItemFriendListContentBinding binding;

            Holder(ItemFriendListContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFriendListContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MessageListBean row = rows.get(position);
            FriendInfoBean friend = row.userData;
            // Remark first; an empty or null remark falls back to the nickname, and a row with no
            // friend shows "".
            String name = friend == null ? "" : friend.getRemarks();
            if ((name == null || name.isEmpty()) && friend != null && friend.getUser() != null) name = friend.getUser().getNickName();
            holder.binding.tvName.setText(name == null ? "" : name);
            // The helper row always gets the app icon; other rows need a friend with a user to
            // draw the avatar and headgear.
            if (row.isHelper) {
                holder.binding.ivPic.setPic(R.mipmap.ic_app_helper);
            } else if (friend != null && friend.getUser() != null) {
                holder.binding.ivPic.setPicAndStaticHeadgear(friend.getUser().getHeadPic(), friend.getUser().getUserState(),
                        friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            }
            // Without a latest message the time view is hidden rather than left empty.
            boolean hasMessage = row.conversation != null && row.conversation.getLatestMessage() != null;
            holder.binding.tvMessageTime.setText(hasMessage ? TimeFormatter.formatTime(row.conversation.getSentTime()) : "");
            holder.binding.tvMessageTime.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
            holder.binding.tvContent.setText(contentOf(row));
            // The new-friends row shows the apply count newer than the last read time, e.g. three
            // such applies show "3"; other rows show the conversation's unread count, 0 when there
            // is none, and 0 hides the badge.
            int unread = row.isNewFriend ? FriendManager3.getInstance().getUnreadCount()
                    : row.conversation == null ? 0 : row.conversation.getUnreadMessageCount();
            holder.binding.tvMessageNum.setText(String.valueOf(unread));
            holder.binding.tvMessageNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // The row flag is read at click time from the captured row; a row that is neither
            // new-friends nor has a friend does nothing.
            holder.binding.rlContainer.setOnClickListener(v -> {
                if (row.isNewFriend) {
                    v.getContext().startActivity(new android.content.Intent(v.getContext(), FriendApplyActivity.class));
                } else if (friend != null) {
                    ChatActivity.start(v.getContext(), friend.getUserIdString());
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
