// Stand-in for XPopup's AttachPopupView: a popup meant to sit by an anchor view; here shown like a BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
