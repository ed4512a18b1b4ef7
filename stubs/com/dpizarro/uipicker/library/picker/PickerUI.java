// Stand-in for UIPicker's PickerUI: a single-choice list of the layout's android:entries; a tap selects an item and reports it to the listener.
package com.dpizarro.uipicker.library.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class PickerUI extends ListView {
    private OooO listener;

    // OnClickItemPickerUIListener; OooO00o = onItemClickPickerUI(which, position, valueResult).
    public interface OooO {
        void OooO00o(int which, int position, String valueResult);
    }

    public PickerUI(Context context) {
        this(context, null);
    }

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                entries == null ? new CharSequence[0] : entries));
        // As a wheel, it always has a current item: the first until another is picked.
        if (entries != null && entries.length > 0) {
            setItemChecked(0, true);
        }
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.OooO00o(getId(), position, getSelectedValue());
            }
        });
    }

    public void setOnClickItemPickerUIListener(OooO listener) {
        this.listener = listener;
    }

    // slide: selects the item at the position and scrolls to it.
    public void OooOOoo(int position) {
        if (position >= 0 && position < getCount()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }

    public String getSelectedValue() {
        int position = getCheckedItemPosition();
        return position == INVALID_POSITION ? null : String.valueOf(getItemAtPosition(position));
    }
}
