/*
 * Writes the path of one straight shape edge into a Material ShapePath, cutting in a cradle for a
 * floating action button. getEdgePath draws a line to the left trigger point, a rounded corner
 * arc, the cradle, a matching corner arc and a line to the edge's end. The cradle is one symmetric
 * arc, or two arcs joined by a line when a custom corner radius is set. Setters only store values,
 * which take effect on the next getEdgePath call. Interpolation scales the notch from flat at 0 to
 * full depth at 1.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * An edge treatment that cuts a notch out of an edge to fit a floating action button.
 */
public class NotchedEdgeTreatment extends EdgeTreatment implements Cloneable {

    public static final int ANGLE_LEFT = 180;
    public static final int ANGLE_UP = 270;
    public static final int ANGLE_DOWN = 90;
    /**
     * Degrees added to the inside angle when the cradle is not mirrored, which widens the cradle
     * arcs.
     */
    public static final float CORNER_OFFSET_FACTOR = 1.75f;
    public static final int ANGLE_STRAIGHT = 180;

    public float fabDiameter;
    public float roundedCornerRadius;
    /**
     * -1 means no custom corner radius, which selects the mirrored cradle in getEdgePath.
     */
    public float cornerRadius = -1;

    public float cradleVerticalOffset;
    public float horizontalOffset;
    /**
     * Defaults to 0, and 0 makes getEdgePath draw a plain line, so no notch appears until a
     * nonzero margin is set.
     */
    public float fabCradleMargin;

    public NotchedEdgeTreatment(
            float fabDiameter, float roundedCornerRadius, float cradleVerticalOffset) {
        this.fabDiameter = fabDiameter;
        this.roundedCornerRadius = roundedCornerRadius;
        // Goes through the setter, so a negative offset throws here too.
        setCradleVerticalOffset(cradleVerticalOffset);
        horizontalOffset = 0f;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getFabCradleMargin() {
        return fabCradleMargin;
    }

    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    public float getFabDiameter() {
        return fabDiameter;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getRoundedCornerRadius() {
        return roundedCornerRadius;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setCradleVerticalOffset(@FloatRange(from = 0.0) float cradleVerticalOffset) {
        // Zero is accepted; only negative values throw.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setRoundedCornerRadius(float roundedCornerRadius) {
        this.roundedCornerRadius = roundedCornerRadius;
    }

    public void setFabDiameter(float fabDiameter) {
        this.fabDiameter = fabDiameter;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFabCradleMargin(float fabCradleMargin) {
        this.fabCradleMargin = fabCradleMargin;
    }

    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public void getEdgePath(
            float length,
            float center,
            float interpolation,
            @NonNull ShapePath shapePath) {
        // With no margin there is no cradle, so the edge is a straight line to length.
        if (fabCradleMargin == 0) {
            shapePath.lineTo(length, 0);
            return;
        }

        // For example, fabDiameter 56 and margin 8 give (56 + 16) / 2 = 36.
        float cradleDiameter = (fabDiameter + fabCradleMargin * 2) / 2f;
        // Corner rounding grows with interpolation; e.g. radius 8 at interpolation 0.5 gives 4.
        float cornerRadius = roundedCornerRadius * interpolation;
        // The cradle is centered on the edge's center, shifted by horizontalOffset.
        float newHorizontalOffset = horizontalOffset + center;
        // Blends from cradleDiameter at interpolation 0 to cradleVerticalOffset at 1; e.g. 36 and
        // 0 at interpolation 0.5 give 18.
        float verticalOffset =
                (1 - interpolation) * cradleDiameter + interpolation * cradleVerticalOffset;
        float percentVerticalOffset = verticalOffset / cradleDiameter;
        // An offset at or beyond cradleDiameter leaves no visible notch, so the edge stays
        // straight; this is always the case at interpolation 0.
        if (percentVerticalOffset >= 1) {
            shapePath.lineTo(length, 0);
            return;
        }

        float customCornerRadius = this.cornerRadius * interpolation;
        // Mirroring is used when no custom radius is set (-1), or when twice the custom radius is
        // within 0.1 of the margin, e.g. margin 8 with radius 4.
        boolean shouldMirror =
                this.cornerRadius == -1 || Math.abs(this.cornerRadius * 2 - fabCradleMargin) < .1f;
        // The extra degrees apply only to custom corners; mirrored cradles use the exact tangent
        // angle.
        float cornerPerpendicularOffset = shouldMirror ? 0 : CORNER_OFFSET_FACTOR;

        if (!shouldMirror) {
            // custom corners: the cradle is drawn without vertical offset
            verticalOffset = 0;
        }

        float combinedRadius = cradleDiameter + cornerRadius;
        float partialVerticalOffset = verticalOffset + cornerRadius;
        // Despite its name, triggerAngle is a horizontal distance. By Pythagoras it is where the
        // corner circle touches the cradle circle, with the two centers combinedRadius apart along
        // the slant and partialVerticalOffset apart vertically. E.g. 36 + 4 = 40 and 18 + 4 = 22
        // give sqrt(1600 - 484) ≈ 33.4.
        float triggerAngle =
                (float) Math.sqrt((combinedRadius * combinedRadius)
                        - (partialVerticalOffset * partialVerticalOffset));

        float leftTriggerPoint = newHorizontalOffset - triggerAngle;
        float rightTriggerPoint = newHorizontalOffset + triggerAngle;

        // The corner arc's sweep in degrees, which is the slant between the circle centers
        // measured from vertical; e.g. atan(33.4 / 22) ≈ 56.6.
        float outsideAngle = (float) Math.toDegrees(Math.atan(triggerAngle / partialVerticalOffset));

        // With the numbers above, a mirrored cradle gets 90 - 56.6 = 33.4.
        float insideAngle =
                90
                        - outsideAngle
                        + cornerPerpendicularOffset; // this is how much 'wider' to make the inside
        // cradle vs the outside cradle

        shapePath.lineTo(leftTriggerPoint, 0);
        // start the corner
        shapePath.addArc(
                leftTriggerPoint - cornerRadius, 0, leftTriggerPoint + cornerRadius, 2 * cornerRadius,
                ANGLE_UP,
                outsideAngle);
        // Mirrored: one arc of radius cradleDiameter centered verticalOffset above the edge; e.g.
        // it starts at 180 - 33.4 = 146.6 and sweeps 2 * 33.4 - 180 = -113.2 degrees.
        if (shouldMirror) {
            // start the cradle
            shapePath.addArc(
                    newHorizontalOffset - cradleDiameter,
                    -cradleDiameter - verticalOffset,
                    newHorizontalOffset + cradleDiameter,
                    cradleDiameter - verticalOffset,
                    ANGLE_STRAIGHT - insideAngle,
                    2 * insideAngle - ANGLE_STRAIGHT);
        } else {
            // Custom corners: two arcs on ovals fabDiameter + 2 * customCornerRadius wide hug the
            // left and right ends of the cradle. They are joined by a straight line along their
            // shared bottom at y = customCornerRadius + fabDiameter.
            float verticalDiffBetweenTopOfCradleAndCorner = customCornerRadius + fabDiameter;
            float leftAndRightOfCradle = customCornerRadius * 2;
            shapePath.addArc(
                    newHorizontalOffset - cradleDiameter,
                    -verticalDiffBetweenTopOfCradleAndCorner,
                    newHorizontalOffset - cradleDiameter + (fabDiameter + leftAndRightOfCradle),
                    verticalDiffBetweenTopOfCradleAndCorner,
                    // this is the angle we start the drawing
                    ANGLE_STRAIGHT - insideAngle,
                    // this is how much we sweep the arc
                    (2 * insideAngle - ANGLE_STRAIGHT) / 2f);

            shapePath.lineTo(newHorizontalOffset + cradleDiameter - (fabDiameter / 2f + customCornerRadius),
                    verticalDiffBetweenTopOfCradleAndCorner);

            shapePath.addArc(
                    newHorizontalOffset + cradleDiameter - (leftAndRightOfCradle + fabDiameter),
                    -verticalDiffBetweenTopOfCradleAndCorner,
                    newHorizontalOffset + cradleDiameter,
                    verticalDiffBetweenTopOfCradleAndCorner,
                    ANGLE_DOWN,
                    insideAngle - ANGLE_DOWN);
        }
        // finish off the corner
        shapePath.addArc(
                rightTriggerPoint - cornerRadius,
                0,
                rightTriggerPoint + cornerRadius,
                2 * cornerRadius,
                ANGLE_UP - outsideAngle,
                outsideAngle);

        // Every branch ends at (length, 0), so the edge always spans its full length.
        shapePath.lineTo(length, 0);
    }
}
