/*
 * Holds one shared SudConfigImpl, created when the class loads and returned by every getSudConfig
 * call.
 */
package unnamed;

import tech.renlefen.mgp.core.ISudCfg;

public class SudConfigHolder {
    public static final ISudCfg sudConfig = new SudConfigImpl();
    public static ISudCfg getSudConfig(){
        return sudConfig;
    }
}
