/*
 * Returns the activity's ViewModelStore when ViewModelLazy first asks for it, so the batch notify
 * view model is kept in that activity's store.
 */
package com.callerex.skwy.friend.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements ResultSupplier<ViewModelStore> {
   public final ComponentActivity activity;

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
