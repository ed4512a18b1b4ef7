/*
 * Robolectric tests that build the theme screen directly, pick presets in its list, apply and
 * reset them, and edit the font colour. Results are checked in ThemeManager, in the saved
 * preferences and on the printed screen. ThemeManager.currentThemeId is static, so setUp and
 * tearDown both set it back to -1; otherwise a theme applied in one test would still be current in
 * the next. A local backend is started and a user signed in for every test.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.theme.ThemeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.ThemeManager;

/** Theme: the theme screen's presets and its font colours. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ThemeTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ThemeManager.currentThemeId = -1; // as at process start: no theme chosen yet
        server = new BackendServer(0);
        server.start();
        SignedIn.signIn(server, "+8613800000061", "Painter");
    }

    @After
    public void tearDown() {
        ThemeManager.currentThemeId = -1;
        server.stop();
    }

    /**
     * Looks only at the list's attached children, so a preset must be laid out on screen to be
     * found. When it is not found, the error carries the printed screen to show what the list
     * held.
     */
    private static View row(ThemeActivity page, String name) {
        RecyclerView list = page.findViewById(R.id.rvBackground);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tvName)).getText().toString())) return child;
        }
        throw new AssertionError(name + " not in " + ScreenPrinter.print(page));
    }

    @Test
    public void pickedPresetIsAppliedSavedAndShownFirst() throws Exception {
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        SignedIn.idle();
        View apply = page.findViewById(R.id.cl_apply_image);
        // The apply bar stays hidden until a preset is picked, shows after the pick, and hides
        // again once the preset is applied.
        assertEquals(View.GONE, apply.getVisibility());

        row(page, page.getString(R.string.skwy_theme_han)).performClick();
        assertEquals(View.VISIBLE, apply.getVisibility());
        page.findViewById(R.id.tvApply).performClick();
        SignedIn.idle();

        assertEquals(page.getString(R.string.skwy_theme_apply_success), ShadowToast.getTextOfLatestToast());
        // The preset named by skwy_theme_han is expected to have id 4, both in memory and under
        // custom_theme_id in custom_theme_config. The -1 default there makes a missing save fail
        // instead of pass.
        assertEquals(4, ThemeManager.instance.getCurrentThemeId());
        assertEquals(4, page.getSharedPreferences("custom_theme_config", Context.MODE_PRIVATE)
                .getInt("custom_theme_id", -1));
        assertEquals(View.GONE, apply.getVisibility());
        // The list now starts with the applied theme as the current one, and the font tab shows its colours.
        View first = ((RecyclerView) page.findViewById(R.id.rvBackground)).getChildAt(0);
        assertEquals(page.getString(R.string.skwy_theme_current), ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        // The first row's picture is compared by the resource it was created from, which must be
        // that preset's gallery image.
        assertEquals(R.mipmap.theme_gallery_han,
                shadowOf(((ImageView) first.findViewById(R.id.iv_pic)).getDrawable()).getCreatedFromResId());
        assertTrue(ScreenPrinter.print(page), ScreenPrinter.print(page).contains("#tvColor \"#FFCC45\""));
    }

    @Test
    public void applyNeedsAPickAndResetGoesBackToTheDefault() throws Exception {
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        SignedIn.idle();
        page.findViewById(R.id.tvApply).performClick();
        SignedIn.idle();
        // Applying with nothing picked shows no toast and leaves the id at the -1 start state.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(-1, ThemeManager.instance.getCurrentThemeId());

        row(page, page.getString(R.string.skwy_theme_feng)).performClick();
        Thread.sleep(1000);
        page.findViewById(R.id.tvApply).performClick();
        // Checked without idling the looper, so the id is set by the click itself.
        assertEquals(5, ThemeManager.instance.getCurrentThemeId());

        // The toolbar menu resets to id 0, which is distinct from the -1 of no choice, and the
        // font colour falls back to #ff3c7d.
        page.findViewById(R.id.toolBarMenu).performClick();
        SignedIn.idle();
        assertEquals(page.getString(R.string.skwy_theme_reset_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ThemeManager.instance.getCurrentThemeId());
        assertTrue(ScreenPrinter.print(page).contains("#tvColor \"#ff3c7d\""));
    }

    @Test
    public void fontColourTakesOnlyAValidHexAndAPresetDropsIt() throws Exception {
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        SignedIn.idle();
        page.findViewById(R.id.tvModify).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_content)).setText("zz12");
        // "zz12" is not hex, so confirming shows the fail toast and the dialog stays open for
        // another try.
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals(page.getString(R.string.skwy_theme_color_edit_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());

        ((EditText) input.findViewById(R.id.et_input_content)).setText("00FF00");
        Thread.sleep(1000);
        // The colour is typed without '#' and shows as "#00FF00", so the screen adds the prefix
        // before using it.
        input.findViewById(R.id.tv_confirm).performClick();
        SignedIn.idle();
        assertTrue(!input.isShowing());
        assertTrue(ScreenPrinter.print(page).contains("#tvColor \"#00FF00\""));
        // The header's colour goes to every colour of its group (the home tab's selected colour too).
        assertEquals("#00FF00", ThemeManager.instance.getRawColor("ct_color_home_tab_select"));

        // Applying a preset afterwards replaces the hand-set colour with the preset's own, so the
        // home tab's selected colour becomes #F79CB2.
        row(page, page.getString(R.string.skwy_theme_24)).performClick();
        page.findViewById(R.id.tvApply).performClick();
        SignedIn.idle();
        assertEquals("#F79CB2", ThemeManager.instance.getRawColor("ct_color_home_tab_select"));
    }
}
