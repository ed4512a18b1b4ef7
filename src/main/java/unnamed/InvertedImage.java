/*
 * Presents another luminance source with every pixel inverted, so ZXing can decode light-on-dark
 * codes as dark-on-light. Each value v in 0..255 becomes 255 - v. Crops and rotations go to the
 * inner source and are wrapped again, and invert returns the inner source itself.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class InvertedImage extends LuminanceSource {
  public final LuminanceSource inner;

  public InvertedImage(LuminanceSource inner) {
    super(inner.getWidth(), inner.getHeight());
    this.inner = inner;
  }

  @Override
  public byte[] getMatrix() {
    byte[] matrix = inner.getMatrix();
    // Only width times height values are read, so the inner matrix must hold at least that many.
    int length = getWidth() * getHeight();
    byte[] invertedMatrix = new byte[length];
    for (int i = 0; i < length; i++) {
      // The mask reads the signed byte as unsigned: stored -1 (255) becomes 0, and 0 becomes 255.
      invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xff));
    }
    return invertedMatrix;
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    // The row returned by the inner source is inverted in place, so if that is the caller's array,
    // its contents change.
    byte[] originalRow = inner.getRow(y, row);
    int width = getWidth();
    for (int x = 0; x < width; x++) {
      originalRow[x] = (byte) (255 - (originalRow[x] & 0xff));
    }

    return originalRow;
  }

  @Override
  public boolean isCropSupported() {
    return inner.isCropSupported();
  }

  @Override
  public boolean isRotateSupported() {
    return inner.isRotateSupported();
  }

  @Override
  public LuminanceSource invert() {
    return inner;
  }

  @Override
  public LuminanceSource crop(int deltaX, int deltaY, int deltaWidth, int deltaHeight) {
    return new InvertedImage(inner.crop(deltaX, deltaY, deltaWidth, deltaHeight));
  }

  @Override
  public LuminanceSource rotateCounterClockwise() {
    return new InvertedImage(inner.rotateCounterClockwise());
  }

  @Override
  public LuminanceSource rotateCounterClockwise45() {
    return new InvertedImage(inner.rotateCounterClockwise45());
  }
}
