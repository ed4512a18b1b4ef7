/*
 * Picks one qw0 instance when the class loads and hands it out through a static getter. The static
 * block assigns delayEnabled before calling createMainDispatcher, which reads that flag. Reversed,
 * the method would see the field's default of false and always take the fallback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class MainDispatchers {
    public static final boolean delayEnabled;
    @NotNull
    public static final qw0 mainDispatcher;

    static {
        // Read through uy7.OooO0o under this key, with false as the default.
        delayEnabled = uy7.OooO0o("kotlinx.coroutines.main.delay", false);
        mainDispatcher = createMainDispatcher();
    }

    @NotNull
    public static final qw0 getMainDispatcher() {
        return MainDispatchers.mainDispatcher;
    }

    /**
     * Empty body: calling it only forces class initialization, which runs the static block.
     */
    @wp5
    public static void preload() {
    }

    /**
     * Returns qu0.Oooo when the flag is off, when fo3.OooO0Oo reports true for t01's result, or
     * when that result is not a qw0. In every other case it returns that result, cast to qw0.
     */
    public static final qw0 createMainDispatcher() {
        if (!MainDispatchers.delayEnabled) {
            return qu0.Oooo;
        }
        final co3 main = t01.OooO0o0();
        final boolean missingDispatcher = fo3.OooO0Oo(main);
        final qw0 delay = null;
        qw0 candidate;
        if (missingDispatcher) {
            candidate = delay;
        }
        else {
            final boolean b = main instanceof qw0;
            candidate = delay;
            if (b) {
                candidate = (qw0)main;
            }
        }
        qw0 instance;
        if ((instance = candidate) == null) {
            instance = qu0.Oooo;
        }
        return instance;
    }
}
