/*
 * A pass-through: the post id, user id and callback go unchanged to MomentApi, which answers on
 * that callback.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentPostDetailBean;

/**
 * Loads one post's detail through MomentApi for MomentPostDetailPresenter.
 */
public final class MomentRepository implements MomentPostContract.PostDetailLoader {

    @Override
    public void loadPostDetail(String postId, int userId, ApiCallback<MomentPostDetailBean> callback) {
        MomentApi.INSTANCE.getUserPostDetail2(postId, userId, callback);
    }
}
