/*
 * Drives the moment composer with a picture chosen from the album. The add tile's dialog is
 * answered and the picker launch is checked; instead of running the picker, the test delivers its
 * result directly as a Photo list under EasyPhotosLauncher.RESULT_KEY. The send button must stay
 * disabled until there is text or a picture. After sending, the newest post on the server must
 * carry the text and one media entry.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.moment.activity.PostLocalPicListActivity;
import com.callerex.skwy.moment.activity.PostSendActivity;
import com.callerex.skwy.photos.album.entity.Photo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import unnamed.EasyPhotosLauncher;
import unnamed.UserManager;

/** A moment with a picture picked from the album is uploaded and published; with neither text nor picture, send is not offered. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PostSendTest extends SocialTestBase {

    /**
     * Builds and starts the composer, then idles so its initial setup work has run before the test
     * reads its views.
     */
    private PostSendActivity openComposer() throws Exception {
        PostSendActivity composer = Robolectric.buildActivity(PostSendActivity.class).setup().get();
        SignedIn.idle();
        return composer;
    }

    @Test
    public void aMomentWithAPicturePickedFromTheAlbumIsPublished() throws Exception {
        SignedIn.signIn(server, "+8613800000051", "Alice");
        // The image-reading permission is granted before the album is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PostSendActivity composer = openComposer();
        View send = composer.binding.toolbar.findViewById(R.id.toolBarMenu);
        assertFalse("send offered with no text and no picture", send.isEnabled());

        // The add tile offers camera or album; the album opens the photo picker.
        composer.binding.recyclerViewPic.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooseInListDialog(222L);
        SignedIn.idle();
        Intent picker = shadowOf(composer).getNextStartedActivity();
        assertEquals(PostLocalPicListActivity.class.getName(), picker.getComponent().getClassName());

        // The picker hands back a picture file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
        // A small file on disk gives the Photo a real path to upload.
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getPath()));
        // Delivered as a successful result for the recorded picker request, with the picked list
        // under the key the composer reads.
        shadowOf(composer).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotosLauncher.RESULT_KEY, picked));
        assertEquals(1, composer.photos.size());
        // One picture alone is enough to offer send, before any text is typed.
        assertTrue(send.isEnabled());

        composer.binding.etContent.setText("at the beach");
        send.performClick();
        // The composer closes itself once the post is sent, so isFinishing marks the end of the
        // upload and the publish.
        assertTrue("composer still open", SignedIn.idleUntil(composer::isFinishing));
        JsonObject mine = call("user_posts_stream", UserManager.getInstance().getUserToken(), "time", "0").dataInfo
                .getAsJsonObject().getAsJsonArray("posts").get(0).getAsJsonObject().getAsJsonObject("post");
        assertEquals("at the beach", mine.get("contentText").getAsString());
        assertEquals(1, mine.getAsJsonArray("contentMedias").size());
    }
}
