/*
 * Fades a text in character by character. Each character of the current text gets its own random
 * starting alpha, and one linear ValueAnimator moves progress from 0 to 1 over DURATION_MS,
 * invalidating the view on every frame. init builds the animator and seeds the alphas,
 * onTextPrepared restarts the run, and drawText walks the view's Layout line by line, painting
 * each character at an alpha between its start and 255. The font listener runs when the animator
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.callerex.skwy.userCenter.view.font.base.HTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * FadeTextView's animation: every character starts at its own random alpha and fades in to full
 * over the run. Lines follow the view's own layout.
 */
public class FadeAnimator extends TextAnimatorBase {
    public static final long DURATION_MS = 2000L;

    private final Random random = new Random();
    /** Starting alpha of each character of currentText. */
    private final List<Integer> startAlphas = new ArrayList<>();
    private ValueAnimator animator;

    @Override
    public void init(HTextView hTextView, AttributeSet attrs, int defStyle) {
        super.init(hTextView, attrs, defStyle);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(DURATION_MS);
        // Every frame stores the animated fraction in progress and invalidates, so drawText
        // repaints with the new alphas.
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            textView.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.applyFont(textView);
                }
            }
        });
        onTextUpdated(currentText);
    }

    @Override
    public void onTextUpdated(CharSequence text) {
        // The list is sized from currentText rather than from the argument, with one value in
        // 0..255 per character.
        startAlphas.clear();
        int length = currentText == null ? 0 : currentText.length();
        for (int i = 0; i < length; i++) {
            startAlphas.add(random.nextInt(256));
        }
    }

    @Override
    public void onTextPrepared(CharSequence text) {
        animator.cancel();
        progress = 0f;
        animator.start();
    }

    @Override
    public void drawText(Canvas canvas) {
        Layout layout = textView.getLayout();
        if (layout == null || currentText == null) {
            return;
        }
        int index = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = Math.min(layout.getLineEnd(line), currentText.length());
            float x = layout.getLineLeft(line);
            float baseline = layout.getLineBaseline(line);
            for (int i = lineStart; i < lineEnd; i++, index++) {
                // index counts the characters drawn across all lines, and a character with no
                // seeded alpha is drawn fully opaque. For example, start 55 at progress 0.5 gives
                // 55 + 200 × 0.5 = 155.
                int start = index < startAlphas.size() ? startAlphas.get(index) : 255;
                currentPaint.setAlpha((int) (start + (255 - start) * progress));
                canvas.drawText(currentText, i, i + 1, x, baseline, currentPaint);
                x += i < currentCharWidths.size() ? currentCharWidths.get(i) : currentPaint.measureText(currentText, i, i + 1);
            }
        }
    }

    @Override
    public void onLayoutReady() {
    }
}
