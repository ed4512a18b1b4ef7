/*
 * Shows post text in which each @nickname becomes a coloured, tappable span. setMomentText keeps
 * only the mentions whose offsets cover exactly "@" plus the nickname, with or without one
 * trailing space. processAtMentions sorts them, adds a span to each and inserts a space after any
 * mention not followed by whitespace. Taps are handled by onTouchEvent and handleTouch, not by a
 * movement method. The span under ACTION_DOWN is kept in pressedSpan and fires on ACTION_UP only
 * if it is still under the finger and the press was short.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MentionAtUserBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRouter;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import unnamed.SkwyCommonUtils;

/**
 * 可点击的 @昵称 文字控件。
 * 说明：
 * 1) 传入 setMomentText 即可完成高亮与点击处理；
 * 2) 会根据 mentionedUsers 列表在对应位置设置 ClickableSpan（也有处理不规则数据的部分）；并在需要时追加一个空格，避免 @昵称 紧贴后续文本；
 */
public final class MomentMentionTextView extends AppCompatTextView {

    /**
     * True only when the last setMomentText left at least one ClickableSpan; otherwise
     * onTouchEvent skips span handling.
     */
    public boolean mentionClickEnabled;
    /**
     * Set on ACTION_DOWN; cleared on up, on cancel and when text without mentions is set.
     */
    @Nullable
    public ClickableSpan pressedSpan;

    public MomentMentionTextView(@NonNull Context context) {
        this(context, null);
    }

    public MomentMentionTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MomentMentionTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setMomentText(@Nullable CharSequence content, @Nullable List<MentionAtUserBean> mentionedUsers) {
        // No mentions: plain text is shown, touch handling is off and null content shows as empty
        // text.
        if (mentionedUsers == null || mentionedUsers.isEmpty()) {
            mentionClickEnabled = false;
            pressedSpan = null;
            setMovementMethod(null);
            setText(content == null ? "" : content);
            return;
        }

        String source = content != null ? content.toString() : "";
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        // 只保留与文本中 @昵称 实际匹配的提及
        List<ValidMentionRange> validMentions = new ArrayList<>();
        for (MentionAtUserBean mention : mentionedUsers) {
            // Offsets refer to the original content and end is exclusive: start 5, length 4 covers
            // [5, 9).
            int start = mention.getStart();
            int end = start + mention.getLength();
            if (matchesMention(source, mention, start, end)) {
                validMentions.add(new ValidMentionRange(mention, start, end));
            }
        }
        processAtMentions(builder, validMentions);

        // The builder is built from a plain String, so the only spans found are those added by
        // processAtMentions.
        ClickableSpan[] clickableSpans = builder.getSpans(0, builder.length(), ClickableSpan.class);
        mentionClickEnabled = clickableSpans.length != 0;
        if (mentionClickEnabled) {
            // A transparent highlight hides the tap highlight, and the movement method is null in
            // both branches so that clicks go only through handleTouch.
            setHighlightColor(SkwyCommonUtils.getResColor(R.color.skwy_transparent));
            setMovementMethod(null);
        } else {
            pressedSpan = null;
            setMovementMethod(null);
        }

        // SPANNABLE makes getText return a Spannable, which handleTouch needs.
        setText(builder, TextView.BufferType.SPANNABLE);
    }

    private void processAtMentions(SpannableStringBuilder spannableStringBuilder, List<ValidMentionRange> validRangeList) {
        // Ranges are sorted so that each inserted space shifts only later mentions, which the
        // running offset corrects. For "@Ann@Bob x", Ann [0,4) gets a span and a space inserted at
        // 4, giving offset 1. Bob [4,8) then becomes [5,9), and the space already at 9 means no
        // insert.
        final List<ValidMentionRange> sortedRanges = CollectionsKt.sortedWith(validRangeList, new MentionStartComparator<>());

        int offset = 0;
        for (ValidMentionRange item : sortedRanges) {
            int adjustedStart = item.getStart() + offset;
            int adjustedEnd = item.getEnd() + offset;
            // A mention matched with its trailing space keeps the space outside the span and needs
            // no inserted space.
            boolean endsWithSpace = adjustedEnd > adjustedStart && CharsKt.isWhitespace(spannableStringBuilder.charAt(adjustedEnd - 1));
            int spanEnd = endsWithSpace ? adjustedEnd - 1 : adjustedEnd;
            spannableStringBuilder.setSpan(createMentionSpan(item.getMention()), adjustedStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // isSpaceAt is false at the end of the text, so a mention that ends the text gets a
            // space appended.
            if (!endsWithSpace && !isSpaceAt(spannableStringBuilder, adjustedEnd)) {
                spannableStringBuilder.insert(adjustedEnd, " ");
                offset++;
            }
        }
    }

    public final ClickableSpan createMentionSpan(MentionAtUserBean mention) {
        // A tap passes the mention's user id to AppRouter; the text is drawn in the main colour
        // without underline.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.applyVestBagForUser(getContext(), mention.getUserId());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (mentionClickEnabled && handleTouch(event)) {
            return true;
        }
        // Any event not consumed by span handling gets the normal TextView behaviour.
        return super.onTouchEvent(event);
    }

    /**
     * Returns true to consume the event: on down only when a span is hit, and on move while a span
     * is pressed, so the gesture stays with this view.
     */
    public final boolean handleTouch(MotionEvent event) {
        CharSequence text = getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        if (spannable == null) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findClickableSpan(event, spannable);
            return pressedSpan != null;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
            return false;
        }
        // Events other than down, cancel and up, such as moves, keep the pressed state.
        if (action != MotionEvent.ACTION_UP) {
            return pressedSpan != null;
        }
        ClickableSpan pendingSpan = pressedSpan;
        if (pendingSpan == null) {
            return false;
        }
        pressedSpan = null;
        // A press held longer than the long-press timeout is not treated as a click.
        if (event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout()) {
            return false;
        }
        ClickableSpan targetSpan = findClickableSpan(event, spannable);
        // Each span from createMentionSpan is an anonymous class without its own equals, so this
        // checks that up landed on the same span object as down.
        if (Intrinsics.areEqual(targetSpan, pendingSpan)) {
            pendingSpan.onClick(this);
            return true;
        }
        return false;
    }

    @Nullable
    public final ClickableSpan findClickableSpan(MotionEvent event, Spannable spannable) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Touch coordinates are turned into layout coordinates: with total left padding 10 and no
        // scroll, x 50 becomes 40.
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        touchX -= getTotalPaddingLeft();
        touchY -= getTotalPaddingTop();
        touchX += getScrollX();
        touchY += getScrollY();
        int line = layout.getLineForVertical(touchY);
        float left = layout.getLineLeft(line);
        float right = layout.getLineRight(line);
        // Touches past the line's text extent, such as the blank tail of a short line, hit nothing
        // instead of the nearest character.
        if (touchX < left || touchX > right) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, touchX);
        // The range is the character under the finger, clamped to the line end and the text
        // length.
        int end = RangesKt.coerceAtMost(RangesKt.coerceAtMost(offset + 1, layout.getLineEnd(line)), spannable.length());
        ClickableSpan[] spans = spannable.getSpans(offset, end, ClickableSpan.class);
        return ArraysKt.firstOrNull(spans);
    }

    public final boolean matchesMention(CharSequence source, MentionAtUserBean mention, int start, int end) {
        // A range must lie inside the text and not be empty, and the nickname must not be empty.
        // The covered text must then be "@" plus the nickname, optionally followed by one space.
        // For nickname "Ann", start 0 and length 5 match "@Ann " in "@Ann hi".
        if (start < 0 || end > source.length() || start >= end) {
            return false;
        }
        String nickname = mention.getNickName();
        if (nickname.length() == 0) {
            return false;
        }
        String targetText = source.subSequence(start, end).toString();
        String expected = "@" + nickname;
        return TextUtils.equals(targetText, expected) || TextUtils.equals(targetText, expected + " ");
    }

    public final boolean isSpaceAt(CharSequence source, int index) {
        return index < source.length() && CharsKt.isWhitespace(source.charAt(index));
    }

    /**
     * An immutable pair of a mention and its validated [start, end) offsets in the original text;
     * equality covers all three fields.
     */
    public static final class ValidMentionRange {
        @NonNull
        private final MentionAtUserBean mention;
        private final int start;
        private final int end;

        public ValidMentionRange(@NonNull MentionAtUserBean mention, int start, int end) {
            this.mention = mention;
            this.start = start;
            this.end = end;
        }

        @NonNull
        public final MentionAtUserBean getMention() {
            return mention;
        }

        public final int getEnd() {
            return end;
        }

        public final int getStart() {
            return start;
        }

        @NonNull
        public final MentionAtUserBean component1() {
            return mention;
        }

        public final int component2() {
            return start;
        }

        public final int component3() {
            return end;
        }

        @NonNull
        public final ValidMentionRange copy(@NonNull MentionAtUserBean mention, int start, int end) {
            return new ValidMentionRange(mention, start, end);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ValidMentionRange)) {
                return false;
            }
            ValidMentionRange other = (ValidMentionRange) o;
            if (!Intrinsics.areEqual(mention, other.mention)) {
                return false;
            }
            if (start != other.start) {
                return false;
            }
            return end == other.end;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields equals compares, so equal ranges hash alike.
            return (mention.hashCode() * 31 + start) * 31 + end;
        }

        @Override
        @NonNull
        public String toString() {
            return "ValidMentionRange(mention=" + mention + ", start=" + start + ", end=" + end + ")";
        }
    }
}
