/*
 * Samples a grid of modules from a binary image through a perspective mapping. The corner overload
 * builds a PerspectiveTransform from four point pairs and hands it to the transform overload. That
 * overload works row by row: it fills in module-centre coordinates, maps them into image space and
 * nudges them with checkAndNudgePoints. It then reads one image bit per module into a new
 * dimensionX by dimensionY BitMatrix.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

/**
 * Implementation of {@link GridSampler} based on perspective transform
 */
public final class TransformedGridSampler extends GridSampler {

  @Override
  public BitMatrix sampleGrid(BitMatrix image,
                                   int dimensionX,
                                   int dimensionY,
                                   float p1ToX, float p1ToY,
                                   float p2ToX, float p2ToY,
                                   float p3ToX, float p3ToY,
                                   float p4ToX, float p4ToY,
                                   float p1FromX, float p1FromY,
                                   float p2FromX, float p2FromY,
                                   float p3FromX, float p3FromY,
                                   float p4FromX, float p4FromY) throws NotFoundException {

    // The p*To corners come first, so the transform maps grid coordinates onto the p*From corners
    // in the image, which is the direction transformPoints needs.
    PerspectiveTransform transform =
        PerspectiveTransform.quadrilateralToQuadrilateral(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
                               p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);

    return sampleGrid(image, dimensionX, dimensionY, transform);
  }

  @Override
  public BitMatrix sampleGrid(BitMatrix image,
                                               int dimensionX,
                                               int dimensionY,
                                               PerspectiveTransform transform) throws NotFoundException {
    // Non-positive sizes fail as not-found before any matrix or buffer is allocated.
    if (dimensionX <= 0 || dimensionY <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
    // Holds interleaved x,y pairs for one row, two floats per column; dimensionX 3 gives length 6.
    float[] points = new float[2 * dimensionX];
    for (int y = 0; y < dimensionY; y++) {
      int max = points.length;
      float iValue = y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        // Sample at module centres: array slot 4 is column 2, so x becomes 2.5.
        points[x] = (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      // Transforms the whole row in place, then checkAndNudgePoints adjusts the points against the image
      // before any pixel is read.
      transform.transformPoints(points);
      GridSampler.checkAndNudgePoints(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          // The cast truncates toward zero, so a mapped point at 12.7 reads pixel column 12.
          if (image.get((int) points[x], (int) points[x + 1])) {
            bits.set(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // sample points outside the image mean no grid was found
        throw NotFoundException.getNotFoundInstance();
      }
    }
    // Rows are filled top to bottom, and any out-of-range read aborts the whole grid rather than
    // returning a partial one.
    return bits;
  }

}
