/*
 * DismissNotifier lifecycle listener whose onDismissed has no effect.
 */
package unnamed;

public final class NoOpCallback implements DismissNotifier.LifecycleListener {
    @Override
    public void onDismissed() {
        // Do nothing.
    }
}
