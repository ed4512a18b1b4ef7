/*
 * Paints an ActionBarContainer's background by reading the container's fields on every draw, so it
 * follows the container's current split and stacked state. In split mode only the split background
 * is drawn. Otherwise the main background is drawn first, and the stacked background goes over it
 * when the container is stacked. The outline comes from the main background in both modes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer mContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.mContainer = container;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        ActionBarContainer container = this.mContainer;
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        } else {
            if (container.mBackground != null) {
                container.mBackground.draw(canvas);
            }
            // Drawn after mBackground so it sits on top; it needs both a non-null drawable and the
            // stacked flag.
            if (this.mContainer.mStackedBackground != null && this.mContainer.mIsStacked) {
                this.mContainer.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    @RequiresApi(21)
    public void getOutline(@NonNull Outline outline) {
        ActionBarContainer container = this.mContainer;
        if (container.mIsSplit) {
            if (container.mBackground != null) {
                Api21Helper.setOutline(this.mContainer.mBackground, outline);
            }
        } else if (this.mContainer.mBackground != null) {
            Api21Helper.setOutline(this.mContainer.mBackground, outline);
        }
    }

    /**
     * Alpha and color filter are not applied here; the layers draw with their own settings.
     */
    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN.
        return 0;
    }

    @RequiresApi(21)
    public static class Api21Helper {
        public static void setOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
