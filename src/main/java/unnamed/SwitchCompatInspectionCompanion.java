/*
 * Reports a SwitchCompat's attributes to Android's view inspector. mapProperties registers
 * thirteen named properties with the PropertyMapper and stores the integer id it returns for each
 * one. readProperties later reads the current values from a switch and passes each to the
 * PropertyReader under the matching id. The stored ids are the state the two steps share, so
 * mapping must happen before reading.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.SwitchCompat;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

/**
 * Inspection companion used to provide attribute data to tooling.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class SwitchCompatInspectionCompanion implements InspectionCompanion {
    /**
     * Stays false until mapProperties has stored every id. It is set last, so if a mapping call
     * throws partway through, the flag stays false.
     */
    public boolean mPropertiesMapped = false;
    public int textOffId;
    public int textOnId;
    public int thumbId;
    public int showTextId;
    public int splitTrackId;
    public int switchMinWidthId;
    public int switchPaddingId;
    public int thumbTextPaddingId;
    public int thumbTintId;
    public int thumbTintModeId;
    public int trackId;
    public int trackTintId;
    public int trackTintModeId;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        // textOff, textOn and thumb use platform attribute ids from android.R; the rest use the
        // app's R class. The mapper method for each name (object, boolean or int) must match the
        // reader method used for the same id in readSwitchProperties.
        textOffId = propertyMapper.mapObject("textOff", android.R.attr.textOff);
        textOnId = propertyMapper.mapObject("textOn", android.R.attr.textOn);
        thumbId = propertyMapper.mapObject("thumb", android.R.attr.thumb);
        showTextId = propertyMapper.mapBoolean("showText", R.attr.showText);
        splitTrackId = propertyMapper.mapBoolean("splitTrack", R.attr.splitTrack);
        switchMinWidthId = propertyMapper.mapInt("switchMinWidth", R.attr.switchMinWidth);
        switchPaddingId = propertyMapper.mapInt("switchPadding", R.attr.switchPadding);
        thumbTextPaddingId = propertyMapper.mapInt("thumbTextPadding", R.attr.thumbTextPadding);
        thumbTintId = propertyMapper.mapObject("thumbTint", R.attr.thumbTint);
        thumbTintModeId = propertyMapper.mapObject("thumbTintMode", R.attr.thumbTintMode);
        trackId = propertyMapper.mapObject("track", R.attr.track);
        trackTintId = propertyMapper.mapObject("trackTint", R.attr.trackTint);
        trackTintModeId = propertyMapper.mapObject("trackTintMode", R.attr.trackTintMode);
        mPropertiesMapped = true;
    }

    public void readSwitchProperties(@NonNull SwitchCompat switchCompat, @NonNull PropertyReader propertyReader) {
        // Without mapping, every id field is still at its default 0, so reading fails at once with
        // the factory's exception.
        if (!mPropertiesMapped) {
            throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        }
        propertyReader.readObject(textOffId, switchCompat.getTextOff());
        propertyReader.readObject(textOnId, switchCompat.getTextOn());
        propertyReader.readObject(thumbId, switchCompat.getThumbDrawable());
        propertyReader.readBoolean(showTextId, switchCompat.getShowText());
        propertyReader.readBoolean(splitTrackId, switchCompat.getSplitTrack());
        propertyReader.readInt(switchMinWidthId, switchCompat.getSwitchMinWidth());
        propertyReader.readInt(switchPaddingId, switchCompat.getSwitchPadding());
        propertyReader.readInt(thumbTextPaddingId, switchCompat.getThumbTextPadding());
        propertyReader.readObject(thumbTintId, switchCompat.getThumbTintList());
        propertyReader.readObject(thumbTintModeId, switchCompat.getThumbTintMode());
        propertyReader.readObject(trackId, switchCompat.getTrackDrawable());
        propertyReader.readObject(trackTintId, switchCompat.getTrackTintList());
        propertyReader.readObject(trackTintModeId, switchCompat.getTrackTintMode());
    }

    @Override
    public void readProperties(@NonNull Object switchCompat, @NonNull PropertyReader propertyReader) {
        // The cast throws ClassCastException if the inspector passes anything other than a
        // SwitchCompat.
        readSwitchProperties((SwitchCompat) switchCompat, propertyReader);
    }
}
