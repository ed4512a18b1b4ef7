/*
 * Turns the two PicListLoadCallback events into report requests. onLoadSuccess reports a user and
 * onLoadPage reports a room, each passing on reason, remark, images and callback unchanged.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.PicListBean;

import java.util.List;

public class ReportDelegate implements PicListCallbacks.PicListLoadCallback {

    @Override
    public void onLoadSuccess(int uid, int reason, String remark, List<PicListBean> imgs, BaseBeanCallback<Object> call) {
        UserRequestApi.reportUser(uid, reason, remark, imgs, call);
    }

    @Override
    public void onLoadPage(int reportTarget, int rId, int reason, String remark, List<PicListBean> imgs, BaseBeanCallback<Object> call) {
        UserRequestApi.reportRoom(reportTarget, rId, reason, remark, imgs, call);
    }
}
