/*
 * Locates four corner points of a black region in a binary BitMatrix by walking from the image
 * center outward, one row or column at a time. detect runs five findCornerPoint searches in a
 * fixed order: up, left, right, down, then up again. Each search is bounded by coordinates taken
 * from earlier results, so the order cannot change. findCornerPoint calls findBlackRange on
 * successive lines until one holds no black run, then returns an outer endpoint of the last run it
 * found. A search that starts on an empty line, or leaves its bounds without meeting one, throws
 * NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

/**
 * 在白色背景中查找黑色条码区域的四个角点
 */
@Deprecated
public final class BarcodeVertexDetector{

    public static final int MAX_SKIP_COUNT = 32;

    public final BitMatrix matrix;

    public BarcodeVertexDetector(BitMatrix matrix){
        this.matrix = matrix;
    }

    /**
     * 从中心向两侧扫描黑色区间，允许不超过 maxWhiteRun 的白色间隔；找不到时返回 null
     */
    public final int[] findBlackRange(int fixedDimension, int maxWhiteRun, int minDim, int maxDim, boolean horizontal){
        int end = (minDim + maxDim) / 2;
        int start = end;
        while (start >= minDim) {
            if (horizontal ? matrix.get(start, fixedDimension) : matrix.get(fixedDimension, start)) {
                start--;
                continue;
            }
            // whiteRunStart walks down to the next black pixel, so start - whiteRunStart counts
            // the white pixels in the gap.
            int whiteRunStart = start;
            while (--whiteRunStart >= minDim) {
                if (horizontal ? matrix.get(whiteRunStart, fixedDimension) : matrix.get(fixedDimension, whiteRunStart)) {
                    break;
                }
            }
            if (whiteRunStart < minDim || start - whiteRunStart > maxWhiteRun) {
                break;
            }
            start = whiteRunStart;
        }
        // start now sits on the first white pixel past the run, or on minDim - 1, so adding one
        // gives the outermost black pixel.
        int rangeStart = start + 1;
        while (end < maxDim) {
            if (horizontal ? matrix.get(end, fixedDimension) : matrix.get(fixedDimension, end)) {
                end++;
                continue;
            }
            int whiteRunEnd = end;
            while (++whiteRunEnd < maxDim) {
                if (horizontal ? matrix.get(whiteRunEnd, fixedDimension) : matrix.get(fixedDimension, whiteRunEnd)) {
                    break;
                }
            }
            if (whiteRunEnd >= maxDim || whiteRunEnd - end > maxWhiteRun) {
                break;
            }
            end = whiteRunEnd;
        }
        // end sits on the first white pixel, or on maxDim, so it is decremented to the last black
        // pixel; a run of one pixel or less counts as not found.
        return --end > rangeStart ? new int[]{rangeStart, end} : null;
    }

    public ResultPoint[] detect() throws NotFoundException{
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        int halfHeight = height / 2;
        int halfWidth = width / 2;
        // The step is one pixel per 256 of the dimension, and at least one; for example, a height
        // of 512 steps two rows at a time.
        int deltaY = Math.max(1, height / 256);
        int deltaX = Math.max(1, width / 256);
        int upDelta = -deltaY;
        int quarterWidth = halfWidth / 2;
        // The first upward search spans the full width; subtracting one puts top just above the
        // highest black row and bounds the later searches.
        int top = (int)findCornerPoint(halfWidth, 0, 0, width, halfHeight, upDelta, 0, height, quarterWidth).getY() - 1;
        int quarterHeight = halfHeight / 2;
        ResultPoint pointB = findCornerPoint(halfWidth, -deltaX, 0, width, halfHeight, 0, top, height, quarterHeight);
        int left = (int)pointB.getX() - 1;
        ResultPoint pointC = findCornerPoint(halfWidth, deltaX, left, width, halfHeight, 0, top, height, quarterHeight);
        int right = (int)pointC.getX() + 1;
        ResultPoint pointD = findCornerPoint(halfWidth, 0, left, right, halfHeight, deltaY, top, height, quarterWidth);
        // The top corner is searched again, now bounded by left, right and the bottom corner, with
        // a gap allowance of halfWidth / 4 in place of the first search's quarterWidth.
        return new ResultPoint[]{
                findCornerPoint(halfWidth, 0, left, right, halfHeight, upDelta, top, (int)pointD.getY() + 1, halfWidth / 4),
                pointB,
                pointC,
                pointD
        };
    }

    /**
     * When deltaX is 0, the search steps through rows and scans each one horizontally; otherwise
     * it steps through columns and scans each one vertically. When a line first comes back empty,
     * the previous line's run supplies the corner. If that run straddles the center, the end
     * picked depends on the step sign: upward or zero steps take the far end, downward steps take
     * the near end. If the run lies wholly on one side of the center, its end farther from the
     * center is taken.
     */
    public final ResultPoint findCornerPoint(int centerX, int deltaX, int left, int right, int centerY, int deltaY, int top, int bottom, int maxWhiteRun) throws NotFoundException{
        int[] lastRange = null;
        int x = centerX;
        int y = centerY;

        while (y < bottom && y >= top && x < right && x >= left) {
            int[] range;
            if (deltaX == 0) {
                range = this.findBlackRange(y, maxWhiteRun, left, right, true);
            } else {
                range = this.findBlackRange(x, maxWhiteRun, top, bottom, false);
            }

            if (range == null) {
                if (lastRange == null) {
                    throw NotFoundException.getNotFoundInstance();
                }

                if (deltaX == 0) {
                    // The previous line is the one that produced lastRange, so the corner's
                    // coordinate along the step is one step back.
                    int lastY = y - deltaY;
                    int rangeStart = lastRange[0];
                    if (rangeStart < centerX) {
                        if (lastRange[1] > centerX) {
                            return new ResultPoint(lastRange[deltaY <= 0 ? 1 : 0], lastY);
                        }
                        return new ResultPoint(rangeStart, lastY);
                    }
                    return new ResultPoint(lastRange[1], lastY);
                }
                int lastX = x - deltaX;
                int rangeStart = lastRange[0];
                if (rangeStart < centerY) {
                    if (lastRange[1] > centerY) {
                        return new ResultPoint(lastX, lastRange[deltaX >= 0 ? 1 : 0]);
                    }
                    return new ResultPoint(lastX, rangeStart);
                }
                return new ResultPoint(lastX, lastRange[1]);
            }

            y += deltaY;
            x += deltaX;
            lastRange = range;
        }

        // The walk ran off its bounds without meeting an empty line, so there is no edge to
        // report.
        throw NotFoundException.getNotFoundInstance();
    }
}
