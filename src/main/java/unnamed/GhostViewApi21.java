/*
 * Reaches the platform's hidden GhostView class through reflection to add a ghost copy of a view
 * to a parent ViewGroup and to remove it again. Each reflective lookup is attempted at most once:
 * its resolved flag is set whether or not the lookup found anything. A null Method afterwards
 * turns the matching public call into a no-op. addGhost wraps the returned ghost view in an
 * instance whose setVisibility goes straight to that ghost. All lookup results live in static
 * fields shared by every instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Wraps the hidden android.view.GhostView, resolved lazily through reflection.
public class GhostViewApi21 implements ViewGroupAttacher {

  public static final String TAG = "GhostViewApi21";

  /**
   * Set once the class lookup has been attempted, even if it failed, so Class.forName runs at most
   * once.
   */
  public static boolean ghostViewClassResolved;

  public static Class<?> ghostViewClass;

  /**
   * True after one attempt to find addGhost; addGhostMethod stays null if that attempt failed.
   */
  public static boolean addGhostResolved;

  public static Method addGhostMethod;

  public static boolean removeGhostResolved;

  public static Method removeGhostMethod;

  /**
   * The ghost view returned by addGhost, not the view that was passed in; setVisibility acts on
   * it.
   */
  public final View view;

  public GhostViewApi21(View view) {
    this.view = view;
  }

  @SuppressLint("BanUncheckedReflection")
  public static ViewGroupAttacher addGhost(
      View view, ViewGroup viewGroup, Matrix matrix) {
    resolveAddGhostMethod();
    if (addGhostMethod != null) {
      try {
        // addGhost is static, so the receiver is null; the returned object is cast to View and
        // wrapped.
        Object ghost = addGhostMethod.invoke(null, view, viewGroup, matrix);
        return new GhostViewApi21((View) ghost);
      } catch (IllegalAccessException e) {
        // Do nothing...
      } catch (InvocationTargetException e) {
        // Exceptions thrown inside addGhost are unwrapped and rethrown unchecked, while an access
        // failure falls through to the null return.
        throw new RuntimeException(e.getCause());
      }
    }
    // Null when the method could not be found or invoked, so callers must cope with having no
    // attacher.
    return null;
  }

  public static void resolveAddGhostMethod() {
    if (!addGhostResolved) {
      try {
        resolveGhostViewClass();
        addGhostMethod =
            ghostViewClass.getDeclaredMethod(
                "addGhost", View.class, ViewGroup.class, Matrix.class);
        // setAccessible lets invoke reach the non-public method; without it invoke would raise
        // IllegalAccessException, which addGhost swallows.
        addGhostMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        Log.i(TAG, "Failed to retrieve addGhost method", e);
      }
      // Marked resolved even after a failed lookup, so a missing method is not searched for again
      // on later calls.
      addGhostResolved = true;
    }
  }

  public static void resolveGhostViewClass() {
    if (!ghostViewClassResolved) {
      try {
        ghostViewClass = Class.forName("android.view.GhostView");
      } catch (ClassNotFoundException e) {
        Log.i(TAG, "Failed to retrieve GhostView class", e);
      }
      ghostViewClassResolved = true;
    }
  }

  @Override
  public void attachView(ViewGroup parent, View child) {
  }

  @Override
  public void setVisibility(int visibility) {
    // Forwards to the ghost view, not to the original view given to addGhost.
    view.setVisibility(visibility);
  }

  @SuppressLint("BanUncheckedReflection")
  public static void removeGhost(View view) {
    resolveRemoveGhostMethod();
    if (removeGhostMethod != null) {
      try {
        // Static call with a null receiver; nothing happens when removeGhost was not found.
        removeGhostMethod.invoke(null, view);
      } catch (IllegalAccessException e) {
        // Do nothing...
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e.getCause());
      }
    }
  }

  public static void resolveRemoveGhostMethod() {
    if (!removeGhostResolved) {
      try {
        resolveGhostViewClass();
        removeGhostMethod = ghostViewClass.getDeclaredMethod("removeGhost", View.class);
        removeGhostMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        Log.i(TAG, "Failed to retrieve removeGhost method", e);
      }
      // Like addGhostResolved, set after any attempt so the lookup is never repeated.
      removeGhostResolved = true;
    }
  }
}
