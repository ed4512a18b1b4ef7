/*
 * Button that records a FontType picked by an XML attribute or by setFontType; the value is only
 * kept in the public field.
 */
package com.callerex.skwy.common.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.callerex.skwy.R;
import unnamed.FontType;

public class FontButton extends AppCompatButton {

    public FontType fontType;

    /**
     * No attributes are read here, so fontType stays null until setFontType is called.
     */
    public FontButton(Context context) {
        super(context);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontButton);
        // Attribute index 0 selects the enum constant by ordinal, defaulting to the first; a value
        // past the last constant throws ArrayIndexOutOfBoundsException.
        fontType = FontType.values()[array.getInt(0, 0)];
        array.recycle();
        setFontType(fontType);
    }


    //动态设置FontType
    public void setFontType(FontType fontType) {
        this.fontType = fontType;

    }
}
