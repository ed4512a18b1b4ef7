/*
 * Holds a four-cornered region of a ZXing BitMatrix together with its integer extents. The
 * constructor fills in a missing left or right side with the image edge, so every built box has
 * all four corners. merge joins the left side of one box with the right side of another. expand
 * grows one side up and down, clamped to the image's rows. Each operation returns a new box, and
 * the extents are always recomputed by the main constructor.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

public final class BoundingBox {

  public final BitMatrix image;
  public final ResultPoint topLeft;
  public final ResultPoint topRight;
  public final ResultPoint bottomLeft;
  public final ResultPoint bottomRight;
  public final int minX;
  public final int maxX;
  public final int minY;
  public final int maxY;

  /**
   * Argument order is topLeft, bottomLeft, topRight, bottomRight, not the field order. A side
   * counts as given only if both of its points are non-null. If neither side is given,
   * NotFoundException is thrown. A missing left side is placed at x = 0 and a missing right side
   * at x = width - 1, each using the other side's y values.
   */
  public BoundingBox(BitMatrix image,
                      ResultPoint topLeft,
                      ResultPoint bottomLeft,
                      ResultPoint topRight,
                      ResultPoint bottomRight) throws NotFoundException {
    boolean leftUnspecified = topLeft == null || bottomLeft == null;
    boolean rightUnspecified = topRight == null || bottomRight == null;
    if (leftUnspecified && rightUnspecified) {
      throw NotFoundException.getNotFoundInstance();
    }
    if (leftUnspecified) {
      topLeft = new ResultPoint(0, topRight.getY());
      bottomLeft = new ResultPoint(0, bottomRight.getY());
    } else if (rightUnspecified) {
      topRight = new ResultPoint(image.getWidth() - 1, topLeft.getY());
      bottomRight = new ResultPoint(image.getWidth() - 1, bottomLeft.getY());
    }

    this.image = image;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    // Casting to int truncates the float coordinates. For example, left x values of 3.7 and 5.2
    // give minX 3. minY comes only from the two top points and maxY only from the two bottom
    // points.
    this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
    this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
    this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
    this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
  }

  /**
   * If one box is null, the other is returned unchanged, so two nulls give null. Otherwise the
   * result uses leftBox's image and left corners and rightBox's right corners.
   */
  public static BoundingBox merge(BoundingBox leftBox, BoundingBox rightBox) throws NotFoundException {
    if (leftBox == null) {
      return rightBox;
    }
    if (rightBox == null) {
      return leftBox;
    }
    return new BoundingBox(leftBox.image, leftBox.topLeft, leftBox.bottomLeft,
        rightBox.topRight, rightBox.bottomRight);
  }

  /**
   * Copies every field as it is, including the point and image references, without recomputing the
   * extents.
   */
  public BoundingBox(BoundingBox boundingBox) {
    this.image = boundingBox.image;
    this.topLeft = boundingBox.topLeft;
    this.topRight = boundingBox.topRight;
    this.bottomLeft = boundingBox.bottomLeft;
    this.bottomRight = boundingBox.bottomRight;
    this.minX = boundingBox.minX;
    this.maxX = boundingBox.maxX;
    this.minY = boundingBox.minY;
    this.maxY = boundingBox.maxY;
  }

  public int getMinX() {
    return minX;
  }

  public int getMaxX() {
    return maxX;
  }

  public int getMinY() {
    return minY;
  }

  public int getMaxY() {
    return maxY;
  }

  public ResultPoint getTopLeft() {
    return topLeft;
  }

  public ResultPoint getTopRight() {
    return topRight;
  }

  public ResultPoint getBottomLeft() {
    return bottomLeft;
  }

  public ResultPoint getBottomRight() {
    return bottomRight;
  }

  /**
   * Changes only the side chosen by isLeft. A count of zero or less leaves that end as it is.
   */
  public BoundingBox expand(int missingStartRows, int missingEndRows, boolean isLeft) throws NotFoundException {
    ResultPoint newTopLeft = topLeft;
    ResultPoint newTopRight = topRight;
    ResultPoint newBottomLeft = bottomLeft;
    ResultPoint newBottomRight = bottomRight;
    if (missingStartRows > 0) {
      ResultPoint top = isLeft ? topLeft : topRight;
      // The y value is truncated before subtracting and clamped at 0. For example, top y 10.6 with
      // 15 missing rows gives 10 - 15 = -5, which becomes 0.
      int newMinY = (int) top.getY() - missingStartRows;
      if (newMinY < 0) {
        newMinY = 0;
      }
      ResultPoint newTop = new ResultPoint(top.getX(), newMinY);
      if (isLeft) {
        newTopLeft = newTop;
      } else {
        newTopRight = newTop;
      }
    }
    if (missingEndRows > 0) {
      ResultPoint bottom = isLeft ? bottomLeft : bottomRight;
      // Clamped to the last row. For example, in a 100-row image, bottom y 90 plus 20 gives 110,
      // which becomes 99. The x coordinate is kept.
      int newMaxY = (int) bottom.getY() + missingEndRows;
      if (newMaxY >= image.getHeight()) {
        newMaxY = image.getHeight() - 1;
      }
      ResultPoint newBottom = new ResultPoint(bottom.getX(), newMaxY);
      if (isLeft) {
        newBottomLeft = newBottom;
      } else {
        newBottomRight = newBottom;
      }
    }
    // Going through the main constructor recomputes minY and maxY from the moved points.
    return new BoundingBox(image, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
  }
}
