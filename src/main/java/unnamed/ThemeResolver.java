/*
 * Contract only: build a Context from a given one plus an integer-to-integer map, and answer
 * needsUpdate for the same inputs.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.content.Context;

import java.util.Map;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ThemeResolver {
    @NonNull
    Context wrapContext(@NonNull Context context, @NonNull Map<Integer, Integer> map);

    boolean needsUpdate(@NonNull Context context, @NonNull Map<Integer, Integer> map);
}
