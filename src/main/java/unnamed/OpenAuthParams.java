/*
 * A plain holder of public mutable fields with no logic; every field starts null, including the
 * extras map.
 */
package unnamed;

import java.util.Map;

public class OpenAuthParams {
    public String clientKey;
    public String scope;
    public String state;
    public String redirectUri;
    public String code;
    public Map<String, String> extras;
    public String accessToken;
    public String refreshToken;
    public String errorMessage;
    public String packageName;
}
