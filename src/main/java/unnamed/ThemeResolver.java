package unnamed;

import android.content.Context;

import java.util.Map;

@RestrictedUse(RestrictedUse.Scope.LIBRARY_GROUP)
public interface ThemeResolver {
    @NotNullable
    Context wrapContext(@NotNullable Context context, @NotNullable Map<Integer, Integer> map);

    boolean needsUpdate(@NotNullable Context context, @NotNullable Map<Integer, Integer> map);
}
