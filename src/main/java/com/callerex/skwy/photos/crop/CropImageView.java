/*
 * Plain AppCompatImageView with constructors for code and for layout inflation; it adds no drawing
 * or touch behavior, and CropHomeActivity only sets its bitmap.
 */
package com.callerex.skwy.photos.crop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image of the crop layout. */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
