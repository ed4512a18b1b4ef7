/*
 * Keeps a per-user list of conversation user ids in SpHelper as one comma-joined string, alongside
 * a per-user boolean flag that marks the list as loaded. While the flag is false, refresh and
 * onConversationsUpdated call storage.onSwitchChanged. showMessage, a FireView callback, takes a
 * comma-separated id string, saves it, posts an EmptyCallback event and sets the flag two seconds
 * later. Once the flag is set, conversation updates become deduplicated id lists that updateIds
 * writes to storage and sends, at most 50 at a time, through storage.onSwitchMessage. The static
 * lastUpdateTime throttles updates that are not deletes.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.chat.bean.MessageListBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class ConversationCacheManager implements FireCallbacks.FireView {
    public static ConversationCacheManager instance;
    /**
     * The current user's id is appended to both prefixes, so each signed-in user has separate id
     * and flag keys.
     */
    public static String persistenceKeyPrefix = "persistence_native_asdjflajfalsjdflasdjf";
    public static String conversationKeyPrefix = "com.callerex.skwy.bussinessModel.ConversationListManager";
    /**
     * Wall-clock milliseconds of the last accepted update; showMessage and showClearError also
     * reset it.
     */
    public static long lastUpdateTime = 0L;
    public static final int MIN_UPDATE_INTERVAL_MS = 1000;

    /**
     * Sets the loaded flag for the current user; the delayed runnable in handleNewIds calls it.
     */
    public static void clearPersistedFlag(ConversationCacheManager manager) {
        manager.setFlagSet();
    }

    /**
     * The presenter is asked only while the flag is false; refresh checks the same flag first, so
     * the check runs twice.
     */
    private void loadIfNeeded(boolean isLoginInit) {
        if (!this.isFlagSet()) {
            this.storage.onSwitchChanged(isLoginInit);
        }
    }
    /**
     * The instance is created on first call; pushToNative does nothing until this has run.
     */
    public static ConversationCacheManager getInstance() {
        if (instance == null) {
            instance = new ConversationCacheManager();
        }

        return instance;
    }
    /**
     * The presenter gets this manager as its FireView, so its callbacks arrive in the show methods
     * below.
     */
    public final SessionCachePresenter storage = new SessionCachePresenter(this);


    /**
     * Drops null or empty ids before saving; the list passed in is not changed.
     */
    private void handleNewIds(List<String> ids) {
        ArrayList validIds = new ArrayList();

        String id;
        for(Iterator iterator = ids.iterator(); iterator.hasNext(); ) {
            id = (String)iterator.next();
            if (!TextUtils.isEmpty(id)) {
                validIds.add(id);
            }
        }

        this.saveIds(validIds);
        EventBus.getDefault().post(new EmptyCallback());
        // The flag is set only after 2000 ms, so during that window isFlagSet stays false and
        // showMessage still accepts further id strings.
        AppHandlers.mainHandler.postDelayed(new Runnable() {
            public void run() {
                ConversationCacheManager.clearPersistedFlag(ConversationCacheManager.this);
            }
        }, 2000L);
    }

    /**
     * Stores an empty string rather than removing the key; getIdList then yields a single empty
     * entry, which getUniqueIds filters out.
     */
    public final void clearIdsStorage() {
        SpHelper.putString(getIdsKey(), "");
    }

    /**
     * Duplicates collapse through a HashSet, so the result is in set order, not stored order:
     * stored "5,,5,7" gives 5 and 7 in some order.
     */
    public List<String> getUniqueIds() {
        HashSet idSet = new HashSet(getIdList());
        ArrayList uniqueIds = new ArrayList();
        uniqueIds.addAll(idSet);
        Iterator<String> iterator = uniqueIds.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (TextUtils.isEmpty(id)) {
                iterator.remove();
            }
        }
        return uniqueIds;
    }


    public final String getRawIds() {
        return SpHelper.getString(getIdsKey());
    }

    public final String getIdsKey() {
        String key = persistenceKeyPrefix +  UserInfo.buildSelf().getUserId();
        return key;
    }

    public final String getFlagKey() {
        String key = conversationKeyPrefix +  UserInfo.buildSelf().getUserId();
        return key;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the split array; an empty stored string
     * splits into one empty entry.
     */
    public List<String> getIdList() {
        String idStr = this.getRawIds();
        String[] idArr = idStr.split(",");
        return Arrays.asList(idArr);
    }

    public void refresh(boolean isLoginInit) {
        if (!this.isFlagSet()) {
            this.loadIfNeeded(isLoginInit);
        }

    }


    public final boolean isFlagSet() {
        return SpHelper.getBoolean(this.getFlagKey(), false);
    }

    public final void setFlagSet() {
        SpHelper.putBoolean(this.getFlagKey(), true);
    }

    public final void saveRawIds(String ids) {
        SpHelper.putString(this.getIdsKey(), ids);
    }

    /**
     * Commas go only between items: ["1","2","3"] becomes "1,2,3", a single item gets no comma,
     * and an empty list saves "".
     */
    public final void saveIds(List<String> ids) {
        StringBuilder builder = new StringBuilder();

        for(int i = 0; i < ids.size(); ++i) {
            String id = (String)ids.get(i);
            builder.append(id);
            if (ids.size() - 1 > i && ids.size() > 1) {
                builder.append(",");
            }
        }

        this.saveRawIds(builder.toString());
    }

    /**
     * An empty list is sent only for deletes, so the presenter still learns that the list became
     * empty.
     */
    public final void pushToNative(boolean del) {
        if (instance != null) {
            List uniqueIds = this.getUniqueIds();
            if (uniqueIds.size() == 0 && !del) {
            } else {
                StringBuilder builder = new StringBuilder();

                // At most the first 50 ids are sent
                for(int i = 0; i < uniqueIds.size() && i < 50; ++i) {
                    builder.append((String)uniqueIds.get(i));
                    // With 60 ids, i runs from 0 to 49 and commas follow items 0 to 48, so the
                    // string ends with the 50th id and no trailing comma.
                    if (uniqueIds.size() - 1 > i && i < 49) {
                        builder.append(",");
                    }
                }

                this.storage.onSwitchMessage(builder.toString());
            }
        }

    }
    /**
     * A null conversation list is ignored. Before the flag is set, an update only triggers loading
     * and stamps the time. After that, user ids below zero are skipped.
     */
    public void onConversationsUpdated(List<MessageListBean> conversationFriendList , List<FriendInfoBean> friendList, boolean del) {
        if (conversationFriendList != null) {
            new ArrayList().addAll(conversationFriendList);
            if (!this.isFlagSet()) {
                this.loadIfNeeded(false);
                lastUpdateTime = System.currentTimeMillis();
            } else {
                // Deletes bypass both the friend-list checks and the throttle.
                if(del){
                    ArrayList ids = new ArrayList();
                    Iterator iterator = conversationFriendList.iterator();

                    while(iterator.hasNext()) {
                        MessageListBean bean = (MessageListBean)iterator.next();
                        int userId = bean.userData.getUserId();
                        if (userId >= 0) {
                            ids.add("" + userId);
                        }
                    }
                    this.updateIds(ids, del);
                }else {
                    // An empty friend list, or one whose only entry has a negative id, leaves
                    // storage unchanged.
                    if (friendList == null || friendList.size() == 0) {
                        return;
                    }
                    if(friendList.size()==1 && friendList.get(0).getUserId() < 0){
                        return;
                    }
                    ArrayList ids = new ArrayList();
                    Iterator iterator = conversationFriendList.iterator();

                    while(iterator.hasNext()) {
                        MessageListBean bean = (MessageListBean)iterator.next();
                        int userId = bean.userData.getUserId();
                        if (userId >= 0) {
                            ids.add("" + userId);
                        }
                    }
                    long now = System.currentTimeMillis();
                    // With lastUpdateTime at 10,000 and now at 10,800, the 800 ms gap is not over
                    // 1000, so this update is dropped, not deferred.
                    if ((now - lastUpdateTime) > MIN_UPDATE_INTERVAL_MS) {
                        this.updateIds(ids, del);
                        lastUpdateTime = System.currentTimeMillis();
                    }
                // The time is stamped only when an update is applied, so a steady run of calls
                // still updates about once every 1000 ms.
                }
            }
        }
    }


    /**
     * Deduplicates the caller's list in place, so the caller sees its order change.
     */
    public final void updateIds(List<String> ids , boolean del) {
        HashSet idSet = new HashSet(ids);
        ids.clear();
        ids.addAll(idSet);
        // Deletes always rewrite storage and push, even when the ids are unchanged.
        if (del){
            this.clearIdsStorage();
            this.saveIds(ids);
            getInstance().pushToNative(del);
            return;
        }
        List<String> uniqueIds = getUniqueIds();
        // If the sizes match and every stored id is in the new list, the two sets are equal and
        // nothing is written or pushed; any change in size always rewrites.
        if(uniqueIds.size() == ids.size()){
            // Rewrite only when a stored id is missing from the new list
            boolean hasDifference = false;
            for (String id : uniqueIds){
                if(!ids.contains(id)) {
                    hasDifference = true;
                    break;
                }
            }
            if(hasDifference) {
                this.clearIdsStorage();
                this.saveIds(ids);
                getInstance().pushToNative(del);
            }
        }else {
            this.clearIdsStorage();
            this.saveIds(ids);
            getInstance().pushToNative(del);
        }

    }
    @Override
    public void showClearSuccess() {
    }

    @Override
    public void showClearError() {

        // An error also restarts the throttle window, which holds back the next non-delete update
        // for 1000 ms.
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void showFireState() {
    }

    /**
     * Synchronized, so two callbacks cannot both pass the flag check and save at the same time;
     * once the flag is set, callbacks are ignored.
     */
    @Override
    public synchronized void showMessage(String ids) {
        if (this.isFlagSet()) {
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        List idList = Arrays.asList(ids.split(","));
        this.handleNewIds(idList);

    }

    /**
     * getUniqueIds returns a new ArrayList, so removing from it is allowed; storage is rewritten
     * deduplicated and in set order even when the id was absent.
     */
    public void removeId(int userId) {
        String id = String.valueOf(userId);
        List ids = this.getUniqueIds();
        if (ids.contains(id)) {
            ids.remove(id);
        }

        this.saveIds(ids);
    }

    /**
     * Resetting the flag to false makes the next refresh or update trigger loading again.
     */
    public final void clearAll() {
        this.clearIdsStorage();
        SpHelper.putBoolean(this.getFlagKey(), false);
    }
    /**
     * Carries no data; posted to EventBus after new ids are saved.
     */
    public static class EmptyCallback {
    }
}
