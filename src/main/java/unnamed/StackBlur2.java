/*
 * Blurs a bitmap with the stack blur approximation of a Gaussian: a horizontal pass writes blurred
 * red, green and blue channels into side arrays, then a vertical pass over those arrays writes the
 * final colours back into the pixel buffer. Each pass slides a window of 2*radius+1 samples along
 * a row or column and updates running sums instead of re-adding the window.
 */
package unnamed;

import android.graphics.Bitmap;

public class StackBlur2 {

    public static Bitmap blur(Bitmap original, int radius, boolean canReuseInBitmap) {
        // With canReuseInBitmap the original is blurred in place, so it has to be mutable;
        // otherwise a mutable copy is blurred.
        Bitmap newBitmap = canReuseInBitmap ? original : original.copy(original.getConfig(), true);

        // A radius below 1 returns null instead of a bitmap.
        if (radius < 1) return null;

        int w = newBitmap.getWidth(), h = newBitmap.getHeight();

        int[] pix = new int[w * h];
        newBitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1, hm = h - 1;
        int wh = w * h;
        int div = radius + radius + 1;

        int[] r = new int[wh], g = new int[wh], b = new int[wh];
        int[] vMin = new int[Math.max(w, h)];

        // Lookup table that divides a weighted sum by the total weight (radius+1)^2, since weights
        // rise from 1 at the window ends to radius+1 at the centre. For radius 1, div is 3,
        // weights are 1,2,1, the table holds 256*4 entries and dv[i] is i/4, covering the largest
        // sum 255*4.
        int[] dv = new int[256 * ((div + 1) >> 1) * ((div + 1) >> 1)];
        for (int i = 0; i < dv.length; i++) dv[i] = i / ((div + 1) * (div + 1) / 4);

        int[][] stack = new int[div][3];
        int stackpointer, stackstart;
        int[] sir;
        int rSum, gSum, bSum, rinSum, ginSum, binSum, routSum, goutSum, boutSum;
        int p, yi = 0, yw = 0, yp;

        int r1 = radius + 1;

        for (int y = 0; y < h; y++) {
            rinSum = ginSum = binSum = routSum = goutSum = boutSum = rSum = gSum = bSum = 0;

            // Seeds the window, repeating the row's first pixel for positions left of the edge;
            // out sums hold the left half with the centre, in sums the right half.
            for (int i = -radius; i <= radius; i++) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                sir = stack[i + radius];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = (p & 0x0000ff);

                int rbs = r1 - Math.abs(i);
                rSum += sir[0] * rbs; gSum += sir[1] * rbs; bSum += sir[2] * rbs;
                if (i > 0) { rinSum += sir[0]; ginSum += sir[1]; binSum += sir[2]; }
                else { routSum += sir[0]; goutSum += sir[1]; boutSum += sir[2]; }
            }

            stackpointer = radius;

            for (int x = 0; x < w; x++) {
                r[yi] = dv[rSum]; g[yi] = dv[gSum]; b[yi] = dv[bSum];

                // One slide step: every left-half sample loses one unit of weight, the leftmost
                // stack slot is refilled with the next pixel to the right (clamped to the last
                // column), and the centre moves from the in half to the out half.
                rSum -= routSum; gSum -= goutSum; bSum -= boutSum;

                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];

                routSum -= sir[0]; goutSum -= sir[1]; boutSum -= sir[2];

                // Entering-column indices are the same for every row, so they are computed on the
                // first row and reused.
                if (y == 0) vMin[x] = Math.min(x + radius + 1, wm);
                p = pix[yw + vMin[x]];

                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = (p & 0x0000ff);

                rinSum += sir[0]; ginSum += sir[1]; binSum += sir[2];
                rSum += rinSum; gSum += ginSum; bSum += binSum;

                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer % div];

                routSum += sir[0]; goutSum += sir[1]; boutSum += sir[2];
                rinSum -= sir[0]; ginSum -= sir[1]; binSum -= sir[2];

                yi++;
            }
            yw += w;
        }

        for (int x = 0; x < w; x++) {
            rinSum = ginSum = binSum = routSum = goutSum = boutSum = rSum = gSum = bSum = 0;
            yp = -radius * w;

            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                sir = stack[i + radius];

                sir[0] = r[yi]; sir[1] = g[yi]; sir[2] = b[yi];

                int rbs = r1 - Math.abs(i);
                rSum += r[yi] * rbs; gSum += g[yi] * rbs; bSum += b[yi] * rbs;

                if (i > 0) { rinSum += sir[0]; ginSum += sir[1]; binSum += sir[2]; }
                else { routSum += sir[0]; goutSum += sir[1]; boutSum += sir[2]; }

                if (i < hm) yp += w;
            }
            yi = x;
            stackpointer = radius;

            for (int y = 0; y < h; y++) {
                // Keeps the original alpha and replaces only the colour channels.
                pix[yi] = (pix[yi] & 0xff000000) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];

                rSum -= routSum; gSum -= goutSum; bSum -= boutSum;

                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];

                routSum -= sir[0]; goutSum -= sir[1]; boutSum -= sir[2];

                // Same caching as the horizontal pass, but storing the row offset of the entering
                // pixel, clamped to the last row.
                if (x == 0) vMin[y] = Math.min(y + r1, hm) * w;
                p = x + vMin[y];

                sir[0] = r[p]; sir[1] = g[p]; sir[2] = b[p];
                rinSum += sir[0]; ginSum += sir[1]; binSum += sir[2];

                rSum += rinSum; gSum += ginSum; bSum += binSum;

                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer];

                routSum += sir[0]; goutSum += sir[1]; boutSum += sir[2];
                rinSum -= sir[0]; ginSum -= sir[1]; binSum -= sir[2];

                yi += w;
            }
        }

        newBitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return newBitmap;
    }
}
