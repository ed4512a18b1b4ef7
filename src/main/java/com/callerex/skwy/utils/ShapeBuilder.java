/*
 * Builds GradientDrawable backgrounds for views from settings gathered through chained setters,
 * then optionally combines a normal and a selected drawable into a StateListDrawable. create()
 * takes Resources from the current ContextProvider, and the resource-id setters resolve colours
 * through them right away, so colours are stored as final ARGB values rather than ids.
 * buildDrawable() reads the shared fields, fills any unset corner from the common radius, maps the
 * shape code, and hands the drawable to a per-shape method that applies stroke, fill and radii and
 * sets it on the given views. For a state background, call normalState() and selectedState()
 * before applyStateBackground().
 */
package com.callerex.skwy.utils;

import androidx.annotation.ColorRes;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.app.SkwyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Android 配置 Shape
 * 默认使用 SkwyApp 的 Context，可在 Application 中调用 ShapeBuilder.setApplication(this) 替换
 */
public class ShapeBuilder implements Cloneable {
    /**
     * Supplies the Context whose Resources every later create() uses; setApplication replaces it,
     * so it must run before any builder that should use the new Context is created.
     */
    private static ContextProvider injectionShape = new ContextProvider() {
        @Override
        public Context getContext() {
            return SkwyApp.getInstance();
        }
    };
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Solid fill as ARGB; 0 counts as not set, so the drawable keeps its default or gradient fill.
     */
    private int mBgColorValue;
    /**
     * Shape code used by this class: 0 rectangle, 1 ring, 2 oval, 3 line; buildDrawable maps it to
     * GradientDrawable's own constants.
     */
    private int mShape = 0;
    /**
     * Stroke colour as ARGB; the stroke is drawn only when this is nonzero and strokeWidth is
     * above 0.
     */
    private int mStrokColorValue;
    private GradientDrawable normalDrawable;
    private Orientation orientation;
    private float radiusSize;
    private Resources resources;
    private GradientDrawable selectedDrawable;
    /**
     * Resolved gradient colours; used only when orientation is also set, otherwise the drawable
     * has no gradient.
     */
    private List<Integer> sequenceColors;
    private float strokeWidth;
    private float topLeftRadius;
    private float topRightRadius;

    public interface ContextProvider {
        Context getContext();
    }

    private ShapeBuilder() {
    }

    /**
     * The constructor is private, so this is the way to get a builder with Resources already set
     * for the colour-resource setters.
     */
    public static ShapeBuilder create() {
        Resources resources = injectionShape.getContext().getResources();
        ShapeBuilder builder = new ShapeBuilder();
        builder.setResources(resources);
        return builder;
    }

    public static void setApplication(final Application application) {
        injectionShape = new ContextProvider() {
            @Override
            public Context getContext() {
                return application;
            }
        };
    }

    /**
     * Uses the drawables stored by selectedState() and normalState(), so both should be called
     * first. Every view gets the same StateListDrawable instance, which is also returned.
     */
    public StateListDrawable applyStateBackground(View... views) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The two state attribute ids each map to the selected drawable; each entry holds one
        // attribute, so either state alone is enough to match.
        addStateDrawable(stateListDrawable, 16842913, this.selectedDrawable);
        addStateDrawable(stateListDrawable, 16842908, this.selectedDrawable);
        // StateListDrawable picks the first entry whose state set matches, and an empty set
        // matches every state, so the default must be added after the specific states or it would
        // hide them.
        addDefaultState(stateListDrawable, this.normalDrawable);
        for (View view : views) {
            view.setBackground(stateListDrawable);
        }
        return stateListDrawable;
    }

    /**
     * Only assigns the drawable to each view; stroke, fill and corner radii are not applied for
     * the oval shape here.
     */
    public final void applyOvalBackground(View[] views, Resources resources, GradientDrawable drawable) {
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    /**
     * Stroke width is in dp and converted to pixels, then truncated to int; at density 2.0, a 1.5
     * dp width gives 3 px.
     */
    public final void applyRingBackground(View[] views, Resources resources, GradientDrawable drawable) {
        if (this.mStrokColorValue != 0 && this.strokeWidth > 0.0f) {
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.strokeWidth, resources.getDisplayMetrics()), this.mStrokColorValue);
        }
        // GradientDrawable.setColor turns the drawable into a single solid colour, so a nonzero
        // fill replaces any gradient set on it.
        if (this.mBgColorValue != 0) {
            drawable.setColor(this.mBgColorValue);
        }
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    /**
     * Same stroke and fill rules as the ring, plus per-corner radii converted from dp to pixels.
     */
    public final void applyRectBackground(View[] views, Resources resources, GradientDrawable drawable) {
        if (this.mStrokColorValue != 0 && this.strokeWidth > 0.0f) {
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.strokeWidth, resources.getDisplayMetrics()), this.mStrokColorValue);
        }
        if (this.mBgColorValue != 0) {
            drawable.setColor(this.mBgColorValue);
        }
        // setCornerRadii takes eight values, an x and y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each corner value is passed twice to give
        // circular corners.
        drawable.setCornerRadii(new float[]{TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.topLeftRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.topLeftRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.topRightRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.topRightRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bottomRightRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bottomRightRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bottomLeftRadius, resources.getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bottomLeftRadius, resources.getDisplayMetrics())});
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    /**
     * Only assigns the drawable to each view; stroke and fill are not applied for the line shape
     * here.
     */
    public final void applyLineBackground(View[] views, Resources resources, GradientDrawable drawable) {
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    /**
     * Builds with no views, so nothing gets a background; the result is kept as the default entry
     * for applyStateBackground.
     */
    public ShapeBuilder normalState() {
        this.normalDrawable = buildDrawable(new View[0]);
        return this;
    }

    /**
     * Applies the current fields to a new drawable and sets it as background on every given view;
     * with no views it only returns the drawable. Corner fields are updated as a side effect
     * through fillCornerRadii.
     */
    public GradientDrawable buildDrawable(View... views) {
        GradientDrawable drawable;
        // Runs before the shape switch so applyRectBackground sees final radii; because it writes
        // into the fields, a later setRadiusSize no longer reaches corners it already filled.
        fillCornerRadii();
        // A gradient needs both an orientation and a colour list; setColorStrings alone leaves
        // orientation null and gives a plain drawable.
        if (this.orientation == null || this.sequenceColors == null) {
            drawable = new GradientDrawable();
        } else {
            int[] colors = new int[this.sequenceColors.size()];
            for (int i = 0; i < this.sequenceColors.size(); i++) {
                colors[i] = ((Integer) this.sequenceColors.get(i)).intValue();
            }
            drawable = new GradientDrawable(this.orientation, colors);
        }
        // Codes 1–3 are remapped to GradientDrawable constants; 0 passes through unchanged and is
        // GradientDrawable.RECTANGLE.
        drawable.setShape(this.mShape == 1 ? GradientDrawable.RING : this.mShape == 2 ? GradientDrawable.OVAL : this.mShape == 3 ? GradientDrawable.LINE : this.mShape);
        switch (this.mShape) {
            case 0:
                applyRectBackground(views, this.resources, drawable);
                break;
            case 1:
                applyRingBackground(views, this.resources, drawable);
                break;
            case 2:
                applyOvalBackground(views, this.resources, drawable);
                break;
            case 3:
                applyLineBackground(views, this.resources, drawable);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Snapshot of the current settings for the selected and focused entries; change setters
     * between normalState() and this call to make the two differ.
     */
    public ShapeBuilder selectedState() {
        this.selectedDrawable = buildDrawable(new View[0]);
        return this;
    }

    /**
     * Any corner still at 0 takes radiusSize. Example: radiusSize 8 and topLeftRadius 4 leave
     * top-left at 4 and set the other three corners to 8.
     */
    public final void fillCornerRadii() {
        if (this.topLeftRadius == 0.0f) {
            this.topLeftRadius = this.radiusSize;
        }
        if (this.topRightRadius == 0.0f) {
            this.topRightRadius = this.radiusSize;
        }
        if (this.bottomLeftRadius == 0.0f) {
            this.bottomLeftRadius = this.radiusSize;
        }
        if (this.bottomRightRadius == 0.0f) {
            this.bottomRightRadius = this.radiusSize;
        }
    }

    /**
     * Object.clone is shallow: the copy shares sequenceColors, Resources and both stored drawables
     * with the source.
     */
    @Override
    @NonNull
    public ShapeBuilder clone() throws CloneNotSupportedException {
        return (ShapeBuilder) super.clone();
    }

    public final void addStateDrawable(StateListDrawable stateListDrawable, int res, GradientDrawable drawable) {
        stateListDrawable.addState(new int[]{res}, drawable);
    }

    public final void addDefaultState(StateListDrawable stateListDrawable, GradientDrawable defBG) {
        stateListDrawable.addState(new int[0], defBG);
    }

    public ShapeBuilder setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        return this;
    }

    /**
     * The list is treated as colour resource ids and resolved immediately through Resources.
     */
    public ShapeBuilder setGradientColorList(Orientation orientation, List<Integer> colorResList) {
        this.orientation = orientation;
        return setColorResIds(colorResList);
    }

    public ShapeBuilder setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        return this;
    }

    /**
     * Wraps the varargs in a fixed-size list and delegates, so each entry is passed to
     * setColorResIds and resolved as a resource id.
     */
    public ShapeBuilder setGradientColorValues(Orientation orientation, Integer... colorResIds) {
        List<Integer> colorResList = Arrays.asList(colorResIds);
        this.orientation = orientation;
        return setGradientColorList(orientation, colorResList);
    }

    public final void setResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown string, so one bad entry
     * aborts the call and keeps the previous colour list.
     */
    public ShapeBuilder setColorStrings(List<String> colorStrings) {
        List<Integer> colorList = new ArrayList();
        for (String colorString : colorStrings) {
            colorList.add(Integer.valueOf(Color.parseColor(colorString)));
        }
        this.sequenceColors = colorList;
        return this;
    }

    /**
     * Needs resources to be set, which create() does; each id is looked up at call time.
     */
    public ShapeBuilder setColorResIds(List<Integer> colorResIds) {
        List<Integer> colorList = new ArrayList();
        for (Integer colorResId : colorResIds) {
            colorList.add(Integer.valueOf(this.resources.getColor(colorResId.intValue())));
        }
        this.sequenceColors = colorList;
        return this;
    }

    /**
     * Sets the orientation together with the parsed colours, so the next build produces a
     * gradient.
     */
    public ShapeBuilder setGradientColorStrings(Orientation orientation, String... colorStrings) {
        List<String> colorStringList = Arrays.asList(colorStrings);
        this.orientation = orientation;
        return setColorStrings(colorStringList);
    }

    /**
     * Fallback radius in dp for corners left at 0; it only reaches them on the next
     * fillCornerRadii.
     */
    public ShapeBuilder setRadiusSize(float radius) {
        this.radiusSize = radius;
        return this;
    }

    public ShapeBuilder setStrokeColor(String colorString) {
        this.mStrokColorValue = Color.parseColor(colorString);
        return this;
    }

    public ShapeBuilder setStrokeColorRes(@ColorRes int colorResId) {
        this.mStrokColorValue = this.resources.getColor(colorResId);
        return this;
    }

    /**
     * Sets the stroke width and colour in one call; the width is still in dp here and is converted
     * at build time.
     */
    public ShapeBuilder setStroke(float strokeWidth, @ColorRes int colorResId) {
        this.mStrokColorValue = this.resources.getColor(colorResId);
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ShapeBuilder setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        return this;
    }

    public ShapeBuilder setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ShapeBuilder setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        return this;
    }

    /**
     * Null or empty input and strings that fail to parse are ignored, keeping the previous fill
     * colour.
     */
    public ShapeBuilder setSolidColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return this;
        }
        try {
            this.mBgColorValue = Color.parseColor(colorString);
        } catch (Exception e) {
        }
        return this;
    }

    public ShapeBuilder setShapeRectangle() {
        this.mShape = 0;
        return this;
    }

    public ShapeBuilder setSolidColorValue(int color) {
        this.mBgColorValue = color;
        return this;
    }

    public ShapeBuilder setSolidColorRes(@ColorRes int colorResId) {
        this.mBgColorValue = this.resources.getColor(colorResId);
        return this;
    }

    public ShapeBuilder setShapeOval() {
        this.mShape = 2;
        return this;
    }

    public ShapeBuilder setShapeRing() {
        this.mShape = 1;
        return this;
    }

    public ShapeBuilder setShapeLine() {
        this.mShape = 3;
        return this;
    }

    /**
     * Shallow copy for building a variant without touching this builder; returns null if cloning
     * fails.
     */
    public ShapeBuilder copy() {
        try {
            return (ShapeBuilder) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
