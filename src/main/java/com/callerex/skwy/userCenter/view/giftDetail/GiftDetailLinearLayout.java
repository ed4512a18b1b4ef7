/*
 * Adds no behavior to LinearLayout; it exposes the code and attribute-set constructors, so it can
 * be named in layout files.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The gift detail pages' container layout. */
public class GiftDetailLinearLayout extends LinearLayout {

    public GiftDetailLinearLayout(Context context) {
        super(context);
    }

    public GiftDetailLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
