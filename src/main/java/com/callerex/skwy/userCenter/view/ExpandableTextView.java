/*
 * Shows text that folds down to a set number of lines, with a tap target that switches between the
 * folded and full heights through a height animation. Attributes are read at construction and the
 * child views are bound in onFinishInflate. setText marks the view for measuring, and onMeasure
 * then counts lines and records the full and folded heights. onClick animates between those
 * heights using collapseOffset. The field named expanded is true while the text is limited to
 * maxLines, and the listener receives its inverse once an animation ends.
 */
package com.callerex.skwy.userCenter.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    public static final int DEFAULT_MAX_LINES = 8;
    public static final int DEFAULT_TEXT_SIZE = 16;
    public static final float DEFAULT_LINE_SPACING_MULTIPLIER = 1.0f;
    public static final int DEFAULT_ANIM_DURATION = 300;
    public static final int GRAVITY_START = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_END = 2;
    public boolean needsMeasure;
    public TextView contentText;
    public TextView toggleText;
    public int maxLines;
    public int animDuration;
    public int textSize;
    public int textColor;
    public float lineSpacingMultiplier;
    public String expandText;
    public String collapseText;
    public int toggleTextColor;
    /**
     * True means the text is held to maxLines and the toggle shows expandText; false means the
     * full text is shown and the toggle shows collapseText.
     */
    public boolean expanded = true;
    public boolean isAnimating;
    /**
     * Container height minus content height, which is the space the toggle takes; offsetUpdater
     * sets it after layout.
     */
    public int collapseOffset;
    public int gravity;
    public SparseBooleanArray collapsedStatus;
    public int position;
    /**
     * Height of all text lines plus compound padding, recorded only when the text has more than
     * maxLines lines.
     */
    public int fullTextHeight;
    /**
     * Container height measured with the text limited to maxLines; it is the target when animating
     * back to the limited state.
     */
    public int expandedHeight;
    public OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.textview_expandable, this, true);
        setOrientation(VERTICAL);
        // The view starts hidden, and only setText with non-empty text makes it visible.
        setVisibility(GONE);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Each attribute is read by its index in the ExpandableTextView styleable and falls back
        // to the default next to it when unset.
        maxLines = typedArray.getInt(8, DEFAULT_MAX_LINES);

        animDuration = typedArray.getInt(1, DEFAULT_ANIM_DURATION);

        textSize = typedArray.getDimensionPixelSize(5, DEFAULT_TEXT_SIZE);
        lineSpacingMultiplier = typedArray.getFloat(3, DEFAULT_LINE_SPACING_MULTIPLIER);

        textColor = typedArray.getColor(4, Color.BLACK);

        gravity = typedArray.getInt(0, GRAVITY_END);

        expandText = typedArray.getString(7);
        collapseText = typedArray.getString(2);

        toggleTextColor = typedArray.getColor(6, Color.BLACK);
        if (expandText == null) {
            expandText = "展开";
        }
        if (collapseText == null) {
            collapseText = "收起";
        }
        typedArray.recycle();
    }

    /**
     * Both child fields are assigned only here, and this runs from onFinishInflate, so setText and
     * onMeasure need inflation to have finished first.
     */
    public final void bindViews() {
        contentText = (TextView) findViewById(R.id.expandable_text);
        contentText.setTextColor(textColor);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentText.setLineSpacing(0, lineSpacingMultiplier);
        contentText.setOnClickListener(this);
        toggleText = (TextView) findViewById(R.id.expand_collapse);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A gravity value other than the three constants leaves the toggle with the default layout
        // gravity.
        if (gravity == GRAVITY_START) {
            layoutParams.gravity = Gravity.START;
        } else if (gravity == GRAVITY_CENTER) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (gravity == GRAVITY_END) {
            layoutParams.gravity = Gravity.END;
        }

        toggleText.setLayoutParams(layoutParams);
        toggleText.setText(expanded ? expandText : collapseText);
        toggleText.setTextColor(toggleTextColor);
        toggleText.setOnClickListener(this);
    }

    public static boolean isAvailable() {
        return true;
    }

    @Nullable
    public CharSequence getText() {
        // Before bindViews has run there is no content view, so an empty string is returned
        // instead.
        if (contentText == null) {
            return "";
        }
        return contentText.getText();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the toggle is hidden, and onMeasure hides it whenever the text
        // fits within maxLines.
        if (toggleText.getVisibility() != View.VISIBLE) {
            return;
        }
        expanded = !expanded;
        toggleText.setText(expanded ? expandText : collapseText);

        // Stores the new flag under the list position, so a later setText with the same array
        // restores it when a row is rebound.
        if (collapsedStatus != null) {
            collapsedStatus.put(position, expanded);
        }
        isAnimating = true;
        Animation animation;
        if (expanded) {
            animation = new ExpandCollapseAnimation(this, getHeight(), expandedHeight);
        } else {
            // The growing target adds the hidden text height. With a 300 px container, 200 px of
            // content and 500 px of full text, the view grows to 600 px.
            animation = new ExpandCollapseAnimation(this, getHeight(),
                    getHeight() + fullTextHeight - contentText.getHeight());
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is given the inverse of the flag, so it receives true when the full
                // text is shown.
                clearAnimation();
                isAnimating = false;
                if (listener != null) {
                    listener.onStateChanged(contentText, !expanded);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure after setText does the line counting; later passes, and passes
        // while the view is hidden, measure normally.
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;
        toggleText.setVisibility(GONE);
        // A first pass with no line limit and the toggle hidden gives the real line count and the
        // full text layout.
        contentText.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the text fits, the toggle stays hidden and the recorded heights are left unchanged.
        if (contentText.getLineCount() <= maxLines) {
            return;
        }
        fullTextHeight = getTextHeight(contentText);
        if (expanded) {
            contentText.setMaxLines(maxLines);
        }
        toggleText.setVisibility(VISIBLE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expanded) {
            // collapseOffset needs laid-out heights, so it is computed in a post that runs after
            // layout, not here.
            contentText.post(offsetUpdater);
            expandedHeight = getMeasuredHeight();
        }
    }

    public static int getTextHeight(@NonNull TextView textView) {
        // The top of the line after the last one is the bottom of the text. getLayout must be
        // non-null, so call this only after the text view has been measured.
        return textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom();
    }

    public Runnable offsetUpdater = new Runnable() {
        @Override
        public void run() {
            collapseOffset = getHeight() - contentText.getHeight();
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, this layout takes all touches, so children cannot start another
        // toggle mid-animation.
        return isAnimating;
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation == HORIZONTAL) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setText(@Nullable CharSequence text) {
        needsMeasure = true;
        contentText.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(@Nullable CharSequence text, @NonNull SparseBooleanArray collapseStatus, int position) {
        this.collapsedStatus = collapseStatus;
        this.position = position;
        // Positions not yet in the array default to true, the limited state.
        boolean isExpanded = collapseStatus.get(position, true);
        clearAnimation();
        expanded = isExpanded;
        toggleText.setText(isExpanded ? expandText : collapseText);
        setText(text);
        // Animations leave a fixed height in the layout params, so the height is reset to wrap
        // content before the row is measured again.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public class ExpandCollapseAnimation extends Animation {
        public final View view;
        public final int startHeight;
        public final int endHeight;

        public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // The height moves linearly with interpolated time: from 300 px to 600 px, a time of
            // 0.5 gives 450 px.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

            // The content is capped to the animated height minus the toggle's space; with a 100 px
            // collapseOffset, a 450 px frame allows 350 px of text.
            contentText.setMaxHeight(newHeight - collapseOffset);

            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public interface OnExpandStateChangeListener {
        void onStateChanged(TextView textView, boolean isExpanded);
    }


}
