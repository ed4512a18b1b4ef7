/*
 * Fetches one page of friend applications through ApplyListFetcherImpl, using the last id, page
 * size and snapshot id, and reports to the attached view through runOnView. Loaded data goes to
 * onApplyListLoaded, and API errors go to onApplyListFailed with their code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.ApplyListBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApplyListPresenter extends BasePresenter<FriendApi2.View> implements FriendApi2.Presenter {

    public ApplyListFetcherImpl applyRepo = new ApplyListFetcherImpl();

    public ApplyListPresenter(FriendApi2.View view) {
        super(view);
    }

    @Override
    public void loadApplyList(int lastId, int pageSize, String snapshotId) {
        applyRepo.fetchApplyList(lastId, pageSize, snapshotId, new BaseBeanCallback<ApplyListBean>() {
            @Override
            public void onError(@NotNull ApiException e) {
                runOnView(view -> view.onApplyListFailed(e.getCode()));
            }

            @Override
            public void onSuccess(@Nullable ApplyListBean data) {
                // A success with a null body is still reported as a failure, using the fixed code
                // -9 instead of an API code.
                if (data == null) {
                    runOnView(view -> view.onApplyListFailed(-9));
                    return;
                }
                runOnView(view -> view.onApplyListLoaded(data));
            }
        });
    }
}
