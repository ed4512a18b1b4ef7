// Stands in for the app's backend (the HTTP API behind the host config's navs): young (teen) mode.
package localbackend;

import java.util.HashMap;
import java.util.Map;

final class YoungHandlers {
    private YoungHandlers() {
    }

    static void register(BackendServer s) {
        // User id to young-mode password; a user is in young mode while a password is set.
        Map<Integer, String> passwords = new HashMap<>();
        s.handle("get_login_teenage_mode", r -> passwords.containsKey(r.account().userId));
        // Form field: password (4 digits).
        s.handle("save_login_teenage_mode", r -> {
            String password = r.param("password");
            if (!password.matches("\\d{4}")) throw new Req.Fail(10004, "bad password");
            passwords.put(r.account().userId, password);
            return null;
        });
        s.handle("remove_login_teenage_mode", r -> {
            int userId = r.account().userId;
            if (!r.param("password").equals(passwords.get(userId))) throw new Req.Fail(10003, "wrong password");
            passwords.remove(userId);
            return null;
        });
        s.handle("validate_login_teenage_mode_password",
                r -> r.param("password").equals(passwords.get(r.account().userId)));
    }
}
