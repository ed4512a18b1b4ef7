/*
 * Declares the operations for a rounded, shadowed card background drawn on a PopupView: corner
 * radius, elevation, maximum elevation, background colour, padding and minimum size. The target
 * view is passed into every call except onPreferencesChanged, rather than being held by the
 * interface.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import org.jetbrains.annotations.Nullable;

public interface CardViewDelegate {
    void initBackground(PopupView popupView);

    void updatePadding(PopupView popupView);

    float getRadius(PopupView popupView);

    float getMinWidth(PopupView popupView);

    void refreshShadow(PopupView popupView);

    ColorStateList getBackgroundColor(PopupView popupView);

    /**
     * Sets colour, corner radius, elevation and maximum elevation together in one call.
     */
    void initialize(PopupView popupView, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation);

    float getMinHeight(PopupView popupView);

    float getElevation(PopupView popupView);

    void setBackgroundColor(PopupView popupView, @Nullable ColorStateList colorStateList);

    void onPreferencesChanged();

    void setRadius(PopupView popupView, float radius);

    void setElevation(PopupView popupView, float elevation);

    void setMaxElevation(PopupView popupView, float maxElevation);

    float getMaxElevation(PopupView popupView);
}
