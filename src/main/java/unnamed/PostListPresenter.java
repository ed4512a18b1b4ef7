/*
 * Turns a paged post-list response into display items for the view. loadPosts asks the model for
 * one page, and on success buildPostItems runs through launchInAppScopeWithCallbacks. On page 0 it
 * adds a header, plus an add entry for the signed-in user's own list. It then adds formatted
 * public posts, at most one visibility limit line, and formatted private posts. formatPosts
 * changes each PostDetailBean in place, setting year, month, day and the showDate/showYear flags;
 * results and errors reach the view through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.PostBean;
import com.callerex.skwy.moment.bean.PostDetailBean;
import com.callerex.skwy.moment.bean.PostListAdd;
import com.callerex.skwy.moment.bean.PostListBean;
import com.callerex.skwy.moment.bean.PostListLimitLineInfo;
import com.callerex.skwy.moment.bean.PostListTopInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class PostListPresenter extends BasePresenter<PostListContract.View> implements PostListContract.Presenter {

    /**
     * Loader that fetches pages; the constructor installs a PostListLoader, and setModel can
     * replace it before loadPosts is called.
     */
    public PostListContract.Loader model;
    /**
     * Shared across pages: addLimitLine sets it, and only a successful page 0 in onSuccess clears
     * it, so the limit line appears once across a sequence of pages.
     */
    public boolean limitLineAdded;

    public PostListPresenter(PostListContract.View view) {
        super(view);
        this.model = new PostListLoader();
    }

    public final PostListContract.Loader getModel() {
        return this.model;
    }

    public final boolean isLimitLineAdded() {
        return this.limitLineAdded;
    }

    public final void setLimitLineAdded(boolean z) {
        this.limitLineAdded = z;
    }

    public final void setModel(PostListContract.Model model) {
        this.model = model;
    }

    /**
     * Fills in the year/month/day of each post and decides whether its date and year are shown,
     * based on the previous post (or the current time for the first one).
     */
    public final List<PostBean> formatPosts(final boolean isSelf, List<PostBean> list) {
        Iterator<PostBean> it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // i becomes negative only if the counter wraps past Integer.MAX_VALUE; the Kotlin
            // helper then throws instead of reading a wrong previous item.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PostBean postBean = it.next();
            PostDetailBean post = postBean.getPost();
            Intrinsics.checkNotNull(post);
            String dateText = TimeFormatter.formatDate(post.getCreateTime());
            Intrinsics.checkNotNull(dateText);
            // The date text is split on "-" and parts 0, 1 and 2 are parsed as year, month and
            // day, so fewer than three parts or a non-numeric part throws here.
            List dateParts = StringsKt.split(dateText, new String[]{"-"}, false, 0);
            PostDetailBean post2 = postBean.getPost();
            if (post2 != null) {
                post2.setYear(Integer.parseInt((String) dateParts.get(0)));
            }
            PostDetailBean post3 = postBean.getPost();
            if (post3 != null) {
                post3.setMonth(Integer.parseInt((String) dateParts.get(1)));
            }
            PostDetailBean post4 = postBean.getPost();
            if (post4 != null) {
                post4.setDay(Integer.parseInt((String) dateParts.get(2)));
            }
            // Comparing with the previous post relies on its year, month and day having been set
            // in the previous iteration, so items must be handled in list order.
            if (i > 0) {
                PostBean postBean2 = list.get(i - 1);
                PostDetailBean post5 = postBean2.getPost();
                Integer numValueOf = post5 != null ? Integer.valueOf(post5.getYear()) : null;
                PostDetailBean post6 = postBean.getPost();
                boolean sameDay = false;
                if (Intrinsics.areEqual(numValueOf, post6 != null ? Integer.valueOf(post6.getYear()) : null)) {
                    PostDetailBean post7 = postBean2.getPost();
                    Integer numValueOf2 = post7 != null ? Integer.valueOf(post7.getMonth()) : null;
                    PostDetailBean post8 = postBean.getPost();
                    if (Intrinsics.areEqual(numValueOf2, post8 != null ? Integer.valueOf(post8.getMonth()) : null)) {
                        PostDetailBean post9 = postBean2.getPost();
                        Integer numValueOf3 = post9 != null ? Integer.valueOf(post9.getDay()) : null;
                        PostDetailBean post10 = postBean.getPost();
                        if (Intrinsics.areEqual(numValueOf3, post10 != null ? Integer.valueOf(post10.getDay()) : null)) {
                            sameDay = true;
                        }
                    }
                }
                // If the previous and current posts share year, month and day, showDate is left
                // untouched; a different day, month or year sets it to 1. Neither this check nor
                // the year check below sets a flag to 0, so any earlier value stays.
                if (!sameDay) {
                    PostDetailBean post11 = postBean.getPost();
                    if (post11 != null) {
                        post11.setShowDate(1);
                    }
                }
                // showYear is raised only when the year differs from the previous post's year,
                // whatever the month or day.
                PostDetailBean post12 = postBean2.getPost();
                Integer numValueOf4 = post12 != null ? Integer.valueOf(post12.getYear()) : null;
                PostDetailBean post13 = postBean.getPost();
                if (!Intrinsics.areEqual(numValueOf4, post13 != null ? Integer.valueOf(post13.getYear()) : null)) {
                    PostDetailBean post14 = postBean.getPost();
                    if (post14 != null) {
                        post14.setShowYear(1);
                    }
                }
            } else {
                // The first post of each call is compared with the current time instead of a
                // previous item, so each page's first post is judged on its own.
                long jCurrentTimeMillis = System.currentTimeMillis();
                PostDetailBean post15 = postBean.getPost();
                long createTime = post15 != null ? post15.getCreateTime() : 0L;
                int currentYear = TimeFormatter.getYear(jCurrentTimeMillis);
                boolean isToday = TimeFormatter.isToday(createTime);
                PostDetailBean post16 = postBean.getPost();
                // A null post takes the show-year branch, but the null check inside it then skips
                // the setter.
                if (post16 == null || currentYear != post16.getYear()) {
                    PostDetailBean post17 = postBean.getPost();
                    if (post17 != null) {
                        post17.setShowYear(1);
                    }
                } else {
                    PostDetailBean post18 = postBean.getPost();
                    if (post18 != null) {
                        post18.setShowYear(0);
                    }
                }
                // The date is hidden only on the user's own list for a post created today; on any
                // other user's list the first post's date is shown.
                if (!isSelf || !isToday) {
                    PostDetailBean post19 = postBean.getPost();
                    if (post19 != null) {
                        post19.setShowDate(1);
                    }
                } else {
                    PostDetailBean post20 = postBean.getPost();
                    if (post20 != null) {
                        post20.setShowDate(0);
                    }
                }
            }
            // On other users' lists, comments and likes are narrowed by MomentUtils before
            // counting, so commentsCount below reflects only what survives the filter.
            if (!isSelf) {
                MomentUtils momentUtils = MomentUtils.INSTANCE;
                postBean.setComments(momentUtils.filterVisibleComments(postBean.getComments()));
                postBean.setLikes(momentUtils.filterVisibleLikes(postBean.getLikes()));
            }
            ArrayList<MomentCommentBean> comments = postBean.getComments();
            postBean.setCommentsCount(comments != null ? comments.size() : 0);
            i = nextIndex;
        }
        // The same list object is returned after the in-place changes.
        return list;
    }

    @Override
    public void loadPosts(final int userId, final int page) {
        this.model.loadPostList(userId, page, new ApiCallback<PostListBean>() {

            // Builds the list items for the page: header, add entry, public posts, limit line and private posts.
            public ArrayList<ListItem> buildPostItems(int userId, int page, PostListBean bean) {
                ArrayList<ListItem> arrayList = new ArrayList<>();
                // isSelf compares against the signed-in user's id. It decides the add entry, the
                // filtering in formatPosts and whether a limit line is added when there are no
                // public posts.
                boolean isSelf = userId == UserManager.getInstance().getSelfUser().userId;
                // Header and add entry go only on the first page, so later pages append posts
                // only.
                if (page == 0) {
                    arrayList.add(new PostListTopInfo(bean.getTopPost(), bean.getUser()));
                    if (isSelf) {
                        arrayList.add(new PostListAdd());
                    }
                }
                List<PostBean> publicPosts = bean.getPublicPosts();
                if (publicPosts == null || publicPosts.isEmpty()) {
                    if (!isSelf) {
                        if (page == 0) {
                            // For another user's page 0 the list holds only the header at this
                            // point, so its size is 1 and false is passed; later pages pass true.
                            if (!arrayList.isEmpty() && arrayList.size() > 1) {
                                addLimitLine(arrayList, bean, userId, true);
                            } else {
                                addLimitLine(arrayList, bean, userId, false);
                            }
                        } else {
                            addLimitLine(arrayList, bean, userId, true);
                        }
                    }
                } else {
                    arrayList.addAll(formatPosts(isSelf, bean.getPublicPosts()));
                    // The user's own list never gets a limit line here; another user's public
                    // posts are followed by one only when that user is not a friend.
                    if (!isSelf && !FriendManager2.getInstance().isFriend(userId)) {
                        addLimitLine(arrayList, bean, userId, true);
                    }
                }
                List<PostBean> privatePosts = bean.getPrivatePosts();
                // Private posts are preceded by a limit line; if one was already added in this
                // sequence, addLimitLine skips it and the posts follow without a second line.
                if (privatePosts != null && !privatePosts.isEmpty()) {
                    addLimitLine(arrayList, bean, userId, true);
                    arrayList.addAll(formatPosts(isSelf, bean.getPrivatePosts()));
                }
                return arrayList;
            }

            @Override
            public void onFailure(final ApiException e) {
                // Only the error code of a failed load is passed to the view.
                PostListPresenter.this.runOnView(view -> view.showLoadError(e.getCode()));
            }

            @Override
            public void onSuccess(final PostListBean result) {
                // A first-page result starts a new sequence, so the flag is cleared before items
                // are built; other pages keep it.
                if (page == 0) {
                    PostListPresenter.this.setLimitLineAdded(false);
                }
                // The items are built through the coroutine helper; its success lambda shows them
                // together with the response's user, and its error lambda shows the error code.
                CoroutineExtKt.launchInAppScopeWithCallbacks(
                        () -> buildPostItems(userId, page, result),
                        resultList -> {
                            PostListPresenter.this.runOnView(view -> view.showPostList(resultList, result.getUser()));
                            return Unit.INSTANCE;
                        },
                        error -> {
                            PostListPresenter.this.runOnView(view -> view.showLoadError(error.getCode()));
                            return Unit.INSTANCE;
                        });
            }
        });
    }

    // Adds the visibility limit line once per load.
    public final void addLimitLine(ArrayList<ListItem> list, PostListBean bean, int userId, boolean hasItemsBefore) {
        // The list is left unchanged when the flag is already set. Otherwise one
        // PostListLimitLineInfo is appended, built from the config setting found under key 3, the
        // friend status and hasItemsBefore, and the flag is set.
        if (!this.limitLineAdded) {
            list.add(new PostListLimitLineInfo(MomentUtils.INSTANCE.findSettingByKey(bean.getConfigs(), 3), FriendManager2.getInstance().isFriend(userId), hasItemsBefore));
            this.limitLineAdded = true;
        }
    }
}
