package unnamed;

/** Changing who may see a post (privateAttr: 0 public, 1 private). */
public interface PostLimitContract {
    interface LimitView extends BaseView2 {
        void onLimitChanged(String postId, int newLimit);

        void showErrorCode(int code);
    }
}
