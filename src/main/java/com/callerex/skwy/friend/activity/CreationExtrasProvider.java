/*
 * Supplies the CreationExtras for a lazily built view model: it uses the optional supplier's
 * result if there is one, and otherwise falls back to the activity's default extras.
 */
package com.callerex.skwy.friend.activity;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements ResultSupplier<CreationExtras> {
   public final ResultSupplier supplier;
   public final ComponentActivity activity;

   public CreationExtrasProvider(ResultSupplier supplier, ComponentActivity activity) {
      super(0);
      this.supplier = supplier;
      this.activity = activity;
   }

   @Override
   @NotNull
   public final CreationExtras invoke() {
      ResultSupplier extrasSupplier = this.supplier;
      CreationExtras extras;
      // A null supplier and a supplier that returns null take the same fallback path. The notify
      // setting activity passes null, so it always gets the activity defaults.
      if (extrasSupplier != null) {
         extras = (CreationExtras)extrasSupplier.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }
}
