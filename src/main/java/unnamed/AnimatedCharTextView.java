/*
 * Draws the current text one character at a time, each character growing in size and opacity after
 * a short delay tied to its position on its line. A ValueAnimator drives this by running a shared
 * progress value from 0 to 1. When new text is prepared, the animator restarts with a duration
 * that grows with the text length. Each frame stores progress and invalidates the view, which
 * calls drawText. drawText wraps characters onto new lines itself, using the per-character widths
 * and the view width it records on its first draw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.font.base.HTextView;

import java.util.ArrayList;
import java.util.List;

public class AnimatedCharTextView extends TextAnimatorBase {
    public long duration;
    public ValueAnimator animator;
    /**
     * Extra pixels, converted from 4 dp, added to y on each wrap inside drawText.
     */
    public static final int CHAR_SPACING = ScreenUtils.dp2px(4.0f);
    /**
     * The per-character start delay is baseDuration / charStepRatio, which is 600 / 30 = 20 ms
     * with these defaults.
     */
    public
    float charStepRatio = 30;
    public
    float baseDuration = 600;

    public int viewWidth;
    @Override
    public void setText(final CharSequence text) {
        textView.getPaint().setTextSize(textView.getTextSize());
        textView.post(new Runnable() {
            @Override
            public void run() {
                AnimatedCharTextView.super.setText(text);
            }
        });
    }
    public OvershootInterpolator interpolator = new OvershootInterpolator();
    public List<CharacterKey> charAnimations = new ArrayList<>();

    @Override
    public void init(HTextView hTextView, AttributeSet attrs, int defStyle) {
        super.init(hTextView, attrs, defStyle);;
        animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.applyFont(textView);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (float) valueAnimator.getAnimatedValue();
                textView.invalidate();
            }
        });
        int cnt = currentText.length();
        if (cnt <= 0) cnt = 1;
        duration = (long) (baseDuration + baseDuration / charStepRatio*(cnt - 1));
    }

    @Override
    public void onTextPrepared(CharSequence text) {

        int cnt = currentText.length();
        if (cnt <= 0) cnt = 1;
        // With 5 characters this is 600 + 600 / 30 * 4 = 680 ms, so the fifth character still gets
        // a full 600 ms after its 80 ms delay; empty text counts as one character, giving 600 ms.
        duration = (long) (baseDuration + baseDuration / charStepRatio * (cnt - 1));
        // Stops any running animation before the new values and duration are set, then restarts
        // from progress 0.
        animator.cancel();
        animator.setFloatValues(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onTextUpdated(CharSequence text) {
        charAnimations.clear();
        // Rebuilt on every text change from the previous and current text; clearing first keeps
        // entries from an earlier change from remaining.
        charAnimations.addAll(TextDiff.diffCharacters(previousText, currentText));
        Rect bound = new Rect();
        currentPaint.getTextBounds(currentText.toString(), 0, currentText.length(), bound);
        // A shadow with radius 15 and offset (5, 5) in a resource color, which applies to every
        // character drawn afterwards with this paint.
        currentPaint.setShadowLayer(15,5,5, SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
    }

    @Override
    public void drawText(Canvas canvas) {
        // The first draw only records the view width and draws nothing; later draws need that
        // width to decide where to wrap.
        if (viewWidth == 0) {
            viewWidth = textView.getWidth();
            return;
        }
        float startX = textView.getLayout().getLineLeft(0);
        float startY = textView.getBaseline();
        float x = startX;
        float y = startY;
        int lastNewLineChar = 0;
        // Loops to the longer of the two texts but returns at the end of the current text, so only
        // current characters are drawn.
        for (int i = 0, maxLen = Math.max(currentText.length(), previousText.length()); i < maxLen; i++) {
            if (i >= currentText.length()) {
                return;
            }
            // Index within the current line; the start delay depends on it, so it restarts at 0
            // after each wrap.
            int currentChar = i - lastNewLineChar;
            // wrap to the next line when the character would overflow the view
            if (currentCharWidths.get(i)+x >= viewWidth){
                y += startY + CHAR_SPACING;
                x = startX;
                currentChar = 0;
                lastNewLineChar = i;
            }
            // Elapsed time minus this character's delay, scaled so alpha reaches 255 after 600 ms.
            // At progress 0.5 of 680 ms, the character at line index 3 gets (340 - 60) * 255 / 600
            // = 119.
            int alpha = (int) (255 / baseDuration * (duration*progress- currentChar* baseDuration /charStepRatio));
            if (alpha > 255) alpha = 255;
            if (alpha < 0) alpha = 0;

            // Same ramp as alpha but up to textSize, clamped to 0..textSize, so a character whose
            // delay has not passed yet is drawn at size 0.
            float size = textSize / baseDuration * (progress*duration- currentChar* baseDuration /charStepRatio);
            if(size > textSize) size = textSize;
            if(size < 0) size = 0;
            currentPaint.setAlpha(alpha);
            currentPaint.setTextSize(size);
            canvas.drawText("" + currentText.charAt(i), 0, 1, x, y, currentPaint);
            x = x + currentCharWidths.get(i);
        }
    }

    @Override
    public void onLayoutReady() {

    }
}
