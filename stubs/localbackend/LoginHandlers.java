// Stands in for the app's backend (the HTTP API behind the host config's navs): SMS login and accounts.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.auth.gatewayauth.NumberGateway;

import java.util.List;

/**
 * Codes as the login code reads them: 10022 wrong SMS code, 10026 banned mobile (dataInfo Ban10026Bean),
 * 20002 account without profile (the app then calls user_skip_attr / user_init_attr), 20022 several accounts
 * (dataInfo List&lt;User&gt;), 20060 account limit reached.
 */
final class LoginHandlers {
    private LoginHandlers() {
    }

    static void register(BackendServer s) {
        // Form field: mobile.
        s.handle("login_mobile_bind_code", r -> {
            String mobile = r.param("mobile");
            checkBan(r.state, mobile);
            if (mobile.isEmpty()) throw new Req.Fail(10022, "mobile is empty");
            r.state.smsCodes.put(mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        // Form fields: third_data (LoginCredential.data), register_type (7 = SMS, data {"mobile","code"}; 8 = WeChat, data
        // the auth code WeChat gave the app; 9 = QQ, data {"openid","access_token"}; 11 = one-click, data the carrier's
        // token, config_key "ali_new"), config_key.
        s.handle("login_third", r -> {
            if (r.intParam("register_type", 0) == 8) return weChatLogin(r);
            if (r.intParam("register_type", 0) == 9) return qqLogin(r);
            if (r.intParam("register_type", 0) == 11) return carrierLogin(r);
            if (r.intParam("register_type", 0) != 7) throw new Req.Fail(501, "only SMS, WeChat, QQ and one-click login (types 7, 8, 9, 11) are available");
            JsonObject data;
            try {
                data = JsonParser.parseString(r.param("third_data")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Req.Fail(10022, "wrong verification code");
            }
            String mobile = data.has("mobile") ? data.get("mobile").getAsString() : "";
            String code = data.has("code") ? data.get("code").getAsString() : "";
            checkBan(r.state, mobile);
            if (code.isEmpty() || !code.equals(r.state.smsCodes.get(mobile))) {
                throw new Req.Fail(10022, "wrong verification code");
            }
            r.state.smsCodes.remove(mobile);
            if (r.state.accountsOf(mobile).isEmpty()) r.state.newAccount(mobile);
            return newSession(r.state, mobile);
        });
        s.handle("login_self", r -> {
            State.Session session = r.session();
            if (session.userId == 0) {
                List<State.Account> accounts = r.state.accountsOf(session.mobile);
                if (accounts.size() > 1) throw new Req.Fail(20022, "select an account", users(accounts));
                session.userId = accounts.get(0).userId;
            }
            State.Account self = r.account();
            if (self.cancelApplyTime != 0) {
                // dataInfo is read as AuthenticationUser.
                JsonObject auth = new JsonObject();
                auth.addProperty("userId", self.userId);
                auth.addProperty("phoneCheckStatus", 1);
                throw new Req.Fail(20086, "account cancelled", auth);
            }
            return profileOf(self);
        });
        // Form field: user_id.
        s.handle("user_select", r -> {
            State.Session session = r.session();
            State.Account account = r.state.users.get(r.intParam("user_id", 0));
            if (account == null || !account.mobile.equals(session.mobile)) throw new Req.Fail(10004, "no such account");
            session.userId = account.userId;
            return profileOf(account);
        });
        s.handle("create_account", r -> {
            State.Session session = r.session();
            if (r.state.accountsOf(session.mobile).size() >= r.state.maxAccounts(session.mobile)) {
                throw new Req.Fail(20060, "account limit reached");
            }
            return r.state.newAccount(session.mobile).toUser();
        });
        s.handle("current_account_info", r -> {
            int count = r.state.accountsOf(r.session().mobile).size();
            int max = r.state.maxAccounts(r.session().mobile);
            JsonObject limit = new JsonObject();
            limit.addProperty("registerNum", count);
            limit.addProperty("surplusNum", Math.max(0, max - count));
            limit.addProperty("totalNum", max);
            limit.addProperty("virtualPhone", false);
            limit.addProperty("registerType", 7);
            return limit;
        });
        s.handle("user_self_list", r -> users(r.state.accountsOf(r.session().mobile)));
        // Form field: user_attr (RegisterInfo.json(): "1" nickName, "2" sex, "3" picUrl).
        s.handle("user_init_attr", r -> {
            State.Account account = r.account();
            UserHandlers.applyAttrs(account, r.param("user_attr"));
            account.initialised = true;
            return account.toUser();
        });
        s.handle("user_skip_attr", r -> {
            State.Account account = r.account();
            if (account.nickName.isEmpty()) {
                account.nickName = "User" + account.userId;
                account.skippedInit = true;
            }
            account.initialised = true;
            return account.toUser();
        });
        // Form fields: deviceToken (the Yidun SDK token), providerType. dataInfo: the device token the app sends as _d.
        s.handle("submit_device_token", r -> {
            String deviceToken = r.param("deviceToken");
            if (deviceToken.isEmpty()) throw new Req.Fail(10004, "deviceToken is empty");
            return "d-" + Integer.toHexString(deviceToken.hashCode());
        });
        // Form fields: mobile (prefix + number), bind_type: 1 bind, 2 the account's own mobile before a change, 3 the
        // new mobile of a change.
        s.handle("user_bind_mobile_code", r -> {
            State.Account self = r.account();
            String mobile = r.param("mobile");
            if (mobile.isEmpty()) throw new Req.Fail(10022, "mobile is empty");
            if ("2".equals(r.param("bind_type"))) {
                if (!mobile.equals(self.mobile)) throw new Req.Fail(10004, "not the account's mobile");
            } else if (boundElsewhere(r.state, mobile, self)) {
                throw new Req.Fail(10016, "mobile bound to another account");
            }
            r.state.smsCodes.put(mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        // Form field: code (the one user_bind_mobile_code type 2 sent to the account's own mobile).
        s.handle("user_check_old_mobile_code", r -> {
            State.Account self = r.account();
            String code = r.param("code");
            if (code.isEmpty() || !code.equals(r.state.smsCodes.get(self.mobile))) {
                throw new Req.Fail(20025, "wrong verification code");
            }
            r.state.smsCodes.remove(self.mobile);
            r.state.smsCodes.put(OLD_CODE + self.userId, code);
            return null;
        });
        // Form fields: bind_type (1 bind, 3 change), mobile, code, old_code (type 3: the code user_check_old_mobile_code
        // accepted). dataInfo: BindPhoneBean.
        s.handle("user_bind_mobile", r -> {
            State.Account self = r.account();
            String mobile = r.param("mobile");
            String code = r.param("code");
            if (code.isEmpty() || !code.equals(r.state.smsCodes.get(mobile))) {
                throw new Req.Fail(10022, "wrong verification code");
            }
            if ("3".equals(r.param("bind_type"))
                    && !r.param("old_code").equals(r.state.smsCodes.get(OLD_CODE + self.userId))) {
                throw new Req.Fail(20025, "the old mobile is not verified");
            }
            if (boundElsewhere(r.state, mobile, self)) throw new Req.Fail(10016, "mobile bound to another account");
            r.state.smsCodes.remove(mobile);
            r.state.smsCodes.remove(OLD_CODE + self.userId);
            self.mobile = mobile;
            JsonObject bind = new JsonObject();
            bind.addProperty("registerType", 7);
            bind.addProperty("createTime", self.createTime);
            return bind;
        });
        // A WeChat or QQ account binding its first mobile at login (LoginBindPhoneActivity). Form field: mobile (prefix + number).
        s.handle("third_login_bind_mobile_code", r -> {
            State.Account self = r.account();
            String mobile = r.param("mobile");
            if (mobile.isEmpty()) throw new Req.Fail(10022, "mobile is empty");
            if (!self.mobile.isEmpty()) throw new Req.Fail(10004, "the account has a mobile");
            if (boundElsewhere(r.state, mobile, self)) throw new Req.Fail(10016, "mobile bound to another account");
            r.state.smsCodes.put(mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        // Form fields: mobile, code (the one third_login_bind_mobile_code sent). dataInfo: BindPhoneBean.
        s.handle("third_login_bind_mobile", r -> {
            State.Account self = r.account();
            String mobile = r.param("mobile");
            String code = r.param("code");
            if (code.isEmpty() || !code.equals(r.state.smsCodes.get(mobile))) {
                throw new Req.Fail(10022, "wrong verification code");
            }
            if (!self.mobile.isEmpty()) throw new Req.Fail(10004, "the account has a mobile");
            if (boundElsewhere(r.state, mobile, self)) throw new Req.Fail(10016, "mobile bound to another account");
            r.state.smsCodes.remove(mobile);
            self.mobile = mobile;
            JsonObject bind = new JsonObject();
            bind.add("registerType", self.toUser().get("registerType"));
            bind.addProperty("createTime", self.createTime);
            return bind;
        });
        // The phone check of an account whose login answered 20086 (VerifyMobileDialog). Form fields: mobile (as typed, no
        // prefix), user_id. Sends a code to the account's own mobile.
        s.handle("send_phone_check_code", r -> {
            State.Account account = phoneCheckAccount(r);
            r.state.smsCodes.put(account.mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        // Form fields: mobile, code (the one send_phone_check_code sent), user_id. dataInfo MobileVerifyResultBean: status
        // 1 passed, 0 a wrong code. Passing is the owner's word: a deletion the account applied for is withdrawn, so the
        // login goes on.
        s.handle("phone_check_verify", r -> {
            State.Account account = phoneCheckAccount(r);
            String code = r.param("code");
            boolean passed = !code.isEmpty() && code.equals(r.state.smsCodes.get(account.mobile));
            if (passed) {
                r.state.smsCodes.remove(account.mobile);
                account.cancelApplyTime = 0;
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", passed ? 1 : 0);
            return result;
        });
        // dataInfo List<SelectCountryRegionBean> {en, cn, code}: the country picker's list.
        s.handle("country_code", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : COUNTRIES) {
                JsonObject o = new JsonObject();
                o.addProperty("en", c[0]);
                o.addProperty("cn", c[1]);
                o.addProperty("code", c[2]);
                list.add(o);
            }
            return list;
        });
        // Real-name check. Form fields: name, cardNo, userId. dataInfo: an object (the app reads no data as a failure).
        s.handle("wy_check", r -> {
            State.Account self = r.account();
            if (r.param("name").isEmpty() || r.param("cardNo").isEmpty()) throw new Req.Fail(10004, "name or ID missing");
            self.idCardCheckStatus = 1;
            return new JsonObject();
        });
        // The IM (RongCloud) connect token of the signed-in user, a plain string "<userId>@..." (the IM stand-in reads the user from it).
        s.handle("user_chat_token", r -> r.account().userId + "@" + r.param("_token"));
    }

    /**
     * A WeChat login. The real backend trades the auth code with WeChat for the user's openid; with no WeChat behind the
     * stand-in, the code names the WeChat user. Its first login makes an account without a mobile.
     */
    private static JsonObject weChatLogin(Req r) throws Req.Fail {
        String code = r.param("third_data");
        if (code.isEmpty()) throw new Req.Fail(10022, "no WeChat auth code");
        if (r.state.accountsOf("wx:" + code).isEmpty()) r.state.newAccount("").wxId = code;
        JsonObject token = newSession(r.state, "wx:" + code);
        // TokenBean.thirdTokenInfo: the WeChat access token and user (openid) a new account's profile is fetched with.
        JsonObject wx = new JsonObject();
        wx.addProperty("thirdToken", "wx-access-" + token.get("token").getAsString());
        wx.addProperty("thirdUserKey", code);
        token.add("thirdTokenInfo", wx);
        return token;
    }

    /** A QQ login: the openid names the QQ user. Its first login makes an account without a mobile. */
    private static JsonObject qqLogin(Req r) throws Req.Fail {
        String openId = "", accessToken = "";
        try {
            JsonObject data = JsonParser.parseString(r.param("third_data")).getAsJsonObject();
            openId = data.has("openid") ? data.get("openid").getAsString() : "";
            accessToken = data.has("access_token") ? data.get("access_token").getAsString() : "";
        } catch (RuntimeException ignored) {
        }
        if (openId.isEmpty() || accessToken.isEmpty()) throw new Req.Fail(10022, "no QQ openid or access token");
        if (r.state.accountsOf("qq:" + openId).isEmpty()) r.state.newAccount("").qqId = openId;
        return newSession(r.state, "qq:" + openId);
    }

    /**
     * A one-click login: the carrier trades its token for the number it was issued for (once), which logs in as an SMS
     * login of that number does.
     */
    private static JsonObject carrierLogin(Req r) throws Req.Fail {
        String number = NumberGateway.numberOf(r.param("third_data"));
        if (number == null) throw new Req.Fail(10022, "the carrier token is not valid");
        String mobile = number.startsWith("+") ? number : "+86" + number;
        checkBan(r.state, mobile);
        if (r.state.accountsOf(mobile).isEmpty()) r.state.newAccount(mobile);
        return newSession(r.state, mobile);
    }

    private static JsonObject newSession(State state, String login) {
        State.Session session = new State.Session(login);
        state.sessions.put(session.token, session);
        JsonObject token = new JsonObject();
        token.addProperty("token", session.token);
        token.addProperty("authorization", session.token);
        token.addProperty("teenageMode", false);
        return token;
    }

    /** Calling codes the login and binding pages offer: {English name, Chinese name, code}. */
    private static final String[][] COUNTRIES = {
            {"China", "中国大陆", "+86"}, {"Hong Kong", "中国香港", "+852"}, {"Macao", "中国澳门", "+853"},
            {"Taiwan", "中国台湾", "+886"}, {"Australia", "澳大利亚", "+61"}, {"Canada", "加拿大", "+1"},
            {"France", "法国", "+33"}, {"Germany", "德国", "+49"}, {"Japan", "日本", "+81"},
            {"Malaysia", "马来西亚", "+60"}, {"Singapore", "新加坡", "+65"}, {"South Korea", "韩国", "+82"},
            {"Thailand", "泰国", "+66"}, {"United Kingdom", "英国", "+44"}, {"United States", "美国", "+1"},
    };

    /** The account of a phone check (form field user_id), whose mobile must be the one typed (field mobile). */
    private static State.Account phoneCheckAccount(Req r) throws Req.Fail {
        State.Account account = r.state.users.get(r.intParam("user_id", 0));
        if (account == null) throw new Req.Fail(10004, "no such account");
        String mobile = r.param("mobile");
        if (mobile.isEmpty() || !account.mobile.equals(mobile.startsWith("+") ? mobile : "+86" + mobile)) {
            throw new Req.Fail(10004, "not the account's mobile");
        }
        return account;
    }

    /** smsCodes key of the old-mobile code a user has had accepted (user_check_old_mobile_code). */
    private static final String OLD_CODE = "old-mobile-code:";

    private static boolean boundElsewhere(State state, String mobile, State.Account self) {
        for (State.Account a : state.accountsOf(mobile)) {
            if (a.userId != self.userId) return true;
        }
        return false;
    }

    private static JsonObject profileOf(State.Account account) throws Req.Fail {
        if (!account.initialised) throw new Req.Fail(20002, "profile not set", account.toUser());
        return account.toUser();
    }

    private static void checkBan(State state, String mobile) throws Req.Fail {
        JsonObject ban = state.bans.get(mobile);
        if (ban != null) throw new Req.Fail(10026, ban.get("reason").getAsString(), ban);
    }

    private static JsonArray users(List<State.Account> accounts) {
        JsonArray list = new JsonArray();
        for (State.Account a : accounts) list.add(a.toUser());
        return list;
    }
}
