/*
 * Supplies the Android view inspector with four tint properties of an
 * AppCompatMultiAutoCompleteTextView. mapProperties must run first: it registers each property
 * name with its attribute and keeps the returned ids. readProperties then casts the view and
 * reports its current tint lists and modes under those ids. Reading before mapping throws.
 */
package unnamed;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.annotation.NonNull;
import com.callerex.skwy.R;

/**
 * Provides a {@link InspectionCompanion} for {@link AppCompatMultiAutoCompleteTextView}.
 *
 * <p>It maps and reads the background and compound drawable tint properties of a
 * {@link AppCompatMultiAutoCompleteTextView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(android.os.Build.VERSION_CODES.Q)
public final class MultiAutoCompleteTextViewInspector implements InspectionCompanion {
    /**
     * Set only by mapProperties; it guards reads against ids that were never assigned.
     */
    public boolean propertiesMapped = false;
    public int backgroundTintId;
    public int backgroundTintModeId;
    public int drawableTintId;
    public int drawableTintModeId;

    /**
     * Each value comes from the view's background or compound-drawable tint getter and is paired
     * with the id mapped under the matching name.
     */
    public void readAppCompatProperties(@NonNull AppCompatMultiAutoCompleteTextView node,
                                @NonNull PropertyReader propertyReader) {
        if (!propertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        propertyReader.readObject(backgroundTintId, node.getBackgroundTintList());
        propertyReader.readObject(backgroundTintModeId, node.getBackgroundTintMode());
        propertyReader.readObject(drawableTintId, node.getCompoundDrawableTintList());
        propertyReader.readObject(drawableTintModeId, node.getCompoundDrawableTintMode());
    }

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        drawableTintId = propertyMapper.mapObject("drawableTint", R.attr.drawableTint);
        drawableTintModeId = propertyMapper.mapObject("drawableTintMode", R.attr.drawableTintMode);
        // Set last, so the flag is true only once all four ids are assigned.
        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull Object view,
                               @NonNull PropertyReader propertyReader) {
        // Throws ClassCastException if view is not an AppCompatMultiAutoCompleteTextView.
        readAppCompatProperties((AppCompatMultiAutoCompleteTextView) view, propertyReader);
    }
}
