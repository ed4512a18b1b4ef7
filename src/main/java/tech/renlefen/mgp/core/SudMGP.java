/*
 * A static entry that returns the configuration kept by SudConfigHolder.
 */
package tech.renlefen.mgp.core;

import unnamed.SudConfigHolder;

public class SudMGP {
    public static ISudCfg getCfg() {
        return SudConfigHolder.getSudConfig();
    }
}
