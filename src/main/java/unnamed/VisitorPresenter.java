package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.vip.bean.VisitorDataBean;

/** Pages a visitor list (UserRequestApi.getVisitorList) into its view. */
public class VisitorPresenter {
    private static final int PAGE_SIZE = 20;
    private final VisitorContract.View view;

    public VisitorPresenter(VisitorContract.View view) {
        this.view = view;
    }

    /** listMode and queryType pick the list as getVisitorList's typeFlag and source; offset: rows already shown. */
    public void loadVisitors(int listMode, int queryType, int offset) {
        UserRequestApi.getVisitorList(listMode, queryType, offset, PAGE_SIZE, new ApiCallback<VisitorDataBean>() {
            @Override
            public void onSuccess(VisitorDataBean data) {
                view.showVisitors(data == null ? null : data.getList(), data == null ? 0 : data.getTotal());
            }

            @Override
            public void onFailure(ApiException e) {
                view.showStatus(e.getCode());
            }
        });
    }
}
