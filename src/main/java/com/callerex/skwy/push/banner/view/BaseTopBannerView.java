/*
 * Abstract base for top banner views built on FrameLayout. Subclasses fill themselves from a
 * BannerMessage in bindData, report how long to stay up in getPlayTime, and remove themselves in
 * dismiss.
 */
package com.callerex.skwy.push.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BannerMessage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTopBannerView extends FrameLayout {

    public BaseTopBannerView(@NonNull Context context) {
        super(context);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void dismiss(boolean byCode);

    /**
     * Defaults to false; subclasses that override it can report that they may be dismissed.
     */
    public boolean isDismissible() {
        return false;
    }

    /**
     * Returns whether the message could be shown; the subclasses here return false when the goods
     * entry they need is missing.
     */
    public abstract boolean bindData(BannerMessage data);

    /**
     * How long the banner stays up; the subclasses here return 6000 and 3 * 1000.
     */
    public abstract long getPlayTime();
}
