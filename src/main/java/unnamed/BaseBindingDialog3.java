package unnamed;

import android.content.Context;

/** BaseBindingDialog under the name many dialogs use (same hooks). */
public abstract class BaseBindingDialog3<T extends BindingHolder> extends BaseBindingDialog<T> {

    public BaseBindingDialog3(Context context) {
        super(context);
    }

    public BaseBindingDialog3(Context context, int themeResId) {
        super(context, themeResId);
    }
}
