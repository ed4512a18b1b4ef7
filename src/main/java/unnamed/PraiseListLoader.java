/*
 * Praise list model: loads a page of a user's praise entries by start index and length through
 * UserRequestApi into the given callback.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.userCenter.bean.resp.UserPraiseListBean;

public class PraiseListLoader implements PraiseContract.PraiseModel {
    @Override
    public void loadPraiseList(int userId, int index, int length, BaseBeanCallback<PageBean<UserPraiseListBean>> callback) {
        UserRequestApi.getUserPraiseTop(userId, index, length, callback);
    }
}
