/*
 * Wraps one row of the chat list and supplies three comparators that order such rows; a row is a
 * conversation, the new-friend entry or the helper entry. Private helpers work out a row's time,
 * emptiness and priority. New-friend rows read these from FriendManager3, and the others read them
 * from their Conversation. CompareByLastMessageTime ranks pinned rows, then non-empty rows, then
 * special rows with unread, then newest time. CompareByCp puts special rows first, then pinned
 * rows, then higher getFriendIntegral. CompareByActiveTime puts special rows first, then visible
 * users, then pinned rows, then later active time. In every comparator a null row sorts last.
 */
package com.callerex.skwy.chat.bean;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import io.rong.imlib.model.Conversation;

import java.util.Comparator;

import unnamed.FriendManager3;

public class MessageListBean {

    /**
     * Source of unread count, latest message and received time for ordinary and helper rows; when
     * it is null the time is 0 and unread is false.
     */
    public Conversation conversation;
    /**
     * Read without a null check by CompareByCp and CompareByActiveTime for ordinary rows, so it
     * must be set before sorting with them.
     */
    public FriendInfoBean userData;
    public boolean isNewFriend;
    public boolean isHelper = false;
    public boolean isTop = false;

    /**
     * Ordering time: new-friend rows take the latest friend time from FriendManager3, other rows
     * take the conversation's received time, and a row with no conversation gets 0.
     */
    private long getReceivedTime() {
        if (isNewFriend) {
            return FriendManager3.getInstance().getLatestFriendTime();
        }
        if (conversation != null) {
            return conversation.getReceivedTime();
        }
        return 0;
    }

    /**
     * A new-friend row is empty when the friend list is empty, and a helper row when it has no
     * conversation or no latest message; ordinary rows are never empty.
     */
    private boolean isEmpty() {
        if (isNewFriend && FriendManager3.getInstance().getFriendList().isEmpty()) {
            return true;
        }
        if (isHelper && (conversation == null || conversation.getLatestMessage() == null)) {
            return true;
        }
        return false;
    }

    /**
     * Special rows count as priority only while they have unread messages, ordinary rows only when
     * pinned, which CompareByLastMessageTime has already settled before it asks.
     */
    private boolean isSuper() {
        if (isHelper) {
            return isHaveUnReadNum();
        } else if (isNewFriend) {
            return isHaveUnReadNum();
        } else {
            return isTop;
        }
    }

    public boolean isHaveUnReadNum() {
        if (isNewFriend) {
            return FriendManager3.getInstance().getUnreadCount() > 0;
        }
        if (conversation != null) {
            return conversation.getUnreadMessageCount() > 0;
        }
        return false;
    }

    public static class CompareByLastMessageTime implements Comparator<MessageListBean> {
        @Override
        public int compare(MessageListBean t1, MessageListBean t2) {
            // A null row goes after any non-null row.
            if (t1 == null && t2 == null) return 0;
            if (t2 == null) return -1;
            if (t1 == null) return 1;
            // 1. 比较置顶
            if (t1.isTop || t2.isTop) {
                if (t1.isTop && !t2.isTop) {
                    return -1;
                } else if (!t1.isTop && t2.isTop) {
                    return 1;
                }
                // 先按最新消息时间降序
                return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
            }
            // 2. 空会话排在后面
            if (MessageListBean.isEmptyOf(t1) && MessageListBean.isEmptyOf(t2)) {
                if (t1.isHelper && !t2.isHelper) {
                    return -1;
                } else if (!t1.isHelper && t2.isHelper) {
                    return 1;
                }
                if (t1.isNewFriend && !t2.isNewFriend) {
                    return -1;
                } else if (!t1.isNewFriend && t2.isNewFriend) {
                    return 1;
                }
                return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
            } else if (!MessageListBean.isEmptyOf(t1) && MessageListBean.isEmptyOf(t2)) {
                return -1;
            } else if (MessageListBean.isEmptyOf(t1) && !MessageListBean.isEmptyOf(t2)) {
                return 1;
            }
            // 3. 比较特殊会话（新朋友、助手）未读消息
            if (MessageListBean.isSuperOf(t1) && MessageListBean.isSuperOf(t2)) {
                return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
            } else if (MessageListBean.isSuperOf(t1) && !MessageListBean.isSuperOf(t2)) {
                return -1;
            } else if (!MessageListBean.isSuperOf(t1) && MessageListBean.isSuperOf(t2)) {
                return 1;
            }

            // 4. 按最后聊天时间进行降序
            return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
        }
    }

    /**
     * Static wrappers through which the comparators call the private instance helpers.
     */
    private static boolean isSuperOf(MessageListBean t) {
        return t.isSuper();
    }

    private static boolean isEmptyOf(MessageListBean t) {
        return t.isEmpty();
    }

    private static long getReceivedTimeOf(MessageListBean t) {
        return t.getReceivedTime();
    }

    public static class CompareByCp implements Comparator<MessageListBean> {
        @Override
        public int compare(MessageListBean t1, MessageListBean t2) {
            if (t1 == null && t2 == null) return 0;
            if (t2 == null) return -1;
            if (t1 == null) return 1;
            // 1. 特殊会话（新朋友、助手）排在普通会话前面
            if (t1.isNewFriend || t1.isHelper) {
                if (t2.isNewFriend || t2.isHelper) {
                    // 3. 比较特殊会话（新朋友、助手）未读消息
                    if (t1.isHaveUnReadNum() || t2.isHaveUnReadNum()) {
                        if (t1.isHaveUnReadNum() && !t2.isHaveUnReadNum()) {
                            return -1;
                        } else if (!t1.isHaveUnReadNum() && t2.isHaveUnReadNum()) {
                            return 1;
                        }
                    } else {
                        if (t1.isHelper && !t2.isHelper) {
                            return -1;
                        } else if (!t1.isHelper && t2.isHelper) {
                            return 1;
                        }
                    }
                    return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
                } else {
                    return -1;
                }
            } else if (t2.isNewFriend || t2.isHelper) {
                return 1;
            }
            // 2. 按照亲密度降序排列
            if (t1.isTop || t2.isTop) {
                if (t1.isTop && !t2.isTop) {
                    return -1;
                } else if (!t1.isTop && t2.isTop) {
                    return 1;
                }
                // 先按cp降序
                return t2.userData.getFriendIntegral().compareTo(t1.userData.getFriendIntegral());
            }
            // 先按cp降序
            return t2.userData.getFriendIntegral().compareTo(t1.userData.getFriendIntegral());
        }
    }

    public static class CompareByActiveTime implements Comparator<MessageListBean> {

        @Override
        public int compare(MessageListBean t1, MessageListBean t2) {
            if (t1 == null && t2 == null) return 0;
            if (t2 == null) return -1;
            if (t1 == null) return 1;
            // Two special rows are ordered exactly as in CompareByCp.
            if ((t1.isNewFriend || t1.isHelper) && (t2.isNewFriend || t2.isHelper)) {
                // 3. 比较特殊会话（新朋友、助手）未读消息
                if (t1.isHaveUnReadNum() || t2.isHaveUnReadNum()) {
                    if (t1.isHaveUnReadNum() && !t2.isHaveUnReadNum()) {
                        return -1;
                    } else if (!t1.isHaveUnReadNum() && t2.isHaveUnReadNum()) {
                        return 1;
                    }
                } else {
                    if (t1.isHelper && !t2.isHelper) {
                        return -1;
                    } else if (!t1.isHelper && t2.isHelper) {
                        return 1;
                    }
                }
                return Long.compare(t2.getReceivedTimeOf(t2), t2.getReceivedTimeOf(t1));
            } else if ((t1.isNewFriend || t1.isHelper) && (!t2.isNewFriend || !t2.isHelper)) {
                return -1;
            } else if ((!t1.isNewFriend || !t1.isHelper) && (t2.isNewFriend || t2.isHelper)) {
                return 1;
            }

            // 按在线状态再按活跃时间进行降序
            if (t1.userData.getUser() != null && t2.userData.getUser() != null) {
                if (t1.userData.getUser().isOnlineHidden() || t2.userData.getUser().isOnlineHidden()) {
                    int sortO1 = t1.userData.getUser().isOnlineHidden() ? 1 : -1;
                    int sortO2 = t2.userData.getUser().isOnlineHidden() ? 1 : -1;
                    return Integer.compare(sortO1, sortO2);
                }
            }

            // Pinned rows go before unpinned ones; when both or neither are pinned, the later
            // active time wins.
            if (t1.isTop) {
                if (!t2.isTop) {
                    return -1;
                }
            } else if (t2.isTop) {
                return 1;
            }
            // A row whose user is missing counts as active time 0, so it falls after the others.
            return Long.compare(t2.userData.getUser() == null ? 0 : t2.userData.getUser().getLastActiveTime(),
                    t1.userData.getUser() == null ? 0 : t1.userData.getUser().getLastActiveTime());
        }
    }
}
