/*
 * Base for one-dimensional barcode readers that scan horizontal rows of a binarized image and pass
 * each row to a subclass's decodeRow. decodeWithHints runs doDecode first. If that finds nothing
 * and TRY_HARDER is set, it retries on the image rotated counterclockwise, then maps the
 * orientation and the points back. doDecode steps outward from the middle row and tries each row
 * forwards, then reversed. The static helpers measure runs of like-colored pixels and score them
 * against an expected bar pattern for subclasses to use.
 */
package unnamed;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class LinearBarcodeReader implements BarcodeDecoder {
   public LinearBarcodeReader() {
   }

   @Override
   public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
      return this.decodeWithHints(image, null);
   }

   @Override
   public Result decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
      try {
         return this.doDecode(image, hints);
      } catch (NotFoundException e) {
         boolean tryHarder;
         // Only the key's presence counts; its value is ignored.
         if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
            tryHarder = true;
         } else {
            tryHarder = false;
         }

         // Without TRY_HARDER or rotation support, the original NotFoundException is rethrown. A
         // failure on the rotated image propagates as its own exception.
         if (tryHarder && image.isRotateSupported()) {
            BinaryBitmap rotatedImage = image.rotateCounterClockwise();
            Result result = this.doDecode(rotatedImage, hints);
            Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
            int orientation = 270;
            if (metadata != null) {
               if (metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                  // Orientations add up: a rotated decode that itself reports 180 yields
                  // (180+270)%360 = 90. With no reported orientation the result is 270.
                  orientation = ((Integer) metadata.get(ResultMetadataType.ORIENTATION) + 270) % 360;
               }
            }

            result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
            ResultPoint[] points = result.getResultPoints();
            if (points != null) {
               int height = rotatedImage.getHeight();

               // map the points back into the unrotated coordinate system
               for (int i = 0; i < points.length; ++i) {
                  // A point (x, y) in the rotated image becomes (height - y - 1, x); with height
                  // 100, (10, 20) maps to (79, 10).
                  points[i] = new ResultPoint(
                     (float) height - points[i].getY() - 1.0F, points[i].getX()
                  );
               }
            }

            return result;
         } else {
            throw e;
         }
      }
   }

   @Override
   public void reset() {
   }

   /**
    * Fills counters with the lengths of consecutive same-colored runs starting at start, the first
    * counter for the color found at start. For example, with three counters and pixels 1 1 0 1 1 1
    * 0, the counters become [2, 1, 3], and the fourth run ends the scan.
    */
   public static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
      int numCounters = counters.length;
      Arrays.fill(counters, 0, numCounters, 0);
      int end = row.getSize();
      if (start < end) {
         // isWhite holds the opposite of the current run's color, so a pixel extends the current
         // run while it differs from isWhite.
         boolean isWhite = row.get(start) ^ true;
         int counterPosition = 0;

         while (start < end) {
            if (row.get(start) != isWhite) {
               ++counters[counterPosition];
            } else {
               ++counterPosition;
               if (counterPosition == numCounters) {
                  break;
               }

               counters[counterPosition] = 1;
               isWhite ^= true;
            }

            ++start;
         }

         // Succeeds when every counter filled and a further color change was seen, or when the
         // last run was still open at the row's end. Anything shorter throws.
         if (counterPosition == numCounters || counterPosition == numCounters - 1 && start == end) {
            return;
         }

         throw NotFoundException.getNotFoundInstance();
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Walks left from start until counters.length + 1 color changes are seen. start + 1 is then the
    * first pixel of the run that lies counters.length runs back, ending with the run that holds
    * the original start. recordPattern then measures forward from there. If the walk reaches index
    * 0 first, it throws.
    */
   public static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
      int transitionsLeft = counters.length;
      boolean last = row.get(start);

      // walk backwards until enough color transitions have been seen
      while (start > 0 && transitionsLeft >= 0) {
         --start;
         if (row.get(start) != last) {
            --transitionsLeft;
            last ^= true;
         }
      }

      if (transitionsLeft >= 0) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         recordPattern(row, start + 1, counters);
      }
   }

   /**
    * Returns the mean per-pixel deviation of counters from pattern scaled to the same total width.
    * pattern is indexed by counters' length. For counters [3, 3] against pattern [1, 2], the unit
    * width is 2, the scaled widths are [2, 4] and the deviations are 1 and 1, giving 2/6 ≈ 0.33.
    * With maxIndividualVariance 0.7 each bar may deviate up to 1.4.
    */
   public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
      int numCounters = counters.length;
      int total = 0;
      int patternLength = 0;

      for (int i = 0; i < numCounters; ++i) {
         total += counters[i];
         patternLength += pattern[i];
      }

      if (total < patternLength) {
         // Fewer pixels than pattern units cannot form the pattern.
         return Float.POSITIVE_INFINITY;
      }

      float unitBarWidth = (float) total / (float) patternLength;
      float maxVariance = maxIndividualVariance * unitBarWidth;
      float totalVariance = 0.0F;

      for (int i = 0; i < numCounters; ++i) {
         float counter = (float) counters[i];
         float scaledPattern = (float) pattern[i] * unitBarWidth;
         float variance;
         if (counter > scaledPattern) {
            variance = counter - scaledPattern;
         } else {
            variance = scaledPattern - counter;
         }

         if (variance > maxVariance) {
            // One bar beyond its allowance rejects the whole match.
            return Float.POSITIVE_INFINITY;
         }

         totalVariance += variance;
      }

      return totalVariance / (float) total;
   }

   /**
    * For height 480 a normal scan reads 15 rows spaced 15 pixels apart. TRY_HARDER reads up to
    * every row, spaced by height >> 8 with a minimum of 1.
    */
   public final Result doDecode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
      Map<DecodeHintType, ?> currentHints = hints;
      int width = image.getWidth();
      int height = image.getHeight();
      BitArray row = new BitArray(width);
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
      int maxLines = tryHarder ? height : 15;
      int middle = height / 2;

      // scan rows alternately above and below the middle
      for (int line = 0; line < maxLines; line++) {
         int stepsFromMiddle = (line + 1) / 2;
         if ((line & 1) != 0) {
            stepsFromMiddle = -stepsFromMiddle;
         }

         int rowNumber = stepsFromMiddle * rowStep + middle;
         if (rowNumber < 0 || rowNumber >= height) {
            // The first row outside the image ends the whole scan, even if rows remain on the
            // other side.
            break;
         }

         try {
            row = image.getBlackRow(rowNumber, row);
         } catch (NotFoundException e) {
            // A row that cannot be binarized is skipped.
            continue;
         }

         // second attempt reads the row reversed
         for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) {
               // reverse mutates row in place. getBlackRow refills the same array for the next
               // row.
               row.reverse();
               if (currentHints != null && currentHints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                  Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
                  // A copied map leaves the caller's hints untouched. The copy replaces
                  // currentHints, so every later row and pass decodes without the callback hint.
                  newHints.putAll(currentHints);
                  newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                  currentHints = newHints;
               }
            }

            try {
               Result result = decodeRow(rowNumber, row, currentHints);
               if (attempt == 1) {
                  result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                  ResultPoint[] points = result.getResultPoints();
                  if (points != null) {
                     // Only the first two points are mirrored back: x becomes width - x - 1, so
                     // with width 640, x = 100 maps to 539.
                     points[0] = new ResultPoint((float) width - points[0].getX() - 1.0F, points[0].getY());
                     points[1] = new ResultPoint((float) width - points[1].getX() - 1.0F, points[1].getY());
                  }
               }
               return result;
            } catch (ReaderException e) {
            }
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   /**
    * Subclasses decode a single row and throw when it holds no valid barcode.
    */
   public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException,
         ChecksumException, FormatException;
}
