/*
 * Exposes the tint settings of an AppCompatAutoCompleteTextView to the platform view inspector on
 * API 29 and above. mapProperties registers four attribute names and stores the integer ids the
 * mapper hands back. readProperties then uses those ids to report the current background and
 * compound-drawable tint lists and modes. Mapping must come first, because reading is guarded by
 * the propertiesMapped flag.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import com.callerex.skwy.R;

@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AutoCompleteTextViewInspector implements InspectionCompanion {
    /**
     * Set only at the end of mapProperties; until then the id fields hold 0 and readTintProperties
     * throws instead of reading.
     */
    public boolean propertiesMapped = false;

    public int backgroundTintId;
    public int backgroundTintModeId;
    public int drawableTintId;
    public int drawableTintModeId;

    public void readTintProperties(@NonNull AppCompatAutoCompleteTextView node, @NonNull PropertyReader reader) {
        if (!propertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        reader.readObject(
                backgroundTintId,
                node.getBackgroundTintList());
        reader.readObject(
                backgroundTintModeId,
                node.getBackgroundTintMode());
        reader.readObject(
                drawableTintId,
                node.getCompoundDrawableTintList());
        reader.readObject(
                drawableTintModeId,
                node.getCompoundDrawableTintMode());
    }

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        drawableTintId = propertyMapper.mapObject("drawableTint", R.attr.drawableTint);
        drawableTintModeId = propertyMapper.mapObject("drawableTintMode", R.attr.drawableTintMode);
        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull Object o, @NonNull PropertyReader propertyReader) {
        // The cast throws ClassCastException if the inspected object is not an
        // AppCompatAutoCompleteTextView.
        readTintProperties((AppCompatAutoCompleteTextView) o, propertyReader);
    }
}
