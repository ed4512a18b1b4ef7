/*
 * Shows the detail screen for one moment post. It reads the post id and author id from the intent,
 * asks the detail presenter for the post, and on success stores it in postDetail and fills the
 * header, text, images, likes and comments. Like, comment, privacy-limit and delete actions go
 * through presenters. Their success callbacks mostly post EventBus events, and the @Subscribe
 * handlers here apply those events to postDetail and refresh the like and comment sections. Nearly
 * everything reads postDetail, which stays null until onDetailLoaded receives a non-null bean, so
 * some entry points return early when it is null.
 */
package com.callerex.skwy.moment.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.moment.bean.MomentPostDetailBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.bean.SupperDelMomentRequest;
import com.callerex.skwy.moment.dialog.DeletePopupWindow;
import com.callerex.skwy.moment.dialog.PostCommentLongPopup;
import com.callerex.skwy.moment.dialog.PostCopyPopup;
import com.callerex.skwy.moment.dialog.PostLimitUserPopup;
import com.callerex.skwy.moment.event.PostCommentAddEvent;
import com.callerex.skwy.moment.event.PostCommentDelEvent;
import com.callerex.skwy.moment.event.PostDeleteEvent;
import com.callerex.skwy.moment.event.PostLimitChangeEvent;
import com.callerex.skwy.moment.event.PostSelLikeEvent;
import com.callerex.skwy.moment.view.NineGridViewNew;

import hwc.app.build.databinding.ActivityMomentDetailBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiCallback;
import unnamed.AppRouter;
import unnamed.BanDialogs;
import unnamed.Callbacks4;
import unnamed.Callbacks6;
import unnamed.ChatRoomContract2;
import unnamed.CommentPresenter;
import unnamed.ConfirmDialog2;
import unnamed.FriendManager2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ImageItemListener;
import unnamed.LikeCommentPopup;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.MomentApi;
import unnamed.MomentCommentContract;
import unnamed.MomentCommentPresenter;
import unnamed.MomentDeletePresenter;
import unnamed.MomentPostContract;
import unnamed.MomentPostDetailPresenter;
import unnamed.MomentUtils;
import unnamed.NineGridImageAdapter;
import unnamed.PhotoPreviewLauncher;
import unnamed.PostAuditPresenter;
import unnamed.PostDeletePresenter;
import unnamed.PostDetailCommentAdapter;
import unnamed.PostLikeAdapter;
import unnamed.PostLimitContract;
import unnamed.PostLimitPresenter;
import unnamed.PostSendPresenter2;
import unnamed.ProviderFactory;
import unnamed.RoomEditApi;
import unnamed.ScreenUtils;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import unnamed.MomentDeleteContract;
import unnamed.TimeFormatter;
import unnamed.UiUtils;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.ImageRequestOptions;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;
import unnamed.DrawableTransitionOptions;
import com.lxj.xpopup.enums.PopupAnimation;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 帖子详情页
 */
public class MomentDetailActivity extends BaseActivity<ActivityMomentDetailBinding> implements View.OnClickListener, MomentPostContract.PostDetailView, RoomEditApi.RoomEditView, MomentCommentContract.CommentView, ChatRoomContract2.RoomView, Callbacks6.StateListener, PostLimitContract.LimitView, MomentDeleteContract.View, Callbacks4.MessageListener {
    /**
     * Tag passed to AppLogger.logD when a liker entry is tapped.
     */
    public static final String LOG_TAG = "MomentDetailActivity_";
    /**
     * The post inside postDetail, set by bindPostDetail. It is null until the detail has loaded.
     */
    public MomentPostBean postBean;
    public PostDetailCommentAdapter commentAdapter;
    public MomentPostDetailPresenter detailPresenter;
    public PostSendPresenter2 likePresenter;
    /**
     * Recomputed from the current like list on every tap of the like button, and set again by
     * showNameError. toggleLike reads it to choose between like and unlike.
     */
    public boolean isLiked;
    public MomentCommentPresenter commentPresenter;
    public CommentPresenter commentDeletePresenter;
    public PostDeletePresenter postDeletePresenter;
    public LikeCommentPopup commentMenu;
    public DeletePopupWindow deletePopup;
    public PostLikeAdapter likeAdapter;
    public ActivityMomentDetailBinding viewBinding;
    public List<MomentLikeBean> likeList;
    /**
     * Comment being replied to. When null, sendComment sends a top-level comment with reply-to
     * user id 0. Otherwise it sends this comment author's id.
     */
    public MomentCommentBean replyComment;
    public final int maxCommentLength = 50;
    /**
     * Comment picked by a long press. The long-press popup, onCompleted and the
     * PostCommentDelEvent handler read it, and that handler clears it afterwards.
     */
    public MomentCommentBean selectedComment;
    /**
     * Loaded post detail. It stays null until onDetailLoaded runs, and also when the presenter
     * delivers a null bean.
     */
    public MomentPostDetailBean postDetail;
    public ImageRequestOptions config;
    public DrawableTransitionOptions imageGallery;
    /**
     * Media URLs of the post. Their count selects the single-image or grid layout, and
     * updatePrivateState uses it to pick the private-post message.
     */
    public List<String> imageUrls;
    /**
     * Latest text of the comment box, updated on each keystroke and sent in PostCommentAddEvent.
     */
    public String commentText;
    /**
     * Intent extra keys written by start and read in onInit.
     */
    public static final String EXTRA_POST_ID = "KEY_POST_ID";
    public static final String EXTRA_POST_USER_ID = "KEY_POST_USER_ID";
    public String postId;
    /**
     * Author id from the intent, 0 when the extra is missing. It is used for isSelf, the friend
     * check and the image-protection lookup.
     */
    public int postUserId;
    /**
     * bindPostDetail captures these lists once. refreshInteractions shows them, while
     * hasInteractions checks postDetail's own lists. Later in-place edits to postDetail's lists
     * appear here only if the getters return the same list objects.
     */
    public List<MomentLikeBean> likes;
    public List<MomentCommentBean> comments;
    /**
     * Changes the post's privacy limit from the more menu. Its result arrives in onLimitChanged.
     */
    public PostLimitPresenter moderationPresenter;
    /**
     * updateSupperViews creates this presenter and supperHelper, and only for super admins.
     * onClick and showBanDialog treat null as "not an admin".
     */
    public PostAuditPresenter supperPresenter;
    public MomentDeletePresenter supperHelper;
    /**
     * True when the author id from the intent equals the signed-in user's id. It is decided before
     * the detail loads.
     */
    public boolean isSelf;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        setAllowHideKeyboard(false);
        SelectionToggle.addIfMissing(this);
        // Each presenter gets this activity as its view, so their results come back through the
        // contract callbacks implemented below.
        detailPresenter = new MomentPostDetailPresenter(this);
        likePresenter = new PostSendPresenter2(this);
        commentPresenter = new MomentCommentPresenter(this);
        postDeletePresenter = new PostDeletePresenter(this);
        commentDeletePresenter = new CommentPresenter(this);
        moderationPresenter = new PostLimitPresenter(this);
        // Center-crop options and a cross-fade transition, both passed to NineGridImageAdapter for
        // posts with several images.
        config = new ImageRequestOptions().centerCrop();
        imageGallery = DrawableTransitionOptions.withCrossFade();
        postId = getIntent().getStringExtra(EXTRA_POST_ID);
        postUserId = getIntent().getIntExtra(EXTRA_POST_USER_ID, 0);
        isSelf = postUserId == UserManager.getInstance().getSelfUser().userId;
        //获取详情
        LoadingDialog.getInstance(this).show();
        // Asynchronous request. The result reaches onDetailLoaded on success or onError with a
        // server code.
        detailPresenter.onPostAction(postId, postUserId);
        ViewExtraKt.setClickListener(viewBinding.ivCommentLike, this);
        ViewExtraKt.setClickListener(viewBinding.ivUserHeader, this);
        ViewExtraKt.setClickListener(viewBinding.tvNickName, this);
        ViewExtraKt.setClickListener(viewBinding.tvSendComment, this);
        //点赞列表
        initLikeList();
        //回复列表
        initCommentList();
        //友好输入监听
        viewBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box disables send. At exactly 50 characters the watcher only shows a
                // toast and leaves the button as it was. For example, typing a 50th character
                // after 49 keeps send enabled.
                commentText = viewBinding.etComment.getText().toString();
                if (TextUtils.isEmpty(commentText)) {
                    viewBinding.tvSendComment.setEnabled(false);
                } else {
                    if (viewBinding.etComment.getText().length() == 50) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_edit_max_length_1000));
                    } else {
                        viewBinding.tvSendComment.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Every touch on the scroll area resets reply mode through onScrollTouch. The touch still
        // reaches the scroll view.
        viewBinding.sv.setOnTouchListener((v, event) -> onScrollTouch(v, event));
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.skwy_c_1e1c2a);
        toolBar.setTitleColor(R.color.skwy_c_text_main_color);
        toolBar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_text_detail));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        // The more menu appears only for the author (by intent id) or a super admin.
        // showSupperMenu then chooses the items.
        if (isSelf || ProviderFactory.getInstance().getUserProvider().isSupperAdmin()) {
            toolBar.setRightMenuIcon(R.mipmap.ic_more_mask, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSupperMenu();
                }
            });
        }

    }

    @Override
    public ActivityMomentDetailBinding createBinding() {
        // Also stores the binding in viewBinding, which every other method uses.
        return viewBinding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
    }


    /**
     * 设置适配器
     */
    public final void initCommentList() {
        commentAdapter = new PostDetailCommentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rlCommentList.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The comment list has a fixed size and nested scrolling turned off.
        viewBinding.rlCommentList.setHasFixedSize(true);
        viewBinding.rlCommentList.setNestedScrollingEnabled(false);
        commentAdapter.setCommentListener(new PostDetailCommentAdapter.OnCommentListener() {
            @Override
            public void onCommentLongClick(int position, MomentCommentBean comment, View anchor) {
                selectedComment = comment;
                showCommentLongPopup(anchor);
            }

            @Override
            public void onCommentClick(int position, MomentCommentBean comment, String userId) {
                // replyComment is cleared for the user's own comment. It is set before the private
                // check, so it stays set there even when no reply prompt is shown.
                viewBinding.etComment.setText("");
                replyComment = comment;
                if (isCommentOwner(comment)) {
                    replyComment = null;
                    return;
                }
                // Limit 1 is the value updatePrivateState treats as private, so no reply prompt
                // opens for private posts.
                if (postDetail.getPost().getLimit() == 1) {
                    return;
                }
                // The hint names the person being replied to, and the keyboard opens on the
                // comment box.
                viewBinding.etComment.setHint(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_reply), comment.getUser().getNickName()));
                viewBinding.etComment.setFocusable(true);
                viewBinding.etComment.setFocusableInTouchMode(true);
                viewBinding.etComment.requestFocus();
                viewBinding.etComment.setShowSoftInputOnFocus(true);
                UiUtils.showKeyboard(viewBinding.etComment);
            }
        });
        // Child clicks go to onCommentItemClick (avatar or name) and child long presses go to
        // onCommentItemLongClick.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentItemClick(adapter, view, position));
        commentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> onCommentItemLongClick(adapter, view, position));
        viewBinding.rlCommentList.setAdapter(commentAdapter);
    }

    /**
     * 设置适配器
     */
    public final void initLikeList() {
        likeAdapter = new PostLikeAdapter();
        // Likers are laid out with flexbox in rows that wrap onto new lines as they fill.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        viewBinding.rlLikeList.setLayoutManager(manager);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> onLikeItemClick(adapter, view, position));
        viewBinding.rlLikeList.setAdapter(likeAdapter);
    }

    private void showCommentPopup(View anchorView, int position) {
        int anchorY = getViewScreenY(anchorView);
        int anchorHeight = anchorView.getHeight();
        // The popup is built once and reused. The listener, like state and position are set again
        // on each call, so the like label always follows the isLiked value just computed.
        if (commentMenu == null) {
            commentMenu = new LikeCommentPopup(this, isLiked);
        }
        commentMenu.setPraiseOrCommentListener(new LikeCommentPopup.OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                commentMenu.dismiss();
                // toggleLike reads isLiked, which onLikeClicked set right before this popup
                // opened.
                toggleLike();
            }

            @Override
            public void onCommentClick(int position) {
                viewBinding.etComment.setFocusable(true);
                viewBinding.etComment.setFocusableInTouchMode(true);
                viewBinding.etComment.requestFocus();
                viewBinding.etComment.setShowSoftInputOnFocus(true);
                viewBinding.etComment.setHint(SkwyCommonUtils.getResString(R.string.skwy_comment));
                // Clearing replyComment makes the next send a top-level comment rather than a
                // reply.
                replyComment = null;
                UiUtils.toggleKeyboard(MomentDetailActivity.this);
                commentMenu.dismiss();
                viewBinding.etComment.setText("");
            }
        }).setLikeState(isLiked).setCurrentPosition(position);
        // A second tap while the popup is showing closes it instead of reopening it.
        if (commentMenu.isShowing()) {
            commentMenu.dismiss();
        } else {
            commentMenu.showAtAnchor(anchorView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivUserHeader || v.getId() == R.id.tvNickName) {
            // postBean is set only after the detail loads, while these listeners are registered in
            // onInit.
            AppRouter.applyVestBagForUser(this, postBean.getUser().getUserId());
        } else if (v.getId() == R.id.iv_comment_like) {
            onLikeClicked();
        } else if (v.getId() == R.id.tv_Pass_the_audit) {
            // Only super admins have supperPresenter. Anyone else gets a permission-denied toast.
            if (supperPresenter == null) {
                Toaster.show(getString(R.string.skwy_permission_less));
                return;
            }
            LoadingDialog.getInstance(this).show();
            // The post id is a string in the bean but is parsed to a long for the audit call. The
            // result arrives in onMessage.
            supperPresenter.passAudit(Long.parseLong(postBean.getPostId()), postUserId);
        } else if (v.getId() == R.id.tv_delete) {
            showDeleteDialog();
        } else if (v.getId() == R.id.tv_send_comment) {
            if (TextUtils.isEmpty(viewBinding.etComment.getText().toString())) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_enter_a_comment));
                return;
            }
            //发送回复
            sendComment();
        } else if (v.getId() == R.id.tv_supper_del) {
            showBanDialog();
        }
    }

    /**
     * 点赞
     */
    public final void onLikeClicked() {
        if (postDetail == null) return;
        // Like state is recomputed from the loaded like list on every tap, so the popup label
        // matches the server list plus any local changes made by updateLikes.
        likeList = postDetail.getLikes();
        MomentUtils util = MomentUtils.INSTANCE;
        isLiked = util.hasSelfLiked(likeList);
        showCommentPopup(viewBinding.ivCommentLike, 0);
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        if (postDetail == null) return;
        MomentPostBean post = postDetail.getPost();
        String content = viewBinding.etComment.getText().toString();
        List<MomentCommentBean> comments = postDetail.getComments();
        MomentUtils util = MomentUtils.INSTANCE;
        // The ids of everyone who has commented are sent with each comment request.
        List<Integer> userIdList = util.getCommentUserIds(comments);
        if (post != null) {
            if (replyComment == null) {
                // Reply-to user id 0 marks a top-level comment.
                commentPresenter.requestComments(post.getPostId(), 0, content, post.getUser().getUserId(), userIdList);
            } else {
                commentPresenter.requestComments(post.getPostId(), replyComment.getUser().getUserId(), content, post.getUser().getUserId(), userIdList);
            }
        }
        // The keyboard is hidden whether or not a request was sent. The result arrives in
        // onCommentAdded.
        UiUtils.hideKeyboard(viewBinding.etComment);
    }

    /**
     * 删除
     */
    public final void showBanDialog() {
        if (postDetail == null) return;
        String reason1 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_2);
        String reason2 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_3);
        String reason3 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_4);
        String reason4 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_5);
        String reason5 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_6);
        String reason6 = SkwyCommonUtils.getResString(R.string.skwy_user_ban_reasons_7);
        // Six fixed reasons. The one picked goes into the admin delete request.
        String[] reasons = new String[]{reason1, reason2, reason3, reason4, reason5, reason6};
        BanDialogs.INSTANCE.showDeleteReasonDialog(this, reasons, new BanDialogs.DeleteReasonListener() {
            @Override
            public void onDeleteReasonSelected(@NonNull String reason) {
                // supperHelper is non-null only for super admins, so for other users picking a
                // reason does nothing.
                if (supperHelper != null) {
                    ArrayList<Long> postIds = new ArrayList<>();
                    postIds.add(Long.parseLong(postDetail.getPost().getPostId()));
                    // The request carries a one-element id list, the chosen reason and the
                    // author's id. The result arrives in onSupperDeleted or onSupperFailed.
                    SupperDelMomentRequest supperDelMomentRequest = new SupperDelMomentRequest(1, postIds, reason, postDetail.getPost().getUser().getUserId());
                    supperHelper.deleteMoment(supperDelMomentRequest);
                }
            }
        });
    }

    /**
     * Compares the comment author's id with the signed-in user's id.
     */
    public final boolean isCommentOwner(MomentCommentBean comment) {
        return comment.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId;
    }

    public final void showCommentLongPopup(View anchorView) {
        // Both callers set selectedComment before calling this method, and the popup is built
        // around that comment and postBean.
        PostCommentLongPopup longPopup = new PostCommentLongPopup(this, postBean, selectedComment, true);
        XPopup.Builder builder = new XPopup.Builder(this).hasShadowBg(false).offsetX(20).offsetY(100).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop);
        builder.atView(anchorView);
        builder.asCustom(longPopup);
        longPopup.setDeleteCallBack(new PostCommentLongPopup.DeleteCallBack() {
            @Override
            public void onDelete() {
                if (postDetail == null) { //详情还没加载出来
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                } else {
                    List<MomentCommentBean> comments = postDetail.getComments();
                    MomentUtils util = MomentUtils.INSTANCE;
                    List<Integer> userIdList = util.getCommentUserIds(comments);
                    // Deletes selectedComment and sends the commenter ids with the request.
                    // Success arrives in onCompleted, which broadcasts PostCommentDelEvent.
                    commentDeletePresenter.onProgress(selectedComment.getCommentId(), postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), userIdList);
                }

            }

            @Override
            public void copy() {
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the selected comment's text as an unlabeled plain-text clip.
                ClipData clipData = ClipData.newPlainText(null, selectedComment.getCommentText());
                manager.setPrimaryClip(clipData);
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
            }
        });
        longPopup.setView(anchorView);
        longPopup.show();
    }

    private int getViewScreenY(View view) {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    //处理评论列表点击事件
    public final void onCommentItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MomentCommentBean commentBean = commentAdapter.getItem(position);
        // Only the avatar and nickname children open the commenter's page. Other child clicks are
        // ignored.
        if (view.getId() == R.id.commentHeader || view.getId() == R.id.tvNickName) {
            AppRouter.applyVestBagForUser(this, commentBean.getUser().getUserId());
        }
    }

    //处理评论列表长按事件
    public final boolean onCommentItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any long-pressed child sets selectedComment, but only cl_partner opens the popup.
        // Returning true consumes the long press either way.
        selectedComment = commentAdapter.getItem(position);
        if (view.getId() == R.id.cl_partner) {
            showCommentLongPopup(view);
        }
        return true;
    }

    //刷新评论列表
    public final void showComments(List<MomentCommentBean> comments) {
        // An empty list hides only the comment block. The outer like/comment container is left as
        // it was, and refreshInteractions handles that container.
        if (comments == null || comments.size() == 0) {
            viewBinding.llComment.setVisibility(View.GONE);
        } else {
            viewBinding.llLikeComment.setVisibility(View.VISIBLE);
            viewBinding.llComment.setVisibility(View.VISIBLE);
            commentAdapter.setList(comments);
        }
    }

    //刷新点赞后更新数据
    public final void showLikes(List<MomentLikeBean> likes) {
        // Same rule as showComments, applied to the like block.
        if (likes == null || likes.size() == 0) {
            viewBinding.llLike.setVisibility(View.GONE);
        } else {
            viewBinding.llLikeComment.setVisibility(View.VISIBLE);
            viewBinding.llLike.setVisibility(View.VISIBLE);
            likeAdapter.setList(likes);
        }
    }

    /**
     * Resets the hint to the plain comment prompt and clears the reply target. Returning false
     * leaves the touch to the scroll view.
     */
    public final boolean onScrollTouch(View view, MotionEvent event) {
        // Runs on every touch, scrolls included, so any touch on the content drops a pending
        // reply.
        UiUtils.hideKeyboard(viewBinding.etComment);
        viewBinding.etComment.setHint(R.string.skwy_text_comment);
        replyComment = null;
        return false;
    }

    public final void showLimitUsers(View view) {
        // The popup opens only when the post has a non-empty user range, and it receives the
        // post's limit value.
        if (!postDetail.getPost().getUserIdInRange().isEmpty()) {
            PostLimitUserPopup popup = new PostLimitUserPopup(this, postDetail.getPost().getUserIdInRange(), postDetail.getPost().getLimit());
            new XPopup.Builder(this).asCustom(popup).show();
        }
    }


    /**
     * 设置点赞列表的点击事件
     */
    public final void onLikeItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MomentLikeBean like = likeAdapter.getItem(position);
        // Logs the tapped liker, then opens that user's page.
        AppLogger.logD(LOG_TAG, like.getUser().toString());
        AppRouter.applyVestBagForUser(this, like.getUser().getUserId());
    }

    /**
     * Entry point. Both extras are read back in onInit.
     */
    public static void start(Context context, String postId, int postUserId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_POST_USER_ID, postUserId);
        context.startActivity(intent);
    }

    private void toggleLike() {
        MomentPostBean post = postDetail.getPost();
        List<MomentLikeBean> likeList = postDetail.getLikes();
        MomentUtils util = MomentUtils.INSTANCE;
        List<Integer> userIdList = util.getLikeUserIds(likeList);
        if (post != null) {
            // Sends 0 to remove an existing like and 1 to add one. The server result comes back
            // through showNameError.
            if (isLiked) {
                likePresenter.onNameChecked(post.getPostId(), post.getUser().getUserId(), 0, userIdList);
            } else {
                likePresenter.onNameChecked(post.getPostId(), post.getUser().getUserId(), 1, userIdList);
            }
        }
    }

    public final void updateLikes(int type) {
        // State 0 removes every entry whose user is the signed-in user. For likes [A, self, B] the
        // result is [A, B]. Any other state appends a like for the signed-in user, giving [A, B,
        // self]. The change is made directly on postDetail's list.
        if (type == 0) {
            Iterator<MomentLikeBean> iterator = postDetail.getLikes().iterator();
            List<MomentLikeBean> likes = new ArrayList<>();
            while (iterator.hasNext()) {
                MomentLikeBean likeBean = iterator.next();
                if (likeBean.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    iterator.remove();
                } else {
                    likes.add(likeBean);
                }
            }
        } else {
            MomentLikeBean likeBean = new MomentLikeBean();
            // If there is no signed-in user, the appended like carries no user.
            if (UserManager.getInstance().getSelfUser() != null) {
                MomentUserBean userBean = new MomentUserBean();
                userBean.setUserId(UserManager.getInstance().getSelfUser().userId);
                userBean.setNickName(UserManager.getInstance().getSelfUser().getNickName());
                userBean.setHeadPath(UserManager.getInstance().getSelfUser().headPic);
                likeBean.setUser(userBean);
            }
            postDetail.getLikes().add(likeBean);
        }
        // Redraws both sections from the updated lists.
        refreshInteractions();
    }


    public final void copyPostText(MomentPostBean bean) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, bean.getContentText());
        manager.setPrimaryClip(clipData);
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
    }

    public final void updateSupperViews() {
        // Post state 2 shows the state label. For admins it also shows the pass-audit button.
        // onMessage sets the state to 1 and calls this again, which hides both.
        if (postBean.getPostState() == 2) {
            viewBinding.tvPostState.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvPostState.setVisibility(View.GONE);
        }
        //如果是超管显示删除按钮,并给控件注册监听
        if (ProviderFactory.getInstance().getUserProvider().isSupperAdmin()) {
            // The admin presenters are created only here. This method runs again after an audit
            // pass and replaces them.
            supperHelper = new MomentDeletePresenter(this);
            supperPresenter = new PostAuditPresenter(this);
            viewBinding.llSupper.setVisibility(View.VISIBLE);
            if (postBean.getPostState() == 2) {
                viewBinding.tvPassTheAudit.setVisibility(View.VISIBLE);
                ViewExtraKt.setClickListener(viewBinding.tvPassTheAudit, this);
            } else {
                viewBinding.tvPassTheAudit.setVisibility(View.GONE);
            }
            //点击删除按钮
            ViewExtraKt.setClickListener(viewBinding.tvSupperDel, this);
        } else {
            viewBinding.llSupper.setVisibility(View.GONE);
        }
    }

    public final void confirmPostDelete(ConfirmDialog2 dialog) {
        // The dialog closes right after the request is sent, without waiting for the result.
        postDeletePresenter.deletePost(postDetail.getPost().getPostId());
        dialog.dismiss();
    }

    public final boolean hasInteractions(MomentPostDetailBean detailBean) {
        // True if either list exists and is non-empty. For example, 0 likes and 2 comments gives
        // true, and two null lists give false.
        return (detailBean.getLikes() != null && detailBean.getLikes().size() > 0) || (detailBean.getComments() != null && detailBean.getComments().size() > 0);
    }

    public final void refreshInteractions() {
        // Container visibility comes from postDetail, while the two sections use the likes and
        // comments fields captured in bindPostDetail.
        if (hasInteractions(postDetail)) {
            viewBinding.llLikeComment.setVisibility(View.VISIBLE);
            if (likes != null && likes.size() > 0) {
                viewBinding.llLike.setVisibility(View.VISIBLE);
                showLikes(likes);
            } else {
                viewBinding.llLike.setVisibility(View.GONE);
            }
            if (comments != null && comments.size() > 0) {
                viewBinding.llComment.setVisibility(View.VISIBLE);
                showComments(comments);
            } else {
                viewBinding.llComment.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llLikeComment.setVisibility(View.GONE);
        }
    }

    public final void updatePrivateState() {
        // Limit 1 (private) shows the notice and hides the like button and comment box. The
        // message depends on whether the post has images.
        if (postBean.getLimit() == 1) {
            viewBinding.llPrivate.setVisibility(View.VISIBLE);
            viewBinding.ivCommentLike.setVisibility(View.GONE);
            viewBinding.llEditComment.setVisibility(View.GONE);
            if (imageUrls != null && imageUrls.size() > 0) {
                viewBinding.tvPrivate.setText(R.string.skwy_text_private_photos_cannot_be_commented);
            } else {
                viewBinding.tvPrivate.setText(R.string.skwy_text_you_can_comment_on_private_texts);
            }
            viewBinding.tvPrivate.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
        } else if (ProviderFactory.getInstance().getUserProvider().isSupperAdmin() && postBean.getLimit() == 2) {
            viewBinding.llPrivate.setVisibility(View.VISIBLE);
            viewBinding.ivCommentLike.setVisibility(View.GONE);
            viewBinding.llEditComment.setVisibility(View.GONE);
            viewBinding.tvPrivate.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fa5959));
            viewBinding.tvPrivate.setText(R.string.skwy_text_the_feed_has_been_blocked);
        } else {
            viewBinding.llPrivate.setVisibility(View.GONE);
            viewBinding.llEditComment.setVisibility(View.VISIBLE);
            viewBinding.ivCommentLike.setVisibility(View.VISIBLE);
        }
    }

    public final void showDeleteDialog() {
        ConfirmDialog2 deleteDialog = new ConfirmDialog2(this);
        deleteDialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_tip));
        deleteDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_post_delete));
        deleteDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        deleteDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
        deleteDialog.setCancelListener(dialog -> dialog.dismiss());
        deleteDialog.setConfirmListener(dialog -> confirmPostDelete(dialog));
        deleteDialog.show();
    }

    // 超管/作者的更多操作菜单
    public final void showSupperMenu() {
        // Admin viewing own post: "set private" (100) when the limit is 0, otherwise "set open"
        // (101). Admin viewing another's post: "ban" (102). Otherwise "set open" unless the limit
        // is 0 or 2. For example, an author with limit 2 gets "set private".
        List<ListDialog.Item> items = new ArrayList<>();
        if (postDetail == null) {
            Toaster.show(R.string.skwy_data_error);
            return;
        }
        if (ProviderFactory.getInstance().getUserProvider().isSupperAdmin()) {
            if (postDetail.getPost().getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                if (postDetail.getPost().getLimit() == 0) {
                    items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_set_private), 100L, R.color.skwy_c_ffffff));
                } else {
                    items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_set_open), 101L, R.color.skwy_c_ffffff));
                }
            } else {
                items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_ban_post), 102L, R.color.skwy_c_ffffff));
            }
        } else if (postDetail.getPost().getLimit() != 0 && postDetail.getPost().getLimit() != 2) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_set_open), 101L, R.color.skwy_c_ffffff));
        } else {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_set_private), 100L, R.color.skwy_c_ffffff));
        }
        ListDialog menuDialog = new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int dialogPosition) {
                long id = item.id;
                // The loading dialog is shown before the id is checked. onLimitChanged dismisses
                // it.
                LoadingDialog.getInstance(MomentDetailActivity.this).show();
                switch ((int) id) {
                    // Item ids map to new limits: 100 to 1, 101 to 0 and 102 to 2.
                    case 100:
                        moderationPresenter.changeLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 1);
                        break;
                    case 101:
                        moderationPresenter.changeLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 0);
                        break;
                    case 102:
                        moderationPresenter.changeLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        menuDialog.applyStyle(1002);
        menuDialog.show();
    }

    /**
     * Single-button notice whose confirm closes the screen. onError uses it for code 200003.
     */
    public final void showInvisibleDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(this);
        dialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_post_invisible));
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        dialog.getCancelView().setVisibility(View.GONE);
        dialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog2 confirmDialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void showImageOptions(String url, int position, String supperValue) {
        List<ListDialog.Item> items = new ArrayList<>();
        // Value "1" produces the protection notice item, built with a false flag and grey text.
        // Any other value produces a normal "save" item. Both use id 111, which the save listener
        // checks.
        if (supperValue.equals("1")) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_photo_protection_function), 111, false, R.color.skwy_c_cccccc));
        } else {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_save), 111, R.color.skwy_c_ffffff));
        }
        // The listener keeps the activity and the chosen image URL for the permission callback.
        ListDialog listDialog = new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new MomentDetailActivity$SaveImageListener(this, url));
        listDialog.applyStyle(1002);
        listDialog.show();
    }

    private void showCopyPopup(MomentPostBean bean, View anchor) {
        PostCopyPopup copyPopup = new PostCopyPopup(this);
        XPopup.Builder builder = new XPopup.Builder(this).hasShadowBg(false).offsetX(20).offsetY(100).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop);
        builder.atView(anchor);
        builder.asCustom(copyPopup);
        // The copy action copies the post's full content text.
        copyPopup.setCopyCallBack(() -> copyPostText(bean));
        copyPopup.setView(anchor);
        copyPopup.show();
    }

    public final void showImagePreview(int currentPosition, List<String> dataList, SparseArray<ImageView> imageViews) {
        // Each preview page loads the compressed variant of its URL.
        PhotoPreviewLauncher.fromActivity(this).setStyle(0).setEngine((position, url, imageView) -> {
            GlideImageUtils.loadImageAuto(imageView, HostUrlManager.compressImage((String) url));
        }).setImageList(dataList).setPosition(currentPosition).setShowClose(false).setListener(new ImageItemListener() {
            @Override
            public boolean onImageItemClick(int position, FrameLayout customViewRoot, ImageView imageView) {
                // The author's own images get the save option with value "0" straight away. Other
                // users' images first go through the protection lookup.
                if (isSelf) {
                    showImageOptions(dataList.get(position), position, "0");
                } else {
                    checkImageProtection(postUserId, dataList, position);
                }
                return true;
            }
        }).build().launchWithCallback(imageViews::get);
    }

    private void checkImageProtection(int userId, List<String> imageUrls, int position) {
        // Asks for setting "6" of the image's author. The result decides whether saving is
        // offered.
        MomentApi.INSTANCE.getOtherConfig2(userId, "6", new ApiCallback<List<MomentSettingBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // A failed lookup treats the image as protected ("1").
                showImageOptions(imageUrls.get(position), position, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> result) {
                if (result == null || result.size() == 0) {
                    // An empty or null result is also treated as protected.
                    showImageOptions(imageUrls.get(position), position, "1");
                } else {
                    // Every setting with key 6 opens its own options dialog. If no entry has key
                    // 6, nothing opens.
                    for (MomentSettingBean settingBean : result) {
                        if (settingBean.getConfigKey() == 6) {
                            showImageOptions(imageUrls.get(position), position, settingBean.getConfigValue());
                        }
                    }
                }
            }
        });
    }

    public final void bindPostDetail() {
        // Swaps the empty view for the content and comment box before filling the fields.
        viewBinding.emptyView.hide();
        viewBinding.sv.setVisibility(View.VISIBLE);
        viewBinding.llEditComment.setVisibility(View.VISIBLE);
        postBean = postDetail.getPost();
        viewBinding.tvNickName.setText(postBean.getUser().getNickName());
        GlideImageUtils.loadObjectImageDefault(viewBinding.ivUserHeader, HostUrlManager.compressImage(postBean.getUser().getHeadPath()), R.mipmap.ic_default_main);
        if (TextUtils.isEmpty(postBean.getContentText())) {
            viewBinding.tvContents.setVisibility(View.GONE);
        } else {
            viewBinding.tvContents.setVisibility(View.VISIBLE);
            // The text view receives the mention list along with the content, and a long press
            // offers to copy the text.
            viewBinding.tvContents.setMomentText(postBean.getContentText(), postBean.getMentionList());
            viewBinding.tvContents.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showCopyPopup(postBean, viewBinding.tvContents);
                    return true;
                }
            });
        }
        viewBinding.tvTime.setText(TimeFormatter.formatTime(postBean.getCreateTime()));
        imageUrls = postBean.getContentMedias();
        likes = postDetail.getLikes();
        comments = postDetail.getComments();
        MomentPostBean post = postDetail.getPost();
        // The range icon shows only on the signed-in user's own post when the limit is 3 or 4.
        // Tapping it lists the users in range.
        viewBinding.ivLimit.setVisibility(postDetail.getPost().getUser().getUserId() == UserManager.getInstance().getSelfUser().userId && (post.getLimit() == 3 || post.getLimit() == 4) ? View.VISIBLE : View.GONE);
        ViewExtraKt.setClickListener(viewBinding.ivLimit, view -> showLimitUsers(view));
        updateSupperViews();
        // Zero images hide the picture area, one image uses the single image view, and two or more
        // use the nine-grid.
        if (imageUrls == null || imageUrls.size() == 0) {
            viewBinding.flPic.setVisibility(View.GONE);
            viewBinding.ratioImageView.setVisibility(View.GONE);
            viewBinding.layoutNine.setVisibility(View.GONE);
        } else if (imageUrls.size() == 1) {
            viewBinding.flPic.setVisibility(View.VISIBLE);
            viewBinding.ratioImageView.setVisibility(View.VISIBLE);
            viewBinding.layoutNine.setVisibility(View.GONE);
            Uri imageUri = Uri.parse(imageUrls.get(0));
            // Image size comes from the URL's "height" and "width" query parameters, with 0 when a
            // parameter is missing.
            int imageHeight = imageUri.getQueryParameter("height") == null ? 0 : Integer.parseInt(imageUri.getQueryParameter("height"));
            int imageWidth = imageUri.getQueryParameter("width") == null ? 0 : Integer.parseInt(imageUri.getQueryParameter("width"));
            // 竖长图（高 > 宽）
            if (imageHeight > imageWidth && imageHeight / (float) imageWidth > 4.8) {
                ViewGroup.LayoutParams params = viewBinding.ratioImageView.getLayoutParams();
                params.width = ScreenUtils.dp2px(40.0F);
                params.height = ScreenUtils.dp2px(192.0F);
                viewBinding.ratioImageView.setLayoutParams(params);
                viewBinding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // 横长图（宽 > 高）
            else if (imageHeight < imageWidth && imageWidth / (float) imageHeight > 4.8) {
                ViewGroup.LayoutParams params = viewBinding.ratioImageView.getLayoutParams();
                params.height = ScreenUtils.dp2px(40.0F);
                params.width = ScreenUtils.dp2px(192.0F);
                viewBinding.ratioImageView.setLayoutParams(params);
                viewBinding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // 普通图
            else {
                // Images within the 4.8 ratio fill the width at their natural height and are
                // aligned to the top.
                ViewGroup.LayoutParams params = viewBinding.ratioImageView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.ratioImageView.setLayoutParams(params);
                viewBinding.ratioImageView.setScaleType(ImageView.ScaleType.FIT_START);
            }
            // Maps position 0 to the single image view for the preview launcher.
            SparseArray<ImageView> imageViews = new SparseArray<>();
            imageViews.put(0, viewBinding.ratioImageView);
            GlideImageUtils.loadObjectImageWithContext(this, viewBinding.ratioImageView, HostUrlManager.compressImage(imageUrls.get(0)), R.mipmap.ic_default_send_pic);
            ViewExtraKt.setClickListener(viewBinding.ratioImageView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(0, imageUrls, imageViews);
                }
            });
        } else {
            viewBinding.flPic.setVisibility(View.VISIBLE);
            viewBinding.ratioImageView.setVisibility(View.GONE);
            viewBinding.layoutNine.setVisibility(View.VISIBLE);
            NineGridImageAdapter adapter2 = new NineGridImageAdapter(imageUrls, MomentDetailActivity.this, config, imageGallery);
            viewBinding.layoutNine.setAdapter(adapter2);
            viewBinding.layoutNine.setOnImageClickListener(new NineGridViewNew.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    // The grid supplies its own position-to-view map for the preview.
                    showImagePreview(position, imageUrls, viewBinding.layoutNine.getImageViews());
                }
            });
        }
        // The delete button follows the loaded author id, not the intent-based isSelf.
        if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
            viewBinding.tvDelete.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(viewBinding.tvDelete, this);
        } else {
            viewBinding.tvDelete.setVisibility(View.GONE);
        }
        boolean friend = FriendManager2.getInstance().isFriend(postUserId);
        // Users who are not friends, not the author and not admins get no like button, comment box
        // or interaction list. refreshInteractions and updatePrivateState are skipped, so these
        // views stay hidden.
        if (!friend && !isSelf && !ProviderFactory.getInstance().getUserProvider().isSupperAdmin()) {
            viewBinding.ivCommentLike.setVisibility(View.GONE);
            viewBinding.llEditComment.setVisibility(View.GONE);
            viewBinding.llLikeComment.setVisibility(View.GONE);
        } else {
            refreshInteractions();
            updatePrivateState();
        }
    }

    @Override
    public void onLimitChanged(@NonNull String postId, int newLimit) {
        LoadingDialog.getInstance(this).dismiss();
        // Only limits 1 and 0 get a toast. The event is posted for every limit, and this screen's
        // own subscriber applies it.
        if (newLimit == 1) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_set_to_private));
        } else if (newLimit == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_set_to_public));
        }
        EventBus.getDefault().post(new PostLimitChangeEvent(postId, newLimit));
    }

    @Override
    public void onCode(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 错误码处理 200006=权限不足
        if (code == 200006) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onDeleteFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 200004 is shown as a permission error and 200007 as the "moments blocked" message. The
        // same mapping is used in showLimit, showErrorCode, onStateChanged and
        // onCommentCountChanged.
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    //动态点赞回调
    @Override
    public void showNameError(@NonNull String postId, int likeState) {
        // Like state 1 means liked. The broadcast event reaches onEvent(PostSelLikeEvent), which
        // passes the same state to updateLikes.
        isLiked = likeState == 1;
        EventBus.getDefault().post(new PostSelLikeEvent(postDetail.getPost().getPostId(), likeState));
    }

    //点赞动态的更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSelLikeEvent event) {
        // The event is applied only when it names the loaded post.
        if (event.getPostId().equals(postDetail.getPost().getPostId())) {
            updateLikes(event.getLikeState());
        }
    }

    @Override
    public void onError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Any load error replaces the content with the empty view before the code-specific
        // message. Code 200003 then opens the dialog that closes the screen.
        viewBinding.emptyView.showEmpty();
        viewBinding.emptyView.setEmptyText(SkwyCommonUtils.getResString(R.string.skwy_text_no_dynamic_details_available));
        viewBinding.sv.setVisibility(View.GONE);
        viewBinding.llEditComment.setVisibility(View.GONE);
        if (code == 200003) {
            showInvisibleDialog();
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showLimit(int code) {
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showErrorCode(int code) {
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    //刷新评论数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentAddEvent event) {
        if (event.getPostId().equals(postDetail.getPost().getPostId())) {
            // Adds the comment locally, empties the box and ends reply mode.
            addCommentLocally(event.getCommentBean());
            replyComment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostLimitChangeEvent event) {
        if (event.getPostId().equals(postDetail.getPost().getPostId())) {
            // Stores the new limit in the loaded post and re-applies the private-state layout.
            postDetail.getPost().setLimit(event.getNewLimit());
            updatePrivateState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentDelEvent event) {
        if (event.getPostId().equals(postDetail.getPost().getPostId())) {
            // Removes every comment in postDetail whose id matches the event.
            Iterator<MomentCommentBean> iterator = postDetail.getComments().iterator();
            while (iterator.hasNext()) {
                MomentCommentBean commentBean = iterator.next();
                if (commentBean.getCommentId().equals(event.getCommentId())) {
                    iterator.remove();
                }
            }
            // The adapter row is removed by the selectedComment object, not by the event's comment
            // id.
            commentAdapter.remove(selectedComment);
            refreshInteractions();
        }
        // Cleared even when the event concerns another post.
        selectedComment = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDeleteEvent event) {
        // Closes this screen when its post has been deleted elsewhere.
        if (event.getPostId().equals(postDetail.getPost().getPostId())) finish();
    }

    private void addCommentLocally(MomentCommentBean newComment) {
        // Appends to postDetail's list, resets the box and hint, then redraws from the captured
        // lists.
        postDetail.getComments().add(newComment);
        viewBinding.etComment.setText("");
        viewBinding.etComment.setHint(SkwyCommonUtils.getResString(R.string.skwy_comment));
        refreshInteractions();
    }

    @Override
    public void onDetailLoaded(MomentPostDetailBean detailBean) {
        LoadingDialog.getInstance(this).dismiss();
        // Assigned before the null check, so a null bean leaves postDetail null and the empty view
        // shown.
        postDetail = detailBean;
        if (detailBean == null) {
            viewBinding.emptyView.showEmpty();
            viewBinding.emptyView.setEmptyText(SkwyCommonUtils.getResString(R.string.skwy_text_no_dynamic_details_available));
            viewBinding.sv.setVisibility(View.GONE);
            viewBinding.llEditComment.setVisibility(View.GONE);
        } else {
            bindPostDetail();
        }
    }

    @Override
    public void onCompleted() {
        // Broadcasts the deletion of selectedComment, and the PostCommentDelEvent handler removes
        // it.
        EventBus.getDefault().post(new PostCommentDelEvent(postDetail.getPost().getPostId(), selectedComment.getCommentId()));
    }

    @Override
    public void onSupperDeleted(@NonNull SupperDelMomentRequest delBean) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        // 主动删除 各列表刷新处理
        if (delBean.getPostIds().size() > 0) {
            Long s = delBean.getPostIds().get(0);
            EventBus.getDefault().post(new PostDeleteEvent(s.toString()));
        }
        finish();
    }

    @Override
    public void onSupperFailed(int code) {
        // Code 200006 is the permission error here, unlike the 200004 used by the other handlers.
        if (code == 200006) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onStateChanged(int code) {
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showMessage(@NonNull String deletedPostId) {
        // Broadcasts the deletion so other screens can drop the post, then closes this one.
        EventBus.getDefault().post(new PostDeleteEvent(deletedPostId));
        finish();
    }

    /**
     * The event carries the intent's post id and the typed text. The PostCommentAddEvent handler
     * adds the comment only when that id matches the loaded post.
     */
    @Override
    public void onCommentAdded(@NonNull MomentCommentBean commentBean) {
        //本地刷新处理
        EventBus.getDefault().post(new PostCommentAddEvent(postId, commentText, commentBean));
    }

    @Override
    public void onCommentCountChanged(int code) {
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    // 审核通过回调
    @Override
    public void onMessage(@NonNull String message, long passPostId) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        // The post state is set to 1 locally, so updateSupperViews hides the pending label and the
        // pass-audit button without reloading.
        postBean.setPostState(1);
        updateSupperViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the SelectionToggle.addIfMissing call made in onInit.
        SelectionToggle.removeIfPresent(this);
    }
}
