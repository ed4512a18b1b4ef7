package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.annotation.RequiresApi;

@RequiresApi(17)
public class RoundRectDrawer extends CardDrawerBase {
    @Override
    public void initDrawer() {
        // Overwrites the static cornerPainter, which affects every CornerRectDrawable that reads
        // it.
        CornerRectDrawable.cornerPainter = new CornerRectDrawable.Painter() {
            @Override
            public void drawRoundedRect(Canvas canvas, RectF rect, float corner, Paint paint) {
                // Uses the same radius for both corner axes.
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
        };
    }
}
