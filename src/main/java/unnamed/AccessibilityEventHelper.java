/*
 * Creates an accessibility event through the class's public no-argument constructor.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {
    public static AccessibilityEvent createEvent() {
        return new AccessibilityEvent();
    }
}
