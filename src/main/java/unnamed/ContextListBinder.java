/*
 * Forwards bindList to the static ListBinder.bind with the context held by BaseListBinder.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ContextListBinder extends BaseListBinder {
    public ContextListBinder(Context context) {
        super(context);
    }

    @Override
    public void bindList(List<String> list) {
        ListBinder.bind(context, list);
    }
}
