package unnamed;

import android.graphics.Canvas;
import android.util.AttributeSet;

import com.callerex.skwy.userCenter.view.font.base.HTextView;

/** A text animation an HTextView hands its text, drawing and listener to (TextAnimatorBase). */
public interface TextAnimator {
    void init(HTextView hTextView, AttributeSet attributeSet, int defStyle);

    void animateText(CharSequence text);

    void onDraw(Canvas canvas);

    void setCallback(TextViewFontCallback listener);
}
