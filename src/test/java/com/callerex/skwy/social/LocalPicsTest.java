/*
 * Exercises the moment composer's album picker against a fake media store: a ContentProvider
 * registered under the media authority serves rows built from files the test writes into the app
 * cache. Each test signs in, fills the album and opens the composer, then runs openPicker,
 * tapPicture and finishPick in that order. The order matters because finishPick replays the result
 * to the composer using the intent that openPicker saved. The checks cover the done label's picked
 * and limit counts, the cap of nine pictures across sessions, the empty-album toast that closes
 * the picker, and picking from the full-screen preview.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.moment.activity.PostLocalPicListActivity;
import com.callerex.skwy.moment.activity.PostSendActivity;
import com.callerex.skwy.moment.activity.PostSendPicSelectPreviewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.UserManager;

/** Pictures for a moment are picked from the device's album (PostLocalPicListActivity), within the free slots. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LocalPicsTest extends SocialTestBase {

    /** The device's media store: its images, newest first, in the columns the picker asks for. */
    public static class DeviceAlbum extends ContentProvider {
        /**
         * The list is static so that the provider instance Robolectric creates and the test see
         * the same list; it outlives a test, which is why it is cleared before each one.
         */
        static final List<File> PICTURES = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row values are positional, so they only land in the right columns if the
            // picker's projection lists exactly these ten columns in this order. The uri,
            // selection and sort order are ignored, so every query gets every picture.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PICTURES.size(); i++) {
                File f = PICTURES.get(i);
                // Row ids start at 1, and the fourth value drops by one per row, so the rows come
                // out in descending order of that column, matching the list order; each file is 4
                // bytes long.
                cursor.addRow(new Object[] {i + 1, f.getPath(), f.getName(), 1700000000L - i, "image/jpeg", f.length(),
                        "Camera", 800, 600, 0});
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void deviceAlbum() throws Exception {
        DeviceAlbum.PICTURES.clear();
        Robolectric.setupContentProvider(DeviceAlbum.class, "media");
        // The image-reading permission is granted up front for the picker's album read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static void takePictures(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Files are named IMG_0, IMG_1 and so on in order, and the tests expect
            // DeviceAlbum.PICTURES.get(i) to be the picture at grid position i when they compare
            // paths.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + i + ".jpg");
            Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            DeviceAlbum.PICTURES.add(picture);
        }
    }

    /**
     * openPicker sets this and finishPick reads it, because finishPick must pass the same request
     * intent back to the composer; a second openPicker overwrites it.
     */
    private static Intent pickerIntent;

    /** The composer's add tile, then "album": the picker it starts, once its grid is shown (null if it closed). */
    private static PostLocalPicListActivity openPicker(PostSendActivity composer) throws Exception {
        // The add tile sits after the photos already chosen, so its adapter position equals
        // photos.size(): 0 on an empty composer and 7 after seven picks.
        composer.binding.recyclerViewPic.findViewHolderForAdapterPosition(composer.photos.size()).itemView.performClick();
        chooseInListDialog(222L);
        SignedIn.idle();
        pickerIntent = shadowOf(composer).getNextStartedActivity();
        assertEquals(PostLocalPicListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        PostLocalPicListActivity picker = Robolectric.buildActivity(PostLocalPicListActivity.class, pickerIntent).setup().get();
        // Returns once the picker has either finished (an empty album closes it) or bound its
        // first cell. The result is not asserted, so callers check which of the two happened.
        SignedIn.idleUntil(() -> picker.isFinishing()
                || picker.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return picker;
    }

    /** A tap on a picture's selector, once the grid has been laid out again (a full pick redraws it). */
    private static void tapPicture(PostLocalPicListActivity picker, int position) throws Exception {
        RecyclerView grid = picker.binding.recyclerView;
        // Waiting for the holder covers the redraw that follows a pick. Clicking the selector view
        // toggles selection, while a tap on the photo opens the preview instead.
        SignedIn.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v_selector).performClick();
    }

    /** "Finish" on the picker; its result goes back to the composer as the system would hand it. */
    private static void finishPick(PostSendActivity composer, PostLocalPicListActivity picker) {
        picker.binding.toolbar.findViewById(R.id.toolBarMenu).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to the composer as the activity result for the
        // saved request.
        shadowOf(composer).receiveResult(pickerIntent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    @Test
    public void picturesPickedFromTheDeviceAlbumArePosted() throws Exception {
        SignedIn.signIn(server, "+8613800000061", "Alice");
        takePictures(3);
        PostSendActivity composer = Robolectric.buildActivity(PostSendActivity.class).setup().get();
        SignedIn.idle();

        PostLocalPicListActivity picker = openPicker(composer);
        assertEquals(3, picker.binding.recyclerView.getAdapter().getItemCount());
        TextView done = picker.binding.toolbar.findViewById(R.id.toolBarMenu);
        assertFalse("finish offered with nothing picked", done.isEnabled());
        tapPicture(picker, 0);
        tapPicture(picker, 2);
        // The label is formatted with the picked count and the limit, so it shows 2 of 9 after
        // taps on positions 0 and 2.
        assertEquals(picker.getString(R.string.skwy_selector_action_done_easy_photos, 2, 9), done.getText().toString());
        assertTrue(done.isEnabled());
        finishPick(composer, picker);

        assertEquals(2, composer.photos.size());
        // The order follows the taps: positions 0 and 2 become photos 0 and 1.
        assertEquals(DeviceAlbum.PICTURES.get(0).getPath(), composer.photos.get(0).path);
        assertEquals(DeviceAlbum.PICTURES.get(2).getPath(), composer.photos.get(1).path);
        composer.binding.etContent.setText("two from the album");
        View send = composer.binding.toolbar.findViewById(R.id.toolBarMenu);
        send.performClick();
        assertTrue("composer still open", SignedIn.idleUntil(composer::isFinishing));
        // Reads the signed-in user's newest post back from the server to check its text and its
        // two media entries.
        JsonObject mine = call("user_posts_stream", UserManager.getInstance().getUserToken(), "time", "0").dataInfo
                .getAsJsonObject().getAsJsonArray("posts").get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("two from the album", mine.get("contentText").getAsString());
        assertEquals(2, mine.getAsJsonArray("contentMedias").size());
    }

    @Test
    public void thePickStopsAtTheFreeSlotsAndAnEmptyAlbumClosesThePicker() throws Exception {
        SignedIn.signIn(server, "+8613800000062", "Alice");
        PostSendActivity composer = Robolectric.buildActivity(PostSendActivity.class).setup().get();
        SignedIn.idle();

        PostLocalPicListActivity empty = openPicker(composer);
        assertTrue("picker stays open on an empty album", empty.isFinishing());
        // This toast is what shows the picker closed because the album was empty.
        assertEquals(empty.getString(R.string.skwy_no_photos_easy_photos), ShadowToast.getTextOfLatestToast());

        takePictures(9);
        Thread.sleep(1000); // the add tile takes one tap a second
        PostLocalPicListActivity picker = openPicker(composer);
        for (int i = 0; i < 7; i++) tapPicture(picker, i);
        finishPick(composer, picker);
        assertEquals(7, composer.photos.size());
        // Another one-second wait before the add tile is tapped again.
        Thread.sleep(1000);

        // 9 pictures at most: two slots are left.
        picker = openPicker(composer);
        // Positions 7 and 8 fill the two free slots. The third tap is refused with a toast
        // formatted with the remaining count, 2, and is not added.
        tapPicture(picker, 7);
        tapPicture(picker, 8);
        tapPicture(picker, 0);
        assertEquals(picker.getString(R.string.skwy_selector_reach_max_image_hint_easy_photos, 2),
                ShadowToast.getTextOfLatestToast());
        finishPick(composer, picker);
        // Seven photos come from the first session and two from this one, and the last photo is
        // picture 8 from the second tap.
        assertEquals(9, composer.photos.size());
        assertEquals(DeviceAlbum.PICTURES.get(8).getPath(), composer.photos.get(8).path);
    }

    @Test
    public void aPictureCheckedInItsPreviewIsPicked() throws Exception {
        SignedIn.signIn(server, "+8613800000063", "Alice");
        takePictures(2);
        PostSendActivity composer = Robolectric.buildActivity(PostSendActivity.class).setup().get();
        SignedIn.idle();
        PostLocalPicListActivity picker = openPicker(composer);

        // A tap on the photo itself, rather than on its selector, opens the preview for that
        // picture.
        picker.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo).performClick();
        Intent shown = shadowOf(picker).getNextStartedActivity();
        assertEquals(PostSendPicSelectPreviewActivity.class.getName(), shown.getComponent().getClassName());
        PostSendPicSelectPreviewActivity preview = Robolectric.buildActivity(PostSendPicSelectPreviewActivity.class, shown)
                .setup().get();
        // The preview starts unchecked because nothing has been picked yet. Checking it and going
        // back returns the selection to the picker as an activity result.
        assertFalse(preview.binding.cbSelect.isChecked());
        preview.binding.cbSelect.performClick();
        preview.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(preview.isFinishing());
        shadowOf(picker).receiveResult(shown, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        TextView done = picker.binding.toolbar.findViewById(R.id.toolBarMenu);
        // One picture is picked of nine, and it is picture 1, the one that was previewed.
        assertEquals(picker.getString(R.string.skwy_selector_action_done_easy_photos, 1, 9), done.getText().toString());
        finishPick(composer, picker);
        assertEquals(1, composer.photos.size());
        assertEquals(DeviceAlbum.PICTURES.get(1).getPath(), composer.photos.get(0).path);
    }
}
