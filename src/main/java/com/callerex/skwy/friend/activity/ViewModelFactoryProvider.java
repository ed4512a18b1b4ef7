/*
 * Returns the activity's default view model factory when ViewModelLazy first needs one. It is one
 * of the three suppliers that the notify setting activity hands to that lazy holder.
 */
package com.callerex.skwy.friend.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements ResultSupplier<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   @Override
   @NotNull
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
