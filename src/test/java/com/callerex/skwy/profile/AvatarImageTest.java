/*
 * Checks that the own avatar is downloaded by the app's image client. A JDK HttpServer on a free
 * local port serves one 16 by 16 PNG and records the User-Agent of each request. The avatar URL is
 * stored on the account through the backend before sign-in, then AccountSafeActivity is opened.
 * The check passes when the first recorded agent starts with "okhttp/" and the avatar view ends up
 * holding a drawable that is not the default placeholder resource.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.userCenter.activity.AccountSafeActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;

/** The app's Glide module (MyGlideModule, found through Glide's annotation processor) fetches pictures with OkHttp. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AvatarImageTest {
    private BackendServer server;
    private HttpServer pictures;
    /**
     * Copy-on-write because the picture server's handler threads add entries while the test thread
     * reads them.
     */
    private final List<String> agents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // A blank image is encoded once in setUp; every request is answered with the same bytes.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pictures.createContext("/head.png", exchange -> {
            // String.valueOf records "null" when no User-Agent is sent, so any request still makes
            // the list non-empty.
            agents.add(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The known length is sent up front, so the response carries a Content-Length instead
            // of being chunked.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        pictures.start();
    }

    @After
    public void tearDown() {
        pictures.stop(0);
        server.stop();
    }

    @Test
    public void ownAvatarIsFetchedThroughTheAppsOkHttpImageClient() throws Exception {
        String mobile = "+8613800000091";
        String url = "http://127.0.0.1:" + pictures.getAddress().getPort() + "/head.png";
        // The picture URL is stored under key 3 of user_attr with a fresh account's token, before
        // signing in, so the signed-in user already has it.
        SignedIn.post(server, "user_update_attr", SignedIn.account(server, mobile, "Viewer"), null,
                "user_attr", "{\"3\":\"" + url + "\"}");
        SignedIn.signIn(server, mobile, "Viewer");
        AccountSafeActivity page = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        ImageView avatar = page.findViewById(R.id.iv_user_pic);
        // Waits for any request to reach the picture server, then checks the agent of the first
        // one.
        assertTrue(SignedIn.idleUntil(() -> !agents.isEmpty()));
        assertTrue(agents.toString(), agents.get(0).startsWith("okhttp/"));
        // The picture replaces the placeholder (the error picture would be the same resource).
        assertTrue(SignedIn.idleUntil(() -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_pic_default_oval));
    }
}
