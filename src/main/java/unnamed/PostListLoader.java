/*
 * Satisfies the post-list loader contract by passing the page number, page size and callback
 * straight to MomentApi.getPostList2. Results arrive only through that callback, never as a return
 * value.
 */
package unnamed;

import com.callerex.skwy.moment.bean.PostListBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 动态列表加载器
 */
public final class PostListLoader implements PostListContract.Loader {
    @Override
    /**
     * 加载动态列表
     * 交给MomentApi获取动态列表，并通过回调返回结果
     */
    public void loadPostList(int page, int pageSize, @NotNull ApiCallback<PostListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.getPostList2(page, pageSize, callback);
    }
}
