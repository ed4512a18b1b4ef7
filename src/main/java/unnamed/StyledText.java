/*
 * SpannableString subclass plus fluent builders that style text one piece at a time. SpanBuilder
 * joins its appended pieces in order, while FindTextBuilder starts from one whole, optionally
 * formatted string and styles substrings picked by content or by index range. Each kept piece is
 * wrapped in a LinkSpan, which applies size, typeface, colour and underline when drawn and passes
 * taps to the piece's listener if the piece is clickable. Pieces forward append, into and build to
 * their builder, so a whole chain reads as one expression. into and build clear the builder's
 * state, so a builder is not meant to be reused after either call.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

public class StyledText extends SpannableString {
    public StyledText(CharSequence text) {
        super(text);
    }

    public interface OnSpanClickListener {
        void onSpanClick(@NonNull View view, @NonNull String args);
    }

    /**
     * 按顺序拼接多段文字，每段文字可单独设置样式
     */
    public static class SpanBuilder {

        /**
         * The pieces in append order; their texts are joined to form the final string.
         */
        public List<StyledPiece> pieces;

        public SpanBuilder() {
            this.pieces = new ArrayList<>();
        }

        public StyledPiece append(String text) {
            StyledPiece piece;
            // Empty or null text gives a detached piece that is not added to the list, so the
            // chain keeps going but that piece's style setters have no effect.
            if (!TextUtils.isEmpty(text)) {
                piece = new StyledPiece(this, text);
                pieces.add(piece);
            } else {
                piece = new StyledPiece(this, null);
            }
            return piece;
        }

        public <T extends TextView> void into(T textView) {
            if (textView == null) {
                return;
            }

            // With no pieces the TextView is cleared.
            if (pieces.size() == 0) {
                textView.setText(null);
                return;
            }

            StringBuilder sb = new StringBuilder();
            for (StyledPiece t : pieces) {
                sb.append(t.text);
            }

            SpannableString spannableString = new StyledText(sb.toString());

            // Span ranges follow a running offset. For "ab" then "cde", the ranges are [0,2) and
            // [2,5).
            int start = 0, end;
            boolean hasClickableSpan = false;
            for (StyledPiece piece : pieces) {
                if (piece.clickable) {
                    hasClickableSpan = true;
                }
                end = start + piece.text.length();
                // Every piece gets a LinkSpan, even a non-clickable one, because the span also
                // carries the styling.
                spannableString.setSpan(new LinkSpan(piece), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            }

            // LinkMovementMethod is what lets ClickableSpans receive taps, and it is only
            // installed when some piece is clickable.
            if (hasClickableSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(spannableString);
            // Dropping the list ends this builder; a second into or build would hit a null list.
            pieces.clear();
            pieces = null;
        }

        public StyledText build() {
            // An empty builder returns an empty StyledText and keeps its list.
            if (pieces.size() == 0) {
                return new StyledText("");
            }
            StringBuilder sb = new StringBuilder();
            for (StyledPiece piece : pieces) {
                sb.append(piece.text);
            }
            StyledText styledText = new StyledText(sb.toString());
            int front = 0;
            int end = 0;
            for (StyledPiece piece : pieces) {
                // Uses the same running-offset scheme as into, so both produce identical ranges.
                front = end;
                end = front + piece.text.length();
                styledText.setSpan(new LinkSpan(piece), front, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            pieces.clear();
            pieces = null;
            return styledText;
        }
    }

    /**
     * 一段文字及其样式
     */
    public static class StyledPiece {
        /**
         * Marks textSize and textColor as unset. A colour whose int value is -1 (opaque white)
         * therefore leaves the paint colour unchanged.
         */
        public static final int NONE = -1;

        /**
         * The builder this piece came from; the chained calls below return to it.
         */
        public final SpanBuilder owner;
        public OnSpanClickListener listener;
        public String text;
        public boolean clickable;
        public boolean underline;
        public int textSize = NONE;
        public int textColor = NONE;
        public Typeface typeface;

        public StyledPiece(SpanBuilder owner, String text) {
            this.owner = owner;
            this.text = text;
        }

        /**
         * 是否需要下划线
         */
        public StyledPiece setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        /**
         * 追加新文字
         */
        public StyledPiece append(String value) {
            // Returns a new piece, so later setters in the chain style that new piece, not this
            // one.
            return owner.append(value);
        }

        /**
         * 构建
         */
        public <T extends TextView> void into(@NonNull T textView) {
            owner.into(textView);
        }

        /**
         * 是否是可点击的链接
         */
        public StyledPiece setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * 设置处理监听器
         */
        public StyledPiece setListener(OnSpanClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 文本大小
         */
        public StyledPiece setTextSize(int size) {
            // Passed straight to TextPaint.setTextSize, so the value is in pixels.
            this.textSize = size;
            return this;
        }

        /**
         * 文本颜色
         */
        public StyledPiece setTextColor(@ColorInt int color) {
            this.textColor = color;
            return this;
        }

        /**
         * 构建
         */
        public StyledText build() {
            return owner.build();
        }

        /**
         * 文字样式
         */
        public StyledPiece setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }
    }

    public static class LinkSpan extends ClickableSpan {

        public final StyledPiece piece;

        public LinkSpan(StyledPiece piece) {
            this.piece = piece;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A tap reaches the listener only when the piece is clickable and has a listener; the
            // piece's own text is passed as the argument.
            if (piece.clickable && piece.listener != null) {
                piece.listener.onSpanClick(widget, piece.text);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Only the fields that were set override the paint. Because the super call is skipped,
            // ClickableSpan's default link colour is never applied, and underline is always set
            // explicitly, so pieces are not underlined by default.
            if (piece.textSize != StyledPiece.NONE) {
                ds.setTextSize(piece.textSize);
            }
            if (piece.typeface != null) {
                ds.setTypeface(piece.typeface);
            }
            if (piece.textColor != StyledPiece.NONE) {
                ds.setColor(piece.textColor);
            }
            ds.setUnderlineText(piece.underline);
        }
    }

    /**
     * 在整段文字中按内容或区间选取片段并设置样式
     */
    public static class FindTextBuilder extends SpanBuilder {

        /**
         * Each segment carries absolute start and end offsets into text.
         */
        public List<LinkSegment> segments;
        public String text;

        /**
         * Leaves text and segments null; hasText is then false, so append, addRange, into and
         * build all take their empty paths.
         */
        public FindTextBuilder() {
        }

        public FindTextBuilder(@NonNull String text, Object... args) {
            super();
            this.segments = new ArrayList<>();
            this.text = text;
            // Formatting happens only when arguments are given, so text without arguments is used
            // verbatim and a '%' in it is left alone.
            if (hasText() && args != null && args.length > 0) {
                this.text = String.format(this.text, args);
            }
        }

        @Override
        public LinkSegment append(String text) {
            LinkSegment segment;
            if (hasText()
                    && !TextUtils.isEmpty(text)
                    && this.text.contains(text)) {
                // Only the first occurrence is styled. For "a b a", append("a") marks [0,1).
                int start = this.text.indexOf(text);
                int end = start + text.length();
                segment = new LinkSegment(this, text, start, end);
                segment.text = text;
                this.segments.add(segment);
            } else {
                // Text that is not found gives a detached segment with NONE bounds that is not
                // added to the list.
                segment = new LinkSegment(this, null, StyledPiece.NONE, StyledPiece.NONE);
            }
            return segment;
        }

        public LinkSegment addRange(int start, int end) {
            LinkSegment segment;
            // Accepts 0 ≤ start ≤ end ≤ length; start equal to end gives an empty segment.
            if (hasText() && start >= 0 && start <= end && end <= this.text.length()) {
                String text = this.text.substring(start, end);
                segment = new LinkSegment(this, text, start, end);
                this.segments.add(segment);
            } else {
                segment = new LinkSegment(this, null, StyledPiece.NONE, StyledPiece.NONE);
            }
            return segment;
        }

        public static FindTextBuilder formatted(@NonNull String format, Object... args) {
            return new FindTextBuilder(format, args);
        }

        /**
         * Returns a plain SpanBuilder for piece-by-piece text, not a FindTextBuilder.
         */
        public static SpanBuilder builder() {
            return new SpanBuilder();
        }

        public static FindTextBuilder of(@NonNull String text) {
            return new FindTextBuilder(text);
        }

        /**
         * 构建
         */
        @Override
        public <T extends TextView> void into(T textView) {
            if (textView == null) {
                return;
            }
            // When the text has no segments, the view is cleared rather than shown unstyled.
            if (!hasText() || this.segments.size() == 0) {
                textView.setText(null);
                return;
            }
            SpannableString spannableString = new StyledText(this.text);
            boolean hasClickableSpan = false;
            for (LinkSegment segment : this.segments) {
                if (segment.clickable) {
                    hasClickableSpan = true;
                }
                spannableString.setSpan(new LinkSpan(segment), segment.start, segment.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (hasClickableSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(spannableString);
            this.segments.clear();
            this.segments = null;
            this.text = null;
        }

        @Override
        public StyledText build() {
            // Unlike into, text with no segments still comes back as plain text here.
            if (!hasText()) {
                return new StyledText("");
            }
            StyledText styledText = new StyledText(this.text);
            for (LinkSegment segment : this.segments) {
                styledText.setSpan(new LinkSpan(segment), segment.start, segment.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            this.segments.clear();
            this.segments = null;
            this.text = null;
            return styledText;
        }

        public final boolean hasText() {
            return !TextUtils.isEmpty(this.text);
        }
    }

    public static class LinkSegment extends StyledPiece {
        /**
         * Kept with its concrete type so that range and append return LinkSegment and the chain
         * stays on the find builder.
         */
        public final FindTextBuilder builder;
        public final int start;
        public final int end;

        public LinkSegment(FindTextBuilder builder, String text, int start, int end) {
            super(builder, text);
            this.builder = builder;
            this.start = start;
            this.end = end;
        }

        /**
         * Adds a new segment to the same builder; this segment's bounds are final and stay
         * unchanged.
         */
        public LinkSegment range(int start, int end) {
            return this.builder.addRange(start, end);
        }

        @Override
        public LinkSegment append(String text) {
            return builder.append(text);
        }
    }
}
