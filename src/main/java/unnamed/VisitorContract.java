/*
 * Model-view-presenter contract for a visitor screen. The Model loads a total and visitor data
 * asynchronously through BaseBeanCallback, and the Presenter takes visitor requests and a release
 * call. The View, which extends BaseView, shows a status code, the total and a visitor list.
 */
package unnamed;

import com.callerex.skwy.vip.bean.VisitorBean;
import com.callerex.skwy.vip.bean.VisitorDataBean;
import com.callerex.skwy.vip.bean.VisitorTotalBean;

import java.util.List;

public interface VisitorContract {

    interface Model {
        void loadTotal(BaseBeanCallback<VisitorTotalBean> callback);

        void loadVisitors(int first, int second, int third, int fourth, BaseBeanCallback<VisitorDataBean> callback);
    }

    interface Presenter {
        void release();

        void requestVisitors(int first, int second, int third);
    }

    interface View extends BaseView {
        void showStatus(int status);

        void showTotal(VisitorTotalBean total);

        void showVisitors(List<VisitorBean> visitors, int value);
    }
}
