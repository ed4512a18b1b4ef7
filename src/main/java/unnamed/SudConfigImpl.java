/*
 * Hands the Sud SDK a mutable map: whatever is put into advancedConfigMap is exactly what the
 * getter returns.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import tech.renlefen.mgp.core.ISudCfg;

public class SudConfigImpl implements ISudCfg {
    public final Map<String, String> advancedConfigMap = new HashMap<>();

    @Override
    public Map<String, String> getAdvancedConfigMap() {
        return advancedConfigMap;
    }
}
