/*
 * Binds each MomentLikeBean to an item_post_detail_like row by loading the liker's head image into
 * likeHeader, after passing it through HostUrlManager.compressImage. The adapter starts with an
 * empty list that callers fill.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/** The avatars of the users who liked a post (MomentDetailActivity). */
public class PostLikeAdapter extends BaseQuickAdapter<MomentLikeBean, BaseViewHolder> {
    public PostLikeAdapter() {
        super(R.layout.item_post_detail_like, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MomentLikeBean like) {
        // A like without a user passes null as the image source instead of calling compressImage.
        GlideImageUtils.loadImageAuto(holder.getView(R.id.likeHeader),
                like.getUser() == null ? null : HostUrlManager.compressImage(like.getUser().getHeadPath()));
    }
}
