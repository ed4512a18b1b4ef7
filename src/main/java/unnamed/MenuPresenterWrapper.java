package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.OooO;
import androidx.appcompat.view.menu.OooOOO0;
import androidx.appcompat.view.menu.Oooo000;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuPresenterWrapper extends Oooo000 {


    public MenuPresenterWrapper(Context context,  MenuWrapper menu, OooOOO0 callback) {
        super(context,menu,callback);
    }

    /**
     * After the superclass handles the flag, the same flag is passed to o00Ooo(), whose result
     * must be an OooO or the cast throws.
     */
    @Override
    public void Oooo0oo(boolean attachContainerToRoot) {
        super.Oooo0oo(attachContainerToRoot);
        ((OooO) o00Ooo()).Oooo0oo(attachContainerToRoot);
    }
}
