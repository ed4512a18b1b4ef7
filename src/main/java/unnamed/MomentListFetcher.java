/*
 * Model that fetches the moment list by passing the time value and callback straight to
 * MomentApi.INSTANCE.getMomentListData2.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentListBean;

public class MomentListFetcher implements MomentListContract.Model {
    // 发起请求，请求动态列表数据
    @Override
    public void fetchMomentList(Long time, ApiCallback<MomentListBean> callback) {
        MomentApi.INSTANCE.getMomentListData2(time, callback);
    }
}
