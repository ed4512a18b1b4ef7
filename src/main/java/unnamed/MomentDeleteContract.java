/*
 * Super-admin moment deletion. The presenter hands the request to the model. On success the view
 * gets the same request object back, and on failure an error code.
 */
package unnamed;

import com.callerex.skwy.moment.bean.SupperDelMomentRequest;

/** A super admin deletes moments (MomentDeletePresenter, DeleteMomentHandler). */
public interface MomentDeleteContract {
    interface View extends BaseView2 {
        void onSupperDeleted(SupperDelMomentRequest delBean);

        void onSupperFailed(int code);
    }

    interface Presenter {
        void deleteMoment(SupperDelMomentRequest delBean);
    }

    interface Model {
        void deleteMoment(SupperDelMomentRequest delBean, ApiCallback<Object> callback);
    }
}
