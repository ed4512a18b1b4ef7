/*
 * Exposes MaterialButton's iconPadding to Android's view inspector on API 29 and later.
 * mapProperties must run first: it registers the property and keeps its id. After that,
 * readProperties reports the button's current padding under that id, and reading before mapping
 * throws.
 */
package unnamed;
import com.callerex.skwy.R;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@RequiresApi(29)
public final class MaterialButtonInspectionCompanion implements InspectionCompanion {
    // Only valid once propertiesMapped is true.
    public int iconPaddingId;
    public boolean propertiesMapped = false;

    public void readIconPadding(@NonNull MaterialButton node, @NonNull PropertyReader propertyReader) {
        if (!this.propertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        propertyReader.readInt(this.iconPaddingId, node.getIconPadding());
    }

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        this.iconPaddingId = propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
        this.propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull Object node, @NonNull PropertyReader propertyReader) {
        // The cast assumes the inspected node is a MaterialButton, and any other type throws
        // ClassCastException.
        readIconPadding((MaterialButton) node, propertyReader);
    }
}
