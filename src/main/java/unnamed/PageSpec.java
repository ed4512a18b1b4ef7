package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

@sw2
public interface PageSpec {
   
    @Nullable3
    String getTitle();

    /**
     * Builds a dispatcher from the full list of specs; reflection failures are declared and left
     * to the caller.
     */
    @NonNull2
    MainDispatcher createDispatcher(@NonNull2 List<? extends PageSpec> page_specs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int getType();

    public final class PageSpecHelper {
       @Nullable3
        public static String getTitle(@NonNull2 PageSpec pageSpec) {
            return null;
        }

    }

}
