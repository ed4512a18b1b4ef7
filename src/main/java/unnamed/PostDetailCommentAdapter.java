/*
 * List adapter that renders each comment of a post detail screen into a row. convert binds the
 * avatar, nickname and time, then builds one spannable text: an optional reply prefix with a
 * clickable target name, the clickable comment text and, for rejected comments, a styled notice.
 * Taps on a name or avatar open that user through AppRouter. Taps and long presses on the comment
 * text go to the OnCommentListener set by setCommentListener.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.view.ShapeImageView;
import androidx.annotation.NonNull;

/**
 * 动态详情
 */
public class PostDetailCommentAdapter extends SimpleListAdapter<MomentCommentBean> {

    public final String TAG = "PostDetailCommentAdapter_";
    /**
     * These view fields are reassigned on every convert call, so they refer to the most recently
     * bound row, not to a particular comment.
     */
    public TextView nickNameView;
    public TextView contentView;
    public ShapeImageView avatarView;
    public TextView timeView;
    /**
     * May be null; each callback checks it before use, so while it is unset, comment clicks and
     * long presses are ignored.
     */
    public OnCommentListener commentListener;

    public interface OnCommentListener {

        void onCommentClick(int position, MomentCommentBean bean, String commentUserId);

        void onCommentLongClick(int position, MomentCommentBean bean, View view);
    }

    /**
     * Registers cl_partner for child clicks and the avatar and nickname for child long clicks
     * through the base adapter's click-id mechanism.
     */
    public PostDetailCommentAdapter() {
        super(R.layout.item_post_detail_comment);
        addChildClickViewIds(R.id.cl_partner);
        addChildLongClickViewIds(R.id.commentHeader, R.id.tvNickName);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MomentCommentBean bean) {
        super.convert(helper, bean);

        avatarView = (ShapeImageView) helper.getView(R.id.commentHeader);
        nickNameView = helper.getView(R.id.tvNickName);
        timeView = helper.getView(R.id.tvTime);
        contentView = helper.getView(R.id.tvComment);
        ConstraintLayout partnerLayout = helper.getView(R.id.cl_partner);

        ImageView icon = helper.getView(R.id.iv);
        // Only the first item shows the icon; INVISIBLE rather than GONE keeps the same layout
        // space on the other rows.
        if (getItemPosition(bean) == 0) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }

        final MomentUserBean user = bean.getUser();
        final MomentUserBean toUser = bean.getToUser();
        // A comment with a target user is treated as a reply and gets the reply prefix and the
        // target name before its text.
        boolean isReply = toUser != null;
        contentView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        contentView.setTextSize(14);

        //创建一个 SpannableStringBuilder 用于拼接文字
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        //昵称
        nickNameView.setText(user.getNickName());
        // The name and avatar listeners capture this row's user, so a tap opens the user bound
        // here.
        ViewExtraKt.setClickListener(nickNameView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debug(TAG, user.toString());
                AppRouter.applyVestBagForUser(getContext(), user.getUserId());
            }
        });

        //头像
        String headPath = HostUrlManager.compressImage(user.getHeadPath());
        GlideImageUtils.loadUrlImageAuto(avatarView, headPath, R.mipmap.ic_default_main);
        ViewExtraKt.setClickListener(avatarView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debug(TAG, user.toString());
                AppRouter.applyVestBagForUser(getContext(), user.getUserId());
            }
        });

        //回复
        if (isReply) {
            spannableBuilder.append(SkwyCommonUtils.getResString(R.string.skwy_text_reply_1));
            SpannableString partnerName = createUserClickableSpan(toUser.getNickName(), toUser);
            spannableBuilder.append(partnerName);
        }

        //评论内容
        SpannableString contentSpan = createCommentClickSpan(bean.getCommentText(), getItemPosition(bean), String.valueOf(user.getUserId()), bean);
        // Position and user id are captured now, so a later click reports the values from this
        // bind.
        spannableBuilder.append(contentSpan);

        //评论审核失败
        if (bean.getState() == 2) {
            // The state the adapter marks as failed review appends the not-passed notice after the
            // comment text.
            spannableBuilder.append(createVerifyFailSpan(SkwyCommonUtils.getResString(R.string.skwy_verify_no_pass)));
        }

        // A movement method is required for the ClickableSpans in the text to react to taps.
        contentView.setMovementMethod(new DebouncedLinkMovementMethod());
        contentView.setText(spannableBuilder);

        // createTime is unboxed with longValue, so every bound comment must carry a time.
        timeView.setText(TimeFormatter.format(bean.getCreateTime().longValue()));

        //长按事件
        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the row's partner layout as the anchor view, not the text view. Returning
                // true consumes the long press so no click follows.
                if (commentListener != null) {
                    commentListener.onCommentLongClick(getItemPosition(bean), bean, partnerLayout);
                }
                return true;
            }
        });
    }

    /**
     * 动态审核失败显示
     */
    public SpannableString createVerifyFailSpan(String content) {
        // A styling-only span: onClick is empty, and the span sets its own colour and a 10 dp text
        // size and removes the underline.
        SpannableString spannableString = new SpannableString(content);

        //设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fa5959));    //设置文本颜色
                ds.setTextSize(ScreenUtils.dp2px(10.0F));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 创建动态评论span
     */
    public SpannableString createCommentClickSpan(String content, int position, String commentUserId, final MomentCommentBean bean) {
        // Clicks on any part of the comment text report the position, bean and commentUserId to
        // the listener.
        SpannableString spannableString = new SpannableString(content);

        //设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (commentListener != null) {
                    commentListener.onCommentClick(position, bean, commentUserId);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));    //设置文本颜色
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 创建带点击事件的字符串
     */
    private SpannableString createUserClickableSpan(String name, final MomentUserBean user) {
        // A span over the whole name that opens the given user on tap, drawn in a separate colour
        // without underline.
        SpannableString spannableString = new SpannableString(name);

        //设置点击事件
        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppLogger.debug(TAG, user.toString());
                AppRouter.applyVestBagForUser(getContext(), user.getUserId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));    //设置文本颜色
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan_1, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public void setCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
