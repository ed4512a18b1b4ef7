/*
 * Declares the contracts for moment comments: a view told of added comments and count changes, a
 * requester that asks for a page of comments, and a loader that takes the same query plus a
 * callback for the results.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentCommentBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface MomentCommentContract {
    
    interface CommentView extends BaseView2 {
        
        void onCommentAdded(@NotNull MomentCommentBean comment);
        
        void onCommentCountChanged(int delta);
    }
    
    interface CommentRequester {
        
        void requestComments(
            @NotNull String circleId, 
            int pageNum, 
            @NotNull String sortBy, 
            int pageSize, 
            @NotNull List<Integer> exclude
        );
    }
    
    interface CommentsLoadCallback {
        
        /**
         * Takes the same query parameters as requestComments, with the results delivered to
         * callback.
         */
        void loadComments(
            @NotNull String circleId, 
            int pageNum, 
            @NotNull String sortBy, 
            int pageSize, 
            @NotNull List<Integer> exclude, 
            @NotNull ApiCallback<MomentCommentBean> callback
        );
    }
}
