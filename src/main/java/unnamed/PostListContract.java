/*
 * The presenter asks for one page of a user's posts. The loader fetches a PostListBean through its
 * callback, and the view gets a ListItem list with the post owner, or an error code. Model adds
 * nothing to Loader.
 */
package unnamed;

import com.callerex.skwy.moment.bean.PostListBean;
import com.callerex.skwy.moment.bean.PostUserBean;

import java.util.ArrayList;

/** One user's post list (PostListPresenter, PostListLoader, PostListActivity). */
public interface PostListContract {
    interface View extends BaseView2 {
        void showPostList(ArrayList<ListItem> list, PostUserBean postUser);

        void showLoadError(int code);
    }

    interface Presenter {
        void loadPosts(int userId, int page);
    }

    interface Loader {
        void loadPostList(int userId, int page, ApiCallback<PostListBean> callback);
    }

    interface Model extends Loader {
    }
}
