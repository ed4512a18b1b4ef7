/*
 * Supplies the activity's ViewModelStore on demand; ViewModelLazy calls invoke to find or keep the
 * RollMachineViewModel instance in that store, which holds it across lookups.
 */
package com.callerex.skwy.shop.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;
import androidx.lifecycle.ViewModelStore;

public final class StoreProvider extends Lambda<ViewModelStore> implements ResultSupplier<ViewModelStore> {

    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
