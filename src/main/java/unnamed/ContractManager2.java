/*
 * Singleton cache of the self user's contract relations and of pending contract items, both
 * fetched from the server through UserRequestApi. init hands the instance to
 * SelectionToggle.addIfMissing and starts both loads; later relation reloads come from the
 * EventBus-subscribed onEvent methods for room joins and for contract accept, delete and change
 * messages that concern the self user. Pending items are filtered against handle statuses kept in
 * SpHelper, which markHandled writes, and each pending-list load posts ContractChangedEvent.
 * hasContract and getContractByUser read relations directly and see whatever the last successful
 * load left.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractDeleteMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailContractBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContractManager2 {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ContractManager2 instance = null;


    /**
     * loadRelations replaces this reference with the server's list, while setRelations copies into
     * the existing list instead.
     */
    public List<UserContractInfoBean> relations = new ArrayList<>();

    /**
     * Set only in loadWaitProcessList: the size of the filtered pending list, or 0 when that list
     * is null or empty.
     */
    public int waitProcessCount = 0;
    public List<ContractWaitProcessBean> waitProcessList;







    public ContractManager2() {

    }

    public static ContractManager2 getInstance() {
        if (instance == null) {
            instance = new ContractManager2();
        }
        return instance;
    }


    /**
     * 是否与此用户已建立契约关系
     */
    public boolean hasContract(int selectedUserId, int selectedGoodsId) {
        // Only the first relation with this user and non-null contract info decides: true when its
        // peer name and the name for the selected goods are both non-empty and equal, otherwise
        // false without checking further relations for the same user.
        for (UserContractInfoBean relation : relations) {
            if (relation.getUser().getUserId() == selectedUserId && relation.getContractInfo() != null) {
                String userContractName = ContractManager.getInstance().getPeerName(relation.getContractType());
                String showContractName = ContractManager.getInstance().getContractNameByGoods(selectedGoodsId);
                if (!TextUtils.isEmpty(userContractName) && !TextUtils.isEmpty(showContractName) && userContractName.equals(showContractName)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 删除指定用户的契约关系
     */
    @SuppressWarnings("unchecked")
    public void deleteContract(final int selectedUserId, final ApiCallback callback) {

        // relations changes only after the server confirms the removal; on error it is left as is
        // and the error is passed to the callback.
        UserRequestApi.removeUserRelationContract(selectedUserId, UserInfo.buildSelf(), new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object objectBaseResponse) {
                int index = -1;
                // Removes only the first relation for this user, whether or not it has contract
                // info.
                for (int i = 0; i < relations.size(); i++) {
                    if (relations.get(i).getUser().getUserId() == selectedUserId) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    relations.remove(index);
                }
                callback.onSuccess(objectBaseResponse);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Delegates using the id of the user inside the contract data.
     */
    public void deleteContract(UserDetailContractBean infoBean, ApiCallback callback) {
        deleteContract(infoBean.contractData.getUser().getUserId(), callback);
    }


    /**
     * Drops items whose stored handle status is 3 from the passed list itself and returns that
     * same list; null or empty input comes back unchanged.
     */
    public List<ContractWaitProcessBean> filterWaitProcess(List<ContractWaitProcessBean> waitProcessList) {
        if (waitProcessList == null || waitProcessList.isEmpty()) {
            return waitProcessList;
        }
        // Looping over a copy lets items be removed from the original list without
        // ConcurrentModificationException.
        List<ContractWaitProcessBean> clone = new ArrayList<>(waitProcessList);
        for (ContractWaitProcessBean u : clone) {
            int handleStatus = getHandleStatus(u);
            // 3 is the value markHandled stores for an item.
            if (3 == handleStatus) {
                waitProcessList.remove(u);
            }
        }
        return waitProcessList;
    }

    /**
     * Unlike hasContract, the goods are not compared: the first relation for the user that has
     * contract info is returned, or null.
     */
    public UserContractInfoBean getContractByUser(int waitUserId) {
        if (relations != null) {
            for (UserContractInfoBean bean : relations) {
                if (bean.getUser().getUserId() == waitUserId && bean.getContractInfo() != null) {
                    return bean;
                }
            }
        }
        return null;
    }


    /**
     * A new list is returned so callers can modify it without touching relations; null relations
     * yields an empty list.
     */
    public List<UserContractInfoBean> getRelationsCopy() {
        if (relations == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(relations);
        }
    }



    /**
     * Both loads start asynchronously and may complete in either order.
     */
    public void init() {
        SelectionToggle.addIfMissing(this);

        loadRelationsFrom("init");
        loadWaitProcessList();
    }

    public void loadRelations(boolean showLog) {
        // Reads the self user's id, so getSelfUser must be non-null here. On success relations is
        // replaced and RoomUserManager reloads its contracts; on error the previous relations
        // stay.
        UserRequestApi.getUserRelationContracts(UserManager.getInstance().getSelfUser().userId, new BaseBeanCallback<List<UserContractInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                if (showLog) {
                    AppLogger.log("UserManger_", "获取自己的契约关系失败：" + e.getCode());
                }
            }

            @Override
            public void onSuccess(List<UserContractInfoBean> contractInfoBeans) {
                if (showLog) {
                    AppLogger.log("UserManger_", "获取自己的契约关系成功");
                }
                relations = contractInfoBeans;
                RoomUserManager.getInstance().loadContracts();
            }
        });
    }

    public final void loadRelationsFrom(final String from) {
        log("loadRelationsNoCallback ------ from = " + from);
        // Only the init source logs the outcome; all event-driven reloads pass false and stay
        // silent.
        if ("init".equals(from)) {
            loadRelations(true);
        } else {
            loadRelations(false);
        }
    }

    /**
     * 获取指定待处理契约状态
     */
    public int getHandleStatus(ContractWaitProcessBean data) {
        if (data != null) {
            // The key joins the self user id and the item's drawKey, e.g. user 42 and drawKey abc
            // give "42#abc"; 0 is returned when nothing was stored.
            return SpHelper.getInt(UserManager.getInstance().getSelfUser().userId + "#" + data.drawKey, 0);
        }
        return 0;
    }

    /**
     * The body is empty, so messages passed here produce no output.
     */
    public final void log(String s) {
    }

    public final void loadWaitProcessList() {
        UserRequestApi.getUnreceivedContracts(new BaseBeanCallback<List<ContractWaitProcessBean>>() {
            @Override
            public void onError(ApiException e) {
                AppLogger.log("UserManger_", "契约待处理列表请求失败:" + e.getCode());
            }

            @Override
            public void onSuccess(List<ContractWaitProcessBean> contractWaitProcessBeans) {
                AppLogger.log("UserManger_", "契约待处理列表请求成功");
                // Filtering runs before counting, so items marked handled never add to
                // waitProcessCount.
                waitProcessList = filterWaitProcess(contractWaitProcessBeans);
                // The flag event is posted only for a non-empty filtered list. An empty result
                // resets waitProcessCount to 0 and posts only the change event.
                if (waitProcessList != null && waitProcessList.size() > 0) {
                    waitProcessCount = waitProcessList.size();
                    EventBus.getDefault().post(new ShowFlag(true));
                    EventBus.getDefault().post(new ContractChangedEvent());
                } else {
                    waitProcessCount = 0;
                    EventBus.getDefault().post(new ContractChangedEvent());
                }

            }
        });

    }

    /**
     * 标记已处理契约
     */
    public void markHandled(ContractWaitProcessBean data) {
        if (data != null) {
            // Writes 3 under the same key getHandleStatus reads, so filterWaitProcess drops this
            // item on the next pending-list load.
            SpHelper.putInt(UserManager.getInstance().getSelfUser().userId + "#" + data.drawKey, 3);
        }
    }

    /**
     * Keeps the existing list instance and refills it; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setRelations(List<UserContractInfoBean> relations) {
        if (this.relations == null) {
            this.relations = new ArrayList<>();
        } else {
            this.relations.clear();
        }
        this.relations.addAll(relations);
    }


    /**
     * Each self room join triggers a silent reload of relations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfJoinRoomEvent event) {
        log("SelfJoinRoomSuccessEvent -----  load relation");
        loadRelationsFrom("SelfJoinRoomSuccessEvent");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage event) {
        log("SystemContractApplyAcceptMessage -----  load relation");
        // Reloads only when the self user is the sender or the receiver; the delete and change
        // handlers below apply the same check.
        if (event.userId == UserManager.getInstance().getSelfUser().userId
                || event.toUserId == UserManager.getInstance().getSelfUser().userId) {
            loadRelationsFrom("SystemContractApplyAcceptMessage");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractDeleteMessage event) {
        log("SystemContractDeleteMessage -----  load relation");
        if (event.userId == UserManager.getInstance().getSelfUser().userId
                || event.toUserId == UserManager.getInstance().getSelfUser().userId) {
            loadRelationsFrom("SystemContractDeleteMessage");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractChangeMessage event) {
        log("SystemContractChangeMessage -----  load relation");
        if (event.userId == UserManager.getInstance().getSelfUser().userId
                || event.toUserId == UserManager.getInstance().getSelfUser().userId) {
            loadRelationsFrom("SystemContractChangeMessage");
        }
    }
}
