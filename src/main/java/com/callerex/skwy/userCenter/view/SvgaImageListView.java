/*
 * SVGA image view that, after setAttachedAnimation(true), calls OooOo0 each time it is attached to
 * a window and keeps its content after stopping or detaching.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;

public final class SvgaImageListView extends SVGAImageView {
    public boolean attachedAnimation;

    @JvmOverloads
    public SvgaImageListView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public SvgaImageListView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachedAnimation) {
            OooOo0();
        }
    }

    /**
     * Passing false only stops the call on attach. It does not undo the two clear settings made by
     * an earlier true.
     */
    public final void setAttachedAnimation(boolean value) {
        attachedAnimation = value;
        if (value) {
            setClearsAfterStop(false);
            setClearsAfterDetached(false);
        }
    }
}
