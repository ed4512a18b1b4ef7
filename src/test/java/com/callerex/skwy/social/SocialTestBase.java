package com.callerex.skwy.social;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;

import localbackend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The backend stand-in per test, and calls to it as another user would make them (SignedIn does the signing in). */
public abstract class SocialTestBase {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** A form call as the user of token; the whole answer (code, dataInfo). */
    BaseBean<JsonElement> call(String key, String token, String... fields) throws Exception {
        return SignedIn.post(server, key, token, new TypeToken<BaseBean<JsonElement>>() {}, fields);
    }

    /** A JSON-body call (the moment endpoints) as the user of token. */
    JsonElement callJson(String key, String token, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/" + key + "?_token=" + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response r = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string());
        }
    }

    /** The user id of the account of token. */
    int idOf(String token) throws Exception {
        return call("login_self", token).dataInfo.getAsJsonObject().get("userId").getAsInt();
    }

    /** Makes the two users friends through the backend's apply and agree. */
    void befriend(String token, int id, String otherToken, int otherId) throws Exception {
        call("friend_apply_v2", token, "user_id", String.valueOf(otherId), "apply_type", "0", "message", "hi",
                "message_extern", "");
        call("friend_agree_v2", otherToken, "user_id", String.valueOf(id));
    }
}
