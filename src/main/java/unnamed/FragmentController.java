/*
 * Gives a host one object through which lifecycle, menu, configuration and saved-state calls reach
 * its FragmentManager. Each working method reads host.fragmentManager, forwards its arguments to
 * one manager method and returns that method's result unchanged. Several deprecated methods
 * instead are empty, return null or throw. The host is fixed at construction, and create is the
 * entry point that checks it for null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentHostCallback;
import androidx.loader.app.LoaderManager;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentController{

    /**
     * Read anew on every call, so each call forwards to whatever fragmentManager the host holds at
     * that moment.
     */
    public final FragmentHostCallback<?> host;

    /**
     * Unlike create, this accepts null; a null host then surfaces as a NullPointerException at the
     * first forwarding call rather than here.
     */
    public FragmentController(FragmentHostCallback<?> callbacks) {
        this.host = callbacks;
    }


    @NonNull
    public static FragmentController create(@NonNull FragmentHostCallback<?> callbacks) {
        // Throws with the message callbacks == null for a null host, so a controller made through
        // create never holds null.
        return new FragmentController(Preconditions.checkNotNull(callbacks, "callbacks == null"));
    }


    public void dispatchDestroy() {
        this.host.fragmentManager.Oooo0o();
    }


    public void attachFragment(@Nullable Fragment fragment) {
        FragmentHostCallback<?> callbacks = this.host;
        // The host is passed twice, in two separate argument positions, together with the given
        // fragment, which may be null.
        callbacks.fragmentManager.OooOOoo(callbacks, callbacks, fragment);
    }

    public void dispatchStart() {
        this.host.fragmentManager.Oooo000();
    }

    @Deprecated
    public void dispatchConfigurationChanged(@NonNull Configuration newConfig) {
        // Each forward that takes a trailing flag passes a fixed true, so callers cannot pass
        // false through this controller.
        this.host.fragmentManager.Oooo00o(newConfig, true);
    }

    public void dispatchResume() {
        this.host.fragmentManager.Oooo0O0();
    }

    public boolean dispatchContextItemSelected(@NonNull MenuItem item) {
        return this.host.fragmentManager.Oooo0(item);
    }

    @Deprecated
    public boolean dispatchCreateOptionsMenu(@NonNull Menu menu,
                                             @NonNull MenuInflater inflater) {
        return this.host.fragmentManager.Oooo0OO(menu, inflater);
    }

    public void dispatchPause() {
        this.host.fragmentManager.Oooo0o0();
    }

    @Deprecated
    public void dispatchStop() {
        this.host.fragmentManager.Oooo0oO(true);
    }

    @Deprecated
    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.host.fragmentManager.Oooo0oo(isInPictureInPictureMode, true);
    }

    @Deprecated
    public boolean dispatchOptionsItemSelected(@NonNull MenuItem item) {
        return this.host.fragmentManager.OoooO0(item);
    }

    public void dispatchLowMemory() {
        this.host.fragmentManager.OoooOO0();
    }

    @Deprecated
    public void dispatchOptionsMenuClosed(@NonNull Menu menu) {
        this.host.fragmentManager.OoooO0O(menu);
    }

    @Deprecated
    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.host.fragmentManager.o000oOoO(isInMultiWindowMode, true);
    }

    @Deprecated
    public boolean dispatchPrepareOptionsMenu(@NonNull Menu menu) {
        return this.host.fragmentManager.OoooOOO(menu);
    }

    public void dispatchActivityCreated() {
        this.host.fragmentManager.OoooOo0();
    }

    /**
     * Like every noOp method here, the body is empty, which matches getLoaderManager's statement
     * that loaders are managed separately.
     */
    @Deprecated
    public void noOpLoaderStart() {
    }

    public void dispatchCreate() {
        this.host.fragmentManager.OoooOoO();
    }

    @Deprecated
    public void noOpSetUserVisible(boolean visible) {
    }

    @Deprecated
    public void noOpLoaderStop() {
    }

    public void dispatchHostStarted() {
        this.host.fragmentManager.Ooooo00();
    }

    @Deprecated
    public void noOpLoaderRetain() {
    }

    @Deprecated
    public void noOpLoaderDestroy() {
    }

    public boolean execPendingActions() {
        return this.host.fragmentManager.Ooooooo(true);
    }


    /**
     * Writes nothing to writer and ignores all its arguments.
     */
    @Deprecated
    public void dump(@NonNull String prefix, @Nullable FileDescriptor fd,
                     @NonNull PrintWriter writer, @Nullable String[] args) {
    }





    @Nullable
    public Fragment findFragmentByWho(@NonNull String who) {
        return this.host.fragmentManager.o00oO0O(who);
    }

    public int getActiveFragmentsCount() {
        return this.host.fragmentManager.o0OO00O();
    }

    @NonNull
    public List<Fragment> getActiveFragments(@SuppressLint("UnknownNullness") List<Fragment> actives) {
        // The actives list is never read or filled; the returned list comes only from the manager.
        return this.host.fragmentManager.oo0o0Oo();
    }

    @NonNull
    public FragmentManager getSupportFragmentManager() {
        // Returns the live manager itself, so calls made on it bypass this controller.
        return this.host.fragmentManager;
    }

    @Deprecated
    @SuppressLint("UnknownNullness")
    public LoaderManager getLoaderManager() {
        // Always throws; loaders must be obtained through LoaderManager.getInstance, as the
        // message says.
        throw new UnsupportedOperationException(
                "Loaders are managed separately from FragmentController, use LoaderManager.getInstance()"
                        + " to obtain a LoaderManager."
        );
    }

    @Deprecated
    @Nullable
    public Parcelable saveAllState() {
        return this.host.fragmentManager.o000Ooo0();
    }

    @Deprecated
    public void restoreAllState2(@Nullable Parcelable state, @Nullable NavigationNode nonConfig) {
        this.host.fragmentManager.o000OOoO(state, nonConfig);
    }

    @Deprecated

    public void restoreAllStateWithFragments(@Nullable Parcelable state, @Nullable List<Fragment> nonConfigFragments) {
        // Wraps the list in a NavigationNode whose other two arguments are null, then calls the
        // same manager method that restoreAllState2 uses.
        this.host.fragmentManager.o000OOoO(state, new NavigationNode(nonConfigFragments, null, null));
    }

    @Deprecated
    public void noOpSetFragmentMap(@SuppressLint("UnknownNullness") SimpleArrayMap<String, LoaderManager> loaderHashMap) {
    }

    @Deprecated
    @Nullable
    public SimpleArrayMap<String, LoaderManager> getRetainedFragmentMap() {
        // Always returns null; no loader map is stored, and noOpSetFragmentMap discards any map it
        // is given.
        return null;
    }





    public void noteStateNotSaved() {
        this.host.fragmentManager.o000O000();
    }

    @Deprecated
    public void noOpLoaderRetainState() {
    }

    @Deprecated
    public void restoreSaveState2(@Nullable Parcelable state) {
        FragmentHostCallback<?> callbacks = this.host;
        // Only hosts that implement ViewModelStoreOwner are accepted; any other host gets an
        // IllegalStateException, and the manager is not called.
        if (callbacks instanceof ViewModelStoreOwner) {
            callbacks.fragmentManager.o000Oo0o(state);
        } else {
            throw new IllegalStateException("Your FragmentHostCallback must implement ViewModelStoreOwner to call restoreSaveState()."
                    + " Call restoreAllState()  if you're still using retainNestedNonConfig().");
        }
    }

    @Deprecated
    @Nullable
    public NavigationNode retainNonConfig() {
        return this.host.fragmentManager.o000OoOO();
    }

    @Deprecated
    @Nullable
    public List<Fragment> getNonConfigFragments() {
        // Reads the same node that retainNonConfig returns, but hands back a new ArrayList copy,
        // so edits to the result leave the node's list untouched.
        NavigationNode nonConfig = this.host.fragmentManager.o000OoOO();
        // Null when the manager has no node or the node has no fragment list; an empty list comes
        // back as an empty copy.
        return nonConfig == null || nonConfig.getFragments() == null
                ? null
                : new ArrayList<>(nonConfig.getFragments());
    }

    @Nullable
    public View onCreateView2(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Obtains an object from the manager through o00000o0 and forwards all four arguments to
        // its onCreateView, returning the possibly null result as is.
        return this.host.fragmentManager.o00000o0().onCreateView(parent, name, context, attrs);
    }
}
