/*
 * Cross-fades between two drawables from a list. The drawable after the current one is drawn fully
 * opaque, and the current one is drawn over it with an alpha that falls as degree rises. Callers
 * supply the list first, then update position and degree. None of the setters trigger a redraw, so
 * the caller must invalidate the view after changing them.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.List;

public class ActivityBackgroundImage extends View {
    /**
     * Must hold at least two entries, because setmDrawableLists reads index 1 straight away.
     */
    public List<Drawable> drawableLists;
    public Drawable nextDrawable;

    /**
     * Position seen at the previous draw, used to tell when the next drawable must be picked
     * again.
     */
    public int lastPosition = 0;
    public int position;
    /**
     * Fade amount, expected from 0 (current drawable fully shown) to 1 (current drawable fully
     * transparent).
     */
    public float degree;

    public ActivityBackgroundImage(Context context) {
        super(context);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Log.i("111", "onDraw");
        // Nothing is drawn until setmDrawableLists has been called.
        if (drawableLists == null) {
            return;
        }
        // For example, degree 0 gives alpha 255, degree 0.5 gives 127 (127.5 truncated), and
        // degree 1 gives 0.
        int alpha = (int) (255f - 255f * degree);
        Drawable drawable = drawableLists.get(position);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        nextDrawable.setBounds(0, 0, getWidth(), getHeight());
        // The next drawable is only looked up again when position changed since the last draw. On
        // the last index there is no next entry, so the current drawable doubles as the
        // background.
        if (lastPosition != position) {
            if (position != drawableLists.size() - 1) {
                nextDrawable = drawableLists.get(position + 1);
            } else {
                nextDrawable = drawableLists.get(position);
            }
        }
        drawable.setAlpha(alpha);
        nextDrawable.setAlpha(255);
        // The next drawable goes down first so the fading current drawable sits on top of it.
        nextDrawable.draw(canvas);
        drawable.draw(canvas);
        lastPosition = position;
        super.onDraw(canvas);
    }

    public ActivityBackgroundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityBackgroundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActivityBackgroundImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setmDrawableLists(List<Drawable> drawableLists) {
        this.drawableLists = drawableLists;
        // Seeds the background drawable with index 1, matching a starting position of 0. A list
        // with fewer than two entries throws here.
        nextDrawable = drawableLists.get(1);
    }

    public void setmPosition(int position) {
        this.position = position;
    }

    /**
     * Only stores the value; the caller must invalidate for the new fade to appear.
     */
    public void setmDegree(float degree) {
        this.degree = degree;

    }

}
