/*
 * Supplies do-nothing behavior for six lifecycle events of ActivityLifecycleListener, from create
 * through destroy. Each method takes the listener instance as an explicit first argument.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Empty lifecycle callback bodies taking the listener as an explicit receiver; each only passes
 * owner and its parameter name to Intrinsics.checkNotNullParameter.
 */
public final class LifecycleEventsKt {

	/**
	 * $this is not read here. If owner is null, the check throws before anything else, and the
	 * other five methods behave the same way.
	 */
	public static void onCreate(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

	public static void onStart(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

	public static void onResume(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

	public static void onPause(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

	public static void onStop(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

	public static void onDestroy(final ActivityLifecycleListener $this, @NotNull LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
	}

}
