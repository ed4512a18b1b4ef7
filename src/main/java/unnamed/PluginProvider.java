/*
 * Registers and supplies ClassBinding plugins for a given Android context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PluginProvider {
    void registerPlugins(Context context);

    List<ClassBinding> getPlugins(Context context);
}
