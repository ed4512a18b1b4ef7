// Stand-in for ChipsLayoutManager's AnchorViewState: the adapter position and bounds of the view a layout pass starts from.
package com.beloo.widget.chipslayoutmanager.anchor;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class AnchorViewState {
    private Integer position = RecyclerView.NO_POSITION;
    private Rect anchorViewRect;
    private boolean removing;

    private AnchorViewState() {
    }

    public AnchorViewState(int position, Rect anchorViewRect, boolean removing) {
        this.position = position;
        this.anchorViewRect = anchorViewRect;
        this.removing = removing;
    }

    public static AnchorViewState getNotFoundState() {
        return new AnchorViewState();
    }

    public boolean isNotFoundState() {
        return anchorViewRect == null && position == RecyclerView.NO_POSITION;
    }

    public boolean isRemoving() {
        return removing;
    }

    public Rect getAnchorViewRect() {
        return anchorViewRect;
    }

    // getAnchorViewRect
    public Rect OooO00o() {
        return anchorViewRect;
    }

    // getPosition
    public Integer OooO0Oo() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
