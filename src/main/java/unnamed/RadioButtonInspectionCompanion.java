/*
 * Layout-inspector companion for AppCompatRadioButton on API 29 and above, exposing the
 * background, button and compound-drawable tints and tint modes. The inspector first calls
 * mapProperties to register each property name and get back an id. readProperties then reports the
 * button's current values under those ids. The mapped flag enforces that order.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import com.callerex.skwy.R;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class RadioButtonInspectionCompanion implements InspectionCompanion {
    /**
     * Set only by mapProperties; until then the six ids below are unassigned and readProperties
     * refuses to run.
     */
    public boolean propertiesMapped = false;
    public int backgroundTintId;
    public int backgroundTintModeId;
    public int buttonTintId;
    public int buttonTintModeId;
    public int drawableTintId;
    public int drawableTintModeId;

    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        buttonTintId = propertyMapper.mapObject("buttonTint", R.attr.buttonTint);
        buttonTintModeId = propertyMapper.mapObject("buttonTintMode", R.attr.buttonTintMode);
        drawableTintId = propertyMapper.mapObject("drawableTint", R.attr.drawableTint);
        drawableTintModeId = propertyMapper.mapObject("drawableTintMode", R.attr.drawableTintMode);
        this.propertiesMapped = true;
    }

    /**
     * Reads each tint list and mode from the button and reports it under the id from
     * mapProperties. If properties were never mapped, it throws the uninitialized-property-map
     * exception instead.
     */
    public void readProperties(@NonNull AppCompatRadioButton appCompatRadioButton, @NonNull PropertyReader propertyReader) {
        if (this.propertiesMapped) {
            propertyReader.readObject(this.backgroundTintId, appCompatRadioButton.getBackgroundTintList());
            propertyReader.readObject(this.backgroundTintModeId, appCompatRadioButton.getBackgroundTintMode());
            propertyReader.readObject(this.buttonTintId, appCompatRadioButton.getButtonTintList());
            propertyReader.readObject(this.buttonTintModeId, appCompatRadioButton.getButtonTintMode());
            propertyReader.readObject(this.drawableTintId, appCompatRadioButton.getCompoundDrawableTintList());
            propertyReader.readObject(this.drawableTintModeId, appCompatRadioButton.getCompoundDrawableTintMode());
            return;
        }
        throw InspectorExceptionFactory.createUninitializedPropertyMapException();
    }

    /**
     * Untyped entry point required by InspectionCompanion; a non-AppCompatRadioButton argument
     * fails the cast with ClassCastException.
     */
    public void readProperties(@NonNull Object object, @NonNull PropertyReader propertyReader) {
        readProperties((AppCompatRadioButton) object, propertyReader);
    }
}
