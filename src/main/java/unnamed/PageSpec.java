/*
 * Describes a page by an optional title, an integer type, and a factory that builds a
 * MainCoroutineDispatcher from a list of specs and may throw reflection exceptions.
 */
package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.InternalCoroutinesApi;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface PageSpec {
   
    @Nullable
    String getTitle();

    @NotNull
    MainCoroutineDispatcher createDispatcher(@NotNull List<? extends PageSpec> page_specs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int getType();

    public final class PageSpecHelper {
       @Nullable
        public static String getTitle(@NotNull PageSpec pageSpec) {
            // Ignores its argument and returns null for every spec.
            return null;
        }

    }

}
