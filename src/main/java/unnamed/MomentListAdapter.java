/*
 * Binds a feed of posts to three row layouts chosen by each item's type: text only, one image, or
 * a grid of images. convert fills the parts every row shares (author, avatar, text, time,
 * owner-only labels, likes and comments) plus the type-specific media. It turns taps into calls on
 * the MomentClickCallback set through setClickCallback, or into navigation to a user. The comment
 * bar and its EditText come from the hosting screen and are shared by all rows, so replying in any
 * row reuses the same input box.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.moment.bean.MomentPostsListBean;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.view.CommentsView;
import com.callerex.skwy.moment.view.ExpandTextView;
import com.callerex.skwy.moment.view.NineGridViewNew;
import com.callerex.skwy.moment.view.PraiseListView;
import com.callerex.skwy.moment.view.ShapeImageView;

import java.util.List;

/**
 * Each item supplies its own type through getItemType, which picks one of the layouts registered
 * in the constructor; LoadMoreModule lets the base adapter library attach paging at the end of the
 * list.
 */
public class MomentListAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MomentPostsListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Owned by the hosting screen; the comment tap handler in convert shows, hides and focuses it,
     * so one bar serves every row.
     */
    public LinearLayout commentLayout;
    public EditText commentEdit;
    /**
     * Null until setClickCallback is called; each forwarding path tests it first, so events are
     * dropped before a callback is set.
     */
    public MomentClickCallback clickCallback;
    public final String TAG = "MomentListAdapter_";
    public Context context;
    /**
     * Glide options applying CenterCrop and then FitCenter, built once and handed to each grid
     * adapter created in convert.
     */
    public ImageRequestOptions gson;
    /**
     * Transition options from GlideImageLoader, shared with each grid adapter in the same way as
     * gson.
     */
    public DrawableTransitionOptions imageLoader;

    public MomentListAdapter(LinearLayout commentLayout, EditText commentEdit, Context context) {
        // Types 1, 2 and 3 map to the text, single-image and grid layouts, the only three values
        // convert's switch handles.
        addItemType(1, R.layout.item_moment_text);
        addItemType(2, R.layout.item_moment_single_image);
        addItemType(3, R.layout.item_moment_image);

        // The base adapter dispatches taps on these child views to its child click listener rather
        // than to convert; the header and content text also report long presses.
        addChildClickViewIds(R.id.iv_comment_like);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ivUserHeader, R.id.tvNickName);
        addChildLongClickViewIds(R.id.ivUserHeader, R.id.tvContents);

        gson = new ImageRequestOptions().transform(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.FitCenter());
        imageLoader = GlideImageLoader.createTransitionOptions();

        this.commentLayout = commentLayout;
        this.commentEdit = commentEdit;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MomentPostsListBean item) {
        ExpandTextView tvContent = helper.getView(R.id.tvContents);
        ShapeImageView ivHeader = helper.getView(R.id.ivUserHeader);
        TextView tvNickName = helper.getView(R.id.tvNickName);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvState = helper.getView(R.id.tvPostState);
        ImageView ivLike = helper.getView(R.id.iv_comment_like);
        PraiseListView likeRecyclerView = helper.getView(R.id.rv_like);
        CommentsView commentRecyclerView = helper.getView(R.id.rv_comment);
        View viewLine = helper.getView(R.id.view_like);
        LinearLayout likeLayout = helper.getView(R.id.ll_like);

        MomentPostBean post = item.getPost();

        ImageView ivLimit = helper.getView(R.id.iv_limit);
        // The limit badge shows only on the viewer's own posts whose limit value is 3 or 4, and
        // tapping it forwards the post to onPostClick. A post must have a user, because getUser()
        // is dereferenced here and in the owner checks below without a null test.
        boolean weLimit = item.getPost().getUser().getUserId() == UserManager.getInstance().getSelfUser().userId
                && (post.getLimit() == 3 || post.getLimit() == 4);
        ivLimit.setVisibility(weLimit ? View.VISIBLE : View.GONE);
        ViewExtraKt.setClickListener(ivLimit, v -> onLimitClick(post, v));

        switch (item.getItemType()) {
            case 1:
                if (post.getUser() != null && !TextUtils.isEmpty(post.getUser().getNickName())) {
                    tvNickName.setText(post.getUser().getNickName());
                } else {
                    tvNickName.setText("");
                }
                break;
            case 2:
                if (post.getUser() != null && !TextUtils.isEmpty(post.getUser().getNickName())) {
                    tvNickName.setText(post.getUser().getNickName());
                } else {
                    tvNickName.setText("");
                }
                ImageView ivImage = helper.getView(R.id.ratioImageView);
                // 设置点击图片的图片索引
                int imagePosition = 0;
                SparseArray<ImageView> clickImageViews = new SparseArray<>();
                clickImageViews.put(0, ivImage);

                // Only the first media URL is read, so a type 2 item needs at least one entry. Its
                // width and height query parameters drive the sizing; a missing parameter stays 0,
                // and a non-numeric one makes parseInt throw NumberFormatException.
                Uri uri = Uri.parse(post.getContentMedias().get(0));
                int nH = 0;
                int nW = 0;
                if (uri.getQueryParameter("height") != null) {
                    nH = Integer.parseInt(uri.getQueryParameter("height"));
                }
                if (uri.getQueryParameter("width") != null) {
                    nW = Integer.parseInt(uri.getQueryParameter("width"));
                }
                // Float division keeps a zero side from throwing. Height 1000 and width 200 give
                // 5.0, which is above 4.8, so the view becomes a 40 by 192 dp portrait strip.
                // Height 500 with width 0 yields Infinity and also takes this branch. When both
                // sides are 0, neither comparison holds and the image fills the width.
                if (nH > nW && (float) nH / nW > 4.8) {// 长图
                    ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
                    lp.width = ScreenUtils.dp2px(40.0F);
                    lp.height = ScreenUtils.dp2px(192.0F);
                    ivImage.setLayoutParams(lp);
                    ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else if (nH < nW && (float) nW / nH > 4.8) {// 宽图
                    ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
                    lp.height = ScreenUtils.dp2px(40.0F);
                    lp.width = ScreenUtils.dp2px(192.0F);
                    ivImage.setLayoutParams(lp);
                    ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    // Ratios of 4.8 or less, and equal sides, reset the params to full width and
                    // wrap height, which a recycled view needs after holding a strip size.
                    ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ivImage.setLayoutParams(lp);
                    ivImage.setScaleType(ImageView.ScaleType.FIT_START);
                }

                // The URL passes through HostUrlManager.compressImage before loading, with the
                // mipmap resource as the default image.
                GlideImageUtils.loadObjectImageWithContext(getContext(), ivImage, HostUrlManager.compressImage(post.getContentMedias().get(0)), R.mipmap.ic_default_send_pic);
                ViewExtraKt.setClickListener(ivImage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickCallback != null) {
                            clickCallback.onImageItemClick(imagePosition, post.getContentMedias(), clickImageViews, post.getUser().getUserId());
                        }
                    }
                });

                break;
            case 3:
                if (post.getUser() != null && !TextUtils.isEmpty(post.getUser().getNickName())) {
                    tvNickName.setText(post.getUser().getNickName());
                } else {
                    tvNickName.setText("");
                }
                NineGridViewNew nineGridViewNew = helper.getView(R.id.layout_nine);
                // Each bind gives the grid a fresh NineGridImageAdapter over all media URLs,
                // sharing the adapter-wide gson and imageLoader options; image taps go through
                // onImageClick with the grid's own view map.
                nineGridViewNew.setSingleImageSize(194, 194);
                nineGridViewNew.setAdapter(new NineGridImageAdapter(post.getContentMedias(),
                        getContext(), gson, imageLoader));
                nineGridViewNew.setOnImageClickListener((position, view) -> onImageClick(post, nineGridViewNew, position, view));
                break;
        }
        // The delete label is shown only to the post's author, matched by user id against the
        // signed-in user.
        if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
            // The state label appears only on the author's own posts whose postState is 2.
            if (post.getPostState() == 2) {
                tvState.setVisibility(View.VISIBLE);
            } else {
                tvState.setVisibility(View.GONE);
            }
        } else {
            tvState.setVisibility(View.GONE);
        }
        // The avatar URL is compressed with a size argument of 200 before loading.
        GlideImageUtils.loadObjectImageDefault(ivHeader, HostUrlManager.compressImage(post.getUser().getHeadPath(), 200), R.mipmap.ic_pic_default_oval);

        // Empty text hides the content view; otherwise ExpandTextView receives the mention list
        // together with the text.
        if (TextUtils.isEmpty(post.getContentText())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(post.getContentText(), post.getMentionList());
        }

        tvTime.setText(TimeFormatter.formatTime(item.getPost().getCreateTime()));

        // The divider needs both lists to be non-empty, while the block below needs only one. For
        // example, two likes and no comments show the block without the divider.
        if (hasLikesAndComments(item)) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

        if (hasLikesOrComments(item)) {
            likeLayout.setVisibility(View.VISIBLE);

            // Each list is checked on its own, so a null or empty one stays hidden inside the
            // visible block.
            if (item.getLikes() != null && item.getLikes().size() > 0) {
                likeRecyclerView.setVisibility(View.VISIBLE);
                likeRecyclerView.setDatas(item.getLikes());
                likeRecyclerView.setOnItemClickListener((position, like) -> onLikeClick(position, like));

            } else {
                likeRecyclerView.setVisibility(View.GONE);
            }

            if (item.getComments() != null && item.getComments().size() > 0) {
                commentRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setList(item.getComments());
                commentRecyclerView.setOnCommentListener(new CommentsView.OnCommentListener() {
                    @Override
                    public void onCommentClick(int index, MomentCommentBean comment) {
                        commentEdit.setText("");
                        if (isOwnComment(comment)) {
                            commentLayout.setVisibility(View.GONE);
                        } else {
                            commentLayout.setVisibility(View.VISIBLE);
                            commentEdit.setHint(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_reply), comment.getUser().getNickName()));
                            if (commentLayout.getVisibility() == View.VISIBLE) {
                                commentLayout.requestFocus();
                                UiUtils.showKeyboard(commentEdit);
                            } else if (View.GONE == commentLayout.getVisibility()) {
                                UiUtils.hideKeyboard(commentEdit);
                            }
                            // The tap is forwarded through onCommentItemLongClick, with the row's
                            // adapter position and the TextView that the comments view holds at
                            // the tapped index.
                            if (clickCallback != null) {
                                SparseArray<TextView> array = commentRecyclerView.getTextViews();
                                clickCallback.onCommentItemLongClick(getItemPosition(item), comment, array.get(index));
                            }
                        }
                    }

                    @Override
                    public void onUserClick(MomentUserBean userBean) {
                        // Tapping a commenter's name opens that user through AppRouter, the same
                        // route onLikeClick uses.
                        AppRouter.applyVestBagForUser(getContext(), userBean.getUserId());
                    }
                });
                // Long presses go to onCommentLongClick, which reports through onCommentClick;
                // refreshComments runs only after the list and both listeners are set.
                commentRecyclerView.setOnItemLongClickListener((index, comment, view) -> onCommentLongClick(item, index, comment, view));
                commentRecyclerView.refreshComments();
            } else {
                commentRecyclerView.setVisibility(View.GONE);
            }


        } else {
            likeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when both likes and comments exist, with null counting as empty.
     */
    public final boolean hasLikesAndComments(MomentPostsListBean data) {
        return (data.getLikes() != null && data.getLikes().size() > 0) && (data.getComments() != null && data.getComments().size() > 0);
    }

    public void setClickCallback(MomentClickCallback clickCallBack) {
        this.clickCallback = clickCallBack;
    }

    public final void onLimitClick(MomentPostBean post, View view) {
        if (clickCallback != null) {
            clickCallback.onPostClick(post, view);
        }
    }

    /**
     * Passes the tapped grid index with all media URLs and the grid's image views, so the receiver
     * can match each URL to its view on screen.
     */
    public final void onImageClick(MomentPostBean post, NineGridViewNew nineGridViewNew, int position, View view) {
        if (clickCallback != null) {
            clickCallback.onImageItemClick(position, post.getContentMedias(), nineGridViewNew.getImageViews(), post.getUser().getUserId());
        }
    }

    public final boolean hasLikesOrComments(MomentPostsListBean data) {
        return (data.getLikes() != null && data.getLikes().size() > 0) || (data.getComments() != null && data.getComments().size() > 0);
    }

    public final void onLikeClick(int index, MomentLikeBean like) {
        // Opens the liker through AppRouter by user id.
        AppRouter.applyVestBagForUser(getContext(), like.getUser().getUserId());
    }

    /**
     * getItemPosition looks up the post's position when the press happens, not when the row was
     * bound, so the value holds after rows shift. The comment is logged only when a callback is
     * set.
     */
    public final void onCommentLongClick(MomentPostsListBean data, int index, MomentCommentBean comment, View view) {
        if (clickCallback != null) {
            clickCallback.onCommentClick(index, getItemPosition(data), comment, view);
            AppLogger.log("MomentListAdapter_", comment.toString());
        }
    }

    private boolean isOwnComment(MomentCommentBean comment) {
        // Compares the commenter's id with the signed-in user's id, so the comment must carry a
        // user.
        return comment.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId;
    }

    /**
     * Implemented by the hosting screen; the adapter calls these from view listeners only after
     * checking that a callback is set.
     */
    public interface MomentClickCallback {
        void onPostClick(MomentPostBean post, View view);

        /**
         * 长按动态中的某条评论
         *
         * @param position        评论在列表中的索引
         * @param moment          被长按的评论
         * @param commentPosition 动态在Adapter中的位置
         * @param textView        被长按的View
         */
        void onCommentClick(int position, int commentPosition, MomentCommentBean moment, View textView);

        /**
         * 在一个动态中点击一个评论
         *
         * @param commentPosition 动态在Adapter中的位置
         * @param commentBean     被点击的评论
         * @param textView        被点击的View
         */
        void onCommentItemLongClick(int commentPosition, MomentCommentBean commentBean,
                                    View textView);

        /**
         * 在单个动态中点击当前分享的图片
         *
         * @param position   被点击图片的索引
         * @param imageUrls  分享中的所有图片
         * @param imageViews 图片View的集合
         * @param userId     分享的发送者
         */
        void onImageItemClick(int position, List<String> imageUrls, SparseArray<ImageView> imageViews
                , int userId);
    }
}
