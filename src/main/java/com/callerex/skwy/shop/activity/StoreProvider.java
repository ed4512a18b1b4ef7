package com.callerex.skwy.shop.activity;

import androidx.activity.ComponentActivity;

import unnamed.FunctionLambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;
import unnamed.ViewModelRegistry2;

/**
 * Hands the activity's view model store to the lazy, so the view model lives as long as that store
 * keeps it.
 */
public final class StoreProvider extends FunctionLambda<ViewModelRegistry2> implements ResultSupplier<ViewModelRegistry2> {

    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelRegistry2 invoke() {
        return this.activity.getViewModelStore();
    }
}
