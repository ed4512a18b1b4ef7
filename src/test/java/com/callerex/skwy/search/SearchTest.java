/*
 * Robolectric tests of the search screen against a local backend. setUp empties the stored search
 * history, has a host account create a room for the searches to find, keeps the host's user id,
 * and then signs in the searching user. Searches go through search(), which types a word and fires
 * the keyboard's search action. Results, history and hot words are then read from the screen's
 * binding.
 */
package com.callerex.skwy.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.home.Find;
import com.callerex.skwy.search.activity.SearchActivity;

import com.google.gson.reflect.TypeToken;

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

/** Search rooms and users by a word, with the search history and the hot words. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SearchTest {
    private BackendServer server;
    /**
     * The host's id, which the users tab shows as the text "ID:" followed by it.
     */
    private int hostId;

    @Before
    public void setUp() throws Exception {
        // The history table is emptied before each test, so the history counts the tests assert
        // start from zero.
        com.callerex.skwy.db.NewDbManager.INSTANCE.getDbForever().searchHistory().deleteAll();
        server = new BackendServer(0);
        server.start();
        String host = SignedIn.account(server, "+8613800000031", "Hostess");
        hostId = SignedIn.post(server, "login_self", host, new TypeToken<BaseBean<User>>() {}).dataInfo.userId;
        SignedIn.post(server, "voice_add", host, null, "room_attr", "{\"1\":\"Moonlight Lounge\",\"2\":\"1\"}");
        SignedIn.signIn(server, "+8613800000032", "Seeker");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void search(SearchActivity page, String word) {
        // The search is started by the IME search action on the field, the same path as the
        // keyboard's search key, after the text is set.
        page.binding.etSearchContent.setText(word);
        page.binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchFindsRoomsAndUsersAndKeepsTheWords() throws Exception {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The padded word still finds the room and enters the history as "Moon", so the word is
        // trimmed and part of the room's name is enough to match.
        search(page, " Moon ");
        assertTrue(SignedIn.idleUntil(() -> Find.text(page.binding.searchRoomOrUser, "Moonlight Lounge") != null));
        assertNotNull(Find.text(page.binding.tvIdHistorysearchLine, "Moon"));

        // The first search's user list answers too (a list still refreshing ignores the next refresh).
        assertTrue(SignedIn.settle(server));
        // A user's name finds the user (the users tab) and no room.
        search(page, "Hostess");
        // Success is the host's "ID:" row appearing; the room must then be absent, since the
        // user's name does not match it.
        assertTrue(SignedIn.idleUntil(() -> Find.text(page.binding.searchRoomOrUser, "ID:" + hostId) != null));
        assertNull(Find.text(page.binding.searchRoomOrUser, "Moonlight Lounge"));
        // Opened again: the history (newest first) and the hot words the backend counted.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new screen reads the stored history. Its first entry is "Hostess", the later of the
        // two searches, so the newest comes first.
        assertEquals("Hostess", ((android.widget.TextView) again.binding.tvIdHistorysearchLine.getChildAt(0)).getText());
        assertTrue(SignedIn.idleUntil(() -> Find.text(again.binding.ryHotLabel, "Moon") != null));
        // A history word searches again.
        Find.text(again.binding.tvIdHistorysearchLine, "Moon").performClick();
        assertTrue(SignedIn.idleUntil(() -> Find.text(again.binding.searchRoomOrUser, "Moonlight Lounge") != null));
    }

    @Test
    public void emptyWordIsNotSearchedAndHistoryClears() throws Exception {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A blank word is refused with a toast and adds nothing to the history.
        search(page, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.binding.tvIdHistorysearchLine.getChildCount());

        search(page, "Moon");
        assertTrue(SignedIn.idleUntil(() -> page.binding.tvIdHistorysearchLine.getChildCount() == 1));
        // Clearing asks for confirmation; after confirming, the history is empty and a success
        // toast shows.
        page.binding.ivRemoveHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, page.binding.tvIdHistorysearchLine.getChildCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
