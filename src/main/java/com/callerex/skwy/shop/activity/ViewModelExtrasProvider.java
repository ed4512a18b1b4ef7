/*
 * Supplies CreationExtras for ViewModelLazy, using a caller-given producer first and the
 * activity's defaults otherwise.
 */
package com.callerex.skwy.shop.activity;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements ResultSupplier<CreationExtras> {

    public final ComponentActivity activity;
    public final ResultSupplier extrasProducer;

    public ViewModelExtrasProvider(ResultSupplier resultSupplier, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = resultSupplier;
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ResultSupplier resultSupplier = this.extrasProducer;
        // Falls back to the defaults when the producer is null or returns null.
        // RollMachineActivity constructs this class with a null producer, so there
        // getDefaultViewModelCreationExtras is used.
        return (resultSupplier == null || (defaultViewModelCreationExtras = (CreationExtras) resultSupplier.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
