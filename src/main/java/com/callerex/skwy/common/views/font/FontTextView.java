/*
 * Text view in the font family that accepts XML attributes but keeps no font choice from them.
 */
package com.callerex.skwy.common.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.R;
import unnamed.FontType;

public class FontTextView extends AppCompatTextView {

    public FontType fontType;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The styled attributes are fetched and recycled without reading any value, and nothing
        // here assigns fontType, so it stays null in every constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        array.recycle();
    }
}
