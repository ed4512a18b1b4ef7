/*
 * Reports four SearchView properties to the Android layout inspector. mapProperties must run
 * first: it registers each property name with the mapper, stores the id the mapper returns, and
 * sets the mapped flag. readProperties then uses those ids to pass the current values of a given
 * SearchView to the reader.
 */
package unnamed;

import android.os.Build;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.SearchView;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

/**
 * Maps the {@link SearchView} properties shown by the layout inspector.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(Build.VERSION_CODES.Q)
public final class SearchViewInspectionCompanion implements InspectionCompanion<SearchView> {
    public boolean propertiesMapped = false;
    public int imeOptionsId;
    public int maxWidthId;
    public int iconifiedByDefaultId;
    public int queryHintId;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        imeOptionsId = propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
        maxWidthId = propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
        iconifiedByDefaultId = propertyMapper.mapBoolean("iconifiedByDefault", R.attr.iconifiedByDefault);
        queryHintId = propertyMapper.mapObject("queryHint", R.attr.queryHint);
        // The flag is set only after all four ids are stored, so readProperties never uses a
        // partly filled set of ids.
        propertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull SearchView node,
                               @NonNull PropertyReader reader) {
        // Without mapping the ids have no meaning, so reading throws the exception from
        // InspectorExceptionFactory instead of reporting wrong values.
        if (!propertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        reader.readInt(imeOptionsId, node.getImeOptions());
        reader.readInt(maxWidthId, node.getMaxWidth());
        reader.readBoolean(iconifiedByDefaultId, node.isIconfiedByDefault());
        reader.readObject(queryHintId, node.getQueryHint());
    }
}
