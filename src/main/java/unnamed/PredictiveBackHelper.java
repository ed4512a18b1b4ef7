package unnamed;

import android.os.Build;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.MainThread;

/**
 * Helper class for registering back callbacks on a view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PredictiveBackHelper {
  /**
   * Registers and unregisters a back callback on a view.
   */
  public interface BackCallbackRegistrar {
    /**
     * Register the back callback on the view's dispatcher if none is registered yet.
     *
     * @param backCallback callback to send back gesture progress to.
     * @param view         the view this back gesture would be attached to.
     * @param enable       whether to register with overlay priority instead of default priority.
     */
    void register(
        @NonNull BackCallback backCallback,
        @NonNull View view,
        boolean enable);

    /**
     * Unregister the currently registered callback or nothing if not registered.
     *
     * @param view the view that a backCallback may have been registered on.
     */
    void unregister(@NonNull View view);
  }

  /**
   * Callback that receives the back events.
   */
  @NonNull
  public final BackCallback callback;
  /**
   * View whose dispatcher the callback is registered on.
   */
  @NonNull
  public final View view;
  /**
   * Implementation class for this back gesture or null if not supported.
   */
  @Nullable
  public final BackCallbackRegistrar impl;

  /**
   * For a view that is also its own back callback.
   */
  public <T extends View & BackCallback> PredictiveBackHelper(
      @NonNull T viewAndCallback) {
    this(viewAndCallback, viewAndCallback);
  }

  public PredictiveBackHelper(
      @NonNull BackCallback callback,
      @NonNull View view) {
    this.callback = callback;
    this.view = view;
    this.impl = createImpl();
  }

  @Nullable
  public static BackCallbackRegistrar createImpl() {
    // Below API 33 there is no registrar, and every register or unregister call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return new Api34BackCallback();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new Api33BackCallback();
    }
    return null;
  }

  /**
   * Return true if back callbacks are supported on this API level.
   */
  public boolean hasImpl() {
    return impl != null;
  }

  /**
   * Registers with overlay priority.
   */
  public void enableBackCallback() {
    updateBackCallback(true);
  }

  /**
   * Still registers, but with default priority. A callback that is already registered keeps its
   * earlier priority until clearBackCallback is called.
   */
  public void disableBackCallback() {
    updateBackCallback(false);
  }

  public void clearBackCallback() {
    if (impl != null) {
      impl.unregister(view);
    }
  }

  public final void updateBackCallback(boolean animate) {
    if (impl != null) {
      impl.register(callback, view, animate);
    }
  }

  @RequiresApi(33)
  public static class Api33BackCallback implements BackCallbackRegistrar {
    @Nullable
    public OnBackInvokedCallback callbackInstance;

    public Api33BackCallback() {
    }

    @MainThread
    @Override
    public void register(
        @NonNull BackCallback callback,
        @NonNull View view,
        boolean animate) {
      // Only one callback at a time; a second register is ignored, even with a different priority.
      if (isRegistered()) {
        return;
      }

      OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
      // A view with no dispatcher registers nothing, so a later call can try again.
      if (dispatcher == null) {
        return;
      }

      int priority = animate
          ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
          : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
      callbackInstance = createCallback(callback);
      dispatcher.registerOnBackInvokedCallback(priority, callbackInstance);
    }

    @MainThread
    @Override
    public void unregister(@NonNull View view) {
      if (!isRegistered()) {
        return;
      }

      OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
      // With no dispatcher the callback stays recorded, and isRegistered keeps returning true.
      if (dispatcher == null) {
        return;
      }

      dispatcher.unregisterOnBackInvokedCallback(callbackInstance);
      callbackInstance = null;
    }

    public OnBackInvokedCallback createCallback(@NonNull BackCallback backCallback) {
      return backCallback::onBackInvoked;
    }

    public boolean isRegistered() {
      return callbackInstance != null;
    }
  }

  @RequiresApi(34)
  public static class Api34BackCallback extends Api33BackCallback {
    public Api34BackCallback() {
    }

    @Override
    public OnBackInvokedCallback createCallback(@NonNull BackCallback backCallback) {
      return new OnBackAnimationCallback() {
        @Override
        public void onBackStarted(@NonNull BackEvent backEvent) {
          // Events arriving after unregister are dropped; only onBackInvoked is forwarded
          // unconditionally.
          if (!isRegistered()) {
            return;
          }

          backCallback.onBackStarted(new BackEventCompat(backEvent));
        }

        @Override
        public void onBackProgressed(@NonNull BackEvent backEvent) {
          if (!isRegistered()) {
            return;
          }

          backCallback.onBackProgressed(new BackEventCompat(backEvent));
        }

        @Override
        public void onBackInvoked() {
          backCallback.onBackInvoked();
        }

        @Override
        public void onBackCancelled() {
          if (!isRegistered()) {
            return;
          }

          backCallback.onBackCancelled();
        }
      };
    }
  }
}
