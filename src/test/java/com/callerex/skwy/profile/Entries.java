package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.home.Find;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import localbackend.BackendServer;

/** A user's way from HomeActivity to the screens: the me tab and its rows, a profile from a find-CP card. */
public final class Entries {
    private Entries() {
    }

    /** Home for the signed-in user, with nothing it started on opening left queued. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** The screen the last tap started, built from its intent. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the me tab. */
    public static void meTab(HomeActivity home) throws Exception {
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(SignedIn.idleUntil(() -> home.findViewById(R.id.recyclerViewMore) != null
                && home.findViewById(R.id.recyclerViewMore).isShown()));
    }

    /** Scrolls the me tab's "more" list to the row with the word and taps it. */
    public static void moreRow(HomeActivity home, int word) {
        RecyclerView rows = home.findViewById(R.id.recyclerViewMore);
        String text = home.getString(word);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && Find.text(row.itemView, text) != null) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The own profile, from the me tab's profile card. */
    public static UserDetailActivity ownProfile(HomeActivity home) throws Exception {
        meTab(home);
        home.findViewById(R.id.clPersonHomeContainer).performClick();
        return next(UserDetailActivity.class);
    }

    /** The view of a tab's page, the pager laid out as the next frame would. */
    public static View tab(UserDetailActivity page, Class<? extends Fragment> tab) {
        View pager = page.findViewById(R.id.viewPager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(child)) return child.getView();
            }
        }
        return null;
    }

    /** Taps the find-CP tab's card of the named user; returns their profile. */
    public static UserDetailActivity profileFromFindCp(HomeActivity home, String name) throws Exception {
        home.findViewById(R.id.rl_find_cp).performClick();
        TextView[] found = new TextView[1];
        assertTrue(SignedIn.idleUntil(() -> (found[0] = Find.text(home.getWindow().getDecorView(), name)) != null));
        View card = found[0];
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        return next(UserDetailActivity.class);
    }

    /** An account of a woman (whom the find-CP tab shows a man first); returns its token. */
    public static String woman(BackendServer server, String mobile, String name) throws Exception {
        String token = SignedIn.account(server, mobile, name);
        SignedIn.post(server, "user_update_attr", token, null, "user_attr", "{\"2\":\"2\"}");
        return token;
    }
}
