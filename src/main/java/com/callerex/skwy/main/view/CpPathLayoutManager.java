/*
 * Extends PathLayoutManager to track which child has its left edge inside a band of the real
 * screen width. A tick sound plays when that child changes while scrolling, and children outside
 * the band get an extra overlay view. The overriding setters keep copies of the path and ratios,
 * so a layout pass that fails with "Path not set!" can reapply them and retry.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import unnamed.ScreenUtils;
import unnamed.SoundEffectPlayer;
import androidx.annotation.NonNull;

public class CpPathLayoutManager extends PathLayoutManager {

    public int itemOffset;
    public float[] ratios;
    public int unusedCount;
    public int lastChildHash;
    public Context context;
    public boolean scrolling = false;
    /**
     * Bounds are fixed at construction and both are exclusive, e.g. a 1080-pixel-wide screen gives
     * 334.8 and 561.6.
     */
    public float leftBound = ScreenUtils.getRealScreenWidth() * 0.31f;
    public float rightBound = ScreenUtils.getRealScreenWidth() * 0.52f;
    public Path path;

    public CpPathLayoutManager(Context context, Path path, int itemOffset, int orientation) {
        super(path, itemOffset, orientation);
        this.itemOffset = itemOffset;
        this.context = context;
        this.path = path;
    }

    @Override
    public void o0000oOo(@NonNull View child, int left, int top, int right, int bottom) {
        super.o0000oOo(child, left, top, right, bottom);

        // When a child first enters the band, lastChildHash is still 0, so o000OooO(0) runs and
        // sets scrolling to false. The changed hash is then recorded without a tick, so only later
        // changes made while scrolling are heard.
        if (left > leftBound && left < rightBound) {
            if (lastChildHash == 0) {
                o000OooO(0);
            }
            if (lastChildHash != child.hashCode()) {//头像变了一下，再加个音效
                if (scrolling) {
                    SoundEffectPlayer.getInstance().play(SoundEffectPlayer.tickSoundId);
                }
                lastChildHash = child.hashCode();
            }
            // Each add or remove is guarded by a lookup of the overlay's id, which keeps at most
            // one overlay per child. The casts require every child to be a ViewGroup.
            View preView = child.findViewById(R.id.view_add_depth_friend_line);
            if (preView != null){
                ((ViewGroup)child).removeView(preView);
            }
        } else {
            if (child.findViewById(R.id.view_add_depth_friend_line) ==null){
                ((ViewGroup)child).addView(createFriendLine());
            }
        }
    }

    @Override
    public void o000Oo00(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.o000Oo00(recycler, state);
        } catch (NullPointerException e) {//出现Path not set时重新设置路径和比例后再布局
            // A retry happens only for this message with a saved path, and failures in the retry
            // are swallowed. Any other NullPointerException is rethrown.
            if ("Path not set!".equals(e.getMessage())) {
                if (path != null) {
                    try {
                        super.o00OOO0O(path);
                        super.o00OO0O(ratios);
                        super.o000Oo00(recycler, state);
                    } catch (Exception e1) {

                    }
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    }

    @Override
    public void o000OooO(int state) {
        super.o000OooO(state);
        // Any state other than 0 counts as scrolling.
        scrolling = state != 0;
    }

    @Override
    public void o000oo(int position) {
        try {
            super.o000oo(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void o00OO0O(float... ratios) {
        this.ratios = ratios;
        super.o00OO0O(ratios);
    }

    @Override
    public void o00OO0oO(int position) {
        try {
            super.o00OO0oO(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void o00OOO0O(Path path) {
        this.path = path;
        super.o00OOO0O(path);
    }

    public final View createFriendLine(){
        View view = new View(context);
        view.setId(R.id.view_add_depth_friend_line);
        view.setBackgroundResource(R.drawable.bg_80000000_r100);
        return view;
    }
}
