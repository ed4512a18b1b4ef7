/*
 * Pairs a Bitmap with an x and y position; all three fields are public and mutable.
 */
package unnamed;

import android.graphics.Bitmap;

public class PositionedBitmap {
    public Bitmap bitmap;
    public int posX;
    public int posY;
    public PositionedBitmap(int x, int y, Bitmap bitmap)
    {
        this.posX = x;
        this.posY = y;
        this.bitmap = bitmap;
    }
}
