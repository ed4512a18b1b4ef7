/*
 * A paged list adapter for post notifications. Rows of type 0 use the praise layout and rows of
 * type 1 use the comment layout. Every row shows the sender's avatar, name and time, plus a post
 * preview: the post text if present, otherwise its picture, and nothing if the post was deleted.
 * Comment rows also build a styled line: an optional reply prefix with the target user's nickname
 * in NicknameSpan, followed by the comment content in ContentSpan. Mention notifications (command
 * 90005) show a fixed text instead. Implementing LoadMoreModule makes the adapter library attach a
 * load-more module.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.PostMessageTable;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.view.ShapeImageView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostMessageAdapter extends BaseMultiItemQuickAdapter<PostMessageTable, BaseViewHolder> implements LoadMoreModule {

    public PostMessageAdapter() {
        // Passing null starts the adapter with no data; items are supplied later.
        super(null);
        addItemType(0, R.layout.item_post_message_praise);
        addItemType(1, R.layout.item_post_message_comment);
        // Avatar taps and long presses on cl_partner are reported through the adapter's child
        // click and long-click listeners rather than handled here.
        addChildClickViewIds(R.id.ivHeader);
        addChildLongClickViewIds(R.id.cl_partner);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PostMessageTable item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both layouts are read through these five ids, looked up before the type switch.
        ShapeImageView ivHeader = holder.getView(R.id.ivHeader);
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvTime = holder.getView(R.id.tvTime);
        ShapeImageView image = holder.getView(R.id.image);
        TextView tvContent = holder.getView(R.id.tvContent);
        switch (item.getItemType()) {
            case 0:
                GlideImageUtils.loadImageAuto(ivHeader, HostUrlManager.compressImage(item.getUserInfo().getHeadPath()));
                tvUserName.setText(item.getUserInfo().getNickName());
                tvTime.setText(TimeFormatter.formatTime(item.getCreateTime().longValue()));
                // Shows the post preview only while the post exists: empty text means an image
                // post, so the picture is shown instead of the text.
                if (!item.getIsDelPost()) {
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        image.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        GlideImageUtils.loadImageAuto(image, HostUrlManager.compressImage(item.getPostPic()));
                    } else {
                        image.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(item.getPostContent());
                    }
                } else {
                    image.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }
                break;
            case 1:
                TextView tvComment = holder.getView(R.id.tvComment);
                TextView tvCommentDel = holder.getView(R.id.tvCommentDel);
                // Size and color are set on every bind, so a recycled row always starts with the
                // same comment styling.
                tvComment.setTextSize(14f);
                tvComment.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                tvTime.setText(TimeFormatter.formatTime(item.getCreateTime().longValue()));
                MomentUserBean userInfo = item.getUserInfo();
                MomentUserBean toUserInfo = item.getToUserInfo();
                tvUserName.setText(userInfo.getNickName());
                GlideImageUtils.loadImageAuto(ivHeader, HostUrlManager.compressImage(userInfo.getHeadPath()));
                // Mention notifications return here. They skip the deleted-post check and the
                // comment spans, and always show a post preview.
                if (item.getCommandId() == 90005) {
                    tvComment.setVisibility(View.VISIBLE);
                    tvCommentDel.setVisibility(View.GONE);
                    tvComment.setText(SkwyCommonUtils.getResString(R.string.text_mentioned_you));
                    tvComment.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        image.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        GlideImageUtils.loadImageAuto(image, HostUrlManager.compressImage(item.getPostPic()));
                    } else {
                        image.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(item.getPostContent());
                    }
                    return;
                }
                if (!item.getIsDelPost()) {
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        image.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.GONE);
                        GlideImageUtils.loadImageAuto(image, HostUrlManager.compressImage(item.getPostPic()));
                    } else {
                        image.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(item.getPostContent());
                    }
                } else {
                    image.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // A reply is detected only by the presence of a target user; without one, the line
                // holds just the comment content.
                boolean hasReplyList = toUserInfo != null;
                if (!item.getIsDelComment()) {
                    if (hasReplyList) {
                        // The reply prefix string comes first, then the target's nickname as its
                        // own span, so only the nickname takes the nickname color.
                        builder.append(SkwyCommonUtils.getResString(R.string.skwy_text_reply_1));
                        String toUserName = toUserInfo.getNickName();
                        SpannableString replySpanStr = buildNicknameSpan(toUserName, toUserInfo);
                        builder.append(replySpanStr);
                    }
                    SpannableString contentSpanStr = buildContentSpan(item.getCommentContent(), getItemPosition(item), String.valueOf(userInfo.getUserId()), item);
                    builder.append(contentSpanStr);

                    tvComment.setVisibility(View.VISIBLE);
                    tvCommentDel.setVisibility(View.GONE);
                    tvComment.setText(builder);
                    tvComment.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
                } else {
                    // A deleted comment hides the styled line and shows a fixed placeholder on a
                    // rounded background instead.
                    tvComment.setVisibility(View.GONE);
                    tvCommentDel.setVisibility(View.VISIBLE);
                    tvCommentDel.setText(SkwyCommonUtils.getResString(R.string.skwy_text_del_comment));
                    tvCommentDel.setBackgroundResource(R.drawable.bg_1affffff_r4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Covers the whole nickname with one span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge outside the span.
     */
    public final SpannableString buildNicknameSpan(String nickname, MomentUserBean userInfo) {
        SpannableString spannableString = new SpannableString(nickname);
        spannableString.setSpan(new NicknameSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Wraps the entire comment text in a single ContentSpan covering all of it.
     */
    public final SpannableString buildContentSpan(String content, int position, String targetTag, PostMessageTable item) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ContentSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
