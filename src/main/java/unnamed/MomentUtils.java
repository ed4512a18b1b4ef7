/*
 * Stateless helpers reached through INSTANCE, Companion and static methods. Setting lookups scan
 * the list held by UserManager for the first bean with the matching configKey. The id helpers
 * collect distinct user ids in list order. The filters keep only items whose user is the signed-in
 * user or a FriendManager2 friend. A null input gives null for settings and an empty list
 * elsewhere.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Moment helpers: the user's moment settings (UserManager.getMomentSettings, by configKey: 1 notify,
 * 2 strangers may see, 3 see range, 4 hidden users' posts, 5 users who may not see mine, 6 photo),
 * the ids behind likes and comments, and the likes/comments a viewer may see (own and friends').
 */
public final class MomentUtils {
    public static final MomentUtils INSTANCE = new MomentUtils();
    /**
     * Companion is the same object as INSTANCE.
     */
    public static final MomentUtils Companion = INSTANCE;

    private MomentUtils() {
    }

    public static MomentSettingBean getSetting(int configKey) {
        return INSTANCE.findSettingByKey(UserManager.getInstance().getMomentSettings(), configKey);
    }

    /**
     * Returns the first match, or null when the list is null or no key matches. For example, key 3
     * in a list with keys [1, 3, 3] returns the first key-3 bean.
     */
    public MomentSettingBean findSettingByKey(List<MomentSettingBean> settings, int configKey) {
        if (settings == null) return null;
        for (MomentSettingBean bean : settings) {
            if (bean.getConfigKey() == configKey) return bean;
        }
        return null;
    }

    /**
     * Items with a null user are skipped, and the contains check keeps each id once: likes by
     * users 5, 7, 5 give [5, 7]. The check makes this quadratic in the list size.
     */
    public static List<Integer> getLikeUserIds(List<MomentLikeBean> likes) {
        List<Integer> ids = new ArrayList<>();
        if (likes == null) return ids;
        for (MomentLikeBean like : likes) {
            if (like.getUser() != null && !ids.contains(like.getUser().getUserId())) ids.add(like.getUser().getUserId());
        }
        return ids;
    }

    public List<Integer> getCommentUserIds(List<MomentCommentBean> comments) {
        List<Integer> ids = new ArrayList<>();
        if (comments == null) return ids;
        for (MomentCommentBean comment : comments) {
            if (comment.getUser() != null && !ids.contains(comment.getUser().getUserId())) ids.add(comment.getUser().getUserId());
        }
        return ids;
    }

    /**
     * True when the signed-in user's id is among the likers. The id list is rebuilt on each call.
     */
    public static boolean containsSelfLike(List<MomentLikeBean> likes) {
        return getLikeUserIds(likes).contains(UserManager.getInstance().getSelfUser().userId);
    }

    public boolean hasSelfLiked(List<MomentLikeBean> likes) {
        return containsSelfLike(likes);
    }

    /**
     * Items with a null user are dropped before this check, so it only ever sees real ids.
     */
    private static boolean visible(int userId) {
        return userId == UserManager.getInstance().getSelfUser().userId || FriendManager2.getInstance().isFriend(userId);
    }

    /**
     * Keeps visible likes in their original order in a new list; the input list is not changed.
     */
    public ArrayList<MomentLikeBean> filterLikes(List<MomentLikeBean> likes) {
        ArrayList<MomentLikeBean> list = new ArrayList<>();
        if (likes == null) return list;
        for (MomentLikeBean like : likes) {
            if (like.getUser() != null && visible(like.getUser().getUserId())) list.add(like);
        }
        return list;
    }

    public ArrayList<MomentCommentBean> filterComments(List<MomentCommentBean> comments) {
        ArrayList<MomentCommentBean> list = new ArrayList<>();
        if (comments == null) return list;
        for (MomentCommentBean comment : comments) {
            if (comment.getUser() != null && visible(comment.getUser().getUserId())) list.add(comment);
        }
        return list;
    }

    /**
     * Gives the same result as filterLikes; filterVisibleComments likewise matches filterComments.
     */
    public ArrayList<MomentLikeBean> filterVisibleLikes(List<MomentLikeBean> likes) {
        return filterLikes(likes);
    }

    public ArrayList<MomentCommentBean> filterVisibleComments(List<MomentCommentBean> comments) {
        return filterComments(comments);
    }
}
