package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AutoCompleteTextViewInspector implements InspectionCompanion {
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
        backgroundTintId = propertyMapper.mapObject("backgroundTint", AppResources.Attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", AppResources.Attr.backgroundTintMode);
        drawableTintId = propertyMapper.mapObject("drawableTint", AppResources.Attr.drawableTint);
        drawableTintModeId = propertyMapper.mapObject("drawableTintMode", AppResources.Attr.drawableTintMode);
        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull Object o, @NonNull PropertyReader propertyReader) {
        readTintProperties((AppCompatAutoCompleteTextView) o, propertyReader);
    }
}
