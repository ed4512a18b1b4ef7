/*
 * Locates a code in a binary image from four corner points supplied by BitMatrixDetector,
 * reasoning mostly from how many colour changes lie along lines between points. detect runs a
 * fixed order: orderCorners and sortCornersByOrientation permute the corners, findAdditionalCorner
 * replaces the fourth, refineCorners nudges all four, and two side counts size the grid that
 * sampleGrid reads. Each step probes the shared image through countTransitions and places probe
 * points with nthPointBetween. Array positions carry meaning from one step to the next, but each
 * method labels them with its own local names, so follow indices, not names. NotFoundException
 * comes from the finder or the sampler, or is thrown when no fourth-corner estimate lies inside
 * the image.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.ResultPoint;

/**
 * <p>Detects a two-dimensional code in an image by locating its four corners and sampling
 * the module grid between them.</p>
 */
public final class QrCodeDetector {
    /**
     * Read by countTransitions and isInsideImage; every transition count and bounds test refers to
     * this matrix.
     */
    public final BitMatrix image;
    public final BitMatrixDetector finder;

    /**
     * Any NotFoundException from building the finder propagates, so no detector object is created.
     */
    public QrCodeDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        finder = new BitMatrixDetector(image);
    }

    /**
     * Detects a code in the image.
     *
     * @return {@link DetectorResult} encapsulating results of detecting a code
     * @throws NotFoundException if no code can be found
     */
    public DetectorResult detect() throws NotFoundException {
        // The finder's four points are only permuted by the next two calls; none of their
        // coordinates change before findAdditionalCorner.
        ResultPoint[] cornerPoints = finder.detect();
        cornerPoints = orderCorners(cornerPoints);
        cornerPoints = sortCornersByOrientation(cornerPoints);

        // estimate the fourth corner from the other three
        cornerPoints[3] = findAdditionalCorner(cornerPoints);

        // check if a fourth corner was found
        if (cornerPoints[3] == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // shift the corners to the centers of the corner modules
        cornerPoints = refineCorners(cornerPoints);

        // These labels, not the ones inside refineCorners, decide how corners map onto the sampled
        // grid.
        ResultPoint topLeft = cornerPoints[0];
        ResultPoint bottomLeft = cornerPoints[1];
        ResultPoint bottomRight = cornerPoints[2];
        ResultPoint topRight = cornerPoints[3];

        // calculate code dimensions from the corners
        int dimensionTop = countTransitions(topLeft, topRight) + 1;
        // Transitions plus one approximates the module count along a side: a side with 15 colour
        // changes gives 15 + 1 = 16 modules.
        int dimensionRight = countTransitions(bottomRight, topRight) + 1;

        // round up to an even dimension
        if ((dimensionTop & 0x01) == 1) {
            dimensionTop += 1;
        }
        if ((dimensionRight & 0x01) == 1) {
            dimensionRight += 1;
        }

        // nearly square codes are sampled as square
        if (dimensionTop * 4 < dimensionRight * 6 && dimensionRight * 4 < dimensionTop * 6) {
            // Reached only when each side is less than 1.5 times the other: 16 and 20 give 64 <
            // 120 and 80 < 96, so both become 20, while 12 and 20 fail 80 < 72 and stay
            // rectangular.
            int dimension = Math.max(dimensionTop, dimensionRight);
            dimensionTop = dimension;
            dimensionRight = dimension;
        }

        // dimensionTop becomes the column count and dimensionRight the row count of the sampled
        // matrix.
        BitMatrix bits = sampleGrid(image, topLeft, bottomLeft, bottomRight, topRight, dimensionTop, dimensionRight);

        return new DetectorResult(bits, new ResultPoint[]{topLeft, bottomLeft, bottomRight, topRight});
    }

    /**
     * Corner positions are read as indices 0 to 3 and returned in the same index order, each moved
     * a small fraction toward its neighbours.
     */
    public final ResultPoint[] refineCorners(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomLeft = corners[2];
        ResultPoint bottomRight = corners[3];

        int dimensionTop = countTransitions(topLeft, bottomRight) + 1;
        int dimensionRight = countTransitions(bottomLeft, bottomRight) + 1;

        // Probe points just inside the quadrilateral, a fraction 1/(4 × count + 1) of the way
        // toward index 1, are used so the diagonal counts below start off the corner pixels.
        ResultPoint sampleTopLeft = nthPointBetween(topLeft, topRight, dimensionRight * 4);
        ResultPoint sampleBottomLeft = nthPointBetween(bottomLeft, topRight, dimensionTop * 4);

        int scaleTL = countTransitions(sampleTopLeft, bottomRight) + 1;
        int scaleBL = countTransitions(sampleBottomLeft, bottomRight) + 1;

        // round up to an even count
        if ((scaleTL & 0x01) == 1) {
            scaleTL += 1;
        }
        if ((scaleBL & 0x01) == 1) {
            scaleBL += 1;
        }

        // center of code
        float cx = (topLeft.getX() + topRight.getX() + bottomLeft.getX() + bottomRight.getX()) / 4.0f;
        // The centre is the plain mean of the four points, used only to decide the outward
        // direction of each corner.
        float cy = (topLeft.getY() + topRight.getY() + bottomLeft.getY() + bottomRight.getY()) / 4.0f;

        // move each corner one pixel away from the center
        ResultPoint refinedTopLeft = moveOutward(topLeft, cx, cy);
        ResultPoint refinedTopRight = moveOutward(topRight, cx, cy);
        ResultPoint refinedBottomLeft = moveOutward(bottomLeft, cx, cy);
        ResultPoint refinedBottomRight = moveOutward(bottomRight, cx, cy);

        // shift each corner along its side
        ResultPoint refinedTL = nthPointBetween(refinedTopLeft, refinedTopRight, 4 * scaleBL);
        // Each side shift covers 1/(4 × scaleBL + 1) of the side: with scaleBL 10 and a side from
        // (0,0) to (82,0), the corner moves to (2,0).
        ResultPoint refinedTR = nthPointBetween(refinedTopRight, refinedTopLeft, 4 * scaleBL);
        ResultPoint refinedBL = nthPointBetween(refinedBottomLeft, refinedBottomRight, 4 * scaleBL);
        ResultPoint refinedBR = nthPointBetween(refinedBottomRight, refinedBottomLeft, 4 * scaleBL);

        // then shift towards the diagonally opposite corner
        refinedTL = nthPointBetween(refinedTL, refinedBottomRight, 4 * scaleTL);
        // The targets are the outward-moved corners, not the side-shifted ones, so the two shifts
        // are independent of each other's order.
        refinedTR = nthPointBetween(refinedTR, refinedBottomLeft, 4 * scaleTL);
        refinedBL = nthPointBetween(refinedBL, refinedTopRight, 4 * scaleTL);
        refinedBR = nthPointBetween(refinedBR, refinedTopLeft, 4 * scaleTL);

        return new ResultPoint[]{refinedTL, refinedTR, refinedBL, refinedBR};
    }

    /**
     * Moves one pixel in x and one in y away from (cx, cy); a coordinate exactly equal to the
     * centre goes in the positive direction.
     */
    public static ResultPoint moveOutward(ResultPoint point, float cx, float cy) {
        float x = point.getX();
        float y = point.getY();
        x = x < cx ? x - 1 : x + 1;
        y = y < cy ? y - 1 : y + 1;
        return new ResultPoint(x, y);
    }

    /**
     * Maps module centres at half-module offsets of a dimensionX by dimensionY grid onto the image
     * corners: (0.5, 0.5) to topLeft, (dimensionX − 0.5, 0.5) to topRight, the far corner to
     * bottomRight and (0.5, dimensionY − 0.5) to bottomLeft.
     */
    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight,
                                 ResultPoint topRight, int dimensionX, int dimensionY) throws NotFoundException {
        GridSampler sampler = GridSampler.getInstance();
        return sampler.sampleGrid(image, dimensionX, dimensionY,
                0.5f, 0.5f,
                dimensionX - 0.5f, 0.5f,
                dimensionX - 0.5f, dimensionY - 0.5f,
                0.5f, dimensionY - 0.5f,
                topLeft.getX(), topLeft.getY(),
                topRight.getX(), topRight.getY(),
                bottomRight.getX(), bottomRight.getY(),
                bottomLeft.getX(), bottomLeft.getY());
    }

    /**
     * Bounds test that findAdditionalCorner uses to reject estimated corners lying off the image.
     */
    public final boolean isInsideImage(ResultPoint p) {
        return p.getX() >= 0 && p.getX() < image.getWidth() && p.getY() > 0 && p.getY() < image.getHeight();
    }

    /**
     * Builds two candidates for the fourth corner by stepping from the point at index 3 along the
     * directions from index 1 to index 2 and from index 1 to index 0. It scales each step by the
     * transitions counted from an anchor near index 1.
     */
    public final ResultPoint findAdditionalCorner(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomLeft = corners[2];
        ResultPoint outlier = corners[3];

        int edgeDimension = countTransitions(topLeft, outlier);

        ResultPoint anchorTop = nthPointBetween(topLeft, topRight, 4 * (1 + countTransitions(topRight, outlier)));
        ResultPoint anchorLeft = nthPointBetween(bottomLeft, topRight, 4 * (1 + edgeDimension));

        int extensionNearTopRight = countTransitions(anchorTop, outlier);
        int extensionNearBottomLeft = countTransitions(anchorLeft, outlier);

        // Example: with index 1 at (100,0), index 2 at (0,100), index 3 at (90,90) and 9
        // transitions, the step is (−100,100)/10, giving (80,100).
        ResultPoint estimatedA = new ResultPoint(outlier.getX() + (bottomLeft.getX() - topRight.getX()) / (1 + extensionNearTopRight), outlier.getY() + (bottomLeft.getY() - topRight.getY()) / (1 + extensionNearTopRight));
        ResultPoint estimatedB = new ResultPoint(outlier.getX() + (topLeft.getX() - topRight.getX()) / (1 + extensionNearBottomLeft), outlier.getY() + (topLeft.getY() - topRight.getY()) / (1 + extensionNearBottomLeft));

        boolean aIsInside = isInsideImage(estimatedA);
        boolean bIsInside = isInsideImage(estimatedB);

        // If both candidates lie inside the image, the one with more total transitions to the two
        // anchors wins, and a tie goes to B; if only one lies inside, it is used; if neither does,
        // null makes detect throw.
        if (aIsInside) {
            if (bIsInside) {
                int ticksOfA = countTransitions(anchorTop, estimatedA) + countTransitions(anchorLeft, estimatedA);
                int ticksOfB = countTransitions(anchorTop, estimatedB) + countTransitions(anchorLeft, estimatedB);

                if (ticksOfA > ticksOfB) {
                    return estimatedA;
                } else {
                    return estimatedB;
                }
            } else {
                return estimatedA;
            }
        } else if (bIsInside) {
            return estimatedB;
        } else {
            return null;
        }
    }

    /**
     * Finds the side with the fewest colour changes among [0]→[1], [1]→[3], [3]→[2] and [2]→[0].
     * It returns the corners walking around the quadrilateral so that this side lies between
     * result indices 1 and 2.
     */
    public final ResultPoint[] orderCorners(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomRight = corners[3];
        ResultPoint bottomLeft = corners[2];

        int dimensionRTOB = countTransitions(topLeft, topRight);
        int dimensionTTOB = countTransitions(topRight, bottomRight);
        int dimensionBTOT = countTransitions(bottomRight, bottomLeft);
        int dimensionLTOR = countTransitions(bottomLeft, topLeft);

        // This default order fits the case where [0]→[1] is the minimum.
        ResultPoint[] sorted = new ResultPoint[]{bottomLeft, topLeft, topRight, bottomRight};

        int minWeight = dimensionRTOB;

        // Strict comparisons keep the earlier side on ties, so equal counts favour [0]→[1], then
        // [1]→[3], then [3]→[2].
        if (minWeight > dimensionTTOB) {
            minWeight = dimensionTTOB;
            sorted[0] = topLeft;
            sorted[1] = topRight;
            sorted[2] = bottomRight;
            sorted[3] = bottomLeft;
        }

        if (minWeight > dimensionBTOT) {
            minWeight = dimensionBTOT;
            sorted[0] = topRight;
            sorted[1] = bottomRight;
            sorted[2] = bottomLeft;
            sorted[3] = topLeft;
        }

        // minWeight need not be updated here because no later comparison reads it.
        if (minWeight > dimensionLTOR) {
            sorted[0] = bottomRight;
            sorted[1] = bottomLeft;
            sorted[2] = topLeft;
            sorted[3] = topRight;
        }

        return sorted;
    }

    /**
     * Writes the chosen order back into the given array and returns that same array, so the
     * caller's array is changed.
     */
    public final ResultPoint[] sortCornersByOrientation(ResultPoint[] cornerPoints) {
        ResultPoint topLeft = cornerPoints[0];
        ResultPoint topRight = cornerPoints[1];
        ResultPoint bottomLeft = cornerPoints[2];
        ResultPoint bottomRight = cornerPoints[3];

        int dimension = countTransitions(topLeft, bottomRight) + 1;
        dimension *= 4;

        // Both probes sit 1/(4 × (transitions + 1) + 1) of the way along the line between indices
        // 1 and 2, one from each end.
        ResultPoint dstPoint1 = nthPointBetween(topRight, bottomLeft, dimension);
        ResultPoint dstPoint2 = nthPointBetween(bottomLeft, topRight, dimension);

        int ticksTop = countTransitions(dstPoint1, topLeft);
        int ticksBottom = countTransitions(dstPoint2, bottomRight);

        // Fewer changes from the probe near index 1 to index 0 keeps the order; otherwise the
        // corners rotate one place, with index 1 moving to the front.
        if (ticksTop < ticksBottom) {
            cornerPoints[0] = topLeft;
            cornerPoints[1] = topRight;
            cornerPoints[2] = bottomLeft;
            cornerPoints[3] = bottomRight;
        } else {
            cornerPoints[0] = topRight;
            cornerPoints[1] = bottomLeft;
            cornerPoints[2] = bottomRight;
            cornerPoints[3] = topLeft;
        }

        return cornerPoints;
    }

    /** Returns the point 1/(steps + 1) of the way from start to end. */
    public static ResultPoint nthPointBetween(ResultPoint start, ResultPoint end, int steps) {
        // Example: from (0,0) to (10,20) with steps 4, each delta is divided by 5, giving (2,4);
        // steps 0 returns the end point.
        float deltaX = end.getX() - start.getX();
        float deltaY = end.getY() - start.getY();
        float stepSizeX = deltaX / (steps + 1);
        float stepSizeY = deltaY / (steps + 1);
        return new ResultPoint(start.getX() + stepSizeX, start.getY() + stepSizeY);
    }

    /** Counts the color changes along a Bresenham line between the two points. */
    public final int countTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to whole pixels, so points differing by less than a pixel can
        // give the same count.
        int x1 = (int) from.getX();
        int y1 = (int) from.getY();
        int x2 = (int) to.getX();
        int y2 = (int) to.getY();
        int yLimit = image.getHeight() - 1;
        // Only the end y is clamped to the last row; the start point and x values are used as
        // given.
        y2 = Math.min(yLimit, y2);

        // For steep lines the axes are swapped so the loop always advances one pixel along x;
        // image reads below swap back to (x, y).
        boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (steep) {
            int temp = x1;
            x1 = y1;
            y1 = temp;
            temp = x2;
            x2 = y2;
            y2 = temp;
        }

        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        int error = -dx / 2;
        int ystep = y1 < y2 ? 1 : -1;
        int xstep = x1 < x2 ? 1 : -1;
        int currentY = y1;
        int currentX = x1;
        // The start pixel sets the initial colour, so a line that begins inside a dark module
        // counts nothing for that module.
        int state = steep ? image.get(currentY, currentX) ? 1 : 0 : image.get(currentX, currentY) ? 1 : 0;
        int changeCount = 0;

        // The end pixel itself is never read, and identical start and end points return 0.
        while (currentX != x2) {
            int value = steep ? image.get(currentY, currentX) ? 1 : 0 : image.get(currentX, currentY) ? 1 : 0;
            if (value != state) {
                changeCount++;
                state = value;
            }

            error += dy;
            if (error > 0) {
                // Stops early if y would step beyond the end row, which can happen after y2 was
                // clamped.
                if (currentY == y2) {
                    break;
                }
                currentY += ystep;
                error -= dx;
            }

            currentX += xstep;
        }

        return changeCount;
    }
}
