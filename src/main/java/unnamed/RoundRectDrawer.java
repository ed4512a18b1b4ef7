/*
 * Card view implementation whose initDrawer replaces RoundRectDrawableWithShadow's static corner
 * painter with one that calls Canvas.drawRoundRect, using the same radius on both axes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardViewBaseImpl;
import androidx.cardview.widget.RoundRectDrawableWithShadow;

@RequiresApi(17)
public class RoundRectDrawer extends CardViewBaseImpl {
    @Override
    public void initDrawer() {
        // The field is static, so after initDrawer runs the change applies to every
        // RoundRectDrawableWithShadow.
        RoundRectDrawableWithShadow.cornerPainter = new RoundRectDrawableWithShadow.RoundRectHelper() {
            @Override
            public void drawRoundedRect(Canvas canvas, RectF rect, float corner, Paint paint) {
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
        };
    }
}
