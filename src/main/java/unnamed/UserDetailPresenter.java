/*
 * Loads user details after a merge outcome and pushes the result to the attached view through
 * runOnView. onMergeSuccess asks the model's onMergeUserDetail, and onMergeFailure asks
 * onMergeUserInfo. Both use the same callback shape: success shows the details, and an error shows
 * a merge step taken from the ApiException code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

public class UserDetailPresenter extends BasePresenter<MergeUserContract.MergeView> implements
        MergeUserContract.MergeListener {
    public static final short STEP_ONE = 1;
    public static final short STEP_TWO = 2;
    public static final short STEP_THREE = 3;
    public static final short STEP_FOUR = 4;
    public static final short STEP_FIVE = 5;
    /**
     * Created in the constructor as a UserDetailLoader; the field is public and not final, so it
     * can be swapped afterwards.
     */
    public MergeUserContract.MergeLoadCallback model;

    public UserDetailPresenter(MergeUserContract.MergeView view) {
        super(view);
        model = new UserDetailLoader();
    }

    @Override
    public void onMergeSuccess(String userId) {
        model.onMergeUserDetail(userId, new BaseBeanCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean data) {
                runOnView(view -> view.showUserDetail(data));
            }

            @Override
            public void onError(ApiException e) {
                // The exception's code is passed unchanged as the step to show.
                runOnView(view -> view.showMergeStep(e.getCode()));
            }
        });
    }

    @Override
    public void onMergeFailure(String userId) {
        model.onMergeUserInfo(userId, new BaseBeanCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean data) {
                runOnView(view -> view.showUserDetail(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showMergeStep(e.getCode()));
            }
        });
    }
}
