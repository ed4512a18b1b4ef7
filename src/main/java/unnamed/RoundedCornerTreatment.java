/*
 * Draws a small pointed bump centred on an edge, sized from a radius, and reports support for
 * clipping.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class RoundedCornerTreatment extends EdgeTreatment {
    public final float radius;

    public RoundedCornerTreatment(float radius) {
        // Stored slightly below the given radius, so 10 becomes 9.999.
        this.radius = radius - 0.001f;
    }

    @Override
    public boolean supportsClip() {
        return true;
    }


    @Override
    public void drawWithOffset(float viewCenterX, float viewCenterY, float sweep, @NonNull ShapePath out) {
        // Both halfWidth and height work out to radius·√2/2. For radius 10 that is about 7.07, so
        // the peak sits at y ≈ −4.14 and the two ends at y ≈ 2.93, with x = viewCenterY ± 7.07.
        float halfWidth = (float) (radius * Math.sqrt(2.0) / 2.0);
        float height = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(halfWidth, 2.0));
        out.moveTo(viewCenterY - halfWidth, (float) -(radius * Math.sqrt(2.0) - radius) + height);
        out.lineTo(viewCenterY, (float) -(radius * Math.sqrt(2.0) - radius));
        out.lineTo(viewCenterY + halfWidth, (float) -(radius * Math.sqrt(2.0) - radius) + height);
    }
}
