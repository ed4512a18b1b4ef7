/*
 * Runs three Robolectric scenarios against a local BackendServer that each test starts fresh, with
 * a reader already signed in. In the first, a host-config key resolves to a URL that
 * WebViewActivity loads. In the second, the message tab leads through the face check and
 * AuthenticationWebViewActivity back to the tab. In the third, an uploaded picture opens in
 * BigImageActivity at the size of the tapped view. Each next screen is built by taking the intent
 * the previous one started from its shadow and passing it to Robolectric.buildActivity. fetch and
 * postVideo call the backend over plain HTTP, outside the app, to act as the page the WebView
 * would show.
 */
package com.callerex.skwy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.main.activity.AuthenticationWebViewActivity;
import com.callerex.skwy.main.activity.BigImageActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.main.activity.WebViewActivity;
import com.callerex.skwy.permission.verify.AppVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localbackend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AppRouter;
import unnamed.HostUrlManager;
import unnamed.SimpleBase;
import unnamed.UserManager;
import unnamed.UserRequestApi;

/**
 * An H5 page opened by its host-config key; the face check page; the image viewer over the tapped picture,
 * an uploaded one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WebPageAndImageTest {
    /**
     * Created and started in setUp and stopped in tearDown, so no backend state carries over from
     * one test to the next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // Every test begins signed in as this account; the face-check test signs in again as a
        // second account after it changes the backend's scene checks.
        SignedIn.signIn(server, "+8613800000071", "Reader");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void h5PageOpensTheUrlTheHostConfigGivesItsKey() throws Exception {
        // A device with a WebView (Robolectric's package manager lists no features by default).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        // A bare host activity, used only as a context for openWebView, so that the intent it
        // starts can be read back from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String vip = HostUrlManager.getHeader("v_vip");
        // The key resolves to a URL under the local backend's base URL, which shows that the host
        // config the app received points at this server.
        assertTrue(vip, vip.startsWith(server.baseUrl()));
        AppRouter.openWebView(from, vip);
        // getNextStartedActivity pops the intent that openWebView fired; building WebViewActivity
        // from it replays the navigation by hand.
        Intent next = shadowOf(from).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertTrue(SignedIn.idleUntil(() -> shadowOf(web.binding.webView).getLastLoadedUrl() != null));
        assertFalse(web.isFinishing());
        String loaded = shadowOf(web.binding.webView).getLastLoadedUrl();
        // Only the prefix is pinned: anything the activity appends after the configured URL still
        // passes.
        assertTrue(loaded, loaded.startsWith(vip));

        // Without a URL the page closes.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // With no URL extra, the activity is already finishing by the end of setup().
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, empty).setup().get().isFinishing());
    }

    /** The status and body of a GET. */
    private static Object[] fetch(String url) throws Exception {
        // getResponseCode sends the request and reads the status; the body is read only after
        // that.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int status = c.getResponseCode();
        // Bodies of statuses 400 and above come from getErrorStream, which can return null when
        // there is no body; an empty array is returned in that case. Callers cast element 0 to the
        // status and element 1 to the bytes.
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Object[] {status, in == null ? new byte[0] : in.readAllBytes()};
        }
    }

    /** The page's form as the WebView posts it: the chosen video to the page's own URL; the answer's text. */
    private static String postVideo(String url) throws Exception {
        // One multipart form part named video, with file name face.mp4, type video/mp4 and a fixed
        // eight-byte body; the content is not checked, only that an upload arrives.
        RequestBody video = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("video", "face.mp4",
                RequestBody.create(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}, MediaType.get("video/mp4"))).build();
        // try-with-resources closes the response once its body has been read out as a string.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(video).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void faceCheckPagePassesTheCheckAndTheMessageTabOpensAfter() throws Exception {
        // Needed again here, because each test runs with a fresh package manager shadow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.setSceneChecks("IM_MESSAGE_PAGE", false, true, false, 0); // the message tab asks for the face check
        SignedIn.signIn(server, "+8613800000072", "Facer"); // the app loads the scenes' checks at login
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The backend marked this scene as needing the face check, so the tap starts
        // AppVerifyActivity instead of switching tabs.
        home.findViewById(R.id.rl_message).performClick();
        AppVerifyActivity verify = Robolectric.buildActivity(AppVerifyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(SignedIn.dialogShows(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A one-element array lets the lambda keep the intent it found while idleUntil polls.
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() -> (next[0] = shadowOf(verify).getNextStartedActivity()) != null));
        AuthenticationWebViewActivity page = Robolectric.buildActivity(AuthenticationWebViewActivity.class, next[0])
                .setup().get();
        // The WebView is not in the layout by id; it is the first child added to the rlWebview
        // container.
        WebView web = (WebView) page.binding.rlWebview.getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is the liveDetection host URL followed by a query string.
        assertTrue(url, url.startsWith(HostUrlManager.getHeader("liveDetection") + "?"));

        // Robolectric's WebView does not fetch pages, so the test loads the page itself to check
        // its upload form.
        Object[] answer = fetch(url);
        assertEquals(200, answer[0]);
        String html = new String((byte[]) answer[1], StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<input type=\"file\" name=\"video\" accept=\"video/*\""));
        String passed = postVideo(url);
        Matcher success = Pattern.compile("chilli://[^'\"]*onfaceVerifySuccess[^'\"]*").matcher(passed);
        assertTrue(passed, success.find());
        // Hands the link to the app's WebViewClient as if the page had navigated; a true return
        // means the app handled it instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, success.group()));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The check page takes the pass and closes; the refreshed user has it, so the message tab opens.
        shadowOf(verify).receiveResult(next[0], Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // Delivering the page's RESULT_OK intent to the check activity makes it finish.
        assertTrue(verify.isFinishing());
        // The pass reaches the app only after the user is refreshed, so this waits until the
        // rebuilt authentication user reports it.
        assertTrue(SignedIn.idleUntil(() -> UserManager.getInstance().buildAuthenticationUser().hasFaceVerify()));
        home.findViewById(R.id.rl_message).performClick();
        // No activity is started this time: the check no longer blocks, and the tab switches in
        // place.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(HomeActivity.TAB_MESSAGE, home.getCurrentTab());
    }

    @Test
    public void imageViewerOpensOverTheTappedPicture() throws Exception {
        // A picture the user uploaded is served back at the URL the upload answered.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        // A small fixed byte array whose exact bytes must come back unchanged from the served URL.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, 3};
        Files.write(file.toPath(), bytes);
        String[] uploaded = new String[1];
        // The callback stores either the URL or "error " plus the code, so the wait below ends in
        // both cases; an error string then fails the status assertion with that text as its
        // message.
        UserRequestApi.uploadPicture(2, file, new SimpleBase<String>() {
            @Override
            public void onSuccess(String url) {
                uploaded[0] = url;
            }

            @Override
            public void onError(ApiException e) {
                uploaded[0] = "error " + e.getCode();
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        assertTrue(SignedIn.idleUntil(() -> uploaded[0] != null));
        Object[] answer = fetch(uploaded[0]);
        // The URL or error text is the assertion message, so a failed upload shows its code.
        assertEquals(uploaded[0], 200, answer[0]);
        assertArrayEquals(bytes, (byte[]) answer[1]);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        View picture = new View(from);
        FrameLayout root = new FrameLayout(from);
        // A 100 by 200 pixel view stands as the tapped picture whose size the viewer takes over.
        root.addView(picture, new FrameLayout.LayoutParams(100, 200));
        from.setContentView(root);
        // Waits for a layout pass, since the width stays 0 until then.
        assertTrue(SignedIn.idleUntil(() -> picture.getWidth() == 100));
        BigImageActivity.startWithUrl(from, picture, uploaded[0]);
        Intent next = shadowOf(from).getNextStartedActivity();
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, next).setup().get();
        // The viewer's loading frame takes the tapped view's size: width 100 and height 200, as
        // the next asserts check.
        assertTrue(SignedIn.idleUntil(() -> viewer.binding.flLoading.getLayoutParams().width == 100));
        assertFalse(viewer.isFinishing());
        assertEquals(200, viewer.binding.flLoading.getLayoutParams().height);

        // With no picture the viewer closes.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class);
        // Without a picture URL the viewer finishes during setup.
        assertTrue(Robolectric.buildActivity(BigImageActivity.class, empty).setup().get().isFinishing());
    }
}
