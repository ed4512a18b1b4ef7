package unnamed;

import com.callerex.skwy.moment.bean.MomentCommentBean;

import java.util.List;

/**
 * Groups the comment view, requester and loader. The requester and loader take the same paging and
 * sort arguments, and the loader also takes the callback that receives the results.
 */
public interface MomentCommentContract {
    
    interface CommentView extends BaseView2 {
        
        void onCommentAdded(@NonNull2 MomentCommentBean comment);
        
        void onCommentCountChanged(int delta);
    }
    
    interface CommentRequester {
        
        void requestComments(
            @NonNull2 String circleId, 
            int pageNum, 
            @NonNull2 String sortBy, 
            int pageSize, 
            @NonNull2 List<Integer> exclude
        );
    }
    
    interface CommentsLoadCallback {
        
        void loadComments(
            @NonNull2 String circleId, 
            int pageNum, 
            @NonNull2 String sortBy, 
            int pageSize, 
            @NonNull2 List<Integer> exclude, 
            @NonNull2 ApiCallback<MomentCommentBean> callback
        );
    }
}
