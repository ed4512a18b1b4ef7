/*
 * Radio button that records a FontType from XML or setFontType, stored only in the public field.
 */
package com.callerex.skwy.common.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.callerex.skwy.R;
import unnamed.FontType;

public class FontRadioButton extends AppCompatRadioButton {

    public FontType fontType;

    /**
     * Code-built instances read no attributes and keep fontType null.
     */
    public FontRadioButton(Context context) {
        super(context);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        // Reads the FontButton styleable, so its first attribute picks the enum constant by
        // ordinal, defaulting to the first; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontButton);
        fontType = FontType.values()[array.getInt(0, 0)];
        array.recycle();
        setFontType(fontType);
    }


    //动态设置FontType
    public void setFontType(FontType fontType) {
        this.fontType = fontType;

    }
}
