/*
 * Groups constants; the nested ModuleName interface holds this module's single name string.
 */
package unnamed;

public interface AuthSdkConstants {

    interface ModuleName {
        String MODULE_NAME = "sdk_support_auth_lite";
    }
}
