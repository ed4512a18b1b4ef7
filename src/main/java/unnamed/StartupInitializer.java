/*
 * Builds a value of type T from a Context and names the initializer classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface StartupInitializer<T> {

  @NotNull
  T create(@NotNull Context context);

  @NotNull
  List<Class<? extends StartupInitializer<?>>> dependencies();

}
