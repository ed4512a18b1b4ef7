package unnamed;

import com.callerex.skwy.userCenter.view.font.base.HTextView;

/**
 * Callback that receives an HTextView to apply a font to.
 */
public interface TextViewFontCallback {
    void applyFont(HTextView hTextView);
}
