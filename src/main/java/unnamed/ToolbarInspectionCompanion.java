/*
 * Lets the Android layout inspector read a Toolbar's attributes. mapProperties registers each
 * property name and attribute with the PropertyMapper and stores the returned ids in the fields,
 * then sets mapped. readProperties casts the node, and readToolbar reports each current Toolbar
 * value to the PropertyReader under those ids. Mapping must happen before any read, or readToolbar
 * throws.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ToolbarInspectionCompanion implements InspectionCompanion {
    /**
     * Stays false until mapProperties has finished, so a read made before mapping fails instead of
     * reporting values under zero ids.
     */
    public boolean mapped = false;

    /**
     * Each id field holds the value the PropertyMapper returned for one property, and it is
     * meaningful only after mapProperties has run.
     */
    public int collapseContentDescriptionId;
    public int collapseIconId;
    public int contentInsetEndId;
    public int contentInsetEndWithActionsId;
    public int contentInsetLeftId;
    public int contentInsetRightId;
    public int contentInsetStartId;
    public int contentInsetStartWithNavigationId;
    public int logoId;
    public int logoDescriptionId;
    public int menuId;
    public int navigationContentDescriptionId;
    public int navigationIconId;
    public int popupThemeId;
    public int subtitleId;
    public int titleId;
    public int titleMarginBottomId;
    public int titleMarginEndId;
    public int titleMarginStartId;
    public int titleMarginTopId;

    public void readToolbar(@NonNull Toolbar node, @NonNull PropertyReader propertyReader) {
        // The exception thrown here is built by InspectorExceptionFactory.
        if (!mapped) throw InspectorExceptionFactory.createUninitializedPropertyMapException();
        // Each read must match the way its id was mapped: readObject for mapObject, readInt for
        // mapInt and readResourceId for mapResourceId.
        propertyReader.readObject(this.collapseContentDescriptionId,
                node.getCollapseContentDescription());
        propertyReader.readObject(this.collapseIconId, node.getCollapseIcon());
        // Insets and title margins were mapped with mapInt, so they are reported through readInt.
        propertyReader.readInt(contentInsetEndId, node.getContentInsetEnd());
        propertyReader.readInt(contentInsetEndWithActionsId, node.getContentInsetEndWithActions());
        propertyReader.readInt(contentInsetLeftId, node.getContentInsetLeft());
        propertyReader.readInt(contentInsetRightId, node.getContentInsetRight());
        propertyReader.readInt(contentInsetStartId, node.getContentInsetStart());
        propertyReader.readInt(contentInsetStartWithNavigationId, node.getContentInsetStartWithNavigation());
        propertyReader.readObject(logoId, node.getLogo());
        propertyReader.readObject(logoDescriptionId, node.getLogoDescription());
        propertyReader.readObject(menuId, node.getMenu());
        propertyReader.readObject(navigationContentDescriptionId, node.getNavigationContentDescription());
        propertyReader.readObject(navigationIconId, node.getNavigationIcon());
        // popupTheme was mapped with mapResourceId, so it is the one property reported through
        // readResourceId.
        propertyReader.readResourceId(popupThemeId, node.getPopupTheme());
        propertyReader.readObject(subtitleId, node.getSubtitle());
        propertyReader.readObject(titleId, node.getTitle());
        propertyReader.readInt(titleMarginBottomId, node.getTitleMarginBottom());
        propertyReader.readInt(titleMarginEndId, node.getTitleMarginEnd());
        propertyReader.readInt(titleMarginStartId, node.getTitleMarginStart());
        propertyReader.readInt(titleMarginTopId, node.getTitleMarginTop());
    }

    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        // Each call pairs the name the inspector shows with its R.attr attribute and returns the
        // id that readToolbar later passes to the PropertyReader.
        collapseContentDescriptionId = propertyMapper.mapObject("collapseContentDescription",
                R.attr.collapseContentDescription);
        collapseIconId = propertyMapper.mapObject("collapseIcon", R.attr.collapseIcon);
        contentInsetEndId = propertyMapper.mapInt("contentInsetEnd", R.attr.contentInsetEnd);
        contentInsetEndWithActionsId =
                propertyMapper.mapInt("contentInsetEndWithActions", R.attr.contentInsetEndWithActions);
        contentInsetLeftId = propertyMapper.mapInt("contentInsetLeft", R.attr.contentInsetLeft);
        contentInsetRightId = propertyMapper.mapInt("contentInsetRight", R.attr.contentInsetRight);
        contentInsetStartId = propertyMapper.mapInt("contentInsetStart", R.attr.contentInsetStart);
        contentInsetStartWithNavigationId = propertyMapper.mapInt("contentInsetStartWithNavigation",
                R.attr.contentInsetStartWithNavigation);
        logoId = propertyMapper.mapObject("logo", R.attr.logo);
        logoDescriptionId = propertyMapper.mapObject("logoDescription", R.attr.logoDescription);
        menuId = propertyMapper.mapObject("menu", R.attr.menu);
        navigationContentDescriptionId = propertyMapper.mapObject("navigationContentDescription",
                R.attr.navigationContentDescription);
        navigationIconId = propertyMapper.mapObject("navigationIcon", R.attr.navigationIcon);
        popupThemeId = propertyMapper.mapResourceId("popupTheme", R.attr.popupTheme);
        subtitleId = propertyMapper.mapObject("subtitle", R.attr.subtitle);
        titleId = propertyMapper.mapObject("title", R.attr.title);
        titleMarginBottomId = propertyMapper.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
        titleMarginEndId = propertyMapper.mapInt("titleMarginEnd", R.attr.titleMarginEnd);
        titleMarginStartId = propertyMapper.mapInt("titleMarginStart", R.attr.titleMarginStart);
        titleMarginTopId = propertyMapper.mapInt("titleMarginTop", R.attr.titleMarginTop);
        // Set only after every id has been assigned, so mapped never becomes true while an id is
        // still missing.
        mapped = true;
    }

    public void readProperties(@NonNull Object node, @NonNull PropertyReader propertyReader) {
        // The cast throws ClassCastException when node is not a Toolbar.
        readToolbar((Toolbar) node, propertyReader);
    }
}
