/*
 * Reports the tint settings of an AppCompatImageView to the platform view inspector. mapProperties
 * registers four named properties against their XML attributes and keeps the integer ids the
 * mapper returns in public fields. readProperties later uses those ids to read each tint list or
 * mode from a given node. Calls must come in that order, and the propertiesMapped flag enforces
 * it.
 */
package unnamed;

import android.os.Build;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import com.callerex.skwy.R;

/**
 * Informs inspection tooling about properties on a {@link AppCompatImageView}. Also defines a
 * mapping from View XML attributes to the inspection properties for ImageView.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(Build.VERSION_CODES.Q)
public final class AppCompatImageViewInspectionCompanion implements InspectionCompanion<AppCompatImageView> {
    /**
     * Becomes true only after all four ids below have been assigned.
     */
    public boolean propertiesMapped = false;
    public int backgroundTintId;
    public int backgroundTintModeId;
    public int imageTintId;
    public int imageTintModeId;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        imageTintId = propertyMapper.mapObject("tint", R.attr.tint);
        imageTintModeId = propertyMapper.mapObject("tintMode", R.attr.tintMode);

        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull AppCompatImageView node, @NonNull PropertyReader propertyReader) {
        // Before mapping, the id fields still hold their default of zero and were never returned
        // by the mapper, so reading is refused instead.
        if (!propertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        propertyReader.readObject(backgroundTintId, node.getBackgroundTintList());
        propertyReader.readObject(backgroundTintModeId, node.getBackgroundTintMode());
        propertyReader.readObject(imageTintId, node.getImageTintList());
        propertyReader.readObject(imageTintModeId, node.getImageTintMode());
    }
}
