/*
 * Shows moment text collapsed to a line limit, with a toggle that expands it to full length and
 * collapses it again, and can turn @mentions into tappable spans. Both setText overloads go
 * through setTextInternal. It registers a one-shot pre-draw listener before setting the text. Once
 * the line count is known, that listener shows the toggle only when the text exceeds maxLines,
 * with a label matching the expanded flag. The toggle's click handler flips the line limit, the
 * label and the flag, then reports the new state to ExpandStatusListener. buildMentionText checks
 * each mention's offsets against the text before styling it.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MentionAtUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppRouter;
import com.callerex.skwy.R;
import unnamed.DebouncedLinkMovementMethod;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;

public class ExpandTextView extends LinearLayout {
    public static final int DEFAULT_MAX_LINES = 3;

    public int maxLines = DEFAULT_MAX_LINES;
    /**
     * Kept across setText calls, so new text keeps the current expanded or collapsed look.
     */
    public boolean expanded;
    public TextView contentText;
    public TextView stateText;
    public ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Only the AttributeSet constructors read this value. With the single-argument
            // constructor maxLines keeps DEFAULT_MAX_LINES.
            maxLines = typedArray.getInt(0, DEFAULT_MAX_LINES);
        } finally {
            typedArray.recycle();
        }
    }

    public final SpannableStringBuilder buildMentionText(CharSequence content, @NonNull List<MentionAtUserBean> mentionList) {
        // Null content becomes empty, so every mention then fails the range check and is skipped.
        String sourceText = (content == null ? "" : content.toString());
        SpannableStringBuilder builder = new SpannableStringBuilder(sourceText);
        List<MentionRange> ranges = new ArrayList<>();
        for (MentionAtUserBean mention : mentionList) {
            if (mention == null) {
                continue;
            }
            int start = mention.getStart();
            // Start and length are offsets into the original text. Mentions that are out of range,
            // empty, or not matching are dropped.
            int end = start + mention.getLength();
            if (!isMentionAt(sourceText, mention, start, end)) {
                continue;
            }
            ranges.add(new MentionRange(mention, start, end));
        }
        // Sorting by start lets a running offset account for the spaces inserted after earlier
        // mentions.
        Collections.sort(ranges, new Comparator<MentionRange>() {
            @Override
            public int compare(MentionRange left, MentionRange right) {
                return left.start - right.start;
            }
        });
        // Example: with mentions at 0 and 10 and a space inserted after the first, the second span
        // starts at 11.
        int offset = 0;
        for (MentionRange range : ranges) {
            int spanStart = range.start + offset;
            int spanEnd = range.end + offset;
            // If the matched range already ends in whitespace, the span stops before it and the
            // space stays unstyled.
            boolean trailingSpace = spanEnd > spanStart && Character.isWhitespace(builder.charAt(spanEnd - 1));
            int safeSpanEnd = trailingSpace ? spanEnd - 1 : spanEnd;
            builder.setSpan(createMentionSpan(range.mention), spanStart, safeSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: "@abc hi" needs no insert because a space follows. "@abc,hi" becomes "@abc
            // ,hi", and the offset rises by one for later mentions.
            if (!trailingSpace && !isWhitespaceAt(builder, spanEnd)) {
                builder.insert(spanEnd, " ");
                offset++;
            }
        }
        // A link movement method, which span taps need, is installed only when at least one span
        // was added. Otherwise any earlier one is removed.
        if (builder.getSpans(0, builder.length(), ClickableSpan.class).length > 0) {
            contentText.setHighlightColor(SkwyCommonUtils.getResColor(R.color.skwy_transparent));
            contentText.setMovementMethod(new DebouncedLinkMovementMethod());
        } else {
            contentText.setMovementMethod(null);
        }
        return builder;
    }

    public final ClickableSpan createMentionSpan(@NonNull final MentionAtUserBean mention) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap passes the mention's user id to AppRouter along with this view's context.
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

    public final boolean isMentionAt(@NonNull CharSequence text, @NonNull MentionAtUserBean user, int start, int end) {
        // Rejects negative starts, ends beyond the text, empty ranges and blank nicknames before
        // any substring is taken.
        if (start < 0 || end > text.length() || start >= end || TextUtils.isEmpty(user.getNickName())) {
            return false;
        }
        String source = text.subSequence(start, end).toString();
        String mentionText = '@' + user.getNickName();
        // The range must be exactly "@nickname" or that plus one trailing space. For example,
        // nickname abc matches "@abc" or "@abc ".
        return TextUtils.equals(source, mentionText) || TextUtils.equals(source, mentionText + ' ');
    }

    public final boolean isWhitespaceAt(@NonNull CharSequence text, int index) {
        // An index at or past the end counts as not whitespace.
        return index < text.length() && Character.isWhitespace(text.charAt(index));
    }

    public final void initView() {
        setOrientation(VERTICAL);
        // Inflating into this view attaches the layout's children here, and the lookups below
        // depend on that.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);

        contentText = (TextView) findViewById(R.id.contentText);
        // Passes long presses on the text up to this view, so listeners set on the container fire.
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return performLongClick();
            }
        });
        // readAttributes runs before initView, so this uses the attribute value. A limit of zero
        // or less is not applied here.
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }

        stateText = (TextView) findViewById(R.id.textState);
        stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the direction: the full-text label expands, and any
                // other label collapses.
                String stateStr = stateText.getText().toString().trim();
                if (SkwyCommonUtils.getResString(R.string.skwy_text_full_text).equals(stateStr)) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    stateText.setText(R.string.skwy_text_put_away);
                    setExpand(true);
                } else {
                    contentText.setMaxLines(maxLines);
                    stateText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_full_text));
                    setExpand(false);
                }
                if (expandStatusListener != null) {
                    expandStatusListener.onExpandStatusChanged(isExpanded());
                }
            }
        });
    }

    public interface ExpandStatusListener {
        void onExpandStatusChanged(boolean expanded);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpand(boolean isExpand) {
        // Only records the flag. The line limit and label change on the toggle click or the next
        // setText.
        expanded = isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener es) {
        expandStatusListener = es;
    }

    public void setText(final CharSequence content) {
        // Plain text clears any link movement method left over from earlier mention text.
        contentText.setMovementMethod(null);
        setTextInternal(content);
    }

    public void setText(final CharSequence content, @Nullable List<MentionAtUserBean> mentionAtList) {
        // A null or empty mention list falls back to plain text.
        if (mentionAtList == null || mentionAtList.isEmpty()) {
            setText(content);
            return;
        }
        setTextInternal(buildMentionText(content, mentionAtList));
    }

    private void setTextInternal(final CharSequence content) {
        // The listener is registered before setText so that it runs on the first draw after the
        // new text is laid out, when getLineCount reflects it.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener at once makes it run a single time per setText.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                if (contentText.getLineCount() > maxLines) {
                    if (isExpanded()) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        stateText.setText(R.string.skwy_text_put_away);
                    } else {
                        contentText.setMaxLines(maxLines);
                        stateText.setText(R.string.skwy_text_full_text);
                    }
                    stateText.setVisibility(VISIBLE);
                } else {
                    stateText.setVisibility(GONE);
                }
                // Returning true lets this draw go ahead.
                return true;
            }
        });
        contentText.setText(content);
    }

    /**
     * Pairs a mention with its checked start and end offsets in the original text.
     */
    public static class MentionRange {
        public final MentionAtUserBean mention;
        public final int start;
        public final int end;

        public MentionRange(@NonNull MentionAtUserBean mention, int start, int end) {
            this.mention = mention;
            this.start = start;
            this.end = end;
        }
    }
}
