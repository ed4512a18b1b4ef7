package com.callerex.skwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.TokenBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localbackend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's resources load under Robolectric, and its login beans read the backend stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginBackendTest {
    private static final String MOBILE = "+8613800000000";
    private final OkHttpClient client = new OkHttpClient();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BaseBean<TokenBean> login(String code) throws Exception {
        FormBody body = new FormBody.Builder().add("register_type", "7")
                .add("third_data", "{\"mobile\":\"" + MOBILE + "\",\"code\":\"" + code + "\"}").build();
        try (Response response = client.newCall(new Request.Builder()
                .url(server.baseUrl() + "/login_third").post(body).build()).execute()) {
            return new Gson().fromJson(response.body().string(), new TypeToken<BaseBean<TokenBean>>() {}.getType());
        }
    }

    @Test
    public void smsCodeLoginGivesTokenOnlyForTheRightCode() throws Exception {
        assertEquals("Skwy", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        FormBody send = new FormBody.Builder().add("mobile", MOBILE).build();
        client.newCall(new Request.Builder().url(server.baseUrl() + "/login_mobile_bind_code").post(send).build())
                .execute().close();

        BaseBean<TokenBean> wrong = login("000000".equals(server.lastCode(MOBILE)) ? "111111" : "000000");
        assertTrue(!wrong.requestSuccess());
        assertNotNull(wrong.tip);

        BaseBean<TokenBean> right = login(server.lastCode(MOBILE));
        assertTrue(right.requestSuccess());
        assertNotNull(right.dataInfo.token);
    }
}
