/*
 * Base for chat-room message rows that show each message as one styled TextView text. bind builds
 * the text once per message through the subclass's buildSpannable and stores it on the message, so
 * later binds of the same message reuse it. Subclasses build that text with appendText and
 * appendClickableText, which color each appended range and can make it clickable.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomMessage;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 消息视图的抽象基类
 */
public abstract class MessageViewHolder extends MessageHolder {
    public TextView messageText;

    public MessageViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_message, parent, false));
        messageText = itemView.findViewById(R.id.tv_message);
        // Forces left-to-right layout whatever the locale's direction; the View-based constructor
        // does not set a direction.
        messageText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A transparent highlight hides the selection color that LinkMovementMethod shows on a
        // tapped clickable span.
        messageText.setHighlightColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
    }

    public MessageViewHolder(@NonNull View view) {
        super(view);
        messageText = itemView.findViewById(R.id.tv_message);
        messageText.setHighlightColor(SkwyCommonUtils.getResColor(android.R.color.transparent));
    }

    public void bind(RoomMessage msg) {
        SpannableStringBuilder builder = msg.getSpannableStringBuilder();
        // Once a builder is stored on the message, buildSpannable is not called again for it, so
        // later changes to the message's fields will not show in the row.
        if (builder == null) {
            builder = new SpannableStringBuilder();
            buildSpannable(builder, msg);
            msg.setSpannableStringBuilder(builder);
        }
        // The type 34 hook runs on every bind, including binds that reuse the cached text.
        if (msg.getMessageType() == 34) {
            onExtraMessage(msg);
        }
        messageText.setText(builder);
        // Clickable spans only respond to taps when LinkMovementMethod is set on the TextView.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 构建特定类型消息的内容
     *
     * @param builder 描述者
     * @param message 消息
     */
    public abstract void buildSpannable(SpannableStringBuilder builder, RoomMessage message);

    /**
     * 追加文本到SpannableStringBuilder
     */
    public void appendText(SpannableStringBuilder builder, String text, int color) {
        appendClickableText(builder, text, color, null);
    }

    /**
     * 追加可点击的文本到SpannableStringBuilder
     */
    public void appendClickableText(SpannableStringBuilder builder, String text,
                                       int color, View.OnClickListener clickListener) {
        // start and end enclose only the newly appended text; for example, appending "abc" to a
        // 5-character builder spans 5 to 8. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from
        // taking on the color or the click.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickListener != null) {
            builder.setSpan(new NoUnderlineClickSpan(clickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 类型为34的消息绑定时调用，默认不做任何处理
     *
     * @param msg msg
     */
    public void onExtraMessage(RoomMessage msg) {
    }
}
