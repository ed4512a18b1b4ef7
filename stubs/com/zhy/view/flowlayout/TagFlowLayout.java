// Stand-in for flowlayout's TagFlowLayout: a FlowLayout filled from a TagAdapter; tapping a tag reports it to the adapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, int position) {
        View view = adapter.getView(this, position, adapter.getItem(position));
        // Each tap calls onSelected here; the library toggles, so tapping a selected tag unselects
        // it instead.
        view.setOnClickListener(v -> adapter.onSelected(position, v));
        addView(view);
    }
}
