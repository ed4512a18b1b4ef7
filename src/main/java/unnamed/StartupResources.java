/*
 * Holds the integer resource id named androidx_startup as a compile-time constant.
 */
package unnamed;

public final class StartupResources {
  public static final class IdRes {
    public static final int androidx_startup = 2131886234;
  }
}
