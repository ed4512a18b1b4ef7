/*
 * Hosts the moments feed: a RecyclerView of posts under a header with the user's avatar, a cover
 * image and an unread-message entry, plus one shared comment bar at the bottom. Presenters created
 * in onInit make the network calls and report back through the view interfaces this class
 * implements, which edit the adapter's data in place and redraw it. Paging runs on pagingCursor: 0
 * marks a first-page load that replaces the list and rebinds the cover, and each non-empty page
 * moves the cursor to its last post's createTime. Tap state such as selectedItemPosition,
 * selectedPostPosition, selectedPost, isLiked and pendingDeleteComment is set before a request and
 * read again by its callback, so a callback acts on whatever was selected last. EventBus events
 * from other screens patch the likes and comments of matching posts.
 */
package com.callerex.skwy.moment.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.PostMessageTable;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.bean.MomentListBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.moment.bean.MomentPostsListBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.moment.bean.MomentTopPostBean;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.bean.PostSendMessageBean;
import com.callerex.skwy.moment.dialog.DeletePopupWindow;
import com.callerex.skwy.moment.dialog.PostCommentLongPopup;
import com.callerex.skwy.moment.dialog.PostCopyPopup;
import com.callerex.skwy.moment.dialog.PostLimitUserPopup;
import com.callerex.skwy.moment.event.PostCommentAddEvent;
import com.callerex.skwy.moment.event.PostCommentDelEvent;
import com.callerex.skwy.moment.event.PostSelLikeEvent;
import com.callerex.skwy.moment.view.ShapeImageView;
import com.callerex.skwy.photos.album.entity.Photo;
import com.callerex.skwy.userCenter.view.UserNameView;

import hwc.app.build.databinding.ActivityMomentListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentPresenter;
import unnamed.EasyPhotosLauncher;
import unnamed.MomentCommentContract;
import unnamed.ConfirmDialog;
import unnamed.MomentListAdapter;
import unnamed.MomentListContract;
import unnamed.PickerContract;
import unnamed.KeyboardUtils;
import unnamed.PostMessageStore;
import unnamed.GsonUtils;
import unnamed.MomentCommentPresenter;
import unnamed.PostSendPresenter;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import unnamed.ChatRoomContract2;
import unnamed.ImageUrlUtils;
import androidx.annotation.NonNull;
import unnamed.MomentPresenter;
import unnamed.LoadingDialog;
import unnamed.UnreadRefreshEvent;
import unnamed.AppLogger;
import unnamed.PostDeletePresenter;
import unnamed.KeyboardResizeHelper;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.Nullable;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;
import unnamed.MomentRefreshEvent;
import unnamed.ActivityNavigator;
import unnamed.AvatarPickPresenter;
import unnamed.UserSettingPopup;
import unnamed.MomentApi;
import unnamed.ApiCallback;
import unnamed.UserManager;
import unnamed.ListDialog;
import unnamed.ImageItemListener;
import unnamed.ViewUtils;
import unnamed.ImagePicker;
import unnamed.PhotoPreviewLauncher;
import com.lxj.xpopup.enums.PopupAnimation;
import unnamed.PostListChangedEvent;
import unnamed.CustomLoadMoreView;
import unnamed.RoomEditApi;
import unnamed.VisitTraceManager;
import unnamed.MomentUtils;
import unnamed.PhotoContracts;
import unnamed.LikeCommentPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import unnamed.SpHelper;
import unnamed.Callbacks6;
import unnamed.BottomMenuDialog;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;
import unnamed.PermissionRequest2;
import unnamed.PostSendPresenter2;
import android.os.Looper;
import android.os.MessageQueue;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewExtraKt;

/**
 * 交友圈首页
 */
public class MomentListActivity extends BaseActivity<ActivityMomentListBinding> implements View.OnClickListener, PickerContract.PickerView,
        MomentListContract.MomentListView, RoomEditApi.RoomEditView,
        MomentCommentContract.CommentView, ChatRoomContract2.RoomView,
        Callbacks6.StateListener, PhotoContracts.PhotoPresenter {

    public static String TAG = "MomentListActivity_";
    /**
     * Camera helper; onActivityResult forwards every result to it before this class looks at the
     * result.
     */
    private AvatarPickPresenter mediaHelper;
    private MomentListAdapter momentAdapter;
    private LinearLayoutManager layoutManager;
    private MomentPresenter momentPresenter;
    // 分页游标，用于继续获取后续数据
    private Long pagingCursor = 0L;
    /**
     * Sends the like and unlike requests that submitLikeRequest builds.
     */
    private PostSendPresenter2 likePresenter;
    private MomentCommentPresenter commentPresenter;
    private PostDeletePresenter deletePresenter;
    /**
     * Adapter index of the post whose like is being toggled; set by the like popup's praise click
     * and read by submitLikeRequest and updateLikeLocally.
     */
    private int selectedItemPosition;
    /**
     * Adapter index of the post being commented on; set by the like popup's comment click or a
     * comment long press, and read by sendComment and addCommentLocally.
     */
    private int selectedPostPosition;
    private View headerView;
    private ImageView placeholderImageView;
    private TextView promptTextView;
    private TextView changeCoverTextView;
    private UserNameView nickNameView;
    private ShapeImageView userHeaderView;
    private ImageView backgroundImageView;
    /**
     * Whether the current user had already liked the post last tapped in onPostItemClick. It
     * decides like versus unlike and is not changed when the request returns.
     */
    private boolean isLiked = false;
    /**
     * Header state for toggleHeaderExpand; flipped when an animation starts and read again when it
     * ends.
     */
    private boolean isExpanded = false;
    /**
     * Post last tapped in onPostItemClick. The delete confirmation deletes this post's id, and
     * showMessage removes this same object from the adapter.
     */
    private MomentPostsListBean selectedPost;
    private List<MomentLikeBean> likeList;
    private FrameLayout backgroundLayout;
    private LinearLayout messageLayout;
    private TextView messageTextView;
    private ShapeImageView messageUserHeader;
    private String commentText;
    /**
     * Comment being replied to; null means a top-level comment, which sendComment sends with
     * target user 0.
     */
    private MomentCommentBean replyToComment;
    private PostSendPresenter photoSendHelper;
    private CommentPresenter photoPermissionHelper;
    private String photoPath;
    private boolean hasTopCover;
    /**
     * Adapter index of the post that owns pendingDeleteComment; onCompleted removes comments from
     * this post.
     */
    private int commentItemPosition;
    /**
     * Reaching this length does not disable sending; onTextChanged only shows a toast when the
     * text is exactly this long.
     */
    private final int MAX_COMMENT_LENGTH = 1000;
    // 是否刷新数据
    private boolean isRefreshing = false;
    /**
     * Running sum of vertical scroll deltas since the scroll listener was added, compared with
     * coverScrollThreshold to restyle the toolbar.
     */
    private int scrollOffset = 0;
    private int coverScrollThreshold = 0;
    private DeletePopupWindow deletePopup;
    /**
     * Request code for the album picker; its result opens the composer with the chosen photos.
     */
    private static final int REQUEST_PICK_PHOTO = 101;
    /**
     * Request code for every composer launch; a RESULT_OK result scrolls the feed to the top and
     * reloads it.
     */
    private static final int REQUEST_POST_SEND = 102;
    /**
     * Most photos the album picker in showPublishMenu lets the user choose.
     */
    private static final short MAX_IMAGE_COUNT = 9;
    private UserSettingPopup moreMenuPopup;
    /**
     * Keyboard height measured on the previous layout pass; onKeyboardChanged returns early when
     * it has not changed.
     */
    private int lastKeyboardHeight2 = 0;
    private LikeCommentPopup likePopup;
    /**
     * Comment chosen in the long-press menu, kept until onCompleted removes every comment with the
     * same toString from its post.
     */
    private MomentCommentBean pendingDeleteComment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MomentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityMomentListBinding createBinding() {
        return ActivityMomentListBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates the presenters, the list and its header, starts the first page load behind a loading
     * dialog, and wires the scroll, refresh and paging listeners. The header must be inflated and
     * added before resetAndLoadPosts, bindUserHeader and bindMessageEntry run, because they look
     * up views inside it.
     */
    @RequiresApi(api = 23)
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        setAllowHideKeyboard(false);
        // 注册
        KeyboardResizeHelper.assist(this);
        unnamed.SelectionToggle.addIfMissing(this);
        mediaHelper = new AvatarPickPresenter(this);
        mediaHelper.setNeedCrop(false);
        momentPresenter = new MomentPresenter(this);
        likePresenter = new PostSendPresenter2(this);
        commentPresenter = new MomentCommentPresenter(this);
        deletePresenter = new PostDeletePresenter(this);
        photoPermissionHelper = new CommentPresenter(this);
        photoSendHelper = new PostSendPresenter(this);
        ViewExtraKt.setClickListener(binding.ivLeftBack,this);
        ViewExtraKt.setClickListener(binding.ivPutOut,this);
        ViewExtraKt.setClickListener(binding.tvSendComment,this);
        // A long press on the publish button opens the composer with page type 101 directly. It
        // skips the draft check and the camera/album menu that a normal click goes through.
        binding.ivPutOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PostSendActivity.startWithPageType(tracker, (byte) 101, REQUEST_POST_SEND);
                return true;
            }
        });
        // The adapter is given the comment bar and its input field.
        momentAdapter = new MomentListAdapter(binding.llEditComment, binding.etComment, this);
        // 初始化布局
        layoutManager = new LinearLayoutManager(this);
        // The target is one past the position returned by findFirstVisibleItemPosition(). It is read
        // before the layout manager is attached to the list.
        int targetPosition = layoutManager.findFirstVisibleItemPosition() + 1;
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 50 ms per inch, the same speed TopSmoothScroller uses.
                return 50F / displayMetrics.densityDpi;
            }
        };
        binding.rvFriendRingList.setLayoutManager(layoutManager);
        binding.rvFriendRingList.setAdapter(momentAdapter);
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        // Inflated against the list for layout params but not attached, so the adapter can add it
        // as a header.
        headerView = getLayoutInflater().inflate(R.layout.layout_moment_header_view, binding.rvFriendRingList, false);
        messageLayout = headerView.findViewById(R.id.llMessage);
        ViewExtraKt.setClickListener(messageLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostMessageActivity.Companion.start(tracker);
            }
        });
        messageUserHeader = headerView.findViewById(R.id.mesUserHeader);
        messageTextView = headerView.findViewById(R.id.tvMessage);
        backgroundLayout = headerView.findViewById(R.id.flBackground);
        changeCoverTextView = headerView.findViewById(R.id.tvChangeCover);
        ViewExtraKt.setClickListener(changeCoverTextView,this);
        // Clearing first leaves headerView as the only header.
        momentAdapter.removeAllHeaderView();
        momentAdapter.addHeaderView(headerView);
        // Dismissed in onMomentListLoaded or onRefreshFailed.
        LoadingDialog.getInstance(this).show();
        resetAndLoadPosts();
        bindUserHeader();
        bindMessageEntry();
        // Pull-to-refresh restarts paging from cursor 0.
        binding.refreshLayout.setStateListener(panel -> onRefresh(panel));
        momentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires by itself near the end of the list, but not when the page does not fill
        // the screen.
        momentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        momentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPosts();
            }
        });
        // Paging is left to the adapter's load-more module; the refresh layout only handles
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMoreOnScroll(false);
        // Scroll distance in pixels after which the toolbar turns solid and the title shows. For
        // example, a status bar height of 24 gives dp2px(382).
        coverScrollThreshold = ScreenUtils.dp2px(406 - ScreenUtils.getStatusBarHeight());
        binding.rvFriendRingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive toward later items and negative going back, so the sum is the
                // distance from where the list was when the listener was added.
                scrollOffset += dy;
                // Above the threshold the toolbar is opaque and the title fully visible; at or
                // below it the toolbar is transparent and the title hidden.
                if (scrollOffset > coverScrollThreshold) {
                    binding.llToolBar.setBackgroundResource(R.color.skwy_c_1e1c2a);
                    binding.tvTitle.setAlpha(1);
                } else {
                    binding.llToolBar.setBackgroundResource(R.color.skwy_c_transparent);
                    binding.tvTitle.setAlpha(0);
                }
            }
        });
        setupListeners();
        // Returning false removes the idle handler after its first run, so the preview launcher is
        // built and shown once, when the main queue first goes idle.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                PhotoPreviewLauncher.fromActivity(MomentListActivity.this).build().show();
                return false;
            }
        });
    }

    /**
     * Load-more stays off until onMomentListLoaded turns it back on, so an automatic load-more
     * cannot send a second request while the first page is loading. Cursor 0 makes the response
     * replace the list.
     */
    private void resetAndLoadPosts() {
        momentAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pagingCursor = 0L;
        momentPresenter.loadPosts(pagingCursor);
    }

    /**
     * Returns the view's top edge in screen pixels; callers add the view's height to get its
     * bottom edge.
     */
    private int getViewScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * configValue "1" means the owner has photo protection on: the single item shows the
     * protection text, grey, with false passed. Any other value shows Save. Both variants use id
     * 111, which SaveImageClickListener acts on.
     */
    private void showImageMenu(String imageUrl, int itemPosition, String configValue) {
        List<BottomMenuDialog.Item> items = new ArrayList<>();
        if (configValue.equals("1")) {
            items.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_photo_protection_function), 111L, false, R.color.skwy_c_cccccc));
        } else {
            items.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_save), 111L, R.color.skwy_c_ffffff));
        }
        BottomMenuDialog dialog = new BottomMenuDialog(this,
                SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new MomentListActivity$SaveImageClickListener(this, imageUrl));
        dialog.applyStyle(1002);
        dialog.show();
    }

    /**
     * Toggles the like/comment popup at the tapped button. The popup object is reused, but its
     * listener, like state and position are set again on every call.
     */
    private void showLikeMenu(View anchorView, int position) {

        // Bottom edge of the tapped button in screen pixels, taken before the keyboard opens so
        // the later scroll can line it up.
        int anchorY = getViewScreenY(anchorView) + anchorView.getHeight();
        if (likePopup == null) {
            likePopup = new LikeCommentPopup(this, isLiked);
        }
        likePopup.setPraiseOrCommentListener(new LikeCommentPopup.OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // The popup's position is stored so that submitLikeRequest and the later
                // updateLikeLocally index the same post.
                selectedItemPosition = position;
                submitLikeRequest();
                likePopup.dismiss();
            }

            @Override
            public void onCommentClick(int position) {
                binding.llEditComment.setVisibility(View.VISIBLE);
                binding.etComment.requestFocus();
                binding.etComment.setHint(SkwyCommonUtils.getResString(R.string.skwy_comment));
                selectedPostPosition = position;
                // A new comment on the post rather than a reply, so sendComment passes target user
                // 0.
                replyToComment = null;
                KeyboardUtils.toggleKeyboard(MomentListActivity.this);
                likePopup.dismiss();
                binding.etComment.setText("");
                // The 300 ms delay lets the keyboard and comment bar lay out before their position
                // is measured.
                anchorView.postDelayed(() -> scrollToComment(anchorY), 300);
            }

            // Scrolls so the button's bottom sits 20 px above the comment bar. With anchorY 1500
            // and the bar's top at 1100, editTextY is 1080 and the list scrolls by 420.
            private void scrollToComment(int anchorY) {
                int editTextY = getViewScreenY(binding.llEditComment) - 20;
                int delta = anchorY - editTextY;
                binding.rvFriendRingList.smoothScrollBy(0, delta);
            }
        }).setLikeState(isLiked).setCurrentPosition(position);
        // A second tap while the popup is open closes it.
        if (likePopup.isShowing()) {
            likePopup.dismiss();
        } else {
            likePopup.showAtAnchor(anchorView);
        }
    }

    /**
     * Sends unlike (0) when isLiked is set and like (1) otherwise, along with the ids of users who
     * already liked the post. Nothing is sent when the post is null.
     */
    private void submitLikeRequest() {
        MomentPostBean post = momentAdapter.getItem(selectedItemPosition).getPost();
        List<MomentLikeBean> likes = momentAdapter.getItem(selectedItemPosition).getLikes();
        List<Integer> commentUids = MomentUtils.INSTANCE.getLikeUserIds(likes);
        if (post != null) {
            if (isLiked) {
                likePresenter.onNameChecked(post.getPostId(), post.getUser().getUserId(), 0, commentUids);
            } else {
                likePresenter.onNameChecked(post.getPostId(), post.getUser().getUserId(), 1, commentUids);
            }
        }
    }

    /**
     * Applies the like change to the local list; both arguments are ignored.
     */
    @Override
    public void showNameError(@NonNull String s, int s2) {
        updateLikeLocally();
    }

    /**
     * Updates the list to match the request without reloading. isLiked still holds the state from
     * before the request, so true means every like by the current user is removed. Otherwise one
     * like carrying the current user is appended; if no user is signed in, that like has no user.
     */
    private void updateLikeLocally() {
        List<MomentPostsListBean> postList = momentAdapter.getData();
        if (isLiked) {
            Iterator<MomentLikeBean> iterator = postList.get(selectedItemPosition).getLikes().iterator();
            List<MomentLikeBean> likes = new ArrayList<>();
            while (iterator.hasNext()) {
                MomentLikeBean like = iterator.next();
                if (like.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the loop walks the list.
                    iterator.remove();
                } else {
                    likes.add(like);
                }
            }
        } else {
            MomentLikeBean likeBean = new MomentLikeBean();
            if (UserManager.getInstance().getSelfUser() != null) {
                MomentUserBean userBean = new MomentUserBean();
                userBean.setUserId(UserManager.getInstance().getSelfUser().userId);
                userBean.setNickName(UserManager.getInstance().getSelfUser().getNickName());
                userBean.setHeadPath(UserManager.getInstance().getSelfUser().headPic);
                likeBean.setUser(userBean);
            }
            postList.get(selectedItemPosition).getLikes().add(likeBean);
        }
        // Redraws the whole list, not just the one item.
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the input as a comment on the post at selectedPostPosition, or as a reply to the
     * author of replyToComment when that is set. The keyboard is hidden and the bar cleared even
     * when the post is null and nothing is sent.
     */
    private void sendComment() {
        MomentPostBean post = momentAdapter.getItem(selectedPostPosition).getPost();
        String content = Objects.requireNonNull(binding.etComment.getText()).toString();
        List<MomentCommentBean> comments = momentAdapter.getItem(selectedPostPosition).getComments();
        List<Integer> commentUids = MomentUtils.INSTANCE.getCommentUserIds(comments);
        if (post != null) {
            if (replyToComment == null) {
                // Target user 0 marks a top-level comment.
                commentPresenter.requestComments(post.getPostId(), 0, content, post.getUser().getUserId(), commentUids);
            } else {
                commentPresenter.requestComments(post.getPostId(), replyToComment.getUser().getUserId(), content, post.getUser().getUserId(), commentUids);
            }
        }
        KeyboardUtils.hideKeyboard(binding.etComment);
        binding.llEditComment.setVisibility(View.GONE);
        binding.etComment.setText("");
    }

    /**
     * The returned comment is appended to whichever post selectedPostPosition points at when the
     * response arrives.
     */
    @Override
    public void onCommentAdded(@NonNull MomentCommentBean commentBean) {
        addCommentLocally(commentBean);
    }

    // 本地添加评论
    private void addCommentLocally(MomentCommentBean commentBean) {
        momentAdapter.getData().get(selectedPostPosition).getComments().add(commentBean);
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for another user's setting with config key 6 and opens the image menu with its value.
     * On error or an empty list it uses "1", the protected variant. A non-empty list with no key-6
     * entry opens no menu, and each key-6 entry opens its own menu.
     */
    private void fetchPhotoSetting(int userId, List<String> urls, int position) {
        MomentApi.INSTANCE.getOtherConfig2(userId, "6", new ApiCallback<List<MomentSettingBean>>() {
            @Override
            public void onError(ApiException e) {
                showImageMenu(urls.get(position), position, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> s) {
                if (s != null && s.size() != 0) {
                    for (MomentSettingBean data : s) {
                        if (data.getConfigKey() == 6) {
                            showImageMenu(urls.get(position), position, data.getConfigValue());
                        }
                    }
                } else {
                    showImageMenu(urls.get(position), position, "1");
                }
            }

        });
    }

    /**
     * Requests the next page from the current cursor; used by load-more.
     */
    private void loadPosts() {
        momentPresenter.loadPosts(pagingCursor);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        resetAndLoadPosts();
    }

    /**
     * Smooth-scrolls to the first item and reloads the first page at the same time.
     */
    private void scrollToTop() {
        RecyclerView.SmoothScroller smoothScroller = new MomentListActivity$TopSmoothScroller(this, this);
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
        resetAndLoadPosts();
    }

    /**
     * Runs for every page. It clears the loading and refresh indicators and turns load-more back
     * on after resetAndLoadPosts turned it off.
     */
    @Override
    public void onMomentListLoaded(MomentListBean s) {
        LoadingDialog.getInstance(this).dismiss();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        momentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Cursor 0 means this answers a first-page request: the cover is rebound, the list
        // replaced, and the send-remind marker checked against the new page.
        if (pagingCursor == 0L) {
            bindTopPost(s.getTopPost());
            momentAdapter.setNewInstance(s.getPosts());
            if (s.getPosts() != null && s.getPosts().size() > 0) {
                checkPostSendRemind(s.getPosts());
            }
        } else {
            momentAdapter.addData(s.getPosts());
        }
        // An empty page ends load-more so no more pages are requested; otherwise the module waits
        // for the next scroll to the end.
        if (s.getPosts().size() == 0) {
            momentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            momentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        List<MomentPostsListBean> posts = s.getPosts();
        // 空页时保留原有游标
        if (!posts.isEmpty()) {
            // The next cursor is the createTime of the page's last post. If that is 5000, the
            // following loadPosts asks from 5000.
            MomentPostsListBean post = posts.get(posts.size() - 1);
            pagingCursor = post.getPost().getCreateTime();
            AppLogger.info(TAG, post.toString());
        }
    }

    /**
     * Sets each animated height on both the cover container and the cover image, then requests
     * layout so the header resizes every frame.
     */
    private void onHeaderAnimUpdate(ValueAnimator animation) {
        backgroundLayout.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        backgroundImageView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        backgroundLayout.requestLayout();
        backgroundImageView.requestLayout();
    }

    // 处理帖子item内容点击
    private void onPostItemClick(BaseQuickAdapter<?, ?> adapter, View view, int positions) {
        selectedPost = momentAdapter.getItem(positions);
        MomentPostBean post = momentAdapter.getItem(positions).getPost();
        likeList = momentAdapter.getItem(positions).getLikes();
        isLiked = MomentUtils.INSTANCE.hasSelfLiked(likeList);
        switch (view.getId()) {
            // Avatar and nickname both open the author's page.
            case R.id.ivUserHeader:
            case R.id.tvNickName:
                ActivityNavigator.applyVestBagForUser(this, post.getUser().getUserId());
                break;
            case R.id.iv_comment_like:
                showLikeMenu(view, positions);
                break;
            case R.id.tv_delete:
                confirmDeletePost(positions);
                break;
            default:
                break;
        }
    }

    /**
     * Long-pressing the text offers copy. Long-pressing another user's avatar shows the more-menu
     * with a PostMoreCallback for this post. Always returns true, so the long press is consumed on
     * any child.
     */
    private boolean onPostItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MomentPostBean post = momentAdapter.getItem(position).getPost();
        switch (view.getId()) {
            case R.id.tvContents:
                showPostCopyMenu(post, view);
                break;
            case R.id.ivUserHeader:
                if (post.getUser().getUserId() != UserManager.getInstance().getSelfUser().userId) {
                    // Created once and reused; only its callback changes per post.
                    if (moreMenuPopup == null) {
                        moreMenuPopup = new UserSettingPopup(this);
                    }
                    moreMenuPopup.setCallback(new MomentListActivity$PostMoreCallback(this, post));
                    moreMenuPopup.showAboveView(view);
                }
                break;
        }
        return true;
    }

    /**
     * Compares this user's stored send-remind marker with the first post of a fresh first page.
     * When that post's createTime is at least the stored one, for example 120 against 100, the
     * marker is rewritten as read with 120 and two refresh events are posted. When no marker is
     * stored, nothing happens.
     */
    private void checkPostSendRemind(List<MomentPostsListBean> post) {
        String jsonString = SpHelper.getString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId);
        AppLogger.info(TAG, "获取本地存储的" + jsonString);
        PostSendMessageBean localeBean = GsonUtils.fromJson(jsonString, PostSendMessageBean.class);
        if (localeBean != null) {
            AppLogger.info(TAG, "获取本地存储的Bean" + localeBean.toString());
            Long serBean = post.get(0).getPost().getCreateTime();
            if (serBean >= localeBean.getCreateTime()) {
                localeBean = new PostSendMessageBean();
                localeBean.setCreateTime(serBean);
                localeBean.setRead(true);
                String sendMessage = GsonUtils.toJsonString(localeBean);
                SpHelper.putString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId, sendMessage);
                AppLogger.info(TAG, "更新本地存储的" + sendMessage);
                EventBus.getDefault().post(new PostListChangedEvent());
                EventBus.getDefault().post(new UnreadRefreshEvent());
            }
        }
    }

    /**
     * Copies the post text to the clipboard as plain text with no label, then shows a success
     * toast.
     */
    private void copyPostContent(MomentPostBean post) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, post.getContentText());
        clipboardManager.setPrimaryClip(clip);
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
    }

    // 切换容器展开折叠
    private void toggleHeaderExpand() {
        // isExpanded flips before the animation starts, so the end listener reads whatever state
        // is current when the animation finishes.
        if (!isExpanded) {
            isExpanded = true;
            // Heights run from 375 dp (collapsed) to 656 dp (expanded) over 300 ms.
            ValueAnimator animator = ValueAnimator.ofInt(ScreenUtils.dp2px(375f), ScreenUtils.dp2px(656f));
            animator.addUpdateListener(animation -> onHeaderAnimUpdate(animation));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Expanded hides the nickname and avatar and shows the change-cover text;
                    // collapsed does the reverse.
                    if (isExpanded) {
                        nickNameView.setVisibility(View.GONE);
                        userHeaderView.setVisibility(View.GONE);
                        changeCoverTextView.setVisibility(View.VISIBLE);
                    } else {
                        nickNameView.setVisibility(View.VISIBLE);
                        userHeaderView.setVisibility(View.VISIBLE);
                        changeCoverTextView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            animator.start();
        } else {
            isExpanded = false;
            ValueAnimator animator = ValueAnimator.ofInt(ScreenUtils.dp2px(656f), ScreenUtils.dp2px(375f));
            animator.addUpdateListener(animation -> onHeaderAnimUpdate(animation));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isExpanded) {
                        nickNameView.setVisibility(View.GONE);
                        userHeaderView.setVisibility(View.GONE);
                        changeCoverTextView.setVisibility(View.VISIBLE);
                    } else {
                        nickNameView.setVisibility(View.VISIBLE);
                        userHeaderView.setVisibility(View.VISIBLE);
                        changeCoverTextView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            animator.start();
        }
    }

    // 绑定用户信息
    private void bindUserHeader() {
        User user = UserManager.getInstance().getSelfUser();
        nickNameView = headerView.findViewById(R.id.tvNickName);
        userHeaderView = headerView.findViewById(R.id.ivUserHeader);
        if (user != null) {
            nickNameView.setText(user.getNickName());
            nickNameView.setColorName(user.colorfulNameId);
            // Loads the avatar URL compressed to 200, with an oval placeholder.
            GlideImageUtils.loadUrlImageAuto(userHeaderView,
                    ImageUrlUtils.compressImage(user.headPic, 200),
                    R.mipmap.ic_pic_default_oval);
        }
        ViewExtraKt.setClickListener(userHeaderView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.applyVestBagForUser(MomentListActivity.this, user.userId);
            }
        });
    }

    /**
     * Shows the unread-message entry from the count stored under "POST_MESSAGE_NUM" plus the user
     * id: 0 hides it, 7 shows 7, and anything above 99, such as 150, shows "99+". The avatar comes
     * from the first stored message, or a default image when there are none.
     */
    private void bindMessageEntry() {
        int selfUserID = UserManager.getInstance().getSelfUser().userId;
        List<PostMessageTable> list = PostMessageStore.INSTANCE.getPostMessages(selfUserID, 0);
        int noReadMessageNum = SpHelper.getInt("POST_MESSAGE_NUM" + selfUserID, 0);
        if (noReadMessageNum != 0) {
            if (noReadMessageNum > 99) {
                messageLayout.setVisibility(View.VISIBLE);
                String number = "99+";
                messageTextView.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_no_read_post_message), number));
            } else {
                messageLayout.setVisibility(View.VISIBLE);
                messageTextView.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_no_read_post_message), noReadMessageNum));
            }
        } else {
            messageLayout.setVisibility(View.GONE);
        }
        if (list != null && !list.isEmpty()) {
            PostMessageTable userList = list.get(0);
            GlideImageUtils.loadUrlImageAuto(messageUserHeader, ImageUrlUtils.compressImage(userList.getUserInfo().getHeadPath(), 200), R.mipmap.ic_default_main);
        } else {
            GlideImageUtils.loadImageAuto(messageUserHeader, R.mipmap.ic_default_main);
        }
    }

    /**
     * Shows the top post's first media as the cover, or the prompt text when there is no top post
     * or it has no media; hasTopCover records which. Clicking the cover container opens pickCover,
     * and the listener is set again on each first page.
     */
    private void bindTopPost(MomentTopPostBean post) {
        backgroundImageView = headerView.findViewById(R.id.ivBackground);
        promptTextView = headerView.findViewById(R.id.tvPrompt);
        if (post != null && post.getContentMedias().size() != 0) {
            backgroundImageView.setVisibility(View.VISIBLE);
            promptTextView.setVisibility(View.GONE);
            String image = post.getContentMedias().get(0);
            GlideImageUtils.loadUrlImageAuto(
                    backgroundImageView,
                    ImageUrlUtils.compressImage(image),
                    R.mipmap.ic_default_main);
            hasTopCover = true;
        } else {
            backgroundImageView.setVisibility(View.GONE);
            promptTextView.setVisibility(View.VISIBLE);
            hasTopCover = false;
        }
        ViewExtraKt.setClickListener(headerView.findViewById(R.id.flBackground), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCover();
            }
        });
    }

    /**
     * asCustom applies the builder's options (anchor view, offsets, animation, no shadow) to
     * copyPopup itself, so the builder's result is dropped and copyPopup.show() displays the
     * popup.
     */
    private void showPostCopyMenu(MomentPostBean post, View view) {
        PostCopyPopup copyPopup = new PostCopyPopup(this);
        new XPopup.Builder(MomentListActivity.this)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(100)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(view)
                .asCustom(copyPopup);
        copyPopup.setCopyCallBack(() -> copyPostContent(post));
        copyPopup.setView(view);
        copyPopup.show();
    }

    private void showCommentLongMenu(int position, int longClickPosition, MomentCommentBean comment, MomentPostBean post, View view) {
        // Stored for onCompleted, which later removes the comment from the post at
        // longClickPosition.
        pendingDeleteComment = comment;
        commentItemPosition = longClickPosition;
        if (deletePopup == null) {
            deletePopup = new DeletePopupWindow(this);
        }
        PostCommentLongPopup copyPopup = new PostCommentLongPopup(this, post, comment, false);
        new XPopup.Builder(MomentListActivity.this)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(100)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(view)
                .asCustom(copyPopup);
        copyPopup.setDeleteCallBack(new PostCommentLongPopup.DeleteCallBack() {
            @Override
            public void onDelete() {
                // The ids of all commenters on the post go with the delete request.
                List<MomentCommentBean> comments = momentAdapter.getItem(longClickPosition).getComments();
                List<Integer> commentUids = MomentUtils.INSTANCE.getCommentUserIds(comments);
                if (post != null) {
                    // The delete request goes through photoPermissionHelper.onProgress with the
                    // comment, post and author ids.
                    photoPermissionHelper.onProgress(comment.getCommentId(), post.getPostId(), post.getUser().getUserId(), commentUids);
                } else {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                }
            }

            @Override
            public void copy() {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, comment.getCommentText());
                clipboardManager.setPrimaryClip(clip);
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
            }
        });
        copyPopup.setView(view);
        copyPopup.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeftBack: {
                onBackPressed();
            }
            break;
            case R.id.ivPutOut: {
                // A non-empty draft stored under "POST_SEND_DRAFT102" plus the user id reopens the
                // composer with page type 102 instead of showing the camera/album menu.
                String saveDraft102 = SpHelper.getString("POST_SEND_DRAFT102" + UserManager.getInstance().getSelfUser().userId);
                if (!TextUtils.isEmpty(saveDraft102)) {
                    PostSendActivity.startWithPageType(tracker, (byte) 102, REQUEST_POST_SEND);
                } else {
                    showPublishMenu();
                }
            }
            break;
            case R.id.tvChangeCover: {
                pickCover();
            }
            break;
            case R.id.tv_send_comment:
                // Empty input only shows a toast; the bar stays open.
                if (TextUtils.isEmpty(Objects.requireNonNull(binding.etComment.getText()).toString())) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_enter_a_comment));
                    return;
                }
                sendComment();
                // Keyboard watching starts after a send, so the comment bar hides once the
                // keyboard closes.
                listenKeyboard();
                break;
            default:
                break;
        }
    }

    /**
     * Kept in a field so listenKeyboard can remove this same instance before adding it, leaving it
     * registered at most once.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> onKeyboardChanged();

    private void listenKeyboard() {
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * onConfirm deletes selectedPost, which onPostItemClick set just before this dialog opened,
     * rather than looking up position.
     */
    private void confirmDeletePost(int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_text_post_delete));
        confirmDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        confirmDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
        confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deletePresenter.deletePost(selectedPost.getPost().getPostId());
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Removes selectedPost from the adapter by object; the postId argument is ignored.
     */
    @Override
    public void showMessage(@NonNull String postId) {
        momentAdapter.remove(selectedPost);
    }

    /**
     * Removes every comment on the post at commentItemPosition whose toString equals that of
     * pendingDeleteComment, so two comments with identical string forms both go. Then it clears
     * the pending comment.
     */
    @Override
    public void onCompleted() {
        List<MomentCommentBean> comments = momentAdapter.getItem(commentItemPosition).getComments();
        Iterator<MomentCommentBean> iterator = comments.iterator();
        while (iterator.hasNext()) {
            MomentCommentBean post = iterator.next();
            if (post.toString().equals(pendingDeleteComment.toString())) {
                iterator.remove();
            }
        }
        momentAdapter.notifyDataSetChanged();
        pendingDeleteComment = null;
    }

    /**
     * Clears the loading and refresh indicators and ends load-more. Code 200007 shows the
     * feature-blocked message; other codes go to handleErrorCode.
     */
    @Override
    public void onRefreshFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        momentAdapter.getLoadMoreModule().loadMoreEnd();
        momentAdapter.getLoadMoreModule().loadMoreComplete();
        if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * 200007 shows the feature-blocked message; other codes show the generic operation error with
     * the code appended.
     */
    @Override
    public void showLimit(int code) {
        if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_error)+code);
        }
    }

    /**
     * Same code mapping as showLimit.
     */
    @Override
    public void onDeleteFailed(int code) {
        if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_error)+code);
        }
    }

    @Override
    public void showError(String s) {

    }

    /**
     * 200007 shows the feature-blocked message; any other code goes to handleErrorCode.
     */
    @Override
    public void onCommentCountChanged(int code) {
        if (code != 200007) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        }
    }

    /**
     * Dismisses the loading dialog and shows the cover image in place of the prompt. It then
     * toasts that the submission is under review and reloads the first page, which runs
     * bindTopPost again.
     */
    @Override
    public void onSubmitSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        backgroundImageView.setVisibility(View.VISIBLE);
        promptTextView.setVisibility(View.GONE);
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_submit_verify_ing));
        resetAndLoadPosts();
    }

    @Override
    public void onStateChanged(int code) {
        if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * Offers camera or album with a 1:1 crop. A cropped file is uploaded through photoSendHelper
     * behind a loading dialog that the submit and upload result callbacks dismiss.
     */
    private void pickCover() {
        final PermissionRequest2.PermissionRequestBuilder requestBuilder = PermissionRequest2.PermissionRequestBuilder.of(this);
        requestBuilder.aspectRatioX = 1;
        requestBuilder.aspectRatioY = 1;
        ImagePicker.showSourceDialog(this, new PermissionRequest2.CropCallback() {
            @Override
            public void onCropSuccess(File newFile) {
                 // Keeps the local path of the last chosen cover.
                 photoPath = newFile.getPath();
                 LoadingDialog.getInstance(MomentListActivity.this).show();
                 Photo photo = new Photo(newFile.getPath());
                 photoSendHelper.uploadPhoto(photo);
            }

            @Override
            public void onCropError(Throwable e) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error)+ e.getLocalizedMessage());
            }
        },requestBuilder, 1002);
    }

    @Override
    public void showSubmitError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * 41004 shows the max-upload message; other codes go to handleErrorCode.
     */
    @Override
    public void showUploadFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        if (code == 41004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_img_max_upload_failed));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * 显示上传图片对话框
     **/
    private void showPublishMenu() {
        SkwyCommonUtils.showCameraOrAlbumDialog(this, new SkwyCommonUtils.ItemSelectListener() {

            @Override
            public void onItemSelected(ListDialog.Item item) {
                int tag = (int) item.id;
                switch (tag) {
                    case 222:
                        //图片选择器
                        EasyPhotosLauncher.createBuilder(MomentListActivity.this, false, false)
                                .setShowCamera(false)
                                .setMaxCount(MAX_IMAGE_COUNT)
                                .startForResult(REQUEST_PICK_PHOTO, true);
                        break;
                    case 111:
                        // 拍照
                        mediaHelper.openCamera(MomentListActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Hands the photos to photoSendHelper for upload.
     */
    @Override
    public void showUploadedPhotos(@NonNull ArrayList<Photo> new2) {
        photoSendHelper.uploadPhotos(new2);
    }

    /**
     * Reads the unread count and the latest message avatar again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MomentRefreshEvent event) {
        bindMessageEntry();
    }

    /**
     * Estimates keyboard height as root height minus visible height, with the visible top pinned
     * to the status bar height. With root 2400, status bar 80 and visible bottom 1500, the height
     * is 980. Once the keyboard closes and the bottom returns to 2400 it is 80, below 150, so the
     * comment bar is hidden.
     */
    private void onKeyboardChanged() {
        Rect visibleRect = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(visibleRect);
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int rootHeight = binding.getRoot().getRootView().getHeight();
        if (visibleRect.top != statusBarHeight) {
            visibleRect.top = statusBarHeight;
        }
        int keyboardHeight = rootHeight - (visibleRect.bottom - visibleRect.top);
        // Layout passes with an unchanged height are skipped, so each change is acted on once.
        if (keyboardHeight == lastKeyboardHeight2) {
            return;
        }
        lastKeyboardHeight2 = keyboardHeight;
        binding.llEditComment.getHeight();
        if (keyboardHeight < 150) {
            setCommentInputVisibility(View.GONE);
        }
    }

    /**
     * While the comment bar is open, a touch on the list closes it and consumes the event, so that
     * touch does not reach the list. Otherwise the list handles the touch as usual.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        if (binding.llEditComment.getVisibility() == View.VISIBLE) {
            setCommentInputVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * VISIBLE also focuses the bar and shows the keyboard, and GONE hides the keyboard; INVISIBLE
     * only changes visibility.
     */
    public void setCommentInputVisibility(int visibility) {
        binding.llEditComment.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.llEditComment.requestFocus();
            KeyboardUtils.showKeyboard(binding.etComment);
        } else if (View.GONE == visibility) {
            KeyboardUtils.hideKeyboard(binding.etComment);
        }
    }

    /**
     * Wires the comment input, list touches, item child clicks and the adapter's own callback; it
     * has to run after onInit creates momentAdapter.
     */
    private void setupListeners() {
        ViewExtraKt.setClickListener(binding.tvSendComment, this);
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 1000 characters a toast shows and the send button keeps its previous
                // state. Empty text disables the button, and any other length enables it.
                commentText = Objects.requireNonNull(binding.etComment.getText()).toString();
                if (TextUtils.isEmpty(commentText)) {
                    binding.tvSendComment.setEnabled(false);
                } else if (binding.etComment.getText().length() == MAX_COMMENT_LENGTH) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_edit_max_length_1000));
                } else {
                    binding.tvSendComment.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.rvFriendRingList.setOnTouchListener((view, event) -> {
            return onListTouch(view, event);
        });
        momentAdapter.setOnItemChildClickListener((adapter, view, positions) -> onPostItemClick(adapter, view, positions));
        momentAdapter.setOnItemChildLongClickListener((adapter, view, positions) -> onPostItemLongClick(adapter, view, positions));
        momentAdapter.setClickCallback(new MomentListAdapter.MomentClickCallback() {
            @Override
            public void onPostClick(MomentPostBean post, View view) {
                // Only posts with a non-empty userIdInRange open the limit-user popup, which also
                // gets post.getLimit(); other taps are ignored.
                String userIdInRange = post.getUserIdInRange();
                if (!userIdInRange.isEmpty()) {
                    PostLimitUserPopup userpopup = new PostLimitUserPopup(MomentListActivity.this, userIdInRange, post.getLimit());
                    new XPopup.Builder(MomentListActivity.this)
                            .asCustom(userpopup)
                            .show();
                }
            }

            // Looks up the post at longClickPosition and opens the comment delete/copy menu for
            // it.
            @Override
            public void onCommentClick(int position, int longClickPosition, MomentCommentBean comment, View view) {
                MomentPostBean post = momentAdapter.getItem(longClickPosition).getPost();
                showCommentLongMenu(position, longClickPosition, comment, post, view);
            }

            // Makes the comment the reply target for the next send on the post at itemPosition.
            // After 300 ms it scrolls the list so the comment sits above the comment bar.
            @Override
            public void onCommentItemLongClick(int itemPosition, MomentCommentBean comment, View view) {
                selectedPostPosition = itemPosition;
                replyToComment = comment;
                int anchorY = getViewScreenY(view) + view.getHeight();
                view.postDelayed(() -> scrollToComment(anchorY), 300);
            }

            // Same alignment as the like menu's scroll: referenceY ends up 20 px above the top of
            // the comment bar.
            private void scrollToComment(int referenceY) {
                int editTextY = getViewScreenY(binding.llEditComment) - 20;
                int delta = referenceY - editTextY;
                binding.rvFriendRingList.smoothScrollBy(0, delta);
            }

            // Reports a visit of type 9 for the post's author, then opens the preview on the
            // tapped image. Tapping an image in the preview opens the save menu, directly with "0"
            // for the user's own post, or after fetchPhotoSetting for other users.
            @Override
            public void onImageItemClick(int imgPosition, List<String> test, SparseArray<ImageView> imagesWithType, int postUserId) {
                VisitTraceManager.INSTANCE.reportVisitIfAllowed(postUserId, 9);
                // Each preview image is loaded through loadSendImage. The final callback gives the
                // preview the thumbnail ImageView for a position from imagesWithType, which is
                // null for a position with no entry.
                PhotoPreviewLauncher.fromActivity(MomentListActivity.this)
                        .setStyle(0)
                        .setEngine((position, url, imageView) -> loadSendImage(position, url, imageView))
                        .setImageList(test)
                        .setPosition(imgPosition)
                        .setShowClose(false)
                        .setListener(new ImageItemListener() {
                            @Override
                            public boolean onImageItemClick(int position, FrameLayout maskView, ImageView photoView) {
                                // Returns true so the preview treats the tap as handled.
                                if (UserManager.getInstance().getSelfUser().userId == postUserId) {
                                    showImageMenu(test.get(position), position, "0");
                                } else {
                                    fetchPhotoSetting(postUserId, test, position);
                                }
                                return true;
                            }
                        })
                        .build()
                        .launchWithCallback(position -> imagesWithType.get(position));
            }

            // The URL arrives as an Object and is cast to String before compression; the default
            // send-picture image is the placeholder.
            public static void loadSendImage(int position, Object s, ImageView iv) {
                String fillPath = ImageUrlUtils.compressImage((String) s);
                GlideImageUtils.loadUrlImageAuto(iv, fillPath, R.mipmap.ic_default_send_pic);
            }
        });
    }

    /**
     * Appends the event's comment to each post whose id matches, redrawing the list for every
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentAddEvent event) {
        List<MomentPostsListBean> postList = momentAdapter.getData();
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i).getPost().getPostId().equals(event.getPostId())) {
                postList.get(i).getComments().add(event.getCommentBean());
                momentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Like state 0 removes all of the current user's likes from matching posts. Any other state
     * appends one like for the current user, with no user data when nobody is signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSelLikeEvent event) {
        List<MomentPostsListBean> postList = momentAdapter.getData();
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i).getPost().getPostId().equals(event.getPostId())) {
                if (event.getLikeState() == 0) {
                    Iterator<MomentLikeBean> iterator = postList.get(i).getLikes().iterator();
                    List<MomentLikeBean> likes = new ArrayList<>();
                    while (iterator.hasNext()) {
                        MomentLikeBean like = iterator.next();
                        if (like.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                            iterator.remove();
                        } else {
                            likes.add(like);
                        }
                    }
                } else {
                    MomentLikeBean likeBean = new MomentLikeBean();
                    if (UserManager.getInstance().getSelfUser() != null) {
                        MomentUserBean userBean = new MomentUserBean();
                        userBean.setUserId(UserManager.getInstance().getSelfUser().userId);
                        userBean.setNickName(UserManager.getInstance().getSelfUser().getNickName());
                        userBean.setHeadPath(UserManager.getInstance().getSelfUser().headPic);
                        likeBean.setUser(userBean);
                    }
                    postList.get(i).getLikes().add(likeBean);
                }
                momentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes, from each matching post, every comment whose id equals the event's comment id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentDelEvent event) {
        List<MomentPostsListBean> postList = momentAdapter.getData();
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i).getPost().getPostId().equals(event.getPostId())) {
                Iterator<MomentCommentBean> iterator = postList.get(i).getComments().iterator();
                while (iterator.hasNext()) {
                    MomentCommentBean comment = iterator.next();
                    if (comment.getCommentId().equals(event.getCommentId())) {
                        iterator.remove();
                    }
                }
                momentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * mediaHelper sees every result first, so camera results reach onImageResult. A composer
     * result of RESULT_OK is posted to the list before it scrolls and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaHelper.onActivityResult(null, requestCode, resultCode, data);
        // Any REQUEST_PICK_PHOTO result that carries data opens the composer with the chosen
        // photos, whatever the result code.
        if (requestCode == REQUEST_PICK_PHOTO && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            PostSendActivity.startWithPhotos(tracker, photos, REQUEST_POST_SEND);
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_POST_SEND) {
            binding.rvFriendRingList.post(() -> scrollToTop());
        }
    }

    /**
     * A camera photo opens the composer under REQUEST_POST_SEND, so a successful post also scrolls
     * the feed to the top.
     */
    @Override
    public void onImageResult(File newFile) {
        Photo photo = new Photo(newFile.getPath());
        PostSendActivity.startWithPhoto(tracker, photo, REQUEST_POST_SEND);
    }

}
