/*
 * A static factory that builds a new InspectionCompanion.UninitializedPropertyMapException with no
 * message on every call.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public final class InspectorExceptionFactory {

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
