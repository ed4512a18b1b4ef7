/*
 * Renders a list of moment comments as a vertical stack of TextViews, one per comment, each built
 * from clickable spans. Callers store the list with setList and then call refreshComments, which
 * removes every child and rebuilds the rows through createCommentView. Storing the list alone
 * changes nothing on screen. Each row joins the author span, an optional reply-target span, a
 * separator and the comment span, and may end with an audit-failure notice. Span taps and row long
 * presses go to the two listener fields, which are read only when an event fires, so listeners set
 * after a refresh still get events.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentUserBean;

import java.util.List;

import unnamed.DebouncedLinkMovementMethod;
import unnamed.ScreenUtils;
import androidx.annotation.Nullable;
import unnamed.UserManager;
import unnamed.SkwyCommonUtils;

public class CommentsView extends LinearLayout {

    public Context context;
    public List<MomentCommentBean> comments;
    /**
     * Maps each comment position to the TextView built for it. It is null until the first refresh
     * with a non-empty list, replaced on each such refresh, and cleared on an empty one.
     */
    public SparseArray<TextView> textViews;

    public OnCommentListener commentListener;
    public OnItemLongClickListener longClickListener;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * 创建条目布局
     */
    public final View createCommentView(final int p) {

        // Position p indexes into comments, so it must lie between 0 and comments.size() - 1.
        // refreshComments passes each index in that range once.
        final MomentCommentBean commentItem = comments.get(p);
        final MomentUserBean user = commentItem.getUser();
        boolean isReply = commentItem.getToUser() != null; //是否是回复某人

        TextView commentTv = new TextView(context);
        commentTv.setTextSize(14f);
        commentTv.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A reply reads author, the reply string resource, then the target user, with each name as
        // its own clickable span. Otherwise only the author span appears.
        if (isReply) {
            ssb.append(createUserSpan(commentItem.getUser().getNickName(), commentItem.getUser()));
            ssb.append(SkwyCommonUtils.getResString(R.string.skwy_text_reply_1));
            ssb.append(createUserSpan(commentItem.getToUser().getNickName(), commentItem.getToUser()));
        } else {
            ssb.append(createUserSpan(commentItem.getUser().getNickName(), commentItem.getUser()));
        }

        // The separator is plain text, so tapping it fires no span. The comment span after it
        // carries the position and the bean to onCommentClick.
        ssb.append(" : ");
        ssb.append(createCommentSpan(commentItem.getCommentText(), p, String.valueOf(commentItem.getUser().getUserId()), commentItem));

        // The notice is added only when the comment's author id equals the current user's id and
        // the comment state is 2, so it appears only on the viewer's own comments.
        if (user.getUserId() == UserManager.getInstance().getSelfUser().userId && commentItem.getState() == 2) {
            ssb.append(createFailedSpan(SkwyCommonUtils.getResString(R.string.skwy_text_failed_to_pass_the_audit)));
        }

        commentTv.setText(ssb);
        // A transparent highlight color hides the tint the TextView would otherwise draw behind a
        // pressed span.
        commentTv.setHighlightColor(SkwyCommonUtils.getResColor(R.color.skwy_transparent));
        // ClickableSpans receive taps only when the TextView has a link-handling movement method,
        // and this line sets one.
        commentTv.setMovementMethod(new DebouncedLinkMovementMethod());
        commentTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(p, commentItem, commentTv);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });

        // Keeps the row under its position so getTextViews can return it later.
        textViews.put(p, commentTv);

        return commentTv;
    }

    /**
     * 刷新评论
     */
    public void refreshComments() {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        removeAllViews();
        if (comments != null && comments.size() > 0) {
            textViews = new SparseArray<>();

            LinearLayout.LayoutParams commentsLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, 10 above and 10 below each row, not dp.
            commentsLayoutParams.setMargins(0, 10, 0, 10);
            for (int i = 0; i < comments.size(); i++) {
                View v = createCommentView(i);

                if (null == v) {
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }

                // Adding at index i keeps the on-screen order the same as the list order.
                addView(v, i, commentsLayoutParams); //add a commentView to the list view
            }
        } else if (textViews != null) {
            // A null or empty list leaves no rows and empties the cached views while keeping the
            // same array object.
            textViews.clear();
        }
    }

    /**
     * 创建用户SpannableString
     */
    public SpannableString createUserSpan(final String text, final MomentUserBean user) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole name and passes the user bean, not the name text, to
        // onUserClick.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_7b8ea3));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }

            @Override
            public void onClick(View widget) {
                if (commentListener != null) {
                    commentListener.onUserClick(user);
                }
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 创建评论失败
     */
    public SpannableString createFailedSpan(final String text) {
        SpannableString spannableString = new SpannableString(text);
        // This span has an empty onClick and serves only for its drawing: a red color and a 10dp
        // text size converted to pixels.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fa5959));
                ds.setTextSize(ScreenUtils.dp2px(10.0F));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 创建评论内容SpannableString
     */
    public SpannableString createCommentSpan(final String comment, final int position, String userId, MomentCommentBean commentsBean) {
        SpannableString spannableString = new SpannableString(comment);
        // A tap anywhere in the comment text reports the row position and the comment bean.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (commentListener != null) {
                    commentListener.onCommentClick(position, commentsBean);
                }
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Returns null before the first refresh with a non-empty list.
     */
    public SparseArray<TextView> getTextViews() {
        return textViews;
    }

    /**
     * 添加评论
     */
    public void setList(List<MomentCommentBean> data) {
        // Only stores the reference. Call refreshComments afterwards to rebuild the rows.
        comments = data;
    }

    public interface OnCommentListener {
        void onCommentClick(int p, MomentCommentBean bean);

        void onUserClick(MomentUserBean user);
    }

    /**
     * 选中评论
     */
    public void setOnCommentListener(OnCommentListener onCommentListener) {
        commentListener = onCommentListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int commentPosition, MomentCommentBean bean, View view);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        longClickListener = onItemLongClickListener;
    }
}
