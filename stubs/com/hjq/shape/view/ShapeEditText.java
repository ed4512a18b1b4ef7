// Stand-in for the ShapeView library's ShapeEditText: an EditText whose background is drawn from its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends EditText {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeEditText(Context context) {
        super(context);
    }

    /**
     * Unlike the library, XML shape attributes in attrs never reach the builder.
     */
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
