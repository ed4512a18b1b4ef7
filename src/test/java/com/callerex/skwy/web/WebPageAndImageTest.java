package com.callerex.skwy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.main.activity.BigImageActivity;
import com.callerex.skwy.main.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.HostUrlManager;

/** H3: an H5 page opened by its host-config key; H4: the image viewer over the tapped picture. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WebPageAndImageTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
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
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String vip = HostUrlManager.getHeader("v_vip");
        assertTrue(vip, vip.startsWith(server.baseUrl()));
        AppRouter.openWebView(from, vip);
        Intent next = shadowOf(from).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertTrue(SignedIn.idleUntil(() -> shadowOf(web.binding.webView).getLastLoadedUrl() != null));
        assertFalse(web.isFinishing());
        String loaded = shadowOf(web.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(vip));

        // Without a URL the page closes.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, empty).setup().get().isFinishing());
    }

    @Test
    public void imageViewerOpensOverTheTappedPicture() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        View picture = new View(from);
        FrameLayout root = new FrameLayout(from);
        root.addView(picture, new FrameLayout.LayoutParams(100, 200));
        from.setContentView(root);
        assertTrue(SignedIn.idleUntil(() -> picture.getWidth() == 100));
        BigImageActivity.startWithUrl(from, picture, server.baseUrl() + "/pic/1.png");
        Intent next = shadowOf(from).getNextStartedActivity();
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, next).setup().get();
        assertTrue(SignedIn.idleUntil(() -> viewer.binding.flLoading.getLayoutParams().width == 100));
        assertFalse(viewer.isFinishing());
        assertEquals(200, viewer.binding.flLoading.getLayoutParams().height);

        // With no picture the viewer closes.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class);
        assertTrue(Robolectric.buildActivity(BigImageActivity.class, empty).setup().get().isFinishing());
    }
}
