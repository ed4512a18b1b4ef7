/*
 * Exposes the advanced configuration as a map from string keys to string values.
 */
package tech.renlefen.mgp.core;

import java.util.Map;

public interface ISudCfg {
    Map<String, String> getAdvancedConfigMap();
}
