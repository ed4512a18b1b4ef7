// Stand-in for XPopup's ImageViewerPopupView: the image viewer popup, carrying the long-press listener its image loader calls.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public LongPressListener o0OO00O;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public interface LongPressListener {
        void OooO00o(BasePopupView popupView, int position);
    }
}
