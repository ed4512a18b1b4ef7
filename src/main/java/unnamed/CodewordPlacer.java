/*
 * Fills a width-by-height byte grid, stored row-major, from a sequence, using one character per
 * codeword and eight modules per character. placeCodewords drives the pass with diagonal zigzags,
 * and each shape or corner pattern goes through placeBit, which wraps negative coordinates and
 * then calls setModule. Every cell starts unset, and the sweep checks isUnset so shapes never
 * overwrite earlier ones. Call placeCodewords once after construction, then read the result.
 */
package unnamed;

import java.util.Arrays;

// Places codeword bits into the module matrix, handling wrap-around and the four special corner patterns.

public class CodewordPlacer {

  /**
   * Each cell holds -1 (unset), 0 or 1; column x of row y sits at y * width + x. getMatrix returns
   * this same array.
   */
  public final byte[] matrix;
  public final CharSequence sequence;
  public final int width;
  public final int height;

  public CodewordPlacer(final CharSequence seq, final int w, final int h) {
    sequence = seq;
    width = w;
    height = h;
    matrix = new byte[width * h];
    Arrays.fill(matrix, (byte) -1);
  }

  /**
   * bitPos 1 selects the character's most significant bit (mask 0x80) and bitPos 8 the least
   * (0x01). A negative row wraps to the bottom and shifts the column by 4 - (height + 4) % 8: with
   * height 10, 14 % 8 = 6, so row -1 becomes 9 and the column moves by -2. Negative columns wrap
   * the same way using width.
   */
  public final void placeBit(int row, int col, final int index, final int bitPos) {
    if (row < 0) {
      row += height;
      col += 4 - (height + 4) % 8;
    }
    if (col < 0) {
      col += width;
      row += 4 - (width + 4) % 8;
    }
    setModule(col, row, (sequence.charAt(index) & (1 << (8 - bitPos))) != 0);
  }

  public final void placeCornerA(final int index) {
    placeBit(height - 1, 0, index, 1);
    placeBit(height - 1, 1, index, 2);
    placeBit(height - 1, 2, index, 3);
    placeBit(0, width - 2, index, 4);
    placeBit(0, width - 1, index, 5);
    placeBit(1, width - 1, index, 6);
    placeBit(2, width - 1, index, 7);
    placeBit(3, width - 1, index, 8);
  }

  public final void placeCornerB(final int index) {
    placeBit(height - 3, 0, index, 1);
    placeBit(height - 2, 0, index, 2);
    placeBit(height - 1, 0, index, 3);
    placeBit(0, width - 4, index, 4);
    placeBit(0, width - 3, index, 5);
    placeBit(0, width - 2, index, 6);
    placeBit(0, width - 1, index, 7);
    placeBit(1, width - 1, index, 8);
  }

  public final void placeCornerD(final int index) {
    placeBit(height - 1, 0, index, 1);
    placeBit(height - 1, width - 1, index, 2);
    placeBit(0, width - 3, index, 3);
    placeBit(0, width - 2, index, 4);
    placeBit(0, width - 1, index, 5);
    placeBit(1, width - 3, index, 6);
    placeBit(1, width - 2, index, 7);
    placeBit(1, width - 1, index, 8);
  }

  public final void placeCornerC(final int index) {
    placeBit(height - 3, 0, index, 1);
    placeBit(height - 2, 0, index, 2);
    placeBit(height - 1, 0, index, 3);
    placeBit(0, width - 2, index, 4);
    placeBit(0, width - 1, index, 5);
    placeBit(1, width - 1, index, 6);
    placeBit(2, width - 1, index, 7);
    placeBit(3, width - 1, index, 8);
  }

  /**
   * Places one codeword's eight bits with the last bit at (row, col): two cells on row-2, then
   * three cells on each of row-1 and row, each run starting at col-2.
   */
  public final void placeUtahShape(final int row, final int col, final int index) {
    int r = row - 2;
    int c = col - 2;
    placeBit(r, c, index, 1);
    placeBit(r, c + 1, index, 2);
    r++;
    placeBit(r, c, index, 3);
    placeBit(r, c + 1, index, 4);
    placeBit(r, c + 2, index, 5);
    r++;
    placeBit(r, c, index, 6);
    placeBit(r, c + 1, index, 7);
    placeBit(r, c + 2, index, 8);
  }

  public final void setModule(final int x, final int y, final boolean value) {
    matrix[y * width + x] = (byte) (value ? 1 : 0);
  }

  /**
   * The sequence needs one character per codeword visited, or charAt throws; i counts the
   * codewords used so far.
   */
  public final void placeCodewords() {

    int row = 4;
    int col = 0;

    int i = 0;

    do {

      // Corner cases
      if ((row == height) && (col == 0)) {
        placeCornerA(i++);
      }
      if ((row == height - 2) && (col == 0) && (width % 4 != 0)) {
        placeCornerB(i++);
      }
      if ((row == height - 2) && (col == 0) && (width % 8 == 4)) {
        placeCornerC(i++);
      }
      if ((row == height + 4) && (col == 2) && (width % 8 == 0)) {
        placeCornerD(i++);
      }

      // Sweep upward diagonally
      do {
        if (row < height && col >= 0 && isUnset(col, row)) {
          placeUtahShape(row, col, i++);
        }
        row -= 2;
        col += 2;
      } while (row >= 0 && col < width);
      // Steps from the end of an up-right sweep (-2 rows, +2 columns per step) to the start of the
      // next down-left sweep.
      row++;
      col += 3;

      // Sweep downward diagonally
      do {
        if (row >= 0 && col < width && isUnset(col, row)) {
          placeUtahShape(row, col, i++);
        }
        row += 2;
        col -= 2;
      } while (row < height && col >= 0);
      row += 3;
      col++;

    } while (row < height || col < width);

    // Fill the lower right corner if it is still untouched
    if (isUnset(width - 1, height - 1)) {
      setModule(width - 1, height - 1, true);
      setModule(width - 2, height - 2, true);
    }

  }

  /**
   * True only for 1, so unset (-1) and cleared (0) cells both give false.
   */
  public final boolean isSet(final int x, final int y) {
    return matrix[y * width + x] == 1;
  }

  public final boolean isUnset(final int x, final int y) {
    return matrix[y * width + x] < 0;
  }

  public final byte[] getMatrix() {
    return matrix;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }
}
