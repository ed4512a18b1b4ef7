/*
 * Builds colors around the hue ring, each with the center's chroma and tone, and scores each one,
 * plus the center, with perceivedLightness. It ranks them by that score, and getNearest and
 * getNeighborsRange walk the ring using the scores. The ring, the scores, the sorted order and the
 * nearest color are each computed on first use and kept in fields, so later calls reuse them. The
 * center must come from the one-argument constructor, because the no-argument constructor throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.RestrictTo;

/**
 * Colors around the whole hue ring with the center color's chroma and tone, ranked by a
 * perceived lightness measure.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ColorRing {
    public final Hct center;
    // Lazy caches, where null means not yet built; nothing resets them, so they stay tied to the
    // fixed center.
    public List<Hct> ringColors;
    public List<Hct> sortedColors;
    public Map<Hct, Double> luminanceCache;
    public Hct cachedNearest;

    public ColorRing() {
        throw new UnsupportedOperationException();
    }

    public final Hct getDarkest() {
        // The sort is ascending by score, so index 0 holds the lowest score.
        return getSorted().get(0);
    }

    public final Hct getBrightest() {
        return getSorted().get(getSorted().size() - 1);
    }

    public final Double getLuminance(Hct color) {
        return getLuminances().get(color);
    }

    // Inclusive arc test; when a >= b the arc wraps past 360, so a=350, b=10 accepts 355 and 5 but
    // rejects 180.
    public static boolean isHueBetween(double angle, double a, double b) {
        if (a < b) {
            return a <= angle && angle <= b;
        } else {
            return a <= angle || angle <= b;
        }
    }

    // Uses only Lab a and b, never L: a gray with a=b=0 has zero chroma, so it scores exactly -0.5
    // whatever its tone.
    public static double perceivedLightness(Hct color) {
        double[] lab = ColorUtils3.colorToLab(color.getArgb());
        double labHue =
                MathUtils.sanitizeDegrees(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        double chromaFactor = Math.pow(Math.hypot(lab[1], lab[2]), 1.07) * 0.02;
        // The factor peaks at Lab hue 50 and is negative from 140 to 320, so chroma there lowers
        // the score.
        double hueFactor = Math.cos(Math.toRadians(MathUtils.sanitizeDegrees(labHue - 50.0)));
        double adjusted = chromaFactor * hueFactor;
        return -0.5 + adjusted;
    }

    public final Map<Hct, Double> getLuminances() {
        if (luminanceCache != null) {
            return luminanceCache;
        }

        // The center is scored too, so getRelativePosition can look it up even when its hue is not
        // a whole degree.
        List<Hct> allColors = new ArrayList<>(getRing());
        allColors.add(center);

        Map<Hct, Double> result = new HashMap<>();
        for (Hct color : allColors) {
            result.put(color, perceivedLightness(color));
        }
        luminanceCache = result;
        return result;
    }

    public final List<Hct> getSorted() {
        if (sortedColors != null) {
            return sortedColors;
        }

        List<Hct> allColors = new ArrayList<>(getRing());
        allColors.add(center);

        // Every color being sorted was scored in getLuminances, so the comparator's lookup always
        // finds a value.
        Collections.sort(allColors,
                Comparator.comparing(this::getLuminance, Double::compareTo));
        sortedColors = allColors;
        return allColors;
    }

    public final List<Hct> getRing() {
        if (ringColors != null) {
            return ringColors;
        }

        List<Hct> result = new ArrayList<>();
        // The bound is inclusive, giving 361 entries, so round(hue) for any hue from 0 to 360
        // indexes a valid slot, for example 359.6 rounds to 360.
        for (double hue = 0.0; hue <= 360.0; hue += 1.0) {
            result.add(Hct.fromHctValues(hue, center.getChroma(), center.getTone()));
        }
        ringColors = Collections.unmodifiableList(result);
        return ringColors;
    }

    /**
     * Searches the ring from the darkest or brightest hue for the color whose relative position
     * best mirrors the center's. The result is cached.
     *
     * @return the nearest color
     */
    public Hct getNearest() {
        if (cachedNearest != null) {
            return cachedNearest;
        }

        Hct darkest = getDarkest();
        double darkLum = getLuminances().get(darkest);

        Hct brightest = getBrightest();
        double brightLum = getLuminances().get(brightest);

        double darkHue = darkest.getHue();
        double brightHue = brightest.getHue();
        double rangeLum = brightLum - darkLum;

        // If the center lies on the arc from darkest to brightest, the search runs from the
        // brightest back toward the darkest, otherwise the other way.
        boolean toBrighter = isHueBetween(center.getHue(), darkHue, brightHue);
        double startHue = toBrighter ? brightHue : darkHue;
        double endHue = toBrighter ? darkHue : brightHue;

        // This is the fallback when no angle on the arc improves on bestDiff; the ring color at
        // the center's rounded hue is used.
        Hct bestColor = getRing().get((int) Math.round(center.getHue()));
        double bestDiff = 1000.0;

        // Mirrored target: a center at position 0.25 seeks the ring color whose position is
        // nearest 0.75.
        double targetRatio = 1.0 - getRelativePosition(center);
        for (double angle = 0.0; angle <= 360.0; angle += 1.0) {
            double testAngle = MathUtils.sanitizeDegrees(startHue + 1.0 * angle);
            // Steps that leave the chosen arc are skipped, so only hues between startHue and
            // endHue compete.
            if (!isHueBetween(testAngle, startHue, endHue)) {
                continue;
            }

            Hct ringColor = getRing().get((int) Math.round(testAngle));
            double ringLum = getLuminances().get(ringColor);
            double ringRatio = (ringLum - darkLum) / rangeLum;
            double diff = Math.abs(targetRatio - ringRatio);

            if (diff < bestDiff) {
                bestColor = ringColor;
                bestDiff = diff;
            }
        }

        cachedNearest = bestColor;
        return bestColor;
    }

    /**
     * Returns the color's lightness position between the darkest (0.0) and brightest (1.0) color,
     * or 0.5 when they are equal.
     */
    public double getRelativePosition(Hct color) {
        // Worked case: darkest -0.5, brightest 0.5 and color 0.0 give 0.5 / 1.0 = 0.5.
        double luminanceRange =
                getLuminances().get(getBrightest()) - getLuminances().get(getDarkest());
        double positionInRange =
                getLuminances().get(color) - getLuminances().get(getDarkest());
        return luminanceRange == 0.0 ? 0.5 : positionInRange / luminanceRange;
    }

    /**
     * Returns 5 neighbor colors around the center, taken from 12 divisions of the ring.
     */
    public List<Hct> getNeighbors() {
        return getNeighborsRange(5, 12);
    }

    public List<Hct> getNeighborsRange(int size, int resolution) {
        int centerIndex = (int) Math.round(center.getHue());
        Hct centerColor = getRing().get(centerIndex);
        double previousPosition = getRelativePosition(centerColor);

        List<Hct> samples = new ArrayList<>();
        samples.add(centerColor);

        double accumulated = 0.0;
        double totalDistance = 0.0;

        // First lap: adds up how far the relative position moves, step by step, over 360 steps
        // from the center's hue.
        for (int i = 0; i < 360; i++) {
            int index = centerIndex + i;
            index = MathUtils.wrapIndex(index);
            Hct color = getRing().get(index);
            double position = getRelativePosition(color);
            totalDistance += Math.abs(position - previousPosition);
            previousPosition = position;
        }
        // The total is split into equal shares, one per sample slot.
        double perSample = totalDistance / resolution;

        previousPosition = getRelativePosition(centerColor);

        int step = 1;
        // Second lap: a sample is taken each time the movement so far reaches the next share.
        while (samples.size() < resolution) {
            int index = centerIndex + step;
            index = MathUtils.wrapIndex(index);
            Hct color = getRing().get(index);
            double position = getRelativePosition(color);
            accumulated += Math.abs(position - previousPosition);

            boolean atNextSample = accumulated >= samples.size() * perSample;
            int offset = 1;
            // One step can cross several thresholds, so the same color may be added more than
            // once. With perSample 0.1, two samples and accumulated 0.35, it adds one and then
            // tests 0.35 >= (3+1)*0.1, which fails.
            while (atNextSample && samples.size() < resolution) {
                samples.add(color);
                atNextSample = accumulated >= (samples.size() + offset) * perSample;
                offset++;
            }

            step++;
            if (step > 360) {
                // the whole ring was walked; pad with the last color
                while (samples.size() < resolution) {
                    samples.add(color);
                }
                break;
            }

            previousPosition = position;
        }

        List<Hct> result = new ArrayList<>();
        result.add(center);

        // For size 5, leftCount is 2 and rightCount is 3. With 12 samples the result is samples 10
        // and 11, then center, then samples 1 and 2.
        int leftCount = (int) Math.floor((size - 1.0) / 2.0);
        for (int i = 1; i < leftCount + 1; i++) {
            int index = 0 - i;
            while (index < 0) {
                index += samples.size();
            }
            if (index >= samples.size()) {
                index = index % samples.size();
            }
            // Inserting at the front while i grows puts the farther sample first.
            result.add(0, samples.get(index));
        }

        int rightCount = size - leftCount;
        for (int i = 1; i < rightCount; i++) {
            int index = i;
            while (index < 0) {
                index += samples.size();
            }
            if (index >= samples.size()) {
                index = index % samples.size();
            }
            result.add(samples.get(index));
        }

        return result;
    }

    public ColorRing(Hct center) {
        this.center = center;
    }
}
