package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuPresenterWrapper extends SubMenuBuilder {


    public MenuPresenterWrapper(Context context,  MenuWrapper menu, MenuItemImpl callback) {
        super(context,menu,callback);
    }

    /**
     * After the superclass handles the flag, the same flag is passed to getParentMenu(), whose
     * result must be a MenuBuilder or the cast throws.
     */
    @Override
    public void onItemsChanged(boolean attachContainerToRoot) {
        super.onItemsChanged(attachContainerToRoot);
        ((MenuBuilder) getParentMenu()).onItemsChanged(attachContainerToRoot);
    }
}
