/*
 * Finds the four corners of a dark shape in a BitMatrix. It starts from a small square and pushes
 * each side outward until every side lies on an all-white line. It then walks short diagonals in
 * from each corner of that box to the first black pixel. The constructor only sets and
 * bounds-checks the starting square, and detect works on local copies of it, so one instance can
 * run again from the same start. A side that reaches the image edge, or a corner diagonal that
 * finds no black pixel, ends in NotFoundException, and the four hits are finally shifted by one
 * pixel in expandCorners.
 */
package unnamed;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.NotFoundException;

public final class BitMatrixDetector {
    public final BitMatrix image;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;
    public final int height;
    public static final int DEFAULT_MODULE_SIZE = 10;
    public static final int MIN_SKIP = 1;

    public BitMatrixDetector(BitMatrix image) throws NotFoundException {
        // Starts from a 10-pixel square at the image centre; for a 100x80 image that gives left
        // 45, right 55, top 35 and bottom 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public BitMatrixDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // The square reaches initSize / 2 pixels (integer division) on each side of (x, y), so
        // initSize 7 gives left x - 3 and right x + 3.
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        // Every edge must lie inside the image, with right and bottom strictly below width and
        // height, or the constructor throws before detect can run.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public ResultPoint[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // Grow the rectangle on every side until all four borders are white.
        while (aBlackPointFoundOnBorder) {
            // Cleared at the start of each pass and set again by any side that moved because its
            // border held black. Growing one side can put black on another side's border, so
            // passes repeat until none moves for black.
            aBlackPointFoundOnBorder = false;

            boolean rightBorderNotWhite = true;
            // Until this side has touched black once, a white column still moves it right, so the
            // search can cross white space between the start square and the shape; after that it
            // stops at the first white column. The found flags persist across passes, and the
            // bottom, left and top loops below follow the same scheme.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < this.width) {
                rightBorderNotWhite = this.hasBlackInRange(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    ++right;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    ++right;
                }
            }

            // Reaching the image edge means this side never found a white border, so the search
            // fails instead of returning a clipped box. The check also keeps right inside the
            // image for the row scans of the bottom and top loops.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < this.height) {
                bottomBorderNotWhite = this.hasBlackInRange(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    ++bottom;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    ++bottom;
                }
            }

            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = this.hasBlackInRange(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    --left;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    --left;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = this.hasBlackInRange(left, right, top, true);
                if (topBorderNotWhite) {
                    --top;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    --top;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            // The box width caps each diagonal search: skip runs from 1 to maxSize - 1 and
            // restarts at 1 for every corner.
            int maxSize = right - left;
            ResultPoint z = null;

            int skip;
            for(skip = 1; z == null && skip < maxSize; ++skip) {
                // Each step tries a diagonal that cuts off the bottom-left corner, from (left,
                // bottom - skip) to (left + skip, bottom), so the hit lies on the shortest such
                // diagonal holding black. The next three loops do the same for the top-left,
                // top-right and bottom-right corners.
                z = this.findBlackPointOnLine(left, bottom - skip, left + skip, bottom);
            }

            if (z == null) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                ResultPoint t = null;

                for(skip = 1; t == null && skip < maxSize; ++skip) {
                    t = this.findBlackPointOnLine(left, top + skip, left + skip, top);
                }

                if (t == null) {
                    throw NotFoundException.getNotFoundInstance();
                } else {
                    ResultPoint x = null;

                    for(skip = 1; x == null && skip < maxSize; ++skip) {
                        x = this.findBlackPointOnLine(right, top + skip, right - skip, top);
                    }

                    if (x == null) {
                        throw NotFoundException.getNotFoundInstance();
                    } else {
                        ResultPoint y = null;

                        for(skip = 1; y == null && skip < maxSize; ++skip) {
                            y = this.findBlackPointOnLine(right, bottom - skip, right - skip, bottom);
                        }

                        if (y == null) {
                            throw NotFoundException.getNotFoundInstance();
                        } else {
                            // Points are passed as bottom-right, bottom-left, top-right, top-left,
                            // which expandCorners names z, t, x and y. The returned array is
                            // therefore top-left, bottom-left, top-right, bottom-right.
                            return this.expandCorners(y, z, x, t);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shifts each point one pixel on both axes, with points in the roles detect gives them. When
     * the first point's x is at or past half the image width, every point moves toward the box
     * interior. Otherwise top-left moves left and down, bottom-left right and down, top-right left
     * and up, and bottom-right right and up.
     */
    public final ResultPoint[] expandCorners(ResultPoint z, ResultPoint t, ResultPoint x, ResultPoint y) {
        float zX = z.getX();
        float zY = z.getY();
        float tX = t.getX();
        float tY = t.getY();
        float xX = x.getX();
        float xY = x.getY();
        float yX = y.getX();
        float yY = y.getY();
        if (zX < (float)this.width / 2.0F) {
            return new ResultPoint[]{new ResultPoint(yX - 1.0F, yY + 1.0F), new ResultPoint(tX + 1.0F, tY + 1.0F), new ResultPoint(xX - 1.0F, xY - 1.0F), new ResultPoint(zX + 1.0F, zY - 1.0F)};
        } else {
            return new ResultPoint[]{new ResultPoint(yX + 1.0F, yY + 1.0F), new ResultPoint(tX + 1.0F, tY - 1.0F), new ResultPoint(xX - 1.0F, xY + 1.0F), new ResultPoint(zX - 1.0F, zY - 1.0F)};
        }
    }

    /**
     * Scans from start to end inclusive, along row fixed when horizontal and along column fixed
     * otherwise, and returns at the first black pixel. It does no bounds checking of its own, so
     * callers keep every coordinate inside the image.
     */
    public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for(int x = start; x <= end; ++x) {
                if (this.image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for(int y = start; y <= end; ++y) {
                if (this.image.get(fixed, y)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final ResultPoint findBlackPointOnLine(float aX, float aY, float bX, float bY) {
        // dist is the MathUtils2 rounding of the distance from a to b; samples start at a and step
        // toward b, and since i stays below dist, b itself is never sampled.
        int dist = MathUtils2.round(MathUtils2.distance(aX, aY, bX, bY));
        float xStep = (bX - aX) / (float)dist;
        float yStep = (bY - aY) / (float)dist;

        // When dist is 0 the steps become infinite or NaN, but this loop never runs, so the method
        // returns null.
        for(int i = 0; i < dist; ++i) {
            int x = MathUtils2.round(aX + (float)i * xStep);
            int y = MathUtils2.round(aY + (float)i * yStep);
            if (this.image.get(x, y)) {
                return new ResultPoint((float)x, (float)y);
            }
        }

        return null;
    }
}
