/*
 * Presenter that passes each list it is given, with the context field, straight to
 * ListBinder.bind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class StringListPresenter extends BaseListPresenter {

    public StringListPresenter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<String> list) {
        ListBinder.bind(context, list);
    }
}
