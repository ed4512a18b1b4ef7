/*
 * Pairs a Bitmap with a rotation in degrees, and reports the size and drawing matrix after
 * rotation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatedBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Reduced modulo 360 here, so 450 becomes 90 and -90 stays -90; setRotation stores its
        // value unreduced.
        this.rotation = rotation % 360;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getRotatedWidth() {
        if (this.bitmap == null) {
            return 0;
        }
        if (isSideways()) {
            return this.bitmap.getHeight();
        }
        return this.bitmap.getWidth();
    }

    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && this.rotation != 0) {
            // Moves the bitmap's centre to the origin, rotates, then moves it to the centre of the
            // rotated bounds. A 100x50 bitmap at 90 degrees is shifted by (-50,-25) and then by
            // (25,50).
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(this.bitmap.getHeight() / 2));
            matrix.postRotate(this.rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    public int getRotation() {
        return this.rotation;
    }

    public boolean isSideways() {
        // Counts whole quarter turns: 90 and 270 give true, while 180 and 45 give false.
        return (this.rotation / 90) % 2 != 0;
    }

    public int getRotatedHeight() {
        if (this.bitmap == null) {
            return 0;
        }
        if (isSideways()) {
            return this.bitmap.getWidth();
        }
        return this.bitmap.getHeight();
    }

    public void recycle() {
        BitmapUtils.recycle(this.bitmap);
    }
}
