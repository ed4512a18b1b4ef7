/*
 * Locates several QR code finder-pattern triples in one image, so more than one code can be
 * detected. findMultiple scans every iSkip-th row and feeds black/white run lengths into the
 * inherited candidate logic. selectTriples then groups the collected centres into triples whose
 * geometry looks like a code's three corners. The candidate centres are state held by the
 * FinderPatternFinder base, so selectTriples reads what the scan accumulated.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/**
 * This class attempts to find finder patterns in a QR Code. Finder patterns are the square
 * markers at three corners of a QR Code.
 * 该类尝试在QR码中找到查找模式。查找模式是QR码三个角落的正方形标记
 */
public final class MultiPatternFinder extends FinderPatternFinder {

    /**
     * MIN_RATIO and MAX_RATIO bound a triple's average side length measured in module sizes, so a
     * triple outside 9 to 180 modules is rejected.
     */
    public static final float MIN_RATIO = 9.0f;
    public static final float MAX_RATIO = 180.0f;
    /**
     * Two neighbouring candidates count as too different only when they differ by more than 0.5 in
     * absolute module size and by at least 5% relative to the smaller.
     */
    public static final float MIN_RELATIVE_DIFF = 0.05f;
    public static final float MAX_ABS_DIFF = 0.5f;

    public static final FinderPatternInfo[] EMPTY_TRIPLES = new FinderPatternInfo[0];
    public static final FinderPattern[] EMPTY_CANDIDATES = new FinderPattern[0];
    public static final FinderPattern[][] EMPTY_CANDIDATE_GROUPS = new FinderPattern[0][];

    public MultiPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    /**
     * @return the {@link FinderPatternInfo}s containing possible decodable QR code based on patterns found
     * @throws NotFoundException if 3 such finder patterns do not exist
     */
    public FinderPatternInfo[] findMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int height = image.getHeight();
        int width = image.getWidth();
        // The row step scales with image height: a 776-pixel-high image gives 3*776/388 = 6. Small
        // images or TRY_HARDER fall back to every third row.
        int iSkip = (3 * height) / 388;
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        int[] stateCount = new int[5];

        // Starting at iSkip - 1 means that with iSkip 3 the rows scanned are 2, 5, 8 and so on.
        for (int i = iSkip - 1; i < height; i += iSkip) {
            // Get a row of black/white values
            clearCounts(stateCount);
            // stateCount holds the run lengths of a black-white-black-white-black pattern. Even
            // states count black runs and odd states count white runs.
            int currentState = 0;
            for (int j = 0; j < width; j++) {
                if (image.get(j, i)) {
                    // Black pixel
                    if ((currentState & 1) == 1) { // Counting white pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                } else { // White pixel
                    if ((currentState & 1) == 0) { // Counting black pixels
                        if (currentState == 4) { // A winner?
                            if (foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j)) { // Yes
                                // Clear state to start looking again
                                currentState = 0;
                                clearCounts(stateCount);
                            } else { // No, shift counts back by two
                                // A failed five-run window drops its first black and white runs
                                // and keeps the last three as the start of the next candidate.
                                // Scanning then resumes counting white in state 3.
                                shiftCounts2(stateCount);
                                currentState = 3;
                            }
                        } else {
                            stateCount[++currentState]++;
                        }
                    } else { // Counting white pixels
                        stateCount[currentState]++;
                    }
                }
            }
            // A row that ends inside its last black run never meets a closing white pixel in the
            // loop, so the counts are checked once more here.
            if (foundPatternCross(stateCount)) {
                int scaledEndOfLine = width; // Here we consider white space off the edge the same as white space off the image
                handlePossibleCenter(stateCount, i, scaledEndOfLine);
            }
        }
        FinderPattern[][] patterns = selectTriples();
        List<FinderPatternInfo> result = new ArrayList<>();
        for (FinderPattern[] pattern : patterns) {
            ResultPoint.orderBestPatterns(pattern);
            result.add(new FinderPatternInfo(pattern));
        }

        if (result.isEmpty()) {
            return EMPTY_TRIPLES;
        } else {
            return result.toArray(EMPTY_TRIPLES);
        }
    }

    public final FinderPattern[][] selectTriples() throws NotFoundException {

        // Keep only candidates that were hit at least twice
        List<FinderPattern> possibleCenters = new ArrayList<>();
        for (FinderPattern center : getPossibleCenters()) {
            if (center.getCount() >= 2) { // 选取数量不少于2的候选者
                possibleCenters.add(center);
            }
        }
        int allSize = possibleCenters.size();
        // Fewer than three centres confirmed twice throws NotFoundException. Exactly three are
        // returned as a single triple with no geometry check.
        if (allSize < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (allSize == 3) {
            return new FinderPattern[][]{possibleCenters.toArray(EMPTY_CANDIDATES)};
        }
        // Sorting by descending module size puts similar-sized candidates next to each other,
        // which lets both inner loops break early once sizes drift apart.
        Collections.sort(possibleCenters, new ModuleSizeComparator());
        List<FinderPattern[]> resultCenters = new ArrayList<>();

        int topSize = allSize - 2, midSize;
        for (int i = 0; i < topSize; i++) {
            FinderPattern topItem = possibleCenters.get(i);
            if (topItem == null) {
                continue;
            }
            midSize = allSize - 1;
            for (int j = i + 1; j < midSize; j++) {
                FinderPattern midItem = possibleCenters.get(j);
                if (midItem == null) {
                    continue;
                }
                float diffMiddle12 = (topItem.getEstimatedModuleSize() - midItem.getEstimatedModuleSize()) / Math.min(topItem.getEstimatedModuleSize(), midItem.getEstimatedModuleSize());
                // Example: sizes 10 and 9 differ by 1 > 0.5, and 1/9 ≈ 0.11 >= 0.05, so the loop
                // breaks. Because the list is sorted, every later candidate would differ at least
                // as much.
                if (Math.abs(topItem.getEstimatedModuleSize() - midItem.getEstimatedModuleSize()) > MAX_ABS_DIFF && diffMiddle12 >= MIN_RELATIVE_DIFF) {
                    break;
                }
                for (int k = j + 1; k < allSize; k++) {
                    FinderPattern bottomItem = possibleCenters.get(k);
                    if (bottomItem == null) {
                        continue;
                    }
                    //早停优化
                    float diffBottom12 = (midItem.getEstimatedModuleSize() - bottomItem.getEstimatedModuleSize()) / Math.min(midItem.getEstimatedModuleSize(), bottomItem.getEstimatedModuleSize());
                    if (Math.abs(midItem.getEstimatedModuleSize() - bottomItem.getEstimatedModuleSize()) > MAX_ABS_DIFF && diffBottom12 >= MIN_RELATIVE_DIFF) {
                        break;
                    }
                    FinderPattern[] outItem = new FinderPattern[]{topItem, midItem, bottomItem};
                    ResultPoint.orderBestPatterns(outItem);

                    //标准化每三个候选者的顺序，计算两点之间的距离
                    FinderPatternInfo box = new FinderPatternInfo(outItem);
                    float distToTop = ResultPoint.distance(box.getTopLeft(), box.getBottomLeft());
                    float distToBottom = ResultPoint.distance(box.getTopRight(), box.getBottomLeft());
                    float distTopToBottom = ResultPoint.distance(box.getTopLeft(), box.getTopRight());

                    //动态阈值计算
                    float moduleSize = topItem.getEstimatedModuleSize();
                    // This is the mean of the two sides meeting at the top-left corner, in units
                    // of the first candidate's module size. Sides of 100 and 110 with module size
                    // 5 give 210/10 = 21, which is inside the range.
                    float totalDistance = (distToTop + distTopToBottom) / (2.0f * moduleSize);
                    boolean outRatio = totalDistance > MAX_RATIO || totalDistance < MIN_RATIO;

                    //垂直偏移量计算
                    boolean outOffset = Math.abs((distToTop - distTopToBottom) / Math.min(distToTop, distTopToBottom)) >= 0.1f;
                    //调整毕达哥拉斯定理类型的距离+-10%
                    float expectedBottom = (float) Math.sqrt((double) distToTop * distToTop + (double) distTopToBottom * distTopToBottom);
                    boolean outExpectedDiff = Math.abs((distToBottom - expectedBottom) / Math.min(distToBottom, expectedBottom)) >= 0.1f;

                    // A triple is kept only if its size ratio is in range, its two sides agree
                    // within 10%, and its diagonal is within 10% of the Pythagorean length. For
                    // sides 100 and 110 that length is about 148.7.
                    if (outRatio || outOffset || outExpectedDiff) {
                        continue;
                    }
                    resultCenters.add(outItem);
                }
            }
        }
        // If no triple survives the filters, the method throws the same NotFoundException as when
        // there are too few candidates.
        if (resultCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return resultCenters.toArray(EMPTY_CANDIDATE_GROUPS);

    }

    /**
     * Orders candidates larger module size first and returns the sign of the double difference, so
     * differences below 1 still sort.
     */
    public static final class ModuleSizeComparator implements Comparator<FinderPattern>, Serializable {

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            return value < 0.0 ? -1 : value > 0.0 ? 1 : 0;
        }
    }

}
