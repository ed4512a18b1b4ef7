/*
 * Three roles for paging a user's star details: a Presenter request by user id, start index and
 * length, a Model answering through ApiCallback, and a View receiving the list or an int error
 * code.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.StarDetailBean;

import java.util.List;

/** Paged star details of a user (StarDetailDialog, StarDetailPresenter, StarListLoader). */
public interface StarDetailContract {
    interface View {
        void showList(List<StarDetailBean> list);

        void onError(int errorCode);
    }

    interface Presenter {
        void loadStarDetails(int userId, int index, int length);
    }

    interface Model {
        void loadStars(int userId, int index, int length, ApiCallback<List<StarDetailBean>> callback);
    }
}
