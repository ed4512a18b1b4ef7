package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.bean.MessageListBean;
import com.callerex.skwy.friend.bean.FriendRefreshItemWaitBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListPresenter extends BasePresenter<ChatContract.ChatPresenter>
        implements ChatContract.ChatView, CountCallback<List<Conversation>> {

    public List<FriendInfoBean> friendList = new ArrayList<>();
    public List<Conversation> normalConversations = new ArrayList<>();
    public List<Conversation> topConversations = new ArrayList<>();
    public CopyOnWriteArrayList<MessageListBean> items = new CopyOnWriteArrayList<>();
    public List<FriendRefreshItemWaitBean> refreshWaitList = new ArrayList<>();

    public int unreadScanIndex;
    public int topCount = 0;
    public int dataType;
    public int sortType;

    public boolean isLoading;
    public boolean isUpdatingItem;
    public long lastOperationTime;

    public int pendingCount = 0;
    public int completedCount = 0;

    public static final String CONVERSATION_LIST_TAG = "RongConversationList";
    public static final int PAGE_SIZE = 40;

    public ConversationListPresenter(ChatContract.ChatPresenter view) {
        super(view);
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void setUnreadCount(final int userId) {
        if (items == null || items.isEmpty()) {
            return;
        }

        int index = -1;
        MessageListBean target = null;
        for (int i = 0; i < items.size(); i++) {
            if (null != items.get(i) && null != items.get(i).userData &&
                    items.get(i).userData.getUserId() == userId) {
                target = items.get(i);
                index = i;
                break;
            }
        }
        if (index >= 0) {
            items.remove(target);
            final int position = index;
            runOnView(t -> t.notifyItemRemoved(position));
            try {
                ConversationCacheManager.lastUpdateTime = System.currentTimeMillis();
                ConversationCacheManager.getInstance().removeId(userId);
                ConversationCacheManager.getInstance().onConversationsUpdated(items, friendList, true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void showMessage(MessageListBean item, Boolean setTop) {
        if (item == null) {
            return;
        }
        item.isTop = setTop;
        if (setTop) {
            topCount++;
        } else {
            topCount--;
            if (topCount < 0) {
                topCount = 0;
            }
        }
        showNotice(item.userData.getUserIdString(), false, "setMessageTop " + setTop);
    }

    public final void buildItemList() {
        isLoading = false;
        items.clear();

        if (friendList.isEmpty()) {
            for (Conversation c : topConversations) {
                if (c.getTargetId().equals("-8")) {
                    addConversationEntry(c);
                    runOnView(t -> t.updateListView());
                    return;
                }
            }
            for (Conversation c : normalConversations) {
                if (c.getTargetId().equals("-8")) {
                    addConversationEntry(c);
                    runOnView(t -> t.updateListView());
                    return;
                }
            }
        }

        CoroutineExtKt.launchInAppScopeWithSuccess(new ResultSupplier<List<MessageListBean>>() {
            @Override
            public List<MessageListBean> invoke() {
                if (!topConversations.isEmpty()) {
                    appendConversations(topConversations, true);
                }
                if (!normalConversations.isEmpty()) {
                    appendConversations(normalConversations, false);
                }

                boolean hasHelper = false;
                boolean hasNewFriend = false;
                for (MessageListBean item : items) {
                    if (item.isHelper) {
                        hasHelper = true;
                        continue;
                    }
                    if (item.isNewFriend) {
                        hasNewFriend = true;
                        continue;
                    }
                    if (hasHelper && hasNewFriend) break;
                }
                if (!hasHelper) {
                    insertHelperEntry();
                }
                if (!hasNewFriend) {
                    insertNewFriendEntry();
                }
                return items;
            }

        }, new ParamBlock<List<MessageListBean>, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(List<MessageListBean> result) {
                mergeFriendsIntoList(items, friendList);
                removeMessage(sortType);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        if (items == null || items.isEmpty()) {
            unreadScanIndex = -1;
            return -1;
        }

        List<MessageListBean> filtered = new ArrayList<>();
        switch (dataType) {
            case 1:
            default:
                filtered.addAll(items);
                break;
            case 2:
                filtered.addAll(getRequestItems());
                break;
            case 3:
                filtered.addAll(getTabFilteredItems());
                break;
        }

        if (unreadScanIndex > filtered.size()) {
            unreadScanIndex = -1;
        }

        for (int i = unreadScanIndex + 1; i < filtered.size(); i++) {
            if (filtered.get(i).conversation != null &&
                    filtered.get(i).conversation.getUnreadMessageCount() > 0) {
                unreadScanIndex = i;
                return i;
            }
        }

        unreadScanIndex = -1;
        return -1;
    }

    @Override
    public List<MessageListBean> getMessages(int type) {
        dataType = type;
        if (items == null || items.isEmpty()) {
            return new ArrayList<>();
        }
        switch (type) {
            case 1:
                return new ArrayList<>(items);
            case 2:
                return getRequestItems();
            case 3:
                return getTabFilteredItems();
            default:
                return new ArrayList<>(items);
        }
    }

    @Override
    public void showFriends(List<FriendInfoBean> friends, String callerName) {
        if (isLoading) {
            return;
        }
        isLoading = true;

        friendList.clear();
        if (friends != null && !friends.isEmpty()) {
            friendList.addAll(friends);
        }

        normalConversations.clear();
        topConversations.clear();
        lastOperationTime = 0L;
        RongYunManager.getInstance().getConversationListByPage2(0L, PAGE_SIZE, this);
    }

    @Override
    public void removeMessage(int type) {
        sortType = type;
        if (type == 0) {
            sortType = 1;
        }

        switch (sortType) {
            case 1:
                CopyOnWriteSorter.sortInPlace(items, new MessageListBean.CompareByLastMessageTime());
                break;
            case 2:
                CopyOnWriteSorter.sortInPlace(items, new MessageListBean.CompareByCp());
                break;
            case 3:
                CopyOnWriteSorter.sortInPlace(items, new MessageListBean.CompareByActiveTime());
                break;
        }
        runOnView(t -> t.updateListView());
    }

    public final void insertHelperEntry() {
        MessageListBean helper = buildHelperItem(false, null);
        items.add(topCount, helper);
    }

    public final void mergeFriendsIntoList(List<MessageListBean> listItems, List<FriendInfoBean> friends) {
        try {
            HashSet<String> cached = new HashSet<>(ConversationCacheManager.getInstance().getUniqueIds());

            Iterator<String> iter = cached.iterator();
            while (iter.hasNext()) {
                String cachedId = iter.next();
                for (MessageListBean mb : listItems) {
                    if (mb.userData.getUserId() == Amount.parseIntId(cachedId)) {
                        iter.remove();
                    }
                }
            }

            for (FriendInfoBean f : friends) {
                for (String id : cached) {
                    if (f.getUserId() == Amount.parseIntId(id)) {
                        MessageListBean mb = new MessageListBean();
                        mb.userData = f;
                        mb.isHelper = false;
                        listItems.add(mb);
                    }
                }
            }
            ConversationCacheManager.getInstance().onConversationsUpdated(listItems, friendList, false);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void insertNewFriendEntry() {
        MessageListBean newFriendItem = new MessageListBean();
        FriendInfoBean newFriendData = buildNewFriendFriend();
        newFriendItem.isNewFriend = true;
        newFriendItem.userData = newFriendData;
        items.add(0, newFriendItem);
    }

    public final void addConversationEntry(Conversation conversation) {
        MessageListBean helper = buildHelperItem(false, conversation);
        items.add(helper);
        insertNewFriendEntry();
    }

    // "-8" is the target id of the helper conversation
    public final FriendInfoBean buildHelperFriend() {
        FriendInfoBean helper = new FriendInfoBean();
        UserInfo userInfo = new UserInfo();
        helper.setFriendState(4);
        helper.setUser(userInfo);
        helper.setUserId(Amount.parseIntId("-8"));
        userInfo.setNickName(SkwyCommonUtils.getResString(R.string.skwy_chili_helper));
        return helper;
    }

    // "-9" is the id of the new friend request entry
    public final FriendInfoBean buildNewFriendFriend() {
        FriendInfoBean newFriend = new FriendInfoBean();
        UserInfo userInfo = new UserInfo();
        newFriend.setFriendState(4);
        newFriend.setUser(userInfo);
        newFriend.setUserId(Amount.parseIntId("-9"));
        userInfo.setNickName(SkwyCommonUtils.getResString(R.string.skwy_home_message_new_friend_apply));
        return newFriend;
    }

    public final MessageListBean buildHelperItem(boolean isTop, Conversation conversation) {
        MessageListBean item = new MessageListBean();
        FriendInfoBean helper = buildHelperFriend();
        item.isHelper = true;
        item.isTop = isTop;
        item.conversation = conversation;
        item.userData = helper;
        return item;
    }

    public void unregisterEventBus() {
        SelectionToggle.removeIfPresent(this);
    }

    public final List<MessageListBean> getRequestItems() {
        List<MessageListBean> result = new ArrayList<>();
        for (MessageListBean item : items) {
            if (item.userData.getFriendState() == 4) {
                result.add(item);
            }
        }
        return result;
    }

    public final List<MessageListBean> getTabFilteredItems() {
        List<MessageListBean> result = new ArrayList<>();
        for (MessageListBean item : items) {
            if (item.isHelper) {
                result.add(item);
            } else if (item.userData.getFriendState() == 2 || item.userData.getFriendState() == 3) {
                result.add(item);
            }
        }
        return result;
    }

    public final void appendConversations(List<Conversation> conversations, boolean isTop) {
        for (Conversation c : conversations) {
            boolean matched = false;
            for (FriendInfoBean friend : friendList) {
                if (String.valueOf(friend.getUserId()).equals(c.getTargetId())) {
                    MessageListBean item = new MessageListBean();
                    item.userData = friend;
                    item.conversation = c;
                    item.isTop = isTop;
                    item.isHelper = false;
                    items.add(item);
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                if (!"-8".equals(c.getTargetId())) {
                    RongYunManager.getInstance().clearUnreadStatus(c.getTargetId(), null);
                }
            }
            if ("-8".equals(c.getTargetId())) {
                items.add(buildHelperItem(isTop, c));
            }
        }
        if (isTop) {
            topCount = items.size();
        }
    }

    public final void updateFriendRemark(final int userId, String remarks) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).userData.getUserId() == userId) {
                items.get(i).userData.setRemarks(remarks);
                final int finalIndex = i;
                runOnView(_t -> _t.notifyItemChanged(finalIndex));
                return;
            }
        }
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (conversations == null || conversations.size() == 0) {
            buildItemList();
            return;
        }

        for (Conversation c : conversations) {
            if (c.getLatestMessage() == null) {
                if (c.getUnreadMessageCount() > 0) {
                    RongYunManager.getInstance().clearUnreadStatus(c.getTargetId(), null);
                }
            } else if (c.isTop()) {
                topConversations.add(c);
            } else {
                normalConversations.add(c);
            }
        }

        if (conversations.size() < PAGE_SIZE - 5) {
            buildItemList();
        } else {
            long lastTime = conversations.get(conversations.size() - 1).getOperationTime();
            if (lastTime != 0L && lastOperationTime != lastTime) {
                lastOperationTime = lastTime;
                RongYunManager.getInstance().getConversationListByPage2(lastOperationTime, PAGE_SIZE, this);
            } else {
                buildItemList();
            }
        }
    }

    public final void markConversationRead(final Conversation targetConversation) {
        RongYunManager.getInstance().clearUnreadStatus(
                targetConversation.getTargetId(),
                new CountCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (targetConversation != null) {
                            targetConversation.setUnreadMessageCount(0);
                        }

                        ++ConversationListPresenter.this.completedCount;
                        if (ConversationListPresenter.this.pendingCount == ConversationListPresenter.this.completedCount) {
                            AppLogger.log("connect", "数量1===" + ConversationListPresenter.this.pendingCount + "数量2===" + ConversationListPresenter.this.completedCount);
                            ConversationListPresenter.this.runOnView(t -> t.refresh());
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ConversationListPresenter.this.completedCount++;
                        AppLogger.log("clearMessage", errorCode.toString());
                        if (ConversationListPresenter.this.pendingCount == ConversationListPresenter.this.completedCount) {
                            AppLogger.log("connect", "数量1===" + ConversationListPresenter.this.pendingCount + "数量2===" + ConversationListPresenter.this.completedCount);
                            ConversationListPresenter.this.runOnView(t -> t.refresh());
                        }
                    }
                }
        );
    }

    public final void updateConversationPosition(Conversation data) {
        if (data == null) {
            return;
        }
        int foundIndex = -1;
        if (data.isTop()) {
            for (int i = 0; i < topConversations.size(); i++) {
                if (topConversations.get(i).getTargetId().equals(data.getTargetId())) {
                    foundIndex = i;
                    break;
                }
            }
            if (foundIndex >= 0) {
                topConversations.remove(foundIndex);
                topConversations.add(data);
            }
        } else {
            for (int i = 0; i < normalConversations.size(); i++) {
                if (normalConversations.get(i).getTargetId().equals(data.getTargetId())) {
                    foundIndex = i;
                    break;
                }
            }
            if (foundIndex >= 0) {
                normalConversations.remove(foundIndex);
                normalConversations.add(data);
            }
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ImStatistics.Companion.reportConversationListError(UserManager.getInstance().getSelfUser().userId, errorCode.code);
        isLoading = false;
        items.clear();
        addConversationEntry(null);
        runOnView(t -> t.updateListView());
    }

    public final void upsertConversationItem(Conversation data, String targetId, boolean isNewMessage) {
        try {
            int computedTopCount = 0;
            if (!data.isTop()) {
                computedTopCount = topCount;
            }

            int matchIndex = -1;
            MessageListBean matchedItem = null;
            for (int i = 0; i < items.size(); i++) {
                MessageListBean item = items.get(i);
                if (item.userData != null && targetId.equals(item.userData.getUserIdString())) {
                    item.conversation = data;
                    item.isTop = data.isTop();
                    matchIndex = i;
                    matchedItem = item;
                    break;
                }
            }

            if (matchIndex != -1) {
                if (matchIndex == computedTopCount) {
                    final int pos = computedTopCount;
                    runOnView(t -> t.notifyItemChanged(pos));
                } else {
                    items.remove(matchIndex);
                    items.add(computedTopCount, matchedItem);
                    runOnView(t -> t.updateListView());
                }
            } else {
                FriendInfoBean friendData = FriendManager2.getInstance().getFriendById(Amount.parseIntId(targetId));
                if (friendData == null) {
                    return;
                }

                MessageListBean newItem = new MessageListBean();
                newItem.userData = friendData;
                newItem.conversation = data;
                newItem.isHelper = false;
                newItem.isTop = data.isTop();
                items.add(computedTopCount, newItem);
                runOnView(t -> t.updateListView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ConversationCacheManager.getInstance().onConversationsUpdated(items, friendList, false);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void showNotice(final String targetId, final boolean isNewMessage, String callerName) {
        if (items.isEmpty()) {
            return;
        }

        if (isUpdatingItem) {
            refreshWaitList.add(new FriendRefreshItemWaitBean(targetId, isNewMessage));
            return;
        }

        isUpdatingItem = true;
        RongYunManager.getInstance().getConversation2(targetId, new CountCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                if (data == null) {
                    if (!"-8".equals(targetId)) {
                        setUnreadCount(Amount.parseIntId(targetId));
                    }
                } else {
                    updateConversationPosition(data);
                    if (TextUtils.isEmpty(data.getDraft())) {
                        if (data.getLatestMessage() == null) {
                            setUnreadCount(Amount.parseIntId(targetId));
                        } else {
                            upsertConversationItem(data, targetId, isNewMessage);
                        }
                    } else {
                        upsertConversationItem(data, targetId, isNewMessage);
                    }
                }

                isUpdatingItem = false;

                if (!refreshWaitList.isEmpty()) {
                    FriendRefreshItemWaitBean waitBean = refreshWaitList.remove(0);
                    showNotice(waitBean.sendUserId, waitBean.isNewMessage, "refreshItemWaitList loop");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                setUnreadCount(Amount.parseIntId(targetId));
                isUpdatingItem = false;
                if (!refreshWaitList.isEmpty()) {
                    FriendRefreshItemWaitBean waitBean = refreshWaitList.remove(0);
                    showNotice(waitBean.sendUserId, waitBean.isNewMessage, "refreshItemWaitList loop in fail");
                }
            }
        });
    }

    @Override
    public void clearMessages() {
        completedCount = 0;
        pendingCount = 0;
        int totalCount = normalConversations.size() + topConversations.size();
        for (int i = 0; i < totalCount; i++) {
            Conversation conversation;
            if (i < normalConversations.size()) {
                conversation = normalConversations.get(i);
            } else {
                conversation = topConversations.get(i - normalConversations.size());
            }
            if (conversation != null && conversation.getUnreadMessageCount() != 0) {
                pendingCount++;
                markConversationRead(conversation);
            }
        }
        if (pendingCount == 0) {
            runOnView(t -> t.refresh());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle data) {
        updateFriendTitle(data.userId, data.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder3 data) {
        updateFriendTitle(data.userId, "");
    }

    private void updateFriendTitle(final int userId, String title) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).userData.getUserId() == userId) {
                items.get(i).userData.setFriendTitle(title);
                final int finalIndex = i;
                runOnView(t -> t.notifyItemChanged(finalIndex));
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemark data) {
        updateFriendRemark(data.userId, data.remarks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationCacheManager.EmptyCallback data) {
        runOnView(t -> t.updateListView());
    }
}
