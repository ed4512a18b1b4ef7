/*
 * Lifecycle owner that narrows getLifecycle and adds a second lifecycle accessor.
 */
package unnamed;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {

    @Override
    androidx.lifecycle.OooOOO getLifecycle();

    androidx.lifecycle.o000oOoO getLegacyLifecycle();
}
