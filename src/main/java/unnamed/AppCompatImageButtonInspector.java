/*
 * Exposes an AppCompatImageButton's four tint properties to the platform view inspector, which
 * needs API 29 or later. The inspector must call mapProperties first. It registers each attribute
 * name with the PropertyMapper and keeps the id returned for it. readProperties then reports the
 * button's current values under those ids. Reading before mapping throws.
 */
package unnamed;
import androidx.annotation.RequiresApi;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.callerex.skwy.R;

@RestrictTo(RestrictTo.Scope.LIBRARY) @RequiresApi(29)
public final class AppCompatImageButtonInspector implements InspectionCompanion {
    /**
     * Set only at the end of mapProperties. Until then the four ids hold their default of 0 and
     * must not be passed to the reader.
     */
    public boolean mapped = false;
    public int backgroundTintId;
    public int backgroundTintModeId;
    public int tintId;
    public int tintModeId;

    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        this.backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        this.backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        this.tintId = propertyMapper.mapObject("tint", R.attr.tint);
        this.tintModeId = propertyMapper.mapObject("tintMode", R.attr.tintMode);
        this.mapped = true;
    }

    public void readProperties(@NonNull Object o, @NonNull PropertyReader propertyReader) {
        // The cast throws ClassCastException if the inspector hands over an object that is not an
        // AppCompatImageButton.
        readButtonProperties((AppCompatImageButton)o, propertyReader);
    }

    public void readButtonProperties(@NonNull AppCompatImageButton appCompatImageButton, @NonNull PropertyReader propertyReader) {
        if (this.mapped) {
            // The background entries come from the view's background tint getters, while "tint"
            // and "tintMode" come from the image tint getters.
            propertyReader.readObject(this.backgroundTintId, appCompatImageButton.getBackgroundTintList());
            propertyReader.readObject(this.backgroundTintModeId, appCompatImageButton.getBackgroundTintMode());
            propertyReader.readObject(this.tintId, appCompatImageButton.getImageTintList());
            propertyReader.readObject(this.tintModeId, appCompatImageButton.getImageTintMode());
            return;
        }
        throw InspectorExceptionFactory.createUninitializedPropertyMapException();
    }
}
