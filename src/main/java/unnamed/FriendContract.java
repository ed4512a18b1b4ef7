/*
 * Groups the view and callback interfaces for a friend-detail screen: the view shows friend info,
 * errors and notices, while callbacks report failures and page-numbered loads.
 */
package unnamed;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

public interface FriendContract {
    // View层接口
    interface FriendDetailView extends BaseView2 {
        void showFriendInfo(FriendInfoBean friendInfo);
        void showErrorMessage(String errorMsg);
        void showNotice(String notice);
    }
    
    // Callback接口
    interface FriendActionCallback {
        void onOperationFailed(int errorMsg);
    }
    
    interface FriendListCallback {
        void onFriendsLoaded(int page, ApiCallback<FriendInfoBean> apiCallback);
    }
}
