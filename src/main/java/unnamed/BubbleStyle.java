/*
 * Holds the background and foreground drawables, anchor view and shadow settings for a bubble,
 * filled in through the nested builder. Each builder setter returns the builder so calls chain,
 * and build() copies the builder's current field values into a new style; the drawables and view
 * are shared references, not copies.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 气泡样式
 */
public class BubbleStyle {

    public Drawable backgroundDrawable;
    public Drawable foregroundDrawable;
    public View anchorView;
    /**
     * Shadow color as a string, e.g. the builder default "#000000"; nothing here parses or
     * validates it.
     */
    public String shadowColor;
    public float shadowRadius;

    public BubbleStyle(BubbleStyleBuilder bubbleStyleBuilder) {
        this.backgroundDrawable = bubbleStyleBuilder.backgroundDrawable;
        this.foregroundDrawable = bubbleStyleBuilder.foregroundDrawable;
        this.anchorView = bubbleStyleBuilder.anchorView;
        this.shadowColor = bubbleStyleBuilder.shadowColor;
        this.shadowRadius = bubbleStyleBuilder.shadowRadius;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public Drawable getForegroundDrawable() {
        return foregroundDrawable;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public static class BubbleStyleBuilder {

        public Drawable backgroundDrawable;
        public Drawable foregroundDrawable;
        public View anchorView;
        /**
         * Shadow defaults of "#000000" and radius 8 apply unless the matching setter is called;
         * the drawables and anchor stay null.
         */
        public String shadowColor = "#000000";
        public float shadowRadius = 8F;

        public BubbleStyleBuilder setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public BubbleStyleBuilder setForegroundDrawable(Drawable foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            return this;
        }

        public BubbleStyleBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public BubbleStyleBuilder setShadowColor(String shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public BubbleStyleBuilder setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        /**
         * Each call makes a separate style, so setters called afterwards change later builds but
         * not styles already built.
         */
        public BubbleStyle build() {
            return new BubbleStyle(this);
        }
    }
}
