/*
 * Exercises editing the own profile against a local backend, started fresh for each test with a
 * user signed in. Most tests reach EditUserInfoActivity through the me tab and the profile's edit
 * icon via editor, which also keeps the profile page in a field so later checks can watch it
 * update. Changes are made through the real views and then checked on screen via ScreenPrinter,
 * and on the backend via backendSelf. Picker answers are fed in as fragment results. One test
 * places a wall photo directly with a multipart upload before opening the profile.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.UserPicListPreviewActivity;
import com.callerex.skwy.userCenter.activity.CitySelectActivity;
import com.callerex.skwy.userCenter.activity.EditDescActivity;
import com.callerex.skwy.userCenter.activity.EditNameActivity;
import com.callerex.skwy.userCenter.activity.EditUserInfoActivity;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ConfirmDialog2;
import unnamed.TimeFormatter;
import unnamed.UserDetailInfoFragment;
import unnamed.UserManager;
import unnamed.UserPicViewHolder;

/** The own user edits name, bio, city, avatar and wall photos from EditUserInfoActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class EditProfileTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        SignedIn.signIn(server, "+8613800000011", "Viewer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the user as the backend stores it through user_self, independent of what the app
     * shows.
     */
    private User backendSelf() throws Exception {
        return SignedIn.post(server, "user_self", UserManager.getInstance().getUserToken(),
                new TypeToken<BaseBean<User>>() {}).dataInfo;
    }

    /** The own profile's edit icon, from the me tab. */
    private UserDetailActivity profile;

    /**
     * Sets profile as a side effect, so a test that checks the profile must call this first. It
     * waits for the nickname to load before tapping edit.
     */
    private EditUserInfoActivity editor() throws Exception {
        profile = Entries.ownProfile(Entries.home());
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(profile).contains("#tv_nick_name_custom \"Viewer\"")));
        profile.findViewById(R.id.toolBarMenuIconEdit).performClick();
        return Entries.next(EditUserInfoActivity.class);
    }

    @Test
    public void nameIsEditedFromTheProfileEditorAndShowsAtOnce() throws Exception {
        EditUserInfoActivity editor = editor();
        assertTrue(ScreenPrinter.print(editor).contains("\"Viewer\""));
        assertFalse(ScreenPrinter.print(editor).contains(editor.getString(R.string.lay_fl_pic_error))); // no refused upload
        editor.findViewById(R.id.clNickNameContainer).performClick();
        EditNameActivity page = Entries.next(EditNameActivity.class);
        EditText name = page.findViewById(R.id.et_name);
        assertEquals("Viewer", name.getText().toString());
        name.setText("Bob");
        // toolBarMenu saves. The page finishing marks the save as done, after which the backend
        // already holds the new name.
        page.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(SignedIn.idleUntil(page::isFinishing));
        assertEquals("Bob", backendSelf().getNickName());
        // The editor's row and the own profile show the new name without being opened again.
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(editor).contains("#tvNickName \"Bob\"")));
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(profile).contains("#tv_nick_name_custom \"Bob\"")));
    }

    @Test
    public void bioIsSaved() throws Exception {
        editor().findViewById(R.id.clDescContainer).performClick();
        EditDescActivity page = Entries.next(EditDescActivity.class);
        ((EditText) page.findViewById(R.id.et_desc)).setText("Hello there");
        page.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(SignedIn.idleUntil(page::isFinishing));
        assertEquals("Hello there", backendSelf().userDesc);
    }

    @Test
    public void birthdayFromThePickerIsSavedAndShown() throws Exception {
        EditUserInfoActivity editor = editor();
        editor.findViewById(R.id.clBirthdayContainer).performClick();
        // The picker's save button is found in the editor's own view tree.
        TextView save = editor.findViewById(R.id.btnSubmit);
        // Pixels over scaledDensity gives the size in sp, expected to be 17 within 0.01.
        assertEquals(17f, save.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        save.performClick(); // the picker opens on 2000-01-25 when no birthday is set
        assertTrue(SignedIn.idleUntil(() -> ScreenPrinter.print(editor).contains("#tvBirthday \"2000-01-25\"")));
        // The stored birthday, formatted with the app's year-month-day pattern, must equal the day
        // shown on screen.
        assertEquals("2000-01-25", TimeFormatter.formatTime(backendSelf().getBirthday(), TimeFormatter.getYearMonthDayPattern()));
    }

    @Test
    public void ageCountsOnTheBirthdayOfALeapYearBirth() {
        // Born on this date in 2000, a leap year: today is a birthday even where its day of the year differs.
        Calendar birthday = Calendar.getInstance();
        // Only the year moves to 2000; month, day and time stay as now, so the expected age is
        // exactly this year minus 2000.
        int thisYear = birthday.get(Calendar.YEAR);
        birthday.set(Calendar.YEAR, 2000);
        assertEquals(thisYear - 2000, TimeFormatter.getAge(birthday.getTimeInMillis()));
    }

    @Test
    public void cityIsPickedFromProvinceThenCity() throws Exception {
        CitySelectActivity page = org.robolectric.Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        // Fragment 0 holds the province list. Fragment 1 holds the city list that fills after a
        // province is picked.
        RecyclerView provinces = page.getFragments(page)[0].getView().findViewById(R.id.recycler_view);
        assertTrue(SignedIn.idleUntil(() -> provinces.getChildCount() > 0));
        provinces.getChildAt(0).performClick();
        SignedIn.idle();
        RecyclerView cities = page.getFragments(page)[1].getView().findViewById(R.id.recycler_view);
        assertTrue(SignedIn.idleUntil(() -> cities.getChildCount() > 0));
        // The first city's name is read before the tap, so both the backend's city and the result
        // extra can be compared with it.
        String city = ((TextView) cities.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString();
        cities.getChildAt(0).performClick();
        assertTrue(SignedIn.idleUntil(page::isFinishing));
        assertEquals(city, backendSelf().city);
        assertEquals(city, shadowOf(page).getResultIntent().getStringExtra(CitySelectActivity.EXTRA_CITY_NAME));
    }

    @Test
    public void avatarAndWallPhotoUploadFromThePicker() throws Exception {
        EditUserInfoActivity editor = editor();
        // The name of this temp file is what the avatar's check URL is later expected to contain.
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        Bundle picked = new Bundle();
        // The bundle stands for the picker's answer: a success flag and the file path, delivered
        // under key_picker_img.
        picked.putBoolean("key_picker_success", true);
        picked.putString("key_picker_img_path", picture.getPath());
        // The avatar: the picker answers, the upload goes out and the picture waits for review.
        editor.findViewById(R.id.fl_user_pic).performClick();
        SignedIn.idle();
        // The result is set only after the tap and an idle, once the editor has opened its pick.
        editor.getSupportFragmentManager().setFragmentResult("key_picker_img", picked);
        assertTrue(SignedIn.idleUntil(() -> editor.getString(R.string.skwy_you_pic_already_upload_verify)
                .equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(UserManager.getInstance().getCheckPicUrl().contains(picture.getName()));
        // A wall photo: the "add" tile, then the picker; the backend holds it on the wall.
        RecyclerView wall = editor.findViewById(R.id.recyclerView);
        // Measured and laid out by hand at 1080 by 1080 so the RecyclerView creates its tiles; the
        // last child is then the add tile.
        wall.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        wall.layout(0, 0, 1080, 1080);
        wall.getChildAt(wall.getChildCount() - 1).performClick();
        SignedIn.idle();
        editor.getSupportFragmentManager().setFragmentResult("key_picker_img", picked);
        assertTrue(SignedIn.idleUntil(() -> {
            try {
                return backendSelf().getPicList() != null && backendSelf().getPicList().size() == 1; // null until the upload lands
            } catch (Exception e) {
                // A failed backend read becomes a test failure at once, rather than a false that
                // would keep waiting.
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void aLongPressOnAWallPhotoAsksToResetItAndOpensNoPreview() throws Exception {
        // A photo on the own wall, put there through the backend.
        RequestBody photo = RequestBody.create(new byte[] {1, 2, 3, 4}, MediaType.get("image/jpeg"));
        // The form carries the token, wall index 2 and the file part named user_pic.
        RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("_token", UserManager.getInstance().getUserToken())
                .addFormDataPart("user_pic_index", "2")
                .addFormDataPart("user_pic", "wall.jpg", photo)
                .build();
        // Posted straight to the backend, without going through any screen.
        Request request = new Request.Builder().url(server.baseUrl() + "/user_pic_upload").post(upload).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, r.code());
        }
        UserDetailActivity own = Entries.ownProfile(Entries.home());
        assertTrue(SignedIn.idleUntil(() -> wallPhoto(own) != null));
        // Waits for the page's loading to finish, so the photo view taken next is the one that
        // stays on screen.
        assertTrue(SignedIn.settle(server)); // the page's other rows have come in
        View pic = wallPhoto(own);

        // One long press, held past the long-press timeout and then released.
        long down = SystemClock.uptimeMillis();
        // Presses at (5, 5) inside the view. The main looper then advances twice the long-press
        // timeout, so the long press fires while the touch is still down.
        pic.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        long up = SystemClock.uptimeMillis();
        // The up event keeps the same down time, which makes it the end of that one gesture.
        pic.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 5, 5, 0));
        SignedIn.idle();

        // The reset question shows, and the release opens no preview over it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent next;
        // Drains every started activity and fails if any of them is the preview.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse("the preview opened too",
                    UserPicListPreviewActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /** The first wall photo of the own profile's info tab; or null. */
    private static View wallPhoto(UserDetailActivity page) {
        // tab's view is treated as the info tab's RecyclerView. When it is null the loop ends at
        // once and null is returned.
        RecyclerView list = (RecyclerView) Entries.tab(page, UserDetailInfoFragment.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Wall photos are the rows bound to UserPicViewHolder; the first one's iv_pic is
            // returned.
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof UserPicViewHolder) {
                return list.getChildAt(i).findViewById(R.id.iv_pic);
            }
        }
        return null;
    }
}
