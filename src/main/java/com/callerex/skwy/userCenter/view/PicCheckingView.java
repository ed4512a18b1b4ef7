/*
 * An image view showing a fixed "checking" picture, loaded in each constructor, with show and hide
 * toggling visibility.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.GlideImageUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PicCheckingView extends NiceImageView {

    public PicCheckingView(@NonNull Context context) {
        super(context);
        setupImage(context);
    }

    /**
     * Called from every constructor, so each instance shows the image as soon as it is created.
     */
    private void setupImage(Context context) {
        GlideImageUtils.loadImageAuto(this, R.mipmap.ic_pic_checking);
    }

    /**
     * Changes only a VISIBLE view, so calling this on an INVISIBLE view leaves it INVISIBLE rather
     * than GONE.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupImage(context);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupImage(context);
    }
}
