package com.callerex.skwy.friend.activity;

import androidx.activity.ComponentActivity;

import unnamed.FunctionLambda;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultSupplier;
import unnamed.ViewModelRegistry2;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as the activity's store.
 */
public final class ViewModelStoreProvider extends FunctionLambda<ViewModelRegistry2> implements ResultSupplier<ViewModelRegistry2> {
   public final ComponentActivity activity;

   @Override
   @NotNull
   public final ViewModelRegistry2 invoke() {
      return this.activity.getViewModelStore();
   }

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
