/*
 * Opens the report screen directly, with a route bundle that names the reported user, then picks
 * the first reason and types a text. It submits twice. The first submit has no screenshot and must
 * be refused with a toast. The picked image is passed in as a fragment result under the picker's
 * keys, pointing at a small temporary file. The second submit follows once that file has uploaded,
 * and must succeed and close the page.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;

/** A user reports another user with a reason, a text and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ReportTest {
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

    /** Lays the list out (as the next frame would) after a change. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void userIsReportedWithAScreenshot() throws Exception {
        SignedIn.signIn(server, "+8613800000041", "Reporter");
        // account returns only a token; login_self, posted with it, gives Troll's userId for the
        // route bundle.
        String other = SignedIn.account(server, "+8613800000042", "Troll");
        User troll = SignedIn.post(server, "login_self", other, new TypeToken<BaseBean<User>>() {}).dataInfo;
        Bundle route = new Bundle();
        route.putString(ReportActivity.ID_KEY, String.valueOf(troll.userId));
        route.putInt(ReportActivity.TYPE_KEY, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("route_data", route);
        // The activity is built from the intent, so it reads the route bundle just as it would
        // when started from a profile's menu.
        ReportActivity page = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        layOut(rows);
        // Taps the first reason row to choose that reason.
        rows.getChildAt(0).findViewById(R.id.rl_content).performClick();
        SignedIn.idle();
        // The text row comes after the reasons. With N reasons it sits at adapter position N; for
        // example, 5 reasons put it at position 5.
        rows.scrollToPosition(ReportActivity.REPORT_REASONS.length);
        layOut(rows);
        RecyclerView.ViewHolder content = rows.findViewHolderForAdapterPosition(ReportActivity.REPORT_REASONS.length);
        ((EditText) content.itemView.findViewById(R.id.et_content)).setText("Spam in my messages");

        // No screenshot yet: refused.
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals(page.getString(R.string.skwy_please_upload_report_pic), ShadowToast.getTextOfLatestToast());

        // A screenshot from the picker, uploaded, then the report goes out.
        File shot = File.createTempFile("shot", ".jpg");
        Files.write(shot.toPath(), new byte[] {1, 2, 3, 4});
        RecyclerView photos = content.itemView.findViewById(R.id.recycler_view_item);
        layOut(photos);
        // The first photo cell opens the picker, so the page is waiting when the result is posted
        // under "key_picker_img".
        photos.getChildAt(0).performClick();
        SignedIn.idle();
        Bundle picked = new Bundle();
        picked.putBoolean("key_picker_success", true);
        picked.putString("key_picker_img_path", shot.getPath());
        // The result bundle uses the keys the page reads: a success flag and the image's path.
        page.getSupportFragmentManager().setFragmentResult("key_picker_img", picked);
        // The submit comes only after the first picture's uploadStatus reads 100, so the report is
        // sent with its screenshot uploaded.
        assertTrue(SignedIn.idleUntil(() -> page.picList.get(0).uploadStatus == 100));
        page.findViewById(R.id.btn_submit).performClick();
        String done = page.getString(R.string.skwy_report_success);
        assertTrue(SignedIn.idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        // A successful report shows the toast and finishes the page.
        assertTrue(page.isFinishing());
    }
}
