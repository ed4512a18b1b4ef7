/*
 * Holds the shared state and plumbing for text animations on an HTextView: previous and current
 * text, a paint for each, per-character widths, a progress value, and the view's size and
 * first-line start offset. init must run first: it creates the paints and measures widths, and
 * after the first layout it records size and offset and calls onLayoutReady. animateText swaps the
 * texts, remeasures, then calls onTextUpdated and onTextPrepared in that order. Subclasses render
 * in drawText and advance through setProgress, which stores the value and invalidates the view.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.callerex.skwy.userCenter.view.font.base.HTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for text animations.
 */
public abstract class TextAnimatorBase implements TextAnimator {
	public TextViewFontCallback listener;
	public HTextView textView;

	public CharSequence previousText;
	public CharSequence currentText;   //当前文本

	public float progress;
	public TextPaint currentPaint;
	public TextPaint previousPaint;

	public int width;
	public int height;
	public float textSize;

	/**
	 * One width per character of currentText, rebuilt by measureCharWidths; previousCharWidths
	 * does the same for previousText.
	 */
	public List<Float> currentCharWidths = new ArrayList<>();
	public List<Float> previousCharWidths = new ArrayList<>();

	public float startOffset = 0;

	/**
	 * Both paints take the view's size, color and typeface before measuring so widths match the
	 * drawn text; each character is measured alone, so spacing between neighbours is not included.
	 */
	public final void measureCharWidths() {
		textSize = textView.getTextSize();
		currentPaint.setTextSize(textSize);
		currentPaint.setColor(textView.getCurrentTextColor());
		currentPaint.setTypeface(textView.getTypeface());
		currentCharWidths.clear();
		for (int i = 0; i < currentText.length(); i++) {
			float charWidth = currentPaint.measureText(String.valueOf(currentText.charAt(i)));
			currentCharWidths.add(charWidth);
		}
		previousPaint.setTextSize(textSize);
		previousPaint.setColor(textView.getCurrentTextColor());
		previousPaint.setTypeface(textView.getTypeface());
		previousCharWidths.clear();
		for (int i = 0; i < previousText.length(); i++) {
			float charWidth = previousPaint.measureText(String.valueOf(previousText.charAt(i)));
			previousCharWidths.add(charWidth);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		drawText(canvas);
	}

	@Override
	public void animateText(CharSequence text) {
		this.textView.setText(text);
		// previousText takes the old currentText before it is replaced, and widths are measured
		// afterwards so both lists match the new pair.
		previousText = currentText;
		currentText = text;
		measureCharWidths();
		onTextUpdated(text);
		onTextPrepared(text);
	}

	@Override
	public void setCallback(TextViewFontCallback listener) {
		this.listener = listener;
	}

	/** The names the text views call: setText animates to the text, setAnimationListener sets the callback. */
	public void setText(CharSequence text) {
		animateText(text);
	}

	public void setAnimationListener(TextViewFontCallback listener) {
		setCallback(listener);
	}

	@Override
	public void init(HTextView hTextView, AttributeSet attributeSet, int defStyle) {
		textView = hTextView;
		previousText = "";
		currentText = hTextView.getText();
		progress = 1f;
		currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// The copy starts with currentPaint's settings, including the anti-alias flag.
		previousPaint = new TextPaint(currentPaint);
		textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removes itself first so this runs only for the first global layout.
				textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				textSize = textView.getTextSize();
				width = textView.getWidth();
				height = textView.getHeight();

				// 初始化起始偏移量为 0
				startOffset = 0;

				// 计算第一行的起始位置
				try {
					int layoutDirection = ViewCompat.getLayoutDirection(textView);
					if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_LTR) {
						startOffset = textView.getLayout().getLineLeft(0);
					} else {
						startOffset = textView.getLayout().getLineRight(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				onLayoutReady();
			}
		});
		// Measures the initial text at once; previousText was just set empty, so
		// previousCharWidths ends up empty.
		measureCharWidths();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		textView.invalidate();
	}

	public abstract void onTextPrepared(CharSequence text);

	public abstract void onTextUpdated(CharSequence text);

	public abstract void drawText(Canvas canvas);

	public abstract void onLayoutReady();
}
