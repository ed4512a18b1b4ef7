/*
 * Implements createBinding by passing this activity and its layout inflater to
 * ViewBindingUtils.inflate with a null parent and attach flag false.
 */
package com.callerex.skwy.base.activity;

import unnamed.BindingHolder;
import unnamed.ViewBindingUtils;

public abstract class BaseBindingActivity<T extends BindingHolder> extends BaseActivity<T> {

    @Override
    public T createBinding() {
        return ViewBindingUtils.inflate(this, getLayoutInflater(), null, false);
    }
}
