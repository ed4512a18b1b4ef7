/*
 * Supplies the activity's default ViewModelProvider.Factory on demand; RollMachineActivity hands
 * it to ViewModelLazy, which calls invoke when the view model is first requested.
 */
package com.callerex.skwy.shop.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements ResultSupplier<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
