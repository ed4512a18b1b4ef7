package unnamed;

import com.callerex.skwy.base.activity.SliceActivity;

/** A slice whose view is its view binding's root (the same life as BaseFragment). */
public abstract class BaseBindingSlice<T extends SliceActivity, B extends BindingHolder> extends BaseFragment<T, B> {
}
